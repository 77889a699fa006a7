/*
 * Loads the notification email list into the view and removes one email by id, closing the view
 * once the removal finishes. Each operation keeps at most one running coroutine and cancels the
 * previous one before launching.
 */
package ca.lorleria.feature.settings.notification.email

import ca.lorleria.network.api.data.NotificationEmail
import ca.lorleria.usecase.GetNotificationEmailsUseCase
import ca.lorleria.usecase.NotificationEmailUseCase2
import ca.lorleria.util.CoroutineErrors
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationEmailPresenter @Inject constructor(
    private val emailAddressesUseCase: GetNotificationEmailsUseCase,
    private val removeNotificationEmailUseCase: NotificationEmailUseCase2
) : EmailNotificationsContract2.Presenter() {

    private var loadJob: Job = Job(job)
    private var removeJob: Job = Job(job)

    override fun loadEmails() {
        loadJob.cancel()
        loadJob = launch(CoroutineErrors.createDefaultHandler()) {
            val list = emailAddressesUseCase.getNotificationEmails()

            if (!hasView()) {
                return@launch
            }
            view.showEmails(list)
        }
    }

    override fun unsubscribe(item: NotificationEmail) {
        removeJob.cancel()
        removeJob = launch(CoroutineErrors.createDefaultHandler()) {
            // If the deletion throws, the default handler receives the error and close() is never
            // reached.
            removeNotificationEmailUseCase.deleteEmail(item.id)

            if (!hasView()) {
                return@launch
            }
            view.close()
        }
    }

    override fun onDropView() {
        // no-op
    }

    /**
     * Attaching loads nothing; loadEmails has to be called separately.
     */
    override fun attachView(view: EmailNotificationsContract2.View2) {
        // no-op
    }
}
