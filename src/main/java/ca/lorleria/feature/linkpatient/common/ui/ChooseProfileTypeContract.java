package ca.lorleria.feature.linkpatient.common.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;
import ca.lorleria.network.api.data.Store;

import app.security.SecurityQuiz;

/**
 * Contract between view and presenter.
 */
public interface ChooseProfileTypeContract {

    interface ChooseProfileTypeView extends ItemCallback<ChooseProfileTypePresenter> {
        void setLoading(boolean loading);
    }
    interface ChooseProfileTypeNavigator {
        void showMessage(String message, boolean retry);
        void onRetry();
        void showDialog(@NonNull String title, @NonNull String desc);
        void onBack();
        void onFinish();
    }

    /**
     * Each presenter instance owns its own ChooseProfileTypeState, created together with the
     * presenter.
     */
    abstract class ChooseProfileTypePresenter extends NavigatingPresenter<ChooseProfileTypeView, ChooseProfileTypeNavigator> {
        ChooseProfileTypeState state = new ChooseProfileTypeState();

        abstract void onTypeSelected(String relationship);
        abstract void onFirstOptionSelected();
        abstract void onSecondOptionSelected();
        abstract void updateState(String title, @Nullable Store store, String patientName, @Nullable String patientNumber, SecurityQuiz patientSecurityQuiz, boolean canContinue, boolean isLoading);
    }

    /**
     * Holds the state values with their default values set up.
     */
    class ChooseProfileTypeState {

        MutableLiveData<String> title = new MutableLiveData<>();
        MutableLiveData<Store> store = new MutableLiveData<>();
        MutableLiveData<String> patientName = new MutableLiveData<>();
        MutableLiveData<String> patientNumber = new MutableLiveData<>();
        MutableLiveData<String> errorMessage = new MutableLiveData<>();

        MutableLiveData<SecurityQuiz> linkType = new MutableLiveData<>();
        MutableLiveData<Boolean> loading = new MutableLiveData<>();
        MutableLiveData<Boolean> canContinue = new MutableLiveData<>();
        MutableLiveData<Boolean> isDeleting = new MutableLiveData<>();

        /**
         * LiveData.setValue must run on the main thread, so this state has to be constructed
         * there. Calling setValue(null) marks each field as set, so observers get a first callback
         * with null instead of none. Booleans start at false, so observers never see a null
         * Boolean.
         */
        ChooseProfileTypeState() {
            title.setValue(null);
            store.setValue(null);
            patientName.setValue(null);
            patientNumber.setValue(null);
            errorMessage.setValue(null);
            linkType.setValue(null);
            loading.setValue(false);
            canContinue.setValue(false);
            isDeleting.setValue(false);
        }

    }
}
