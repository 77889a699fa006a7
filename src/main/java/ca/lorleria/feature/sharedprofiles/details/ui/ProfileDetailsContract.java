package ca.lorleria.feature.sharedprofiles.details.ui;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import ca.lorleria.feature.common.ui.ItemCallback;
import ca.lorleria.feature.common.ui.NavigatingPresenter;
import ca.lorleria.feature.home.ui.adapter.PharmacySelection;
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType;
import ca.lorleria.network.api.data.IdentityUserInfo;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.network.api.data.VerificationCodeRecipient;
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase;

import app.order.ErrorDisplay;
import app.order.PatientBundle;

import app.security.SecurityQuiz;

import java.util.List;

/**
 * Groups the profile details screen's view, observable state, screen callbacks and abstract
 * presenter.
 */
public interface ProfileDetailsContract {
    /**
     * Receives item events typed on the presenter below.
     */
    interface ProfileDetailsView extends ItemCallback<ProfileDetailsViewModel> {
    }

    /**
     * One LiveData per observable field. Each holds null until a value is set or posted, so
     * observers receive no value before that.
     */
    class ProfileDetailsState {
        MutableLiveData<Boolean> loading = new MutableLiveData<>();
        MutableLiveData<String> message = new MutableLiveData<>();
        MutableLiveData<Boolean> dialogVisible = new MutableLiveData<>();
        MutableLiveData<Boolean> canSubmit = new MutableLiveData<>();
        MutableLiveData<String> code = new MutableLiveData<>();
        MutableLiveData<Boolean> submitting = new MutableLiveData<>();
        MutableLiveData<Boolean> enabled = new MutableLiveData<>();
        MutableLiveData<GetProfilePatientLinkDetailsUseCase.ChainItemResult> verificationMethod = new MutableLiveData<>();
        MutableLiveData<Pair<GetProfilePatientLinkDetailsUseCase.ChainItemResult, IdentityUserInfo>> userInfoResult = new MutableLiveData<>();
        MutableLiveData<List<ProfileListItem>> items = new MutableLiveData<>();
        MutableLiveData<Integer> count = new MutableLiveData<>();
        MutableLiveData<String> title = new MutableLiveData<>();

        MutableLiveData<PatientLink> selectedLink = new MutableLiveData<>();
        MutableLiveData<PatientLink> pendingLink = new MutableLiveData<>();
    }

    /**
     * Actions the presenter asks the screen to perform, mostly navigation and showing results.
     */
    interface ProfileDetailsCallbacks {
        void showLoadingState(boolean loading);

        void showMessage(String text);

        /**
         * The selection is required. The security quiz and the recipient list may be null.
         */
        void navigateToRegistration(@NonNull PharmacySelection selection,
                                    @Nullable SecurityQuiz securityQuiz,
                                    @Nullable List<VerificationCodeRecipient> recipients,
                                    boolean isDependent,
                                    final String fixRequestId);

        void showVerificationStatus(final String verificationMethod, final boolean isDependent);

        void showLinkedStore(final PatientLink link, final Store store);

        void showCode(@NonNull String code);

        void dismissDialog();

        void showProfile(@NonNull PatientBundle data);

        void showLinkDetails(@NonNull PatientLink link);

        void showVerificationCode(String code);

        void finishFlow();

        /**
         * The error info is required. The link may be null.
         */
        void showPendingRequest(@NonNull ErrorDisplay errorInfo, @Nullable PatientLink link);

        void showRemoval(@NonNull PatientLink link);

        void showLinkStatus(@NonNull PatientLink link);

        void showProfileDetails(PatientBundle patientBundle);

        void openStoreScreen(@NonNull Store store);

        void showAddedProfile(final String type, final DependentType dependentType);
    }

    /**
     * Each presenter instance creates its own state object, so separate presenters never share
     * state.
     */
    abstract class ProfileDetailsViewModel extends NavigatingPresenter<ProfileDetailsView, ProfileDetailsCallbacks> {
        ProfileDetailsState state = new ProfileDetailsState();

        abstract void showProfileAt(PatientBundle patientBundle, int position);

        abstract void setLoading(boolean loading);

        abstract void refresh();

        abstract void showError(String text);

        abstract void dismiss();

        abstract void hideLoading();

        abstract void showLoading();

        abstract void continueFlow();

        public abstract void requestRemoval(PatientLink link);

        abstract void cancelLink(PatientLink link);

        abstract void setRevokeEnabled(boolean enabled);

        abstract void selectItem(ProfileListItem item);

        abstract void clearSelection();

        abstract void updateItem(ProfileListItem item);

        abstract void removeItem(ProfileListItem item);

        abstract void showItemDetails(ProfileListItem item);

        abstract void openSettings();

        abstract void navigateBack();

        abstract void linkToStore(PatientLink link, Store store);

        abstract void openStore(@NonNull Store store);

        abstract void revokeLink(PatientLink link);

        public abstract void shareLink(PatientLink link);
    }
}
