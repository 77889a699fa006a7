package ca.lorleria.feature.linkpatient.ui

import app.result.SharedProfile
import ca.lorleria.feature.common.ui.BasePresenter
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.network.api.data.User
import ca.lorleria.user.UserSession
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.usecase.PatientLinkUseCase
import ca.lorleria.util.CoroutineErrors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Handles the flow of selecting a Dependent patient and looking for stores participating in the program that can be linked to
 * that Dependent store
 */
class DependentLinkPresenter @Inject constructor(
    private val userManager: UserSession,
    private val getProfiles: GetUserProfileUseCase,
    private val getPatientLinks: PatientLinkUseCase
) : BasePresenter<DependentLinkPresenter.View>() {

    interface View : ItemCallback<DependentLinkPresenter> {
        /**
         * Show a selected Dependent patients details, and a list of participating stores
         * @param currentUser Logged in user
         * @param dependent Dependent patient selected by Store Staff
         * @param availableDependentStoreIds Store IDs the dependent can still be linked to,
         * or null when no dependent is selected
         */
        fun showDependentChoice(
            currentUser: User,
            dependent: SharedProfile?,
            availableDependentStoreIds: List<String>?
        )

        fun setLoading(show: Boolean)
    }

    private fun createExceptionHandler(): CoroutineExceptionHandler =
        CoroutineErrors.createExceptionHandler { _, e ->
            Timber.e(e)
            if (hasView()) {
                view.setLoading(false)
            }
        }

    override fun onTakeView(v: View) {
    }

    override fun onDropView() {
    }

    /**
     * Get all store information for given dependentId
     * @param dependentId Dependent patient ID
     */
    fun onDependentIdSelected(dependentId: String?) {
        // Requires a logged-in user; throws if there is none.
        val currentUser = userManager.currentUser!!

        // A null or blank ID clears the selection without starting a load.
        if (dependentId.isNullOrBlank()) {
            view.showDependentChoice(currentUser, null, null)
        } else {
            view.setLoading(true)
            // Cancel any earlier load so a slower response for a previously selected dependent
            // cannot overwrite this one. A cancelled Job cannot be reused, so a new one is
            // assigned below.
            loadJob.cancel()
            loadJob = launch(createExceptionHandler()) {
                // Both requests run at the same time and are only awaited afterwards.
                val dependentProfileDeferred = async {
                    getProfiles.getProfile(
                        dependentId,
                        true
                    )
                } // Profile for dependent
                val patientLinksDeferred = async {
                    getPatientLinks.getPatientLinks(false)
                } // Patient links for the current user

                val selectedDependentProfile = dependentProfileDeferred.await()
                val patientLinks = patientLinksDeferred.await()

                // A set, so several links at one store produce a single store ID.
                val availableDependentStoreIds = hashSetOf<String>()
                patientLinks.filter { !it.isDependent() && it.isActive }.forEach {
                    availableDependentStoreIds.add(it.storeId)
                }

                // Find links that Store Staff has requested
                val ignoreStoreIds = mutableSetOf<String>()
                patientLinks.filter {
                    it.isDependent() && (it.isActive || it.isRegistrationInProgress || it.hasMismatchedData)
                }.forEach {
                    // The dependent ID matches ignoring case, and a link without one never
                    // matches.
                    if (it.userAccountDependentId?.equals(dependentId, ignoreCase = true) == true) {
                        ignoreStoreIds.add(it.storeId) // Skip these as we've already sent a request
                    }
                }

                // The view may have detached while loading, so the result is dropped then.
                if (hasView()) {
                    view.setLoading(false)

                    // Remove from our new link creation list since we've already sent a link request (whether pending, registered, or form mismatch)
                    ignoreStoreIds.forEach {
                        availableDependentStoreIds.remove(it)
                    }
                    // The order comes from a HashSet and is not guaranteed.
                    view.showDependentChoice(
                        currentUser,
                        selectedDependentProfile,
                        availableDependentStoreIds.toList()
                    )
                }
            }
        }
    }


    /**
     * Child of the presenter's job, so cancelling that job also cancels any load in progress,
     * while cancelling this one leaves the parent running.
     */
    private var loadJob: Job = Job(job)
}
