/*
 * Loads the user's dependent profiles and, for each, counts the patient links that are linked to
 * it, then hands the resulting rows to the view. onTakeView cancels any earlier load and starts
 * one that fetches links and profiles concurrently, awaiting both before it touches the view.
 * Failures are logged and switch the view to its empty state.
 */
package ca.lorleria.feature.sharedprofiles.pick.ui

import ca.lorleria.feature.sharedprofiles.pick.ui.ChooseProfileContract.ChooseProfilePresenter
import ca.lorleria.feature.sharedprofiles.pick.ui.ChooseProfileContract.ChooseProfileView
import ca.lorleria.network.api.data.Dependent
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.usecase.PatientLinkUseCase
import ca.lorleria.util.CoroutineErrors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class DependentPickPresenter @Inject constructor(
    private val getPatientLinks: PatientLinkUseCase,
    private val getProfiles: GetUserProfileUseCase
) : ChooseProfilePresenter() {

    private var loadJob: Job = Job(parentJob())

    /**
     * Counts links that are both linked and tied to this dependent's id, so five links with two
     * matching linked ones give 2.
     */
    private fun countLinks(dependent: Dependent, patientLinks: List<PatientLink>): Int {
        var counter = 0
        patientLinks.forEach {
            if (it.isLinked() && dependent.dependentId == it.userAccountDependentId) counter++
        }
        return counter
    }

    override fun onTakeView(v: ChooseProfileView) {
        // Cancelling first means a reattached view never receives results from two overlapping
        // loads.
        loadJob.cancel()
        loadJob = launch(errorHandler) {
            val patientLinksDeferred = async { getPatientLinks.getPatientLinks(false) }
            val profileDeferred = async { getProfiles.getProfiles(true).filter { profile -> profile.isDependent }.map { it as Dependent } }
            val links = patientLinksDeferred.await()
            val result = profileDeferred.await()
            // The view may have been dropped while both requests were pending.
            if (!hasView()) return@launch
            val mapped: List<DependentRow> = result.map { DependentRow(it, countLinks(it, links)) }
            // With no dependents only the spinner is hidden; nothing else is shown.
            if (mapped.isNotEmpty()) {
                view.showDependents(mapped)
            } else {
                view.hideLoading()
            }
        }
    }

    /**
     * The getter builds a new handler on every read.
     */
    private val errorHandler: CoroutineExceptionHandler
        get() = CoroutineErrors.createExceptionHandler { _, e ->
            Timber.e(e)
            if (hasView()) view.showEmpty()
        }

    override fun onDropView() = Unit

    override fun selectDependent(id: String) {
        view.openLinkPatient(id)
    }
}
