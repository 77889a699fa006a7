/*
 * Loads one shared profile and its patient links for a details screen, and turns the screen's
 * edit, link, unlink, revoke and delete actions into navigator calls or background use-case calls.
 * The profile shown is the dependent named by the injected dependentId, and the signed-in user's
 * own identity info is fetched only when that id is null or blank. Results reach the view only
 * through the observable fields of state, and navigation goes through navigator. Each kind of
 * background work has its own Job slot, and every launch gets an exception handler chosen by
 * ErrorPolicy. applyProfileState stores currentProfile, and completeProfile and
 * confirmDeleteProfile do nothing until a load has succeeded.
 */
package ca.lorleria.feature.sharedprofiles.details.ui

import android.util.Pair
import ca.lorleria.App
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.data.IdentityUserInfo
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.data.VerificationCodeRecipient
import ca.lorleria.usecase.DeletePatientUseCase
import ca.lorleria.usecase.GetPatientLinks
import ca.lorleria.usecase.GetPendingSelfRegistrationRecipientsUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.RemoveDependentUseCase
import ca.lorleria.usecase.RemovePatientLink
import ca.lorleria.usecase.UserInfoUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.TextFormatUtils
import app.order.ErrorDisplay
import app.order.PatientBundle
import ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsContract.ProfileDetailsViewModel
import ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsContract.ProfileDetailsView
import app.result.SharedProfile
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SharedProfileDetailsPresenter2 @Inject constructor(
    private val revokeCaregiverAccess: RemovePatientLink,
    private val getPendingPatSelfRegistrationVerificationCodeRecipients: GetPendingSelfRegistrationRecipientsUseCase,
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase,
    private val getPatientLinks: GetPatientLinks,
    private val getIdentityUserInfo: UserInfoUseCase,
    private val unlinkPatient: DeletePatientUseCase,
    private val deleteDependent: RemoveDependentUseCase,
    @param:Named("dependentId") private val dependentId: String?
) : ProfileDetailsViewModel() {
    /**
     * Each slot holds the latest launch for one kind of work. Cancelling it before reassigning
     * means a repeated action replaces the one still running instead of running beside it. The
     * initial Jobs under parentJob() give the first cancel() a real target, so no null check is
     * needed.
     */
    private var profileJob: Job = Job(parentJob())
    private var storesJob: Job = Job(parentJob())
    private var itemJob: Job = Job(parentJob())
    private var caregiverJob: Job = Job(parentJob())
    private var registrationJob: Job = Job(parentJob())
    private var deleteJob: Job = Job(parentJob())
    /**
     * Written only by applyProfileState and null until a profile load has completed.
     */
    private var currentProfile: SharedProfile? = null
    private var personType: DependentType? = null

    /**
     * Selects how errorHandlerFor reacts to a failure. StoreErrorPolicy carries the registration
     * so the error can be shown against that registration's patient link.
     */
    private sealed class ErrorPolicy {
        object ProfileErrorPolicy : ErrorPolicy()
        object ScreenErrorPolicy : ErrorPolicy()
        object DependentErrorPolicy : ErrorPolicy()

        class StoreErrorPolicy(val registration: PharmacySelection) : ErrorPolicy()
    }

    /**
     * Only turns the spinner on. It stays on until applyProfileState or an error handler clears
     * it.
     */
    override fun onTakeView(v: ProfileDetailsView) {
        state.loading.value = true
    }

    override fun onDropView() {}

    override fun editAddresses(item: ProfileDetailsState) {
        navigator?.openAddressUpdate(item.patientLinkData.patientLink)
    }

    override fun editProfile() {
        navigator?.openProfileEditor(dependentId, personType)
    }

    override fun editCoverage(item: ProfileDetailsState) {
        navigator?.openInsuranceUpdate(item.patientLinkData)
    }

    override fun editMedical(item: ProfileDetailsState) {
        navigator?.openAllergiesUpdate(item.patientLinkData.patientLink)
    }

    override fun editPhones(item: ProfileDetailsState) {
        navigator?.openPhonesUpdate(item.patientLinkData.patientLink)
    }

    override fun openSettings() {
        navigator?.finishFlow()
    }

    override fun linkPharmacy() {
        navigator?.openLinkPatient(dependentId)
    }

    override fun linkToStore(patientLink: PatientLink, store: Store) {
        navigator?.showLinkedStore(patientLink, store)
    }

    override fun openStore(store: Store) {
        navigator?.openStoreScreen(store)
    }

    /**
     * Nothing is revoked here; the link is only published for the view to confirm, and cancelLink
     * performs the actual revocation.
     */
    override fun revokeLink(caregiver: PatientLink) {
        state.removeLinkDialog.value = caregiver
    }

    override fun removeAccess(item: PatientBundle, position: Int) {
        state.loading.value = true
        // removeAccess and requestRemoval share itemJob, so starting either one cancels a pending
        // call of the other.
        itemJob.cancel()
        // removedItem is set only after deletePatientData returns, so the row leaves the list only
        // on success. setReady(true) runs before navigating to the shared profiles list.
        itemJob = launch(errorHandlerFor(ErrorPolicy.ScreenErrorPolicy)) {
            val profileDetails = item.patientLink
            unlinkPatient.deletePatientData(profileDetails.patientId)
            state.removedItem.value = position
            state.loading.value = false
            GlobalAppState.getInstance().setReady(true)
            navigator?.openSharedProfiles(true)
        }
    }

    override fun cancelLink(patientLink: PatientLink) {
        state.loading.value = true
        // caregiverJob is separate from itemJob, so revoking caregiver access does not cancel a
        // pending unlink started by removeAccess or requestRemoval.
        caregiverJob.cancel()
        caregiverJob = launch(errorHandlerFor(ErrorPolicy.ScreenErrorPolicy)) {
            revokeCaregiverAccess.remove(patientLink)
            state.loading.value = false
            state.linkRemoved.value = patientLink
            navigator?.goBack()
        }
    }

    override fun requestRemoval(patientLink: PatientLink) {
        state.loading.value = true
        itemJob.cancel()
        itemJob = launch(errorHandlerFor(ErrorPolicy.ScreenErrorPolicy)) {
            // Same deletion as removeAccess, but no list position is reported and the screen goes
            // back instead of opening the shared profiles list.
            unlinkPatient.deletePatientData(patientLink.patientId)
            state.loading.value = false
            GlobalAppState.getInstance().setReady(true)
            navigator?.goBack()
        }
    }

    /**
     * personType and currentProfile are stored first so editProfile, completeProfile and
     * confirmDeleteProfile see the new profile once state observers react.
     */
    private suspend fun applyProfileState(snapshot: ProfileSnapshot) {
        personType = snapshot.profileData.profile.personType
        currentProfile = snapshot.profileData.profile
        // An own profile goes to identityInfo paired with snapshot.userInfo, and a dependent goes
        // to profileDetails. userInfo can be non-null only when loadProfile ran with a null or
        // blank dependentId.
        val isDependent = snapshot.profileData.profile.isDependent
        if (!isDependent) {
            state.identityInfo.value = Pair(
                snapshot.profileData,
                snapshot.userInfo
            )
        } else {
            state.profileDetails.value = snapshot.profileData
        }
        if (snapshot.profileData.patientLinks.isNotEmpty()) {
            storesJob.cancel()
            // Stores load in a separate job, so loading is cleared at the end of this method
            // before patientList is filled. A store failure only logs, through ProfileErrorPolicy.
            storesJob = launch(errorHandlerFor(ErrorPolicy.ProfileErrorPolicy)) {
                val stores =
                    getPatientLinks.getPatientLinks(GetPatientLinks.PatientRequestOptions(false, false, true, false))
                state.patientList.value = snapshot.profileData.patientLinks.map { caregiver ->
                    ProfileDetailsState(
                        snapshot.profileData.profile,
                        caregiver,
                        stores.filter { store ->
                            caregiver.patientLink.patientId.equals(store.caregiverOfPatientId, ignoreCase = true)
                        }
                    )
                }
            }
        } else {
            // With no links the empty state is flagged, but the action and the visible empty view
            // are enabled only for a dependent.
            state.emptyState.value = true
            state.actionEnabled.value = isDependent
            state.emptyStateVisible.value = isDependent
        }
        state.loading.value = false
    }

    private fun onLoadFailed(e: Throwable) {
        Timber.e(e)
        state.loading.value = false
    }

    private fun showVerificationCodeRecipients(
        pendingStoreRegistration: PharmacySelection,
        verificationCodeRecipients: List<VerificationCodeRecipient>
    ) {
        // If the view detached while the request ran, nothing is shown and loading is left as it
        // is.
        if (!hasView()) {
            return
        }
        state.loading.value = false
        navigator?.navigateToRegistration(
            pendingStoreRegistration,
            null,
            verificationCodeRecipients,
            false,
            null
        )
    }

    private fun showRegistrationError(
        pendingStoreRegistration: PharmacySelection, e: Throwable
    ) {
        Timber.e(e)
        if (!hasView()) {
            return
        }
        state.loading.value = false
        // An ApiException is shown as a linking error for the registration's patient link. Any
        // other error becomes a generic message dialog.
        if (e is ApiException) {
            val errorDisplay = ErrorDisplay.fromApiException(e, App.appResources)
            navigator?.showLinkingError(errorDisplay, pendingStoreRegistration.patientLink)
        } else {
            state.messageDialog.value = ErrorMessages.getUserFriendlyMessage(e)
        }
    }

    /**
     * ProfileErrorPolicy only logs and clears loading, and ScreenErrorPolicy skips the UI when no
     * view is attached. DependentErrorPolicy shows the remove action again because deleteProfile hid it.
     */
    private fun errorHandlerFor(policy: ErrorPolicy): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, error ->
            when (policy) {
                is ErrorPolicy.ProfileErrorPolicy -> onLoadFailed(error)
                is ErrorPolicy.ScreenErrorPolicy -> {
                    Timber.e(error)
                    if (!hasView()) {
                        return@createExceptionHandler
                    }
                    state.loading.value = false
                    state.messageDialog.value = ErrorMessages.getUserFriendlyMessage(error)
                }

                is ErrorPolicy.DependentErrorPolicy -> {
                    Timber.e(error)
                    // loading is not reset here because deleteProfile never turns it on; only the
                    // remove action is re-enabled.
                    state.actionEnabled.value = true
                }

                is ErrorPolicy.StoreErrorPolicy -> {
                    showRegistrationError(policy.registration, error)
                }
            }
        }
    }

    override fun continuePendingRegistration(patientLink: PatientLink) {
        // The link is wrapped once so that the success path and StoreErrorPolicy both refer to the
        // same registration.
        val registration = PharmacySelection(patientLink)
        state.loading.value = true
        registrationJob.cancel()
        registrationJob =
            launch(errorHandlerFor(ErrorPolicy.StoreErrorPolicy(registration))) {
                val profile = registration.patientLink!!
                val response = getPendingPatSelfRegistrationVerificationCodeRecipients.getPendingSelfRegistrationRecipients(
                    profile.patientId
                )
                // The recipients go to the registration flow with the pending registration; the
                // remaining arguments are passed as null or false.
                showVerificationCodeRecipients(
                    registration,
                    response.verificationCodeRecipientList
                )
            }
    }

    override fun shareProfile(patientId: String) {
        navigator?.openGrantAccess(patientId)
    }

    override fun showInStoreLink() {
        navigator?.openInStoreLink(dependentId)
    }

    override fun setLoading(isEditMode: Boolean) {
        state.adapterLoading.value = isEditMode
    }

    override fun deleteProfile() {
        // The remove action is disabled while the deletion runs. On success the screen navigates
        // away, and on failure DependentErrorPolicy enables it again.
        state.actionEnabled.value = false
        deleteJob.cancel()
        deleteJob = launch(errorHandlerFor(ErrorPolicy.DependentErrorPolicy)) {
            deleteDependent.removeDependent(dependentId!!)
            // If the view detached during the call, the dependent is already removed but no
            // navigation happens.
            if (!hasView()) {
                return@launch
            }
            GlobalAppState.getInstance().setReady(true)
            navigator?.openSharedProfiles(true)
        }
    }

    override fun loadProfile(preferCache: Boolean) {
        profileJob.cancel()
        profileJob = launch(errorHandlerFor(ErrorPolicy.ProfileErrorPolicy)) {
            // includePatient and includeRxDispenses are switched on after construction; the second
            // constructor argument stays false.
            val options = GetProfilePatientLinkDetailsUseCase.DependentFetchOptions(dependentId, false).apply {
                includePatient = true
                includeRxDispenses = true
            }
            // Both requests run concurrently as children of profileJob. If either throws, the
            // ProfileErrorPolicy handler receives the error and applyProfileState is never
            // reached, so the previous state stays.
            val profileDeferred = async {
                ProfileSnapshot(
                    getProfilePatientLinkDetails.getProfileLinks(options),
                    null
                )
            }
            // The signed-in user's own info is only loaded when no dependent is shown
            val profileWithUserDeferred = async {
                if (dependentId.isNullOrBlank()) {
                    getIdentityUserInfo.getUserInfo()
                } else {
                    null
                }
            }
            val profileWithUser = profileDeferred.await()
            // userInfo is filled in after the snapshot is built, which is why
            // ProfileSnapshot.userInfo is a var.
            profileWithUser.userInfo = profileWithUserDeferred.await()
            applyProfileState(profileWithUser)
        }
    }

    override fun reload() {
        state.loading.value = true
        // Reloads the profile; loading is shown first because loadProfile does not set it.
        loadProfile(false)
    }

    override fun completeProfile() {
        val profile = currentProfile ?: return
        // The second argument is true for the signed-in user's own profile and false for a
        // dependent.
        navigator?.openProfileCompletion(profile.dependentId, !profile.isDependent)
    }

    override fun confirmDeleteProfile() {
        val profile = currentProfile
        // Only a dependent can be deleted. The dialog receives a display name built from
        // firstName, lastName and nickname.
        profile?.takeIf { p -> p.isDependent }?.run {
            state.deleteProfileDialog.value = TextFormatUtils.joinNameWithFallback(firstName, lastName, nickname)
        }
    }

    /**
     * Holds one load's profile-with-links data together with the identity info, which stays null
     * for a dependent.
     */
    class ProfileSnapshot(
        val profileData: GetProfilePatientLinkDetailsUseCase.ProfileWithLinks,
        var userInfo: IdentityUserInfo?
    )
}
