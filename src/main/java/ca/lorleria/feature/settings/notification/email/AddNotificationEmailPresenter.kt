/*
 * Checks an email address typed by the user, adds it as a notification email, then reads the
 * stored addresses back to return the matching entry's id, address and confirmation flag to the
 * view. A failed check or any coroutine failure shows error text and hides the loading indicator.
 * Only one add request runs at a time, because each new valid submission cancels the previous job.
 */
package ca.lorleria.feature.settings.notification.email

import android.util.Patterns
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.usecase.GetNotificationEmailsUseCase
import ca.lorleria.usecase.NotificationEmailUseCase
import ca.lorleria.util.CoroutineErrors
import ca.walmart.pharmacy.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class AddNotificationEmailPresenter @Inject constructor(
    private val addNotificationEmailAddress: NotificationEmailUseCase,
    private val getNotificationEmailAddresses: GetNotificationEmailsUseCase
) : AddEmailContract.Presenter() {

    /**
     * Starts as a child of parentJob so the first cancel has a job to act on; each valid
     * submission replaces it.
     */
    private var emailJob: Job = Job(parentJob)

    override fun submitEmail(email: String?) {
        if (hasView())
            view.setLoadingVisible(true)

        if (email.isNullOrBlank()) {
            view.setLoadingVisible(false)
            view.setErrorText(true, R.string.notification_email_add_missing_email_error)
        } else if (!isValidEmail(email)) {
            view.setLoadingVisible(false)
            view.setErrorText(true, R.string.notification_email_add_invalid_email_error)
        } else {
            // -1 is passed as the message id while the error is hidden.
            view.setErrorText(false, -1)

            // Cancelling first keeps an older request from later calling returnEmail with a stale
            // address.
            emailJob.cancel()
            emailJob = launch(exceptionHandler()) {
                addNotificationEmailAddress.addNotificationEmail(email)
                // The global ready flag is set once the add returns, before the lookup.
                GlobalAppState.getInstance().isReady = true

                // The match ignores case; if no stored entry matches, first throws and the job
                // ends without calling returnEmail.
                getNotificationEmailAddresses.getNotificationEmails().first {
                    it.email.equals(email, true)
                }.also { notificationEmail ->
                    if (hasView()) {
                        view.setLoadingVisible(false)
                        view.returnEmail(
                            notificationEmail.id,
                            notificationEmail.email,
                            notificationEmail.emailConfirmed
                        )
                    }
                }
            }
        }
    }

    override fun onTakeView(view: AddEmailContract.View2) { }

    override fun onDropView() {}

    /**
     * Every failure, including a failed add or lookup, is logged and shown with the invalid-email
     * message.
     */
    private fun exceptionHandler(): CoroutineExceptionHandler = CoroutineErrors.createExceptionHandler { _, e ->
        Timber.e(e)
        if (hasView()) {
            view.setErrorText(true, R.string.notification_email_add_invalid_email_error)
            view.setLoadingVisible(false)
        }
    }

    private fun isValidEmail(email: String?): Boolean {
        return !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
