/*
 * Deletes the patient data behind a pending patient link and reports the outcome to the
 * linking-error view. Each request cancels the previous one and shows loading. On success, it
 * marks the global app state ready and then calls onDone. On failure, it clears loading and shows
 * either the API's message or a generic fallback.
 */
package ca.lorleria.feature.linkpatient.common.ui

import ca.lorleria.App
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.usecase.DeletePatientUseCase
import ca.lorleria.util.CoroutineErrors
import ca.walmart.pharmacy.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class UnlinkPatientPresenter @Inject constructor(
    private val unlinkPatient: DeletePatientUseCase
) : PatientLinkingErrorContract.PatientLinkingErrorPresenter() {

    /**
     * Child of parentJob. It is replaced on each request, so only the latest deletion reports
     * back.
     */
    private var unlinkJob: Job = Job(parentJob)

    override fun onTakeView(v: PatientLinkingErrorContract.PatientLinkingErrorView) {
        // Do nothing.
    }

    override fun onDropView() {
        // Do nothing.
    }

    override fun handlePatientLink(pendingPatientLink: PatientLink) {
        view.setLoading(true)
        unlinkJob.cancel()
        unlinkJob = launch(createErrorHandler()) {
            unlinkPatient.deletePatientData(pendingPatientLink.patientId)
            if (!hasView()) return@launch
            view.setLoading(false)
            // Readiness is set only while a view is attached, after the deletion has succeeded.
            GlobalAppState.getInstance().setReady(true)
            view.onDone()
        }
    }

    private fun createErrorHandler(): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, exception ->
            if (hasView()) {
                view.setLoading(false)
                // Exceptions that are not ApiException, and API messages that are blank, both fall
                // back to the generic error string.
                val subtitle = (exception as? ApiException)?.userFacingErrorMessage ?: ""
                view.showError(subtitle.ifBlank { App.appResources.getString(R.string.common_error_occurred) })
            }
        }
    }
}
