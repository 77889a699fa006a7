/*
 * Drives a prescription-transfer screen. It loads, in coroutines, the profiles that have usable
 * patient links and the suggested source pharmacies, then fills a shared TransferInfo form as the
 * user picks a profile, a destination store and a pharmacy. loadProfile must run first:
 * loadProfiles caches the filtered wrappers in profilePatientLinkWrappers, and selectProfile and
 * selectStore read that cache and do nothing while it is null. Pharmacy name, phone and fax are
 * validated into view-state error flags, and the form is written and the navigator called only
 * when all three pass.
 */
package ca.lorleria.feature.transfer.specifyprofileandpharmacy

import android.text.TextUtils

import ca.lorleria.feature.common.ui.FlaggedValue
import ca.lorleria.feature.transfer.TransferInfo
import ca.lorleria.feature.validators.StringPairValidator
import ca.lorleria.feature.validators.StringPairValidator.StringPair
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.data.SuggestedRxTransferList
import ca.lorleria.network.api.data.SuggestedRxTransferProvider
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.FetchOptions
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.ProfileWithLinks
import ca.lorleria.usecase.SuggestedRxTransferUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.TextFormatUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import javax.inject.Inject

import app.result.SharedProfile

import timber.log.Timber

class SpecifyProfileAndPharmacyPresenter @Inject constructor(
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase,
    private val getSuggestedRxTransferList: SuggestedRxTransferUseCase
) : TransferProfileAndPharmacyContract.Presenter() {

    /**
     * Stays null until the first profile load completes; a reload replaces it.
     */
    private var profilePatientLinkWrappers: List<ProfileWithLinks>? = null
    /**
     * Filled step by step by the selection methods and passed whole to the navigator.
     */
    val form = TransferInfo()

    /**
     * Set only by selectProfile; selectStore and findSuggestedProviders find the matching wrapper
     * by equality with it.
     */
    var selectedProfile: SharedProfile? = null

    /**
     * Both jobs are children of job, so cancelling the parent also stops any load in flight; each
     * is replaced on every new load.
     */
    private var profileJob: Job = Job(job)
    private var pharmacyJob: Job = Job(job)

    /**
     * Converts the profile patient link wrapper list into a simple list of Profiles that have
     * active links.
     */
    private fun toProfilesWithActiveLinks(profilePatientLinksWrapperList: List<ProfileWithLinks>): List<SharedProfile> {
        return profilePatientLinksWrapperList
            .filter {
                // A profile is kept when at least one link is active or still registering;
                // profiles with no links at all drop out because any is false on an empty list.
                val hasActiveLink = it.patientLinks.any { link ->
                    (link.patientLink.isActive || link.patientLink.isRegistrationInProgress)
                }
                hasActiveLink
            }.map {
                it.profile
            }
    }

    private fun getStoresForProfile(
        profile: SharedProfile,
        profilePatientLinksWrapperList: List<ProfileWithLinks>
    ): List<Store> {
        // Takes the first wrapper whose profile is equal; with no match the result is an empty
        // list rather than null.
        return profilePatientLinksWrapperList.firstOrNull {
            profile == it.profile
        }?.let {
            getAvailableStores(it)
        } ?: listOf()
    }

    /**
     * Used to behind the scene update the SuggestedRxTransferProviders when selecting the dependent
     * AND store.
     */
    private fun findSuggestedProviders(
        selectedProfile: SharedProfile?,
        selectedStoreId: String?,
        profilePatientLinksWrapperList: List<ProfileWithLinks>
    ): List<SuggestedRxTransferProvider>? {
        // Returns null when no profile is selected, no wrapper matches, no active link is at the
        // store, or that patient has no providers. Store ids compare case-insensitively, so "ab12"
        // matches "AB12".
        return selectedProfile?.let {
            profilePatientLinksWrapperList.firstOrNull { wrapper ->
                wrapper.profile == it
            }?.let {
                it.activeLinks.filter { link ->
                    link.store.storeId.equals(selectedStoreId, ignoreCase = true)
                }.firstOrNull()?.patient?.suggestedRxTransferProviders
            }
        }
    }

    private fun validateFax(pharmacyFax: String): Boolean {
        val faxValidator = StringPairValidator(
            false, { createFaxValidationInput(pharmacyFax) }, null
        )
        val result = faxValidator.validate()
        // Only the format flag is updated for fax; no missing-value flag exists, and the returned
        // value comes from validate(), not from this flag.
        viewState.faxInvalidError.value = !faxValidator.isFormatValid
        return result
    }

    private fun createFaxValidationInput(pharmacyFax: String): StringPair {
        return StringPair(pharmacyFax)
    }

    private fun validateName(pharmacyName: String?): Boolean {
        // TextUtils.isEmpty treats both null and "" as missing; the flag is cleared on success so
        // an earlier error disappears.
        return if (TextUtils.isEmpty(pharmacyName)) {
            viewState.nameMissingError.value = true
            false
        } else {
            viewState.nameMissingError.value = false
            true
        }
    }

    private fun validatePhone(phoneNumber: String): Boolean {
        val phoneValidator = StringPairValidator(
            true, { createPhoneValidationInput(phoneNumber) }, null
        )
        val result = phoneValidator.validate()
        // Each failure branch only sets its own flag true. A missing number followed by a badly
        // formatted one leaves both flags true until a valid number clears them together.
        if (!phoneValidator.isPresent) {
            viewState.phoneMissingError.value = true
        } else if (!phoneValidator.isFormatValid) {
            viewState.phoneInvalidError.value = true
        } else {
            viewState.phoneMissingError.value = false
            viewState.phoneInvalidError.value = false
        }
        return result
    }

    private fun createPhoneValidationInput(phoneNumber: String): StringPair {
        return StringPair(phoneNumber)
    }

    /**
     * Loads all profiles with active links.
     */
    private fun loadProfiles(
        selectedProfileId: String?
    ) {
        viewState.loading.value = true

        // Cancelling before relaunching keeps an older, slower load from overwriting newer
        // results.
        profileJob.cancel()
        profileJob = launch(createExceptionHandler()) {
            val options = FetchOptions(false).apply {
                includePatient = true
            }
            // Wrappers are kept only with at least one active or pending link and a non-empty
            // patientLinks list; this cached list is what selectProfile indexes by position.
            profilePatientLinkWrappers = getProfilePatientLinkDetails.loadProfileLinks(options)
                .filter { profile ->
                    val anyPendingLink = profile.getActiveOrPendingLinks().any()
                    anyPendingLink
                }
                .filter { wr ->
                    val isNotEmpty = wr.patientLinks.isNotEmpty()
                    isNotEmpty
                }
            profilePatientLinkWrappers?.let { list ->
                viewState.profileNames.value = toProfilesWithActiveLinks(list).mapIndexed { index, profile ->
                    if (selectedProfileId != null && profile.dependentId == selectedProfileId) {
                        // Index is within the active-link name list; when no profile matches
                        // selectedProfileId the previous index is left untouched.
                        viewState.selectedProfileIndex.value = index
                    }
                    TextFormatUtils.joinNameWithFallback(profile.firstName, profile.lastName, profile.nickname)
                }
            }
            // loading is one flag shared with loadPharmacies, so it turns false when either job
            // finishes or fails.
            viewState.loading.value = false
        }
    }

    private fun loadPharmacies(sessionId: String) {
        viewState.loading.value = true

        pharmacyJob.cancel()
        pharmacyJob = launch(createExceptionHandler()) {
            val transferList = getSuggestedRxTransferList.fetchSuggestedRxTransfers(sessionId, false)
            viewState.pharmacies.value = toPharmacyItems(transferList)
            viewState.loading.value = false
        }
    }

    private fun toPharmacyItems(transferList: List<SuggestedRxTransferList>): List<FlaggedValue<SuggestedRxTransferList>> {
        // Only the first item is flagged, e.g. three lists give true, false, false; an empty input
        // gives an empty list.
        val items = transferList.map { FlaggedValue(it, false) }
        if (items.isNotEmpty()) {
            items.first().flag = true
        }
        return items
    }

    private fun getAvailableStores(profilePatientLinksWrapper: ProfileWithLinks): List<Store> {
        return profilePatientLinksWrapper.patientLinks.filter {
            // A store counts only when its link allows adding a transfer to the cart and is either
            // linked or still registering.
            it.patientLink.supportsAddTransferRxToCart && (it.patientLink.isRegistrationInProgress || it.patientLink.isLinked())
        }.map {
            it.store
        }
    }

    override fun loadProfile(dependentId: String?, sessionId: String?) {
        // Pharmacies need a non-empty session id; profiles are always reloaded, preselecting
        // dependentId when given.
        if (!sessionId.isNullOrEmpty()) {
            loadPharmacies(sessionId)
        }
        loadProfiles(dependentId)
    }

    override fun saveContactInfo(pharmacyName: String, pharmacyPhoneNumber: String, pharmacyFaxNumber: String) {
        // All three validators run before the check, not short-circuited, so every error flag is
        // refreshed in one pass.
        val validName = validateName(pharmacyName)
        val validPhone = validatePhone(pharmacyPhoneNumber)
        val validFax = validateFax(pharmacyFaxNumber)
        if (validName && validPhone && validFax) {
            form.transferFromName = pharmacyName
            form.transferFromPhoneNumber = pharmacyPhoneNumber
            form.transferFromFaxNumber = pharmacyFaxNumber
            navigator?.navigateToMedication(form)
        }
    }

    override fun selectPharmacy(selectedPharmacy: SuggestedRxTransferList?) {
        // A null pharmacy is ignored; otherwise its own stored name, phone and fax go through the
        // same checks as typed contact info.
        if (selectedPharmacy == null) {
            return
        }

        val validName = validateName(selectedPharmacy.transferFromStoreName)
        val validPhone = validatePhone(selectedPharmacy.transferFromStorePhoneNumber)
        val validFax = validateFax(selectedPharmacy.transferFromStoreFaxNumber)

        if (validName && validPhone && validFax) {
            form.transferFromName = selectedPharmacy.transferFromStoreName
            form.transferFromPhoneNumber = selectedPharmacy.transferFromStorePhoneNumber
            form.transferFromFaxNumber = selectedPharmacy.transferFromStoreFaxNumber
            navigator?.navigateToMedicationWithPharmacy(form, selectedPharmacy)
        }
    }

    override fun openBenefitProvider() {
        // The !! throws if no navigator is set, while the other navigation calls skip silently
        // with ?.
        navigator!!.navigateToBenefitProvider(form)
    }

    override fun selectProfile(position: Int) {
        profilePatientLinkWrappers?.let {
            // Throws if position is outside the cached list.
            val profile = it[position].profile
            selectedProfile = profile
            form.patientName = TextFormatUtils.joinNameWithFallback(profile.firstName, profile.lastName, profile.nickname)
            val storesForProfile = getStoresForProfile(profile, it)
            // A store is picked automatically only when the profile has exactly one. With more
            // than one, the user picks through selectStore, and suggestedProviders keeps its
            // previous value until then.
            if (storesForProfile.size == 1) {
                val store = storesForProfile.first()
                viewState.selectedStore.value = store
                form.transferToName = store.name
                form.transferToAddress1 = store.address1
                form.transferToAddress2 = store.address2
                // Fields are joined with single spaces, e.g. city "A", province "B", postal "C"
                // gives "A B C".
                form.transferToCityProvPostal = "${store.city} ${store.province} ${store.postal}"
                form.storeId = store.storeId
                // patientId is not written in this path; only selectStore sets it.
                viewState.suggestedProviders.value = findSuggestedProviders(selectedProfile, form.storeId, it)
            }
            viewState.storeNames.value = storesForProfile.map { store ->
                store.name
            }
            if (storesForProfile.isEmpty()) {
                // Clearing providers here stops a previous profile's suggestions from showing when
                // the new one has no stores.
                viewState.suggestedProviders.value = null
            }
        }
    }

    override fun selectStore(position: Int) {
        profilePatientLinkWrappers?.let { profileWithLinks ->
            profileWithLinks.firstOrNull {
                it.profile == selectedProfile
            }?.let {
                // position indexes the same store list used for storeNames, so both stay in the
                // same order; an out-of-range position does nothing.
                getStoresForProfile(it.profile, profileWithLinks).getOrNull(position)?.let { store ->
                    viewState.storeOffline.value = store.isOffline
                    it.patientLinks.firstOrNull {
                        it.store == store
                    }?.let {
                        form.transferToName = store.name
                        form.transferToAddress1 = store.address1
                        form.transferToAddress2 = store.address2
                        form.transferToCityProvPostal = "${store.city} ${store.province} ${store.postal}"
                        // patientId and storeId come from the matching link rather than the store
                        // object.
                        form.patientId = it.patientLink.patientId
                        form.storeId = it.patientLink.storeId
                        viewState.suggestedProviders.value = findSuggestedProviders(selectedProfile, form.storeId, profileWithLinks)
                        Timber.d("patId " + form.patientId + ", storeId: " + form.storeId)
                    }
                }
            }
        }
    }

    /**
     * Errors from either load are logged and the shared loading flag is reset so the screen does
     * not stay busy.
     */
    private fun createExceptionHandler() = CoroutineErrors.createExceptionHandler { _, error ->
        Timber.e(error)
        viewState.loading.value = false
    }

    override fun attachView(v: TransferProfileAndPharmacyContract.View) {
    }

    override fun onDropView() {
    }
}
