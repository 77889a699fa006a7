/*
 * Drives the grant-access flow for the confirm screen. `loadModel` stores the model and publishes
 * the caregiver's name. `onConfirm` starts a coroutine that links the caregiver to the patient
 * through `CaregiverLinkUseCase`. It reports progress, success or a friendly error through
 * `state`. Success, cancel and terms taps are routed to the navigator.
 */
package ca.lorleria.feature.familymanagement.confirmaccess

import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessContract.ConfirmAccessPresenter
import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessContract.ConfirmAccessView
import ca.lorleria.usecase.CaregiverLinkUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.TextFormatUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class GrantAccessPresenter @Inject constructor(
    private val grantCaregiverAccess: CaregiverLinkUseCase
) : ConfirmAccessPresenter() {
    /**
     * `onConfirm` relies on `loadModel` having run first, which the fragment's `onCreate` ensures.
     */
    private lateinit var confirmAccessModel: ConfirmAccessModel

    /**
     * Starts as a child of the inherited `job`, so `grantAccess` can cancel it safely before its
     * first launch.
     */
    private var grantAccessJob: Job = Job(job)

    override fun onCancel() {
        navigator?.navigateToSharedProfiles()
    }

    override fun onConfirm() {
        grantAccess(confirmAccessModel.patientId, confirmAccessModel.caregiverShortToken)
    }

    override fun onTermsClicked() {
        navigator?.navigateToLegal()
    }

    /**
     * Empty because this presenter talks to the view only through `state`, not through view calls.
     */
    override fun onTakeView(view: ConfirmAccessView) {}

    override fun onDropView() {}

    override fun loadModel(model: ConfirmAccessModel) {
        this.confirmAccessModel = model
        // The first and last names are joined through `TextFormatUtils`, with an empty fallback.
        state.message.value = TextFormatUtils.joinNameWithFallback(model.caregiverFirstName, model.caregiverLastName, "")
    }

    private fun grantAccess(patientId: String, shortToken: String) {
        state.loading.value = true
        // Cancelling the previous request means repeated confirm taps leave only the newest link
        // call running.
        grantAccessJob.cancel()
        grantAccessJob = launch(createErrorHandler()) {
            grantCaregiverAccess.linkCaregiver(patientId, shortToken)
            state.loading.value = false
            state.success.value = true
            // Loading is cleared and success is signalled before navigating, so the fragment can
            // announce success while the screen closes.
            navigator?.navigateToSharedProfiles()
        }
    }

    /**
     * The handler given to `launch`: when it runs, it logs the throwable, hides the loading
     * indicator and publishes a user-friendly error message for the fragment to toast.
     */
    private fun createErrorHandler(): CoroutineExceptionHandler = CoroutineErrors.createExceptionHandler { _, throwable ->
        Timber.e(throwable)
        state.loading.value = false
        state.error.value = ErrorMessages.getUserFriendlyMessage(throwable)
    }
}
