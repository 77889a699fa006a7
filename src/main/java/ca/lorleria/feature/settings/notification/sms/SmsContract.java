/*
 * Defines the view-presenter pair for the SMS list screen. The presenter loads the numbers and
 * unsubscribes one, the view receives the list through showSmsList, and closeScreen tells the view
 * to close.
 */
package ca.lorleria.feature.settings.notification.sms;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.NotificationSms;

import java.util.List;

public interface SmsContract
{
    interface View extends ItemCallback<Presenter>
    {
        void showSmsList(List<NotificationSms> smsList);
        void closeScreen();
    }

    abstract class Presenter extends BasePresenter<View>
    {
        abstract void loadSmsList();
        abstract void unsubscribe(NotificationSms sms);
    }
}
