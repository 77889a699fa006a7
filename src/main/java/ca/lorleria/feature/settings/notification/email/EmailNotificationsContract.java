/*
 * Pairs the email notifications screen with its presenter. The presenter drives the view through
 * visibility toggles, the enabled switch, the email list and opening verification. The view sends
 * user actions back as saveEnabled, loadEmails and requestVerification.
 */
package ca.lorleria.feature.settings.notification.email;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.NotificationEmail;

import java.util.List;

/**
 * Contract between the email notifications view and its presenter.
 */
public interface EmailNotificationsContract {

    interface EmailNotificationsView extends ItemCallback<EmailNotificationsPresenter> {
        void setWarningVisible(boolean visible);
        void setLoadingVisible(boolean visible);
        void setNotificationsEnabled(boolean enabled);
        void showEmails(List<NotificationEmail> emails);
        void openVerificationScreen(NotificationEmail email);
    }

    /**
     * The abstract methods are package-private, so any class that implements them must live in
     * this package.
     */
    abstract class EmailNotificationsPresenter extends BasePresenter<EmailNotificationsView> {
        abstract void saveEnabled(boolean enabled);
        abstract void onViewReady();
        abstract void loadEmails();
        abstract void requestVerification(@NonNull NotificationEmail email);
    }
}
