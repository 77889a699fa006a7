/*
 * Works out which dependent profiles can still be linked and drives the view and navigator from
 * the user's choice. When the view is taken, a coroutine fetches all profiles and the profiles
 * with active links, both with the cache flag set to true, and keeps only the human dependents
 * that are not in the linked set. Only when exactly one profile remains is it preselected and its
 * name shown. Selection state lives in viewState, and onLinkDependentClicked reads the
 * isSingleProfile flag that this load sets.
 */
package ca.lorleria.feature.linkpatient.common.ui

import app.result.SharedProfile
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.util.CoroutineErrors
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Presenter for choosing the dependent profile a patient link is made for
 */
class PatientLinkPresenter @Inject constructor(
    private val getProfiles: GetUserProfileUseCase,
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase
) : LinkOrCreateDependentContract.Presenter() {

    override fun onTakeView(v: LinkOrCreateDependentContract.View2) {
        launch(CoroutineErrors.createDefaultHandler()) {
            // An empty list, or one with several profiles, leaves viewState untouched, so the
            // choice is made later through onDependentSelected.
            val availableProfiles = loadDependentProfiles()
            if (availableProfiles.isNotEmpty()) {
                if (availableProfiles.size == 1) {
                    viewState.isSingleProfile.value = true
                    viewState.selectedDependentId.value = availableProfiles[0].dependentId
                    view.showMessage(availableProfiles[0].fullName)
                }
            }
        }
    }

    override fun onDropView() {
    }

    override fun onDependentSelected(dependentId: String) {
        // Overwrites any earlier choice, including the one preselected on load.
        viewState.selectedDependentId.value = dependentId
    }

    override fun onLinkDependentClicked() {
        // With a single profile the selection was already made on load, so linking finishes at
        // once rather than opening the profile choice.
        if(viewState.isSingleProfile.value!!) {
            navigator?.finishWithDependent()
        } else {
            navigator?.openProfileChoice(viewState.selectedDependentId.value)
        }
    }

    override fun onCreateDependentClicked() {
        navigator?.openAddProfile()
    }

    private suspend fun fetchProfiles(getFromCache: Boolean): List<SharedProfile> {
        return getProfiles.getProfiles(getFromCache)
    }

    /**
     * Loads the human dependent profiles that have no active link yet
     */
    private suspend fun loadDependentProfiles(): List<SharedProfile> {
        val allProfiles: List<SharedProfile> = fetchProfiles(true)
        val eligibleProfiles: List<SharedProfile> = loadEligibleProfiles(true)
        // Dependent IDs are compared without case, so "AB12" and "ab12" count as the same profile.
        // A profile is dropped when any linked profile shares its ID.
        return allProfiles.filter { profile ->
            profile.isDependent && profile.personType == DependentType.HUMAN &&
                eligibleProfiles.none { it.dependentId.equals(profile.dependentId, ignoreCase = true) }
        }
    }

    /**
     * Returns the profiles that already have active links.
     */
    private suspend fun loadEligibleProfiles(getFromCache: Boolean): List<SharedProfile> {
        // Keeps only entries whose activeLinks list is non-empty, then maps each link detail back
        // to its bare profile.
        val profilesWithLinks = getProfilePatientLinkDetails.loadProfileLinks(GetProfilePatientLinkDetailsUseCase.ChainItemRequest(getFromCache))
        return profilesWithLinks.filter { it.activeLinks.isNotEmpty() }.map { it.profile }
    }
}
