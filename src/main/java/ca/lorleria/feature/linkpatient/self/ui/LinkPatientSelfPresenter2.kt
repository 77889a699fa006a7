/*
 * Drives the prescription-verification screen when linking a patient. It loads a profile and a set
 * of stores for the view, verifies a prescription number by fetching security questions, and
 * clears a pending store registration when the link is deleted. Searches and verifications each
 * run in their own coroutine job, and a new request of either kind cancels the previous one of
 * that kind. Both coroutines check hasView before touching the view. Their failures go to one
 * shared error handler, which reacts according to the job kind.
 */
package ca.lorleria.feature.linkpatient.self.ui

import ca.lorleria.App
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.common.ui.RequestCodes
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.data.Store
import ca.lorleria.user.UserSession
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.usecase.RegistrationEligibilityUseCase
import ca.lorleria.usecase.StoreUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class LinkPatientSelfPresenter2 @Inject constructor(
        private val getPatientRegistrationEligibility: RegistrationEligibilityUseCase,
        private val getProfiles: GetUserProfileUseCase,
        private val getStores: StoreUseCase,
        private val userManager: UserSession,
) : VerifyPrescriptionContract.VerifyPrescriptionPresenter() {

    /**
     * Both jobs are created as children of the presenter's job, so cancelling that job also stops
     * any search or verification still running.
     */
    private var searchJob: Job = Job(job)
    private var linkJob: Job = Job(job)

    /**
     * Loads the stores in [storeIdList] together with the profile
     *
     * @param searchText profile id; when blank only the first store is shown
     * @param storeIdList ids of the stores to load
     */
    override fun loadStores(searchText: String?, storeIdList: List<String>) {
        view.showLoading(true)
        searchJob.cancel()
        searchJob = launch(createErrorHandler(JobKind.SearchMode)) {
            // The profile and the stores are fetched at the same time, and a failure in either one
            // reaches the SearchMode error handler.
            val profileJob = async { getProfiles.getProfile(searchText, true) }
            val storeJob = async { getStores.searchStoresByIds(storeIdList, true) }
            val profile = profileJob.await()
            val storeList = storeJob.await()
            // The view may have been dropped while the results were awaited, so in that case
            // nothing is shown.
            if (!hasView()) return@launch
            view.showLoading(false)
            if (searchText.isNullOrBlank()) {
                // With a blank id and no stores returned, a generic error toast is shown instead
                // of a store.
                if (storeList.isEmpty()) {
                    ToastHelper.showResToastLength(R.string.common_error, App.appContext)
                } else {
                    view.showStore(storeList[0])
                }
            } else {
                val names = storeList.sortedWith { a, b -> Store.compareStoreName(a, b) }
                view.showStores(profile, names)
            }
        }
    }

    override fun deleteLink() {
        val profile = userManager.currentUser
        // Without a signed-in user, nothing is cleared and the screen stays open.
        if (profile == null) {
            // no profile, return
            return
        }
        GlobalAppState.getInstance().setPendingStoreRegistration(null)
        GlobalAppState.getInstance().setReady(true)
        view.finishWithResult(RequestCodes.REQUEST_CODE_PRIMARY)
    }

    override fun verifyRxNumber(storeId: String, rxNumber: Int, profileId: String?) {
        view.showLoading(true)
        linkJob.cancel()
        linkJob = launch(createErrorHandler(JobKind.LinkMode)) {
            // The security questions are fetched for this profile, so the two calls run one after
            // the other.
            val profile = getProfiles.getProfile(profileId, true)
            val quiz = getPatientRegistrationEligibility.fetchSecurityQuestions(storeId, rxNumber, profile)
            if (!hasView()) return@launch
            view.showLoading(false)
            view.onPrescriptionVerified(storeId, rxNumber, quiz)
        }
    }

    private fun createErrorHandler(kind: JobKind): CoroutineExceptionHandler = CoroutineErrors.createExceptionHandler { _, exception ->
        Timber.e(exception)
        when (kind) {
            is JobKind.SearchMode -> {
                if (hasView()) {
                    view.showLoading(false)
                    ToastHelper.showResToastLength(R.string.common_error, App.appContext)
                }
            }
            is JobKind.LinkMode -> {
                if (hasView()) {
                    view.showLoading(false)
                    // For example, an ApiException with a blank message falls back to the generic
                    // common_error_occurred string, and so does any other exception.
                    val error = when (exception) {
                        is ApiException -> exception.userFacingErrorMessage
                        else -> ""
                    }.let {
                        if (it.isNullOrBlank()) App.appResources.getString(R.string.common_error_occurred) else it
                    }
                    view.showRxNumberError(error)
                }
            }
        }
    }

    override fun onTakeView(v: VerifyPrescriptionContract.VerifyPrescriptionView) {
        // No-op
    }

    override fun onDropView() {
        // No-op
    }

    /**
     * Chooses the error UI the shared handler shows: a toast for searches, or an inline
     * prescription-number error for verifications.
     */
    private sealed class JobKind {
        object SearchMode : JobKind()
        object LinkMode : JobKind()
    }
}
