package ca.lorleria.feature.settings.notification.manage;

import app.result.SharedProfile;
import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.PatientNotification;
import ca.lorleria.network.api.data.Store;

import java.util.List;

/**
 * View and presenter pair for a patient's notifications at one pharmacy.
 */
public interface NotificationsContract {
    interface View2 extends ItemCallback<Presenter> {
        /**
         * The presenter passes in the patient account so that it can be displayed to the user
         */
        void showPatientAccount(SharedProfile account);

        /**
         * When a store is selected and passed in to the view, show the store details to the user.
         */
        void showStore(Store store);

        /**
         * Invoked if the presenter is loading
         */
        void showLoading(boolean loading);

        /**
         * Invoked with the result of saving a notification setting
         */
        void showSaveResult(boolean success);

        /**
         * The presenter is passing in patient notifications that need to be toggled/optedin/optout etc
         */
        void showPatientNotifications(List<PatientNotification> notifications);
    }

    /**
     * updateNotification is package-private, so only presenters declared in this package can
     * implement it.
     */
    abstract class Presenter extends BasePresenter<View2> {
        /**
         * enabled is the requested new state. The save outcome comes back through showSaveResult.
         */
        abstract void updateNotification(PatientNotification notification, boolean enabled);
    }
}
