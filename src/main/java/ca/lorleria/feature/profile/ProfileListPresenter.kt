/*
 * Loads shared profiles, filters them by the caller's two flags and sends a sorted list to the
 * attached view. loadDependents goes through reload, which cancels any running load and then
 * launches a coroutine that reads cached data through loadFilteredProfiles. If the view was
 * dropped before the result arrives, the result is discarded. Failures are logged and turn into an
 * empty state when a view is still attached.
 */
package ca.lorleria.feature.profile

import app.result.SharedProfile
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.TextFormatUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class ProfileListPresenter @Inject constructor(
    private val getProfiles: GetUserProfileUseCase,
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase
) : ChangeProfileContract.Presenter() {

    /**
     * Child of the presenter's job, replaced on each reload so an earlier load is cancelled before
     * a newer one starts.
     */
    private var loadJob: Job = Job(job)

    override fun onTakeView(view: ChangeProfileContract.View) {}

    override fun onDropView() {}

    override fun loadDependents(
        onlyPatientsWithActiveLinks: Boolean,
        onlyUnlinkedHumanDependent: Boolean
    ) {
        reload(onlyPatientsWithActiveLinks, onlyUnlinkedHumanDependent)
    }

    /**
     * Keeps only profiles with at least one active link; for example, three linked profiles where
     * one has no active links yield two.
     */
    private suspend fun loadProfiles(getFromCache: Boolean): List<SharedProfile> {
        val profilesWithLinks = getProfilePatientLinkDetails.loadProfileLinks(
            GetProfilePatientLinkDetailsUseCase.FetchOptions(getFromCache)
        )

        return profilesWithLinks
            .filter { it.activeLinks.isNotEmpty() }
            .map { it.profile }
    }

    private suspend fun loadFilteredProfiles(
        onlyPatientsWithActiveLinks: Boolean,
        onlyUnlinkedHumanDependent: Boolean,
        preferCache: Boolean
    ): List<SharedProfile> {
        // This branch ignores onlyPatientsWithActiveLinks and sorts by display name alone, without
        // sortOrder.
        if (onlyUnlinkedHumanDependent) {
            val profiles = getProfiles.getProfiles(preferCache)
            val linkedProfiles = loadProfiles(preferCache)
            // Human dependents that no linked profile matches by dependent id
            return profiles
                .filter { it.isDependent && it.personType == DependentType.HUMAN }
                .filter { profile ->
                    linkedProfiles.none { linkedProfile ->
                        linkedProfile.dependentId.equals(profile.dependentId, ignoreCase = true)
                    }
                }
                .sortedWith(this::compareByDisplayName)
        }

        val profiles = if (onlyPatientsWithActiveLinks) {
            loadProfiles(preferCache)
        } else {
            getProfiles.getProfiles(preferCache)
        }

        return profiles.sortedWith(this::compareProfiles)
    }

    /**
     * Orders by sortOrder first, then by display name ignoring case: sortOrder 1 "bob" comes
     * before sortOrder 2 "Alice", and at equal sortOrder "alice" comes before "Bob".
     */
    private fun compareProfiles(first: SharedProfile, second: SharedProfile): Int {
        val sortOrderCompare = first.sortOrder.compareTo(second.sortOrder)
        return if (sortOrderCompare != 0) {
            sortOrderCompare
        } else {
            TextFormatUtils.getProfileDisplayName(first).compareTo(
                TextFormatUtils.getProfileDisplayName(second),
                ignoreCase = true
            )
        }
    }

    private fun reload(
        onlyPatientsWithActiveLinks: Boolean,
        onlyUnlinkedHumanDependent: Boolean
    ) {
        loadJob.cancel()
        loadJob = launch(exceptionHandler) {
            val profiles = loadFilteredProfiles(
                onlyPatientsWithActiveLinks,
                onlyUnlinkedHumanDependent,
                preferCache = true
            )

            // The view may have been dropped while loading, in which case the profiles are not
            // shown.
            if (!hasView()) return@launch

            view.showDependents(profiles)
        }
    }

    private fun compareByDisplayName(first: SharedProfile, second: SharedProfile): Int {
        return TextFormatUtils.getProfileDisplayName(first).compareTo(
            TextFormatUtils.getProfileDisplayName(second),
            ignoreCase = true
        )
    }

    private val exceptionHandler = CoroutineErrors.createExceptionHandler { _, e ->
        Timber.e(e)
        if (hasView()) view.showEmptyState()
    }
}
