/*
 * Declares both sides of the SMS notification settings screen: the view methods a presenter calls
 * to update the screen, and the presenter actions the fragment triggers. Attaching and detaching
 * the view goes through BasePresenter's takeView and dropView. The presenter methods carry no
 * access modifier, so only code in this package can call them.
 */
package ca.lorleria.feature.settings.notification.sms;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.NotificationSms;

import java.util.List;

public interface SmsNotificationsContract {

    interface SmsNotificationsView extends ItemCallback<SmsNotificationsPresenter> {
        void navigateToVerification(NotificationSms item);
        void showLoading(boolean isLoading);
        void setNotificationsEnabled(boolean enable);
        void showSmsList(List<NotificationSms> list);
        void showWarningCard(boolean showWarningCard);
    }

    abstract class SmsNotificationsPresenter extends BasePresenter<SmsNotificationsView> {
        abstract void loadSmsList();
        abstract void loadNotificationStatus();
        abstract void unsubscribe(@NonNull NotificationSms item);
        abstract void onToggleChanged(boolean value);
    }
}
