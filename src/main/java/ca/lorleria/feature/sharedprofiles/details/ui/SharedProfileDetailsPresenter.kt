/*
 * Loads one profile with its patient links, the stores of those links and any pending store
 * registration held in GlobalAppState, and publishes the results into the observable fields of
 * state for the view to render. loadProfile fetches the profile and the identity user info in
 * parallel, then hands them to applyProfileData, which writes state and, when links exist, starts
 * a second job that matches caregiver links to each bundle. User actions launch coroutines that
 * call a use case and then navigate or update state. Every launch uses createErrorHandler, which
 * clears loading and picks how to report the failure from a ProfileAction.
 */
package ca.lorleria.feature.sharedprofiles.details.ui

import android.util.Pair
import app.order.ErrorDisplay
import app.order.PatientBundle
import app.result.SharedProfile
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
import ca.lorleria.usecase.GetStore
import ca.lorleria.usecase.PendingStoreRegistrationUseCase
import ca.lorleria.usecase.RemovePatientLink
import ca.lorleria.usecase.UserInfoUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * Each operation keeps its own Job as a child of parentJob. Starting an operation again cancels only
 * the earlier run of that same kind, so a reload never cancels a pending delete.
 */
class SharedProfileDetailsPresenter @Inject constructor(
    private val revokeCaregiverAccess: RemovePatientLink,
    private val getPendingPatSelfRegistrationVerificationCodeRecipients: GetPendingSelfRegistrationRecipientsUseCase,
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase,
    private val getPatientLinks: GetPatientLinks,
    private val getStores: GetStore,
    private val getIdentityUserInfo: UserInfoUseCase,
    private val getNextContinueStoreRegistrationAction: PendingStoreRegistrationUseCase,
    private val unlinkPatient: DeletePatientUseCase,
    private val deletePatientLink: DeletePatientUseCase,
    @param:Named("dependentId") private val dependentId: String?
) : ProfileDetailsContract2.ProfileDetailsPresenter() {

    /**
     * Null until the first load completes; editProfile passes it on as is.
     */
    private var personType: DependentType? = null
    /**
     * Set by applyProfileData before the no-links branch reads it with !!, so that branch cannot
     * see a null here.
     */
    private var currentProfile: SharedProfile? = null
    private var loadJob: Job = Job(parentJob)
    /**
     * Second stage of a load, started from applyProfileData; a new load result cancels the
     * previous caregiver matching.
     */
    private var detailsJob: Job = Job(parentJob)
    /**
     * Shared by unlinkPatient and unlinkPatientAt, so starting either one cancels a running call
     * of the other.
     */
    private var unlinkJob: Job = Job(parentJob)
    private var revokeJob: Job = Job(parentJob)
    private var registrationJob: Job = Job(parentJob)
    private var storeRegistrationJob: Job = Job(parentJob)
    private var deleteJob: Job = Job(parentJob)

    /**
     * Selects the error reporting in createErrorHandler; NewStoreRegistrationAction carries the
     * selection so a failure can be shown with its patient link.
     */
    private sealed class ProfileAction {
        object RefreshAction : ProfileAction()
        object DeleteAction : ProfileAction()
        class NewStoreRegistrationAction(val pendingStoreRegistration: PharmacySelection) : ProfileAction()
        object PatientLinkAction : ProfileAction()
        object ContinueRegistrationAction : ProfileAction()
    }

    override fun onTakeView(v: ProfileDetailsContract2.ProfileDetailsView) {
        // Only marks loading; the load itself starts when loadProfile or reload is called.
        state.isLoading.value = true
    }

    override fun onDropView() {
    }

    override fun loadProfile(preferCache: Boolean) {
        loadJob.cancel()
        // Under RefreshAction a failure is logged and loading cleared, with no message shown.
        loadJob = launch(createErrorHandler(ProfileAction.RefreshAction)) {
            val fetchOptions = GetProfilePatientLinkDetailsUseCase.DependentFetchOptions(dependentId, false)
            fetchOptions.includePatient = true
            // Both async blocks are children of this launch, so a failure in either one ends the
            // whole load through the handler.
            val profileDeferred = async {
                val profileData = getProfilePatientLinkDetails.getProfileLinks(fetchOptions)
                val stores = loadStoresForProfiles(listOf(profileData))
                ProfileContent(profileData, null, stores)
            }
            val userInfoDeferred = async {
                // User info is fetched only for the account's own profile, when dependentId is
                // null or blank; for a dependent it stays null.
                if (!dependentId.isNullOrBlank()) {
                    null
                } else {
                    getIdentityUserInfo.getUserInfo()
                }
            }
            val profileContent = profileDeferred.await()
            // userInfo is a var so it can be filled in after ProfileContent is built from the
            // profile result.
            profileContent.userInfo = userInfoDeferred.await()
            applyProfileData(profileContent)
        }
    }

    /**
     * Collects the store of every bundle into a HashSet, so repeated stores appear once, then adds
     * the pending registration's store if it is not already there. Example: links at stores A and
     * B with pending id "c" give {A, B, pending.store, fetched c}; pending id "a" matches A
     * ignoring case and returns {A, B} unchanged.
     */
    private suspend fun loadStoresForProfiles(profileDetailList: List<GetProfilePatientLinkDetailsUseCase.ProfileWithLinks>): Set<Store> {
        val allStores = HashSet<Store>()
        profileDetailList.forEach { profileDetails ->
            for (patientBundle in profileDetails.patientLinks) {
                allStores.add(patientBundle.store)
            }
        }
        // Without a pending registration the result is only the linked stores.
        val pendingStore = GlobalAppState.getInstance().pendingStoreRegistration ?: return allStores
        val found = allStores.any { it.storeId.equals(pendingStore.storeId, ignoreCase = true) }
        if (found) {
            return allStores
        }
        val pendingStoreValue = pendingStore.store
        if (pendingStoreValue != null) {
            allStores.add(pendingStoreValue)
        }
        val storeId = pendingStore.storeId
        // An empty storeId skips the network fetch and keeps only the pending store object, if
        // that was non-null.
        return if (storeId.isEmpty()) {
            allStores
        } else {
            val fetched = getStores.getStore(storeId, true)
            allStores.add(fetched)
            allStores
        }
    }

    private fun applyProfileData(profileContent: ProfileContent) {
        state.isLoading.value = false
        personType = profileContent.profileData.profile.personType
        currentProfile = profileContent.profileData.profile
        val isDependent = profileContent.profileData.profile.isDependent
        // Own profile goes to identityProfile paired with the user info; a dependent goes to
        // profile.
        if (!isDependent) {
            state.identityProfile.value = Pair(profileContent.profileData, profileContent.userInfo)
        } else {
            state.profile.value = profileContent.profileData
        }
        // Pending store rows are shown only for the own profile and only when the store is among
        // those loaded.
        val pendingStore = if (!isDependent) findPendingStore(profileContent) else null
        val hasLinks = profileContent.profileData.patientLinks.isNotEmpty()
        if (hasLinks) {
            // Loading is turned back on for the caregiver stage, while hasLinks and empty are set
            // right below before that job finishes.
            state.isLoading.value = true
            detailsJob.cancel()
            detailsJob =
                launch(createErrorHandler(ProfileAction.RefreshAction)) {
                    val requestOptions = GetPatientLinks.PatientRequestOptions(false, false, true, false)
                    // All patient links are fetched once and filtered per bundle in the loop
                    // below.
                    val retrievedLinks = getPatientLinks.getPatientLinks(requestOptions)
                    val resultList: MutableList<ProfileDetailsWithStore> = ArrayList()
                    // A link counts as a caregiver of a bundle when its caregiverOfPatientId
                    // equals the bundle's patientId ignoring case. Example: for patientId "P1",
                    // links for "p1" and "P2" keep only the first.
                    for (bundle in profileContent.profileData.patientLinks) {
                        val caregivers: MutableList<PatientLink> = ArrayList()
                        retrievedLinks.forEach { link ->
                            if (bundle.patientLink.patientId.equals(link.caregiverOfPatientId, ignoreCase = true)) {
                                caregivers.add(link)
                            }
                        }
                        // Every row carries the same pendingStore.
                        resultList.add(ProfileDetailsWithStore(profileContent.profileData.profile, bundle, caregivers, pendingStore))
                    }
                    state.isLoading.value = false
                    state.pharmacies.value = resultList
                }
        } else if (pendingStore != null) {
            // No links but a pending store gives one row with null patientLinkData and no
            // caregivers.
            state.pharmacies.value = listOf(ProfileDetailsWithStore(currentProfile!!, null, emptyList(), pendingStore))
        }
        state.hasLinks.value = hasLinks
        state.empty.value = !hasLinks
    }

    /**
     * Returns the first loaded store whose id matches the pending registration ignoring case;
     * stores is always set by loadProfile, which makes the !! hold.
     */
    private fun findPendingStore(profileContent: ProfileContent): Store? {
        val pendingStoreRegistration = GlobalAppState.getInstance().pendingStoreRegistration ?: return null
        profileContent.stores!!.forEach { store ->
            if (matchesStore(pendingStoreRegistration, store)) {
                return store
            }
        }
        return null
    }

    private fun matchesStore(pendingStore: PharmacySelection, store: Store): Boolean = store.storeId.equals(pendingStore.storeId, ignoreCase = true)

    private fun showVerificationCodes(pendingStoreRegistration: PharmacySelection, verificationCodeRecipients: List<VerificationCodeRecipient>) {
        // With no view attached nothing changes, so loading stays as it was.
        if (!hasView()) {
            return
        }
        state.isLoading.value = false
        // Only the verification code recipients are passed; the quiz, deferred flag and match
        // result are left empty.
        navigator?.navigateToRegistration(pendingStoreRegistration, null, verificationCodeRecipients, false, null)
    }

    /**
     * An ApiException is turned into an ErrorDisplay and shown with the selection's patient link;
     * any other error becomes a message in state.
     */
    private fun handleRegistrationError(pendingStoreRegistration: PharmacySelection, e: Throwable) {
        Timber.e(e)
        if (!hasView()) {
            return
        }
        state.isLoading.value = false
        if (e is ApiException) {
            val errorValue = ErrorDisplay.fromApiException(e, App.appResources)
            navigator?.showLinkingError(errorValue, pendingStoreRegistration.patientLink)
        } else {
            val errorMessage = ErrorMessages.getUserFriendlyMessage(e)
            state.errorMessage.value = errorMessage
        }
    }

    private fun createErrorHandler(action: ProfileAction): CoroutineExceptionHandler =
        CoroutineErrors.createExceptionHandler { _, throwable ->
            Timber.e(throwable)
            state.isLoading.value = false
            // ContinueRegistration, PatientLink and Delete failures share a plain message; only
            // NewStoreRegistration uses the linking error path.
            when (action) {
                is ProfileAction.RefreshAction -> Unit
                is ProfileAction.ContinueRegistrationAction,
                is ProfileAction.PatientLinkAction,
                is ProfileAction.DeleteAction -> {
                    val errorMessage = ErrorMessages.getUserFriendlyMessage(throwable)
                    state.errorMessage.value = errorMessage
                }
                is ProfileAction.NewStoreRegistrationAction -> {
                    handleRegistrationError(action.pendingStoreRegistration, throwable)
                }
            }
        }

    override fun onPatientStoreClicked(patientLink: PatientLink, store: Store) {
        navigator?.showLinkedStore(patientLink, store)
    }

    override fun onStoreClicked(store: Store) {
        navigator?.openStoreScreen(store)
    }

    override fun revokeCaregiver(patientLink: PatientLink) {
        state.isLoading.value = true
        revokeJob.cancel()
        // On success removedLink is published so the view can drop that caregiver.
        revokeJob = launch(createErrorHandler(ProfileAction.PatientLinkAction)) {
            revokeCaregiverAccess.remove(patientLink)
            state.isLoading.value = false
            state.removedLink.value = patientLink
        }
    }

    override fun onCaregiverSelected(caregiver: PatientLink) {
        // Only records the choice; removal happens when revokeCaregiver is called.
        state.linkToRemove.value = caregiver
    }

    override fun unlinkPatient(patientLink: PatientLink) {
        state.isLoading.value = true
        unlinkJob.cancel()
        unlinkJob = launch(createErrorHandler(ProfileAction.PatientLinkAction)) {
            // After deletion the app state is marked ready and navigation returns to the shared
            // profiles list with false.
            unlinkPatient.deletePatientData(patientLink.patientId)
            state.isLoading.value = false
            GlobalAppState.getInstance().setReady(true)
            navigator?.openSharedProfiles(false)
        }
    }

    override fun shareProfile(patientId: String) {
        navigator?.openGrantAccess(patientId)
    }

    override fun unlinkPatientAt(item: PatientBundle, position: Int) {
        state.isLoading.value = true
        unlinkJob.cancel()
        unlinkJob = launch(createErrorHandler(ProfileAction.PatientLinkAction)) {
            unlinkPatient.deletePatientData(item.patientLink.patientId)
            // Unlike unlinkPatient, this publishes the removed position and opens the list with
            // true.
            state.removedPosition.value = position
            state.isLoading.value = false
            GlobalAppState.getInstance().setReady(true)
            navigator?.openSharedProfiles(true)
        }
    }

    override fun requestVerificationCodes(patientLink: PatientLink) {
        val pendingStoreRegistration = PharmacySelection(patientLink)
        state.isLoading.value = true
        registrationJob.cancel()
        registrationJob = launch(createErrorHandler(ProfileAction.NewStoreRegistrationAction(pendingStoreRegistration))) {
            // PharmacySelection is built from a non-null link just above, which the !! relies on.
            val recipients = getPendingPatSelfRegistrationVerificationCodeRecipients.getPendingSelfRegistrationRecipients(pendingStoreRegistration.patientLink!!.patientId)
            showVerificationCodes(pendingStoreRegistration, recipients.verificationCodeRecipientList)
        }
    }

    override fun openLinkPatient() {
        navigator?.openLinkPatient(dependentId)
    }

    override fun editMedical(item: ProfileDetailsWithStore) {
        // Requires non-null patientLinkData, so a pending-store-only row makes the !! throw.
        navigator?.openAllergiesUpdate(item.patientLinkData!!.patientLink)
    }

    override fun editProfile() {
        navigator?.openProfileEditor(dependentId, personType)
    }

    override fun editCoverage(item: ProfileDetailsWithStore) {
        // Passes patientLinkData without !!, so a null value reaches the navigator.
        navigator?.openInsuranceUpdate(item.patientLinkData)
    }

    /**
     * Same precondition as editMedical: the row must carry patientLinkData.
     */
    override fun editAddresses(item: ProfileDetailsWithStore) {
        navigator?.openAddressUpdate(item.patientLinkData!!.patientLink)
    }

    override fun editPhones(item: ProfileDetailsWithStore) {
        navigator?.openPhonesUpdate(item.patientLinkData!!.patientLink)
    }

    override fun onStoreListClicked() {
        navigator?.goBack()
    }

    override fun openInStoreLink() {
        navigator?.openInStoreLink(dependentId)
    }

    override fun deletePatientLink(patientLink: PatientLink) {
        state.isLoading.value = true
        deleteJob.cancel()
        deleteJob = launch(createErrorHandler(ProfileAction.DeleteAction)) {
            deletePatientLink.deletePatientData(patientLink.patientId)
            // If the view has gone, loading stays true and no reload runs.
            if (!hasView()) {
                return@launch
            }
            state.isLoading.value = false
            // Refreshes the screen through loadProfile, which cancels any load still running.
            reload()
        }
    }

    override fun reload() {
        state.isLoading.value = true
        loadProfile(false)
    }

    override fun continueStoreRegistration(pendingStoreRegistration: PharmacySelection) {
        state.isLoading.value = true
        storeRegistrationJob.cancel()
        // Failures here show a plain message rather than the linking error used by
        // requestVerificationCodes.
        storeRegistrationJob = launch(createErrorHandler(ProfileAction.ContinueRegistrationAction)) {
            val value = getNextContinueStoreRegistrationAction.execute(pendingStoreRegistration)
            state.isLoading.value = false
            // Each of the three outcomes leads to one navigator call: continue registration, show
            // the store already linked, or show a linking error.
            when (value) {
                is PendingStoreRegistrationUseCase.ContinueRegistrationAction -> {
                    navigator?.navigateToRegistration(
                        value.pendingStoreRegistration, value.securityQuiz, value.verificationCodeRecipients, value.isDeferredCode, value.linkTypeMatchResult
                    )
                }
                is PendingStoreRegistrationUseCase.MismatchedProfileAction -> {
                    navigator?.showLinkedStore(value.patientLink, value.store)
                }
                is PendingStoreRegistrationUseCase.PatientLinkingErrorAction -> {
                    navigator?.showLinkingError(value.error, value.patientLink)
                }
            }
        }
    }

    override fun setEditMode(isEditMode: Boolean) {
        state.editMode.value = isEditMode
    }

    /**
     * Carries one load result from the parallel fetches into applyProfileData.
     */
    class ProfileContent(
        val profileData: GetProfilePatientLinkDetailsUseCase.ProfileWithLinks,
        var userInfo: IdentityUserInfo?,
        val stores: Set<Store>?
    )
}
