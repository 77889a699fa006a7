/*
 * Defines the contract for the profile details screen: a view typed on the view model, a state
 * holder of LiveData fields, the navigation callbacks the host implements, and the abstract view
 * model that ties them together. The view model extends NavigatingPresenter with the view and
 * callback types, and owns one ProfileDetailsViewState that its subclasses write and the package
 * reads.
 */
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

public interface ProfileDetailsContract {
    /**
     * Adds nothing to ItemCallback; it only fixes the callback's item type to the view model.
     */
    interface ProfileDetailsView extends ItemCallback<ProfileDetailsViewModel> {
    }

    /**
     * Each field is a separate MutableLiveData with no starting value, so an observer receives
     * nothing until a value is set.
     */
    class ProfileDetailsViewState {
        MutableLiveData<Boolean> loading = new MutableLiveData<>();
        MutableLiveData<String> message = new MutableLiveData<>();
        MutableLiveData<Boolean> actionEnabled = new MutableLiveData<>();
        MutableLiveData<Boolean> emptyStateVisible = new MutableLiveData<>();
        MutableLiveData<String> deleteProfileDialog = new MutableLiveData<>();
        MutableLiveData<Boolean> adapterLoading = new MutableLiveData<>();
        MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
        MutableLiveData<GetProfilePatientLinkDetailsUseCase.ProfileWithLinks> profileDetails = new MutableLiveData<>();
        /**
         * Pairs the profile with its links together with the identity user info, so both arrive in
         * one update.
         */
        MutableLiveData<Pair<GetProfilePatientLinkDetailsUseCase.ProfileWithLinks, IdentityUserInfo>> identityInfo = new MutableLiveData<>();
        /**
         * Holds ProfileDetailsState entries, the same type that the edit methods below take as a
         * single item.
         */
        MutableLiveData<List<ProfileDetailsState>> patientList = new MutableLiveData<>();
        MutableLiveData<Integer> removedItem = new MutableLiveData<>();
        MutableLiveData<String> messageDialog = new MutableLiveData<>();

        /**
         * Both fields carry a PatientLink, one for a link that has been removed and one for a link
         * awaiting confirmation in a remove dialog.
         */
        MutableLiveData<PatientLink> linkRemoved = new MutableLiveData<>();
        MutableLiveData<PatientLink> removeLinkDialog = new MutableLiveData<>();
    }

    /**
     * Navigation and flow actions that the view model triggers and the host implements.
     */
    interface ProfileDetailsCallbacks {
        void openSharedProfiles(boolean isDeleted);

        void openInStoreLink(String dependentId);

        /**
         * Only the selection is required; the quiz and recipients may be null, and the fix request
         * id has no nullability annotation.
         */
        void navigateToRegistration(@NonNull PharmacySelection selection,
                                    @Nullable SecurityQuiz securityQuiz,
                                    @Nullable List<VerificationCodeRecipient> recipients,
                                    boolean isDependent,
                                    final String fixRequestId);

        void openProfileCompletion(final String patientId, final boolean requiresRegistration);

        void showLinkedStore(final PatientLink link, final Store store);

        void openGrantAccess(@NonNull String patientId);

        void goBack();

        void openInsuranceUpdate(@NonNull PatientBundle data);

        void openAllergiesUpdate(@NonNull PatientLink link);

        void openLinkPatient(String dependentId);

        void finishFlow();

        /**
         * The error details are required, while the link may be null.
         */
        void showLinkingError(@NonNull ErrorDisplay errorInfo, @Nullable PatientLink link);

        void openAddressUpdate(@NonNull PatientLink link);

        void openPhonesUpdate(@NonNull PatientLink link);

        void showProfileDetails(PatientBundle patientBundle);

        void openStoreScreen(@NonNull Store store);

        void openProfileEditor(final String dependentId, final DependentType dependentType);
    }

    /**
     * Subclasses provide every action below; methods without a modifier are package-private, so
     * only code in this package can call them, while requestRemoval and
     * continuePendingRegistration are public.
     */
    abstract class ProfileDetailsViewModel extends NavigatingPresenter<ProfileDetailsView, ProfileDetailsCallbacks> {
        /**
         * Each view model instance creates its own state object, and the field is package-private
         * so views in this package observe it directly.
         */
        ProfileDetailsViewState state = new ProfileDetailsViewState();

        /**
         * Takes the bundle together with its row position, matching the position that the
         * adapter's revoke callback reports.
         */
        abstract void removeAccess(PatientBundle patientBundle, int position);

        abstract void setLoading(boolean loading);

        abstract void showInStoreLink();

        abstract void shareProfile(String patientId);

        abstract void deleteProfile();

        abstract void linkPharmacy();

        abstract void confirmDeleteProfile();

        abstract void reload();

        public abstract void requestRemoval(PatientLink link);

        abstract void cancelLink(PatientLink link);

        abstract void loadProfile(boolean preferCache);

        /**
         * The four edit methods take a ProfileDetailsState item, the element type of patientList.
         */
        abstract void editAddresses(ProfileDetailsState item);

        abstract void editProfile();

        abstract void editCoverage(ProfileDetailsState item);

        abstract void editMedical(ProfileDetailsState item);

        abstract void editPhones(ProfileDetailsState item);

        abstract void openSettings();

        abstract void completeProfile();

        abstract void linkToStore(PatientLink link, Store store);

        abstract void openStore(@NonNull Store store);

        abstract void revokeLink(PatientLink link);

        public abstract void continuePendingRegistration(PatientLink link);
    }
}
