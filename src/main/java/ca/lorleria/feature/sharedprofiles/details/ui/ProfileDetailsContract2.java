/*
 * Defines the contract between the profile-details screen and its presenter. The view interface
 * binds the fragment to a presenter through ItemCallback, and the callbacks interface lists the
 * navigation targets the presenter can trigger. ProfileDetailsState holds one LiveData per piece
 * of screen state. The presenter writes to these fields, and the fragment observes each of them
 * with its view lifecycle. The abstract presenter owns a state instance and exposes the user
 * actions that the fragment forwards.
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

public interface ProfileDetailsContract2
{
    interface ProfileDetailsView extends ItemCallback<ProfileDetailsPresenter>
    {

    }

    interface ProfileDetailsCallbacks
    {
        void navigateToRegistration(@NonNull PharmacySelection selection, @Nullable SecurityQuiz quiz, @Nullable List<VerificationCodeRecipient> contacts, boolean forDependent, @Nullable String patientId);

        void showLinkedStore(PatientLink link, Store store);

        void openInStoreLink(String dependentId);

        void openPhonesUpdate(@NonNull PatientLink patientLink);

        void openInsuranceUpdate(@Nullable PatientBundle bundle);

        void onLinkSelected(@NonNull PatientLink item);

        void goBack();

        void openSharedProfiles(boolean isDeleted);

        void showLinkingError(@NonNull ErrorDisplay errorTitle, @Nullable PatientLink link);

        void openStoreScreen(@NonNull Store store);

        void openAllergiesUpdate(@NonNull PatientLink patientLink);

        void openProfileEditor(String profileId, DependentType personType);

        void finishFlow();

        void openAddressUpdate(PatientLink link);

        void openGrantAccess(@NonNull String id);

        void openLinkPatient(String dependentId);
    }

    /**
     * Each field is created eagerly, so observers can attach before any value has been posted. The
     * fragment registers one observer per field in observeViewModel.
     */
    class ProfileDetailsState
    {
        MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

        MutableLiveData<String> message = new MutableLiveData<>();

        MutableLiveData<Boolean> hasLinks = new MutableLiveData<>();

        MutableLiveData<Boolean> editMode = new MutableLiveData<>();

        MutableLiveData<Boolean> empty = new MutableLiveData<>();

        MutableLiveData<List<ProfileDetailsWithStore>> pharmacies = new MutableLiveData<>();

        MutableLiveData<GetProfilePatientLinkDetailsUseCase.ProfileWithLinks> profile = new MutableLiveData<>();

        MutableLiveData<String> errorMessage = new MutableLiveData<>();

        MutableLiveData<Pair<GetProfilePatientLinkDetailsUseCase.ProfileWithLinks, IdentityUserInfo>> identityProfile = new MutableLiveData<>();

        /**
         * Carries the adapter index of a removed pharmacy row. The fragment removes that row and
         * switches to the empty state when no rows remain.
         */
        MutableLiveData<Integer> removedPosition = new MutableLiveData<>();

        /**
         * Setting a link here asks the fragment to show the remove-caregiver-access confirmation
         * dialog for it.
         */
        MutableLiveData<PatientLink> linkToRemove = new MutableLiveData<>();

        /**
         * Carries a link whose row must be redrawn after removal. The fragment dismisses its open
         * dialog and refreshes that item.
         */
        MutableLiveData<PatientLink> removedLink = new MutableLiveData<>();
    }

    abstract class ProfileDetailsPresenter extends NavigatingPresenter<ProfileDetailsView, ProfileDetailsCallbacks>
    {
        /**
         * The state is created once per presenter instance. A presenter bound at activity scope
         * therefore keeps its values across fragment view recreation, and new observers receive
         * the latest value.
         */
        ProfileDetailsState state = new ProfileDetailsState();

        /**
         * The fragment calls this from swipe-to-refresh.
         */
        abstract void reload();

        /**
         * The fragment calls this with false when its view is created.
         */
        abstract void loadProfile(boolean reloadLinks);

        abstract void shareProfile(String patientId);

        abstract void onCaregiverSelected(PatientLink item);

        abstract void onStoreClicked(@NonNull Store store);

        /**
         * The position is the adapter index the fragment received with the revoke request.
         */
        abstract void unlinkPatientAt(PatientBundle patient, int position);

        public abstract void unlinkPatient(PatientLink link);

        abstract void openLinkPatient();

        abstract void openInStoreLink();

        abstract void setEditMode(boolean isEditMode);

        abstract void editProfile();

        abstract void editMedical(ProfileDetailsWithStore item);

        abstract void editCoverage(ProfileDetailsWithStore item);

        abstract void editPhones(ProfileDetailsWithStore item);

        abstract void editAddresses(ProfileDetailsWithStore item);

        public abstract void requestVerificationCodes(PatientLink link);

        /**
         * The fragment calls this when the adapter reports a failed link.
         */
        abstract void deletePatientLink(PatientLink link);

        abstract void onPatientStoreClicked(PatientLink link, Store store);

        abstract void continueStoreRegistration(PharmacySelection item);

        /**
         * The fragment calls this after the user confirms the remove-access dialog.
         */
        abstract void revokeCaregiver(PatientLink item);

        abstract void onStoreListClicked();
    }
}
