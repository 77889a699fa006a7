/*
 * Declares the roles for a screen where the user picks one of two profile options: a view that
 * only switches a loading state, a navigator that receives the outcome, and a presenter that holds
 * the screen's state. The presenter takes option taps and a bulk updateState call. It reports
 * results through the navigator: finishing with a link type and a create-dependent flag, moving on
 * to add or link a dependent, finishing with an error title and description, going back, or
 * finishing. Each presenter instance owns one ChooseProfileTypeState, created with it, and all
 * values flow through that state's LiveData fields.
 */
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
        void finishWithLinkType(String patientLinkType, boolean createDependent);
        void addOrLinkDependent();
        void finishWithError(@NonNull String title, @NonNull String desc);
        void onBack();
        void onFinish();
    }

    abstract class ChooseProfileTypePresenter extends NavigatingPresenter<ChooseProfileTypeView, ChooseProfileTypeNavigator> {
        /**
         * Package-private, so presenter subclasses in this package read and write it directly; it
         * is created once per presenter and never reassigned here.
         */
        ChooseProfileTypeState state = new ChooseProfileTypeState();

        abstract void onTypeSelected(String dependentId);
        abstract void onFirstOptionSelected();
        abstract void onSecondOptionSelected();
        /**
         * Carries, in one call, inputs that match the state fields from storeId through
         * supportsCreateDependent; dependentId and linkDependentAvailable have no parameter here.
         * Only store and matchTypeResult are marked as possibly null.
         */
        abstract void updateState(String storeId, @Nullable Store store, String registrationCode, @Nullable String matchTypeResult, SecurityQuiz securityQuiz, boolean isUsingSystemCredentials, boolean supportsCreateDependent);
    }

    /**
     * Holds the state values with their default values set up.
     */
    class ChooseProfileTypeState {

        MutableLiveData<String> storeId = new MutableLiveData<>();
        MutableLiveData<Store> store = new MutableLiveData<>();
        MutableLiveData<String> registrationCode = new MutableLiveData<>();
        MutableLiveData<String> matchTypeResult = new MutableLiveData<>();
        MutableLiveData<String> dependentId = new MutableLiveData<>();

        MutableLiveData<SecurityQuiz> securityQuiz = new MutableLiveData<>();
        MutableLiveData<Boolean> isUsingSystemCredentials = new MutableLiveData<>();
        MutableLiveData<Boolean> supportsCreateDependent = new MutableLiveData<>();
        MutableLiveData<Boolean> linkDependentAvailable = new MutableLiveData<>();

        /**
         * Sets every field explicitly: object values start as null and the three Boolean flags
         * start as false, so reading a flag before any update yields false rather than null.
         * MutableLiveData.setValue asserts it runs on the main thread, so this state must be
         * constructed there.
         */
        ChooseProfileTypeState() {
            storeId.setValue(null);
            store.setValue(null);
            registrationCode.setValue(null);
            matchTypeResult.setValue(null);
            dependentId.setValue(null);
            securityQuiz.setValue(null);
            isUsingSystemCredentials.setValue(false);
            supportsCreateDependent.setValue(false);
            linkDependentAvailable.setValue(false);
        }

    }
}
