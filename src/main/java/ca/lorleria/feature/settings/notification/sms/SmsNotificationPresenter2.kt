/*
 * Presenter for the SMS notification settings screen. Each public action shows loading, cancels
 * its own previous coroutine and launches a new one that calls a use case, then updates the view
 * only if it is still attached. Four separate Job fields let each action restart without
 * cancelling the others. loadSmsList and onToggleChanged pass the fetched numbers to
 * applyEnabledState, which fetches the preferences again to decide whether the warning card shows.
 * Failures go to a shared handler that logs them and hides loading.
 */
package ca.lorleria.feature.settings.notification.sms

import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.network.api.data.NotificationSms
import ca.lorleria.usecase.GetNotificationPreferencesUseCase
import ca.lorleria.usecase.GetNotificationSmsListUseCase
import ca.lorleria.usecase.SendNotificationUseCase
import ca.lorleria.usecase.UpdateNotificationPreferenceUseCase
import ca.lorleria.util.CoroutineErrors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class SmsNotificationPresenter2 @Inject constructor(
    private val getNotificationSmsNumbers: GetNotificationSmsListUseCase,
    private val updateNotificationPreference: UpdateNotificationPreferenceUseCase,
    private val getNotificationPreferences: GetNotificationPreferencesUseCase,
    private val sendSmsVerificationCode: SendNotificationUseCase) : SmsNotificationsContract.SmsNotificationsPresenter() {

    /**
     * Each field starts as an idle child of job, so the first cancel() in its action needs no null
     * check.
     */
    private var numbersJob: Job = Job(job)
    private var toggleJob: Job = Job(job)
    private var preferencesJob: Job = Job(job)
    private var resendJob: Job = Job(job)

    override fun loadSmsList() {
        if (hasView()) view.showLoading(true)
        numbersJob.cancel()
        numbersJob = launch(createExceptionHandler()) {
            val numbers = getNotificationSmsNumbers.getNotificationSmsList()
            // If the view detached during the fetch, every view update is skipped.
            if (!hasView()) return@launch
            view.showLoading(false)
            view.showSmsList(numbers)
            applyEnabledState(numbers)
        }
    }

    override fun loadNotificationStatus() {
        if (hasView()) view.showLoading(true)
        preferencesJob.cancel()
        preferencesJob = launch(createExceptionHandler()) {
            val preferences = getNotificationPreferences.getNotificationPreferences()
            if (!hasView()) return@launch
            preferences.forEach {
                // The match here is case-sensitive, unlike the case-insensitive match in
                // applyEnabledState; if several entries match, the view gets one call for each.
                if (it.preferenceType == "Notifications.EnableSmsNotifications") {
                    // String.toBoolean() is true only for "true" in any letter case, so "TRUE"
                    // gives true and "yes" or "1" gives false.
                    val enabled = it.preferenceValue.toBoolean()
                    view.setNotificationsEnabled(enabled)
                }
            }
            view.showLoading(false)
        }
    }

    override fun unsubscribe(item: NotificationSms) {
        if (hasView()) view.showLoading(true)
        resendJob.cancel()
        resendJob = launch(createExceptionHandler()) {
            // The view check comes before the send, so nothing is sent if the view is already gone
            // when the coroutine starts.
            if (!hasView()) return@launch
            sendSmsVerificationCode.sendNotification(item.id, true)
            view.showLoading(false)
            view.navigateToVerification(item)
        }
    }

    override fun onToggleChanged(enabled: Boolean) {
        if (hasView()) view.showLoading(true)
        toggleJob.cancel()
        toggleJob = launch(createExceptionHandler()) {
            updateNotificationPreference.updateNotificationPreference("Notifications.EnableSmsNotifications", enabled.toString())
            // Runs once the update returns without throwing, even if the view has since detached;
            // a failed update skips it.
            GlobalAppState.getInstance().setReady(true)
            if (!hasView()) return@launch
            val numbers = getNotificationSmsNumbers.getNotificationSmsList()
            applyEnabledState(numbers)
            view.showLoading(false)
        }
    }

    private suspend fun applyEnabledState(notificationSms: List<NotificationSms>) {
        val preferences = getNotificationPreferences.getNotificationPreferences()
        val toggle = preferences.firstOrNull { it.preferenceType.equals("Notifications.EnableSmsNotifications", ignoreCase = true) }
        val toggleStatus = toggle?.getValue()
        val unconfirmedList = notificationSms.filter { !it.phoneNumberConfirmed }
        // For example, a value of "True" with one unconfirmed number shows the card, while a
        // missing preference hides it.
        if (toggleStatus != null && toggleStatus.equals("true", ignoreCase = true)) {
            // SMS Notifications is turned on, so verification is only enabled if there are unconfirmed numbers.
            view.showWarningCard(unconfirmedList.isNotEmpty())
        } else {
            // SMS Notifications is turned off (or not set), so verification is always disabled.
            view.showWarningCard(false)
        }
    }

    /**
     * A fresh handler is created for each launch; it logs the error and hides loading if a view is
     * attached.
     */
    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, e ->
            Timber.e(e)
            if (hasView()) view.showLoading(false)
        }
    }

    override fun onDropView() {
        // Nothing to release
    }

    override fun onViewAttached(v: SmsNotificationsContract.SmsNotificationsView) {
        // Nothing to set up
    }
}
