/*
 * Declares the parts of the link-or-create-dependent screen: a view state holder, an abstract
 * presenter that navigates through Navigator, the View2 it drives, and the navigation targets the
 * presenter can reach.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import androidx.lifecycle.MutableLiveData;

import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;

public interface LinkOrCreateDependentContract {

    class ViewState {
        MutableLiveData<String> selectedDependentId = new MutableLiveData<>();
        MutableLiveData<Boolean> isSingleProfile = new MutableLiveData<>();

        /**
         * Starts with no selected dependent and isSingleProfile false. LiveData.setValue must run
         * on the main thread, and every Presenter builds its ViewState in a field initializer, so
         * presenters must be constructed on that thread.
         */
        ViewState() {
            selectedDependentId.setValue(null);
            isSingleProfile.setValue(false);
        }
    }

    abstract class Presenter extends NavigatingPresenter<View2, Navigator> {

        ViewState viewState = new ViewState();

        abstract void onDependentSelected(String dependentId);

        abstract void onCreateDependentClicked();

        abstract void onLinkDependentClicked();

    }

    interface View2 extends ItemCallback<Presenter> {
        void showMessage(String message);

    }

    interface Navigator {
        void finishWithDependent();

        void openProfileChoice(String dependentId);

        void onFinish();

        void openAddProfile();
    }
}
