/*
 * Builds the list of profiles whose pharmacy links allow the requested kind of change, and flags
 * the profiles named in the request. setRequest stores the store, dependent ids and mode.
 * Attaching a view runs refreshList, which cancels any earlier load, filters cached links by mode
 * and store, sorts by display name and hands the flagged list to the view. A failure is logged and
 * finishes the attached view with a result.
 */
package ca.lorleria.feature.profile

import ca.lorleria.feature.common.ui.FlaggedValue
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ProfileMatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class RequestChangesPresenter @Inject constructor(
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase
) : ChangeProfilesContract.Presenter() {

    /**
     * Set by setRequest and read by refreshList when a view attaches, so setRequest must run
     * first to apply. Otherwise links from any store and any mode pass.
     */
    private var storeId = ""
    private var dependentIds: List<String> = ArrayList()
    private var mode: ChangeProfilesContract.RequestMode? = null
    /**
     * Child of the presenter's job; refreshList cancels it before starting a new load.
     */
    private var loadJob: Job = Job(job)

    override fun setRequest(
        storeId: String?,
        dependentIds: List<String>?,
        mode: ChangeProfilesContract.RequestMode
    ) {
        // Null arguments are stored as empty values.
        this.storeId = storeId ?: ""
        this.dependentIds = dependentIds ?: emptyList()
        this.mode = mode
    }

    override fun onTakeView(view: ChangeProfilesContract.View) {
        refreshList()
    }

    override fun onDropView() {}

    /**
     * Each set mode requires an active link plus a matching capability; for address changes, any
     * one of primary, delivery or billing is enough.
     */
    private fun isChangeAllowed(patientLink: PatientLink): Boolean {
        return when (mode) {
            ChangeProfilesContract.RequestMode.REQUESTING_PHARMACY_ADDRESS_CHANGES -> {
                patientLink.isActive &&
                    (patientLink.supportsChangePrimaryAddress ||
                        patientLink.supportsChangeDeliveryAddress ||
                        patientLink.supportsChangeBillingAddress)
            }
            ChangeProfilesContract.RequestMode.REQUESTING_PHARMACY_PHONE_CHANGES -> {
                patientLink.isActive && patientLink.supportsChangePhone
            }
            ChangeProfilesContract.RequestMode.REQUESTING_PHARMACY_PLAN_CHANGES -> {
                patientLink.isActive && patientLink.supportsChangePlan
            }
            // No mode set: every link qualifies
            else -> true
        }
    }

    private fun refreshList() {
        loadJob.cancel()
        loadJob = launch(exceptionHandler) {
            // associate keeps the last entry when two items share a profile key, and filterValues
            // then drops profiles with no allowed links.
            val profileWithLinks = getProfilePatientLinkDetails
                .loadProfileLinks(GetProfilePatientLinkDetailsUseCase.FetchOptions(true))
                .associate { item ->
                    item.profile to item.patientLinks
                        .map { it.patientLink }
                        .filter(::isChangeAllowed)
                }
                .filterValues { it.isNotEmpty() }
            // An empty store id accepts links from any store
            val profilesWithActiveStoreLink = profileWithLinks.mapNotNull { (profile, links) ->
                if (links.filter { (storeId.isEmpty() || it.storeId.equals(storeId, ignoreCase = true)) && it.isActive }.size > 0) {
                    profile
                } else {
                    null
                }
            }

            // Only profiles with an active link at the requested store get here, even with no mode
            // set, because the store check also requires isActive.
            val sortedProfiles = ProfileMatcher.sortByDisplayName(profilesWithActiveStoreLink)
            val orderedProfiles = sortedProfiles.map {
                FlaggedValue(it, false).apply {
                    // A dependent is flagged when its dependentId is in the request. A
                    // non-dependent profile is flagged when the request holds an empty id. For
                    // example, ids ["", "d1"] flag the main profile and dependent d1.
                    flag = if (it.isDependent) {
                        dependentIds.contains(it.dependentId)
                    } else {
                        dependentIds.contains("") || dependentIds.contains(null as String?)
                    }
                }
            }

            if (orderedProfiles.isNotEmpty()) {
                view.showProfiles(orderedProfiles)
            } else {
                view.showProfiles(orderedProfiles)
            }
        }
    }

    /**
     * A load failure closes the screen through finishWithResult instead of showing an empty list.
     */
    private val exceptionHandler = CoroutineErrors.createExceptionHandler { _, e ->
        Timber.e(e)
        if (hasView()) view.finishWithResult()
    }
}
