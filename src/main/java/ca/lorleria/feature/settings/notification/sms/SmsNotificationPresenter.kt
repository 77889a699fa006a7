/*
 * Loads the SMS notification list and removes a number through two use cases, each run in a
 * coroutine. Each call cancels the previous job of the same kind, so only the latest load or
 * removal finishes. Results reach the view only if one is still attached when the call returns.
 */
package ca.lorleria.feature.settings.notification.sms

import ca.lorleria.network.api.data.NotificationSms
import ca.lorleria.usecase.DismissNotificationUseCase
import ca.lorleria.usecase.GetNotificationSmsListUseCase
import ca.lorleria.util.CoroutineErrors
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SmsNotificationPresenter @Inject constructor(
    private val getNotificationSmsNumbers: GetNotificationSmsListUseCase,
    private val removeNotificationSmsNumber: DismissNotificationUseCase
) : SmsContract.Presenter() {
    /**
     * Job(job) makes each job a child of job, so cancelling job also cancels these.
     */
    private var loadJob: Job = Job(job)
    private var removeJob: Job = Job(job)

    override fun loadSmsList() {
        loadJob.cancel()
        loadJob = launch(CoroutineErrors.createDefaultHandler()) {
            val data = getNotificationSmsNumbers.getNotificationSmsList()
            // The view may detach while the call is suspended.
            if (!hasView()) return@launch
            view.showSmsList(data)
        }
    }

    override fun unsubscribe(item: NotificationSms) {
        removeJob.cancel()
        removeJob = launch(CoroutineErrors.createDefaultHandler()) {
            removeNotificationSmsNumber.dismissNotification(item.id)
            if (!hasView()) return@launch
            // After a successful removal the screen closes rather than reloading the list.
            view.closeScreen()
        }
    }

    override fun attachView(v: SmsContract.View) {}

    override fun onDropView() {}
}
