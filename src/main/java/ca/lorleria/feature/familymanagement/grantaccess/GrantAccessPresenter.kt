/*
 * Checks a caregiver access code for a patient and, once the code is accepted, opens the
 * confirmation screen with the caregiver's name. A scanned code is written into the code text
 * state. submitCode rejects blank input and then runs the use case in a coroutine. Any failure
 * goes to exceptionHandler, which turns API error codes into inline errors or a toast.
 */
package ca.lorleria.feature.familymanagement.grantaccess

import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessModel
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.usecase.CaregiverGrantUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.getUserFriendlyMessage
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The GrantAccessPresenter validates a caregiver access code for a patient and
 * navigates to the access confirmation once the code is accepted.
 */
class GrantAccessPresenter
@Inject constructor(private val validateCaregiverAccess: CaregiverGrantUseCase):
    GrantAccessContract.GrantAccessPresenterBase() {

    // This job is a child of the presenter's job, so cancelling that parent also cancels any grant
    // request still in flight.
    private var grantJob: Job = Job(job)

    override fun onCodeScanned(scannedCode: String) {
        state.codeText.value = scannedCode
    }

    override fun onScanRequested() {
        navigator?.startScan()
    }

    override fun onDropView() {

    }

    override fun onTakeView(v: GrantAccessContract.GrantAccessView) {

    }

    override fun submitCode(patientId: String, code: String) {
        // Blank input such as "  " shows an inline error and never reaches the use case.
        if (code.isBlank()) {
            state.errorRes.setValue(R.string.grant_access_page_invalid_code)
        } else {
            state.errorRes.setValue(null)
            submitGrant(patientId, code)
        }
    }

    private fun submitGrant(patientId: String, code: String) {
        state.loading.value = true
        // The previous request is cancelled first, so only the latest submission can navigate or
        // report an error.
        grantJob.cancel()
        grantJob = launch(exceptionHandler()) {
            val grantResponse = validateCaregiverAccess.validateCaregiverAccess(patientId, code)
            state.loading.value = false
            val bundledPatientInfo = ConfirmAccessModel(grantResponse.caregiverFirstName, grantResponse.caregiverLastName, code, patientId)
            navigator?.showConfirmAccess(bundledPatientInfo)
        }
    }

    private fun exceptionHandler(): CoroutineExceptionHandler = CoroutineErrors.createExceptionHandler { _, ex ->
        Timber.e(ex)

        // Only these two API error codes get an inline message; every other failure becomes a
        // toast.
        if (ex is ApiException && ex.errorCode == "NotFound") {
            state.errorRes.setValue(R.string.grant_access_page_code_does_not_match_patient)
        } else if (ex is ApiException && ex.errorCode == "ServiceTemporarilyUnavailable") {
            state.errorRes.setValue(R.string.grant_access_page_pharmacy_offline)
        } else {
            state.toastMessage.value = getUserFriendlyMessage(ex)
        }

        // Loading is reset here because the reset on the success path is skipped when the call
        // throws.
        state.loading.value = false
    }

}
