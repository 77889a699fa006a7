/*
 * Drives the notification-email verification screen by turning resend and confirm events into
 * background requests and feeding loading, resent, error and navigation changes back through the
 * injected reducer. Each request kind keeps its own job, and a new event of that kind cancels the
 * previous one before starting. Failures in either request go to one shared handler that clears
 * loading and flags an error.
 */
package ca.lorleria.feature.settings.notification.email

import androidx.lifecycle.viewModelScope
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.settings.notification.email.NotificationEmailVerificationContract.Change
import ca.lorleria.feature.settings.notification.email.NotificationEmailVerificationContract.Intent2
import ca.lorleria.mvi.MviViewModel
import ca.lorleria.usecase.ConfirmNotificationEmailUseCase2
import ca.lorleria.usecase.SendEmailUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.Event2
import ca.lorleria.util.requireExhaustive
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class EmailVerificationViewModel @Inject constructor(
    private val reducer: NotificationEmailVerificationContract.Reducer,
    private val sendEmailVerificationCode: SendEmailUseCase,
    private val confirmEmailVerificationCode: ConfirmNotificationEmailUseCase2
) : MviViewModel<
        NotificationEmailVerificationContract.State,
        NotificationEmailVerificationContract.Event,
        NotificationEmailVerificationContract.Change,
        NotificationEmailVerificationContract.Intent2
        >(
    NotificationEmailVerificationContract.State.defaultState()
) {

    // Kept per request kind, so resending a code does not cancel a pending confirmation, and the
    // other way round.
    private var confirmJob: Job? = null
    private var sendCodeJob: Job? = null

    override fun createReducer(): NotificationEmailVerificationContract.Reducer = reducer


    override suspend fun handleIntent(
        intent: NotificationEmailVerificationContract.Event,
        state: NotificationEmailVerificationContract.State
    ) {
        when (intent) {
            is NotificationEmailVerificationContract.Event.ResendConfirmation -> {
                // Loading is set before the launch so progress shows at once; the success path and
                // the error handler both clear it.
                emitChange(Change.SetLoading(true))
                // Cancelling an earlier send does not reach the error handler, because
                // cancellation is not reported to a CoroutineExceptionHandler.
                sendCodeJob?.cancel()
                sendCodeJob = viewModelScope.launch(createErrorHandler()) {
                    sendEmailVerificationCode.sendEmail(intent.emailId, false)
                    emitChange(Change.SetLoading(false))
                    emitChange(Change.SetCodeResent(Event2(true)))
                }
            }

            is NotificationEmailVerificationContract.Event.ConfirmCode -> {
                emitChange(Change.SetLoading(true))
                confirmJob?.cancel()
                confirmJob = viewModelScope.launch(createErrorHandler()) {
                    confirmEmailVerificationCode.confirmNotificationEmail(intent.emailId, intent.code)
                    // Reached only if confirmation did not throw, so the app is marked ready
                    // before navigating away.
                    GlobalAppState.getInstance().setReady(true)
                    emitChange(Change.SetLoading(false))
                    navigate(Intent2.EmptyIntent)
                }
            }
        }.requireExhaustive()
    }

    // The changes are emitted from a new coroutine in viewModelScope rather than from inside the
    // failed job.
    private fun createErrorHandler(): CoroutineExceptionHandler =
        CoroutineErrors.createExceptionHandler { _, _ ->
            viewModelScope.launch {
                emitChange(Change.SetLoading(false))
                emitChange(Change.SetError(true))
            }
        }
}
