/*
 * Drives the screen that confirms an SMS number with a code and can request a new code. Attaching
 * a view shows the number under check. verifyCode confirms the code, marks the global app state
 * ready and closes the screen. resendCode sends a new code and shows a snackbar. Both launch into
 * their own job and replace any call still running. They share one exception handler that maps API
 * error codes to messages. The view is checked after each await because it may be detached by
 * then.
 */
package ca.lorleria.feature.settings.notification.sms

import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.settings.notification.sms.SmsVerificationContract.SmsVerificationPresenter
import ca.lorleria.feature.settings.notification.sms.SmsVerificationContract.SmsVerificationView
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.usecase.ConfirmNotificationEmailUseCase
import ca.lorleria.usecase.SendNotificationUseCase
import ca.lorleria.util.CoroutineErrors
import ca.walmart.pharmacy.R
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Presenter for the screen that verifies the SMS code.
 */
class VerifySmsPresenter
@Inject constructor(
        private val sendSmsVerificationCode: SendNotificationUseCase,
        private val confirmSmsVerificationCode: ConfirmNotificationEmailUseCase,
        @Named("smsId") private val id: String,
        @Named("phoneNumber") private val phoneNumber: String
) : SmsVerificationPresenter() {

    // Starts as a child of the inherited job so the first cancel() has a target; after that it
    // holds the latest resend coroutine.
    private var resendJob: Job = Job(job)

    private var verifyJob: Job = Job(job)

    override fun onTakeView(v: SmsVerificationView) {
        if (hasView()) {
            view.showPhoneNumber(phoneNumber)
        }
    }

    override fun onDropView() {
        // no-op
    }

    override fun verifyCode(code: String) {
        if (hasView()) {
            view.showLoading(true)
        }

        verifyJob.cancel()
        verifyJob = launch(createExceptionHandler()) {

            confirmSmsVerificationCode.confirmNotificationSms(id, code)
            // Set even if the view has detached, so the ready state does not depend on the screen
            // still being shown.
            GlobalAppState.getInstance().isReady = true

            if (!hasView()) {
                return@launch
            }

            view.showLoading(false)
            view.hideError()
            view.closeScreen()
        }

    }

    override fun resendCode() {
        if (hasView()) {
            view.showLoading(true)
        }

        // Cancelling first means a quick second tap cannot end with two snackbars or two loading
        // resets.
        resendJob.cancel()
        resendJob = launch(createExceptionHandler()) {
            sendSmsVerificationCode.sendNotification(id, false)

            if (!hasView()) {
                return@launch
            }

            view.showLoading(false)
            view.hideError()
            view.showResendCodeSnackbar()
        }
    }

    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, throwable ->
            if (hasView()) {
                // A throwable that is not an ApiException casts to null and falls through to the
                // generic message; "DataValidationError" shows the invalid-code message.
                val exception = throwable as? ApiException
                when (exception?.errorCode) {
                    "DataValidationError" -> view.showError(R.string.verify_sms_error_invalid_code)
                    "DataProcessingError" -> view.showError(R.string.verify_sms_error_maximum_attempts_reached)
                    else -> view.showError(R.string.verify_sms_error)
                }

                // Loading is reset only when a view is attached; with no view the error is
                // dropped.
                view.showLoading(false)
            }
        }
    }
}
