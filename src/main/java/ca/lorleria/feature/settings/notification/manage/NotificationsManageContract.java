/*
 * Defines the view and presenter for the manage-notifications screen. The presenter can reload
 * everything, load preferences, and change one preference given a type, an option and a key. The
 * view shows loading, a save error, SMS numbers, emails, addresses, and preference settings
 * together with their options.
 */
package ca.lorleria.feature.settings.notification.manage;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.NotificationEmail;
import ca.lorleria.network.api.data.NotificationSms;
import ca.lorleria.network.api.data.Preference;

import java.util.List;

import pharmacy.notifications.NotificationPreference;

public interface NotificationsManageContract {
    interface View2 extends ItemCallback<Presenter> {
        void showSaveError();
        void showSmsNumbers(List<NotificationSms> smsList);
        void showEmails(List<NotificationEmail> emails);
        void showSettings(List<NotificationPreference> preferences, List<Preference> options);
        void showPreferences(List<Preference> preferences);
        void showAddresses(List<Object> addresses);
        void showLoading(boolean loading);
    }

    abstract class Presenter extends BasePresenter<View2> {
        abstract void refreshAll();
        abstract void loadPreferences();
        abstract void updatePreference(String type, String option, String key);
    }
}
