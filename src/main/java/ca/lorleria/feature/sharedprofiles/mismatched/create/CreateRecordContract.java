/*
 * Pairs a view and a presenter for the create-record screen. The presenter pushes store and
 * patient data to the view, reports store selections through it, and receives the nickname the
 * view collects.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.create;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.Store;

public interface CreateRecordContract {

    interface View2 extends ItemCallback<CreateRecordContract.Presenter> {

        void showStore(Store store);
        void showPatient(Patient patient);
        void onStoreSelected(Store store);

    }

    abstract class Presenter extends BasePresenter<CreateRecordContract.View2> {
        /**
         * Receives the nickname exactly as typed, because the fragment passes the text unchanged.
         */
        abstract void createRecord(String nickname);
    }

}
