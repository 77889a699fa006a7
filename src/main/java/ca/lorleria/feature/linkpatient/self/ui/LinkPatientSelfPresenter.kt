/*
 * Drives the screen that links a patient record to the account: it loads the profile and store,
 * sends a verification code, verifies it, or removes the link, each as a coroutine launched from
 * the presenter. Every action shows loading, cancels any earlier job of the same kind, calls its
 * use cases, and updates the view only if one is still attached. Failures go to an exception
 * handler built for that action, which hides loading and reports the error in its own way.
 * Successful verify and unlink mark the global app state ready.
 */
package ca.lorleria.feature.linkpatient.self.ui

import ca.lorleria.App
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.VerificationCodeRecipient
import ca.lorleria.usecase.DeletePatientUseCase
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.usecase.SendPendingVerificationUseCase
import ca.lorleria.usecase.StoreUseCase
import ca.lorleria.usecase.VerifyPendingRegistrationUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class LinkPatientSelfPresenter @Inject
constructor(
        private val sendPendingRegistrationVerificationCode: SendPendingVerificationUseCase,
        private val verifyPendingRegistration: VerifyPendingRegistrationUseCase,
        private val getProfiles: GetUserProfileUseCase,
        private val getStores: StoreUseCase,
        private val unlinkPatient: DeletePatientUseCase
) : PatientLinkSelfContract.Presenter() {

    // One job per action, each created as a child of the inherited job, so cancelling one action
    // leaves the others running; these initial jobs are replaced on each launch.
    private var loadJob: Job = Job(job)
    private var sendCodeJob: Job = Job(job)
    private var verifyJob: Job = Job(job)
    private var unlinkJob: Job = Job(job)

    override fun onTakeView(view: PatientLinkSelfContract.View2) { }
    override fun onDropView() { }

    override fun verifyCode(patientLink: PatientLink, verificationCode: String) {
        view.hideConfirmCodeError()
        view.setLoadingVisible(true)

        // Cancelling first means a repeated submit discards the earlier attempt, so only the
        // latest result or error reaches the view.
        verifyJob.cancel()
        verifyJob = launch(errorHandler(PatientLinkAction.VerifyCodeAction)) {

            // Store lookup and verification run concurrently; if either throws, the launched
            // coroutine fails and the VerifyCodeAction branch shows the message instead of
            // linking.
            val storeJob = async { getStores.getStore(patientLink.storeId, true) }
            val verifyJob = async {verifyPendingRegistration.verifyPendingRegistration(patientLink.patientId, verificationCode) }

            val storeData = storeJob.await()
            verifyJob.await()

            // The view may have been dropped while awaiting; in that case the result is discarded
            // and loading is not touched.
            if(!hasView()) return@launch // Ensure view is attached, else return.

            view.setLoadingVisible(false)
            // Verify and unlink both set isReady after success; the load and send paths leave it
            // unchanged.
            GlobalAppState.getInstance().isReady = true
            view.onPatientLinked(storeData)
        }
    }

    override fun loadProfileAndStore(patientLink: PatientLink) {
        view.setLoadingVisible(true)
        loadJob.cancel()
        loadJob = launch(errorHandler(PatientLinkAction.LinkStoreAction)) {

            // Both requests start before either is awaited, so the wait is roughly the slower of
            // the two rather than their sum.
            val profileJob = async { getProfiles.getProfile(patientLink.userAccountDependentId, true) }
            val storeJob = async { getStores.getStore(patientLink.storeId, true) }

            val userProfile = profileJob.await()
            val storeData = storeJob.await()

            if(!hasView()) return@launch // Ensure view is attached, else return.
            view.setLoadingVisible(false)
            view.showProfile(userProfile)
            view.showStore(storeData)
        }
    }

    override fun sendVerificationCode(patientLink: PatientLink, recipient: VerificationCodeRecipient) {
        view.hideSendCodeAlerts()
        view.setLoadingVisible(true)

        sendCodeJob.cancel()
        sendCodeJob = launch(errorHandler(PatientLinkAction.SendCodeAction)) {

            sendPendingRegistrationVerificationCode.sendPendingVerification(patientLink.patientId, recipient)

            if(!hasView()) return@launch // Ensure view is attached, else return.

            view.setLoadingVisible(false)
            // The success text is read from resources through the application context, not through
            // the view.
            val verificationCodeSentMessage = App.appContext.getString(R.string.link_patient_verification_code_sent)
            view.showSendCodeResult(true, verificationCodeSentMessage)
        }
    }

    override fun removePatientLink(patientLink: PatientLink) {
        view.setLoadingVisible(true)
        unlinkJob.cancel()
        unlinkJob = launch(errorHandler(PatientLinkAction.UnlinkAction)) {
            unlinkPatient.deletePatientData(patientLink.patientId)
            if(!hasView()) return@launch // Ensure view is attached, else return.
            view.setLoadingVisible(false)
            GlobalAppState.getInstance().isReady = true
            view.close()

        }
    }

    // Builds the handler for one action; every branch checks hasView first, so a failure after the
    // view is dropped is only logged.
    private fun errorHandler(action: PatientLinkAction): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _: CoroutineContext, throwable: Throwable ->
            Timber.e(throwable)
            when (action) {
                is PatientLinkAction.LinkStoreAction -> if(hasView()){
                    view.setLoadingVisible(false)
                    val message = ErrorMessages.getUserFriendlyMessage(throwable)
                    ToastHelper.showMessageLength(message, App.appContext)
                    view.close()
                }
                is PatientLinkAction.SendCodeAction -> if(hasView()) {
                    view.setLoadingVisible(false)
                    val message = ErrorMessages.getUserFriendlyMessage(throwable)
                    view.showSendCodeResult(false, message)
                }
                is PatientLinkAction.VerifyCodeAction -> if(hasView()){
                    view.setLoadingVisible(false)
                    val error = ErrorMessages.getUserFriendlyMessage(throwable)
                    view.showMessage(error)
                }
                is PatientLinkAction.UnlinkAction -> if (hasView()) {
                    view.setLoadingVisible(false)
                    // Only an ApiException supplies its own text; any other throwable, or a null
                    // or blank message, falls back to the generic string, e.g. an IOException
                    // toasts common_error_occurred.
                    val errorMsg = if (throwable is ApiException) throwable.userFacingErrorMessage else ""
                    val message = if (errorMsg.isNullOrBlank()) App.appResources.getString(R.string.common_error_occurred)
                    else errorMsg
                    ToastHelper.showMessageLength(message, App.appContext)
                }
            }
        }
    }

    // Selects which branch of errorHandler runs; the when covers all four objects, so adding one
    // requires a new branch.
    private sealed class PatientLinkAction {
        object LinkStoreAction : PatientLinkAction()
        object SendCodeAction : PatientLinkAction()
        object VerifyCodeAction : PatientLinkAction()
        object UnlinkAction: PatientLinkAction()
    }
}
