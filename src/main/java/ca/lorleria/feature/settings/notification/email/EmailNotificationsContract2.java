/*
 * Pairs a view and a presenter for picking notification emails: the presenter loads emails and
 * unsubscribes a selected one, and the view shows the list and closes. View2 gets its presenter
 * through ItemCallback.
 */
package ca.lorleria.feature.settings.notification.email;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.NotificationEmail;

import java.util.List;

public interface EmailNotificationsContract2 {
    interface View2 extends ItemCallback<Presenter> {
        void showEmails(List<NotificationEmail> emails);
        void close();
    }

    abstract class Presenter extends BasePresenter<View2> {
        abstract void loadEmails();

        abstract void unsubscribe(NotificationEmail selected);
    }
}
