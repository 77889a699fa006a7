/*
 * Loads a user's dependent profiles and their patient-link counts for a view, and saves a new
 * ordering of those profiles. Attaching the view or refreshing runs a load that fetches links and
 * profiles, builds a header plus nickname-sorted items, and pushes them to the view. Saving the
 * order sends one update per item and clears loading once every update has finished. Loads and
 * saves each keep one job, cancelling the previous run before launching a new one. Failures in
 * either path are logged and, if a view is attached, show the empty state.
 */
package ca.lorleria.feature.sharedprofiles.ui

import ca.lorleria.config.ApiEndpoints
import ca.lorleria.network.api.data.Dependent
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.usecase.PatientLinkUseCase
import ca.lorleria.usecase.ReplaceProfileUseCase
import ca.lorleria.user.UserSession
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.FlavorUtil
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber

class SharedProfilesPresenter @Inject constructor(
    private val getPatientLinks: PatientLinkUseCase,
    private val getProfiles: GetUserProfileUseCase,
    private val userManager: UserSession,
    private val updateDependentSortOrder: ReplaceProfileUseCase,
    private val flavorUtil: FlavorUtil,
    @param:Named("notifyProfileDeleted") private val notifyProfileDeleted: Boolean
) : SharedProfilesContract.Presenter() {

    /**
     * Each job is created as a child of `job` and is replaced on every launch, so cancel() stops
     * only the previous run of the same kind.
     */
    private var loadJob: Job = Job(job)
    private var sortJob: Job = Job(job)

    override fun onTakeView(v: SharedProfilesContract.SharedProfilesView) {
        loadProfiles()
    }

    override fun onDropView() {}

    private fun loadProfiles() {
        view.setLoading(true)
        loadJob.cancel()
        loadJob = launch(createErrorHandler()) {
            val profilesState = buildProfiles()

            // The view can detach while the fetches suspend, so results are dropped rather than
            // sent to a missing view.
            if (!hasView()) return@launch

            view.setLoading(false)
            view.showProfiles(profilesState)
            if (notifyProfileDeleted) {
                view.showProfileDeletedMessage()
            }
        }
    }

    /**
     * A link counts only if isLinked() is true and its userAccountDependentId equals dependentId.
     * For links (linked, "d1"), (linked, null) and (unlinked, "d1"), "d1" gives 1 and null also
     * gives 1.
     */
    private fun countLinks(dependentId: String?, patientLinks: List<PatientLink>): Int =
        patientLinks.count { link -> link.isLinked() && dependentId == link.userAccountDependentId }

    private fun countLinksFor(dependent: Dependent, patientLinks: List<PatientLink>): Int =
        countLinks(dependent.dependentId, patientLinks)

    /**
     * Passing null counts only linked links that have no userAccountDependentId; this total goes
     * in the header.
     */
    private fun countAllLinks(patientLinks: List<PatientLink>): Int =
        countLinks(null, patientLinks)

    private suspend fun buildProfiles(): SharedProfilesState {
        val patientLinks = getPatientLinks.getPatientLinks(false)
        val profiles = getProfiles.getProfiles(false)

        // Only profiles whose isDependent is true reach the cast, so the cast to Dependent relies
        // on that flag.
        val items = profiles.asSequence()
            .filter { user -> user.isDependent }
            .map { profile -> profile as Dependent }
            .filter { dependent ->
                // On the THVP flavor only dependents that match a patient link are shown.
                !flavorUtil.isThvpFlavor() ||
                    patientLinks.any { link -> link.matchesDependentId(dependent.dependentId) }
            }
            .map { dependent ->
                ProfileItem(
                    dependent,
                    countLinksFor(dependent, patientLinks)
                )
            }
            .sortedWith(Comparator { left, right ->
                compareNicknames(left, right)
            })
            .toList()

        val header = ProfileHeader(
            userManager.currentUser,
            countAllLinks(patientLinks)
        )

        return SharedProfilesState(header, items)
    }

    override fun saveOrder(list: List<ProfileItem>) {
        if (hasView()) view.setLoading(true)
        sortJob.cancel()
        sortJob = launch(createErrorHandler()) {
            // Each item's list index becomes its sort order: for [B, A], B gets 0 and A gets 1.
            // The updates run as concurrent children, and joinAll waits for all of them before
            // loading is cleared.
            list.mapIndexed { order, item ->
                launch(CoroutineErrors.createDefaultHandler()) {
                    updateDependentSortOrder.updateDependentProfile(item.dependent.dependentId, order)
                }
            }.joinAll()

            if (hasView()) {
                view.setLoading(false)
            }
        }
    }

    override fun onAddPetClicked() {
        view.showAddPetScreen()
    }

    override fun onAddProfileClicked() {
        // The family-member screen is chosen on the THVP flavor or when the feature flag is on;
        // otherwise the plain add-profile screen opens.
        if (flavorUtil.isThvpFlavor() || ApiEndpoints.featureFlags.isFamilyMemberEnabled()) {
            view.showAddFamilyMember()
        } else {
            view.showAddProfileScreen()
        }
    }

    override fun onPickProfileClicked() {
        view.showChooseProfileScreen()
    }

    override fun onProfileClicked(dependent: Dependent) {
        view.showProfileDetails(dependent.dependentId)
    }

    override fun onRefresh() {
        loadProfiles()
    }

    private fun createErrorHandler() = CoroutineErrors.createExceptionHandler { _, e ->
        Timber.e(e)

        if (hasView()) {
            view.showEmptyState()
            view.setLoading(false)
        }
    }

    /**
     * Case is ignored, so "alice" and "Alice" compare equal and keep their incoming order, because
     * sortedWith is stable.
     */
    private fun compareNicknames(left: ProfileItem, right: ProfileItem): Int =
        left.dependent.nickname.compareTo(right.dependent.nickname, ignoreCase = true)
}
