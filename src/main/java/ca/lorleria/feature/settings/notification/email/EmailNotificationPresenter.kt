/*
 * Drives an email notification settings screen. Each user action launches a coroutine that calls a
 * use case and then updates the attached view. Each action keeps its own Job and cancels the
 * previous one before launching again, so a repeat of one action replaces the earlier run, while
 * different actions can run at the same time. After emails load or the toggle is saved,
 * applyEmailAddresses fetches preferences again to decide whether the unconfirmed-address warning
 * shows.
 */
package ca.lorleria.feature.settings.notification.email

import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.settings.notification.email.EmailNotificationsContract.EmailNotificationsPresenter
import ca.lorleria.feature.settings.notification.email.EmailNotificationsContract.EmailNotificationsView
import ca.lorleria.network.api.data.NotificationEmail
import ca.lorleria.network.api.data.Preference
import ca.lorleria.usecase.GetNotificationEmailsUseCase
import ca.lorleria.usecase.GetNotificationPreferencesUseCase
import ca.lorleria.usecase.SendEmailUseCase
import ca.lorleria.usecase.UpdateNotificationPreferenceUseCase
import ca.lorleria.util.CoroutineErrors
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class EmailNotificationPresenter @Inject constructor(
    private val sendEmailVerificationCode: SendEmailUseCase,
    private val getNotificationEmailAddresses: GetNotificationEmailsUseCase,
    private val getNotificationPreferences: GetNotificationPreferencesUseCase,
    private val updateNotificationPreference: UpdateNotificationPreferenceUseCase,
) : EmailNotificationsPresenter() {

    /**
     * Each field starts as a child of the inherited job, so the first cancel() has a target; every
     * launch replaces it.
     */
    private var loadEmailsJob: Job = Job(job)
    private var refreshJob: Job = Job(job)
    private var toggleJob: Job = Job(job)
    private var resendJob: Job = Job(job)

    /**
     * A fresh handler is built per launch. It logs the failure and hides the loading indicator so
     * a failed call does not leave it spinning.
     */
    private fun createErrorHandler() =
        CoroutineErrors.createExceptionHandler { _, e ->
            Timber.e(e)
            if (hasView()) {
                view.setLoadingVisible(false)
            }
        }

    override fun loadEmails() {
        if (hasView()) {
            view.setLoadingVisible(true)
        }
        loadEmailsJob.cancel()
        loadEmailsJob = launch(createErrorHandler()) {
            val emails = getNotificationEmailAddresses.getNotificationEmails()
            // The view may have been detached while the fetch was suspended, so results are
            // dropped rather than touching a missing view.
            if (!hasView()) {
                return@launch
            }

            view.setLoadingVisible(false)
            view.showEmails(emails)
            applyEmailAddresses(emails)
        }
    }

    override fun saveEnabled(enabled: Boolean) {
        if (hasView()) {
            view.setLoadingVisible(true)
        }

        toggleJob.cancel()
        toggleJob = launch(createErrorHandler()) {
            // The preference value is stored as the string "true" or "false".
            updateNotificationPreference.updateNotificationPreference(
                "Notifications.EnableEmailNotifications",
                enabled.toString()
            )

            if (!hasView()) {
                return@launch
            }

            // Reached only when the update returned without throwing and the view is still
            // attached.
            GlobalAppState.getInstance().setReady(true)

            // Emails are fetched again only to recompute the warning for the new toggle state; the
            // list shown on screen is not refreshed.
            val emails = getNotificationEmailAddresses.getNotificationEmails()
            applyEmailAddresses(emails)

            view.setLoadingVisible(false)
        }
    }

    // Shown only while email notifications are enabled and some address is still unconfirmed.
    private suspend fun applyEmailAddresses(notificationEmails: List<NotificationEmail>) {
        val preferences = getNotificationPreferences.getNotificationPreferences()
        val enabled = Preference.isPreferenceEnabled(
            preferences,
            "Notifications.EnableEmailNotifications"
        )

        // On an empty list, any returns false, so no address means no warning.
        val hasUnconfirmedEmail = notificationEmails.any { !it.emailConfirmed }

        // Comparing with true treats any result other than true, such as null, as disabled, which
        // hides the warning card.
        if (enabled == true) {
            view.setWarningVisible(hasUnconfirmedEmail)
        } else {
            view.setWarningVisible(false)
        }
    }

    override fun onViewReady() {
        if (hasView()) {
            view.setLoadingVisible(true)
        }
        refreshJob.cancel()
        refreshJob = launch(createErrorHandler()) {
            val preferences = getNotificationPreferences.getNotificationPreferences()
            if (!hasView()) {
                return@launch
            }

            // Only the EnableEmailNotifications entry affects the view. If it appears twice, the
            // last one wins; if it is absent, the switch is left as it was.
            for (notificationPreference in preferences) {
                when (notificationPreference.preferenceType) {
                    "Notifications.EnableEmailNotifications" -> {
                        // toBoolean matches "true" ignoring case, so "TRUE" gives true and any
                        // other value, such as "1", gives false.
                        val enabled = notificationPreference.preferenceValue.toBoolean()
                        view.setNotificationsEnabled(enabled)
                    }
                }
            }
            view.setLoadingVisible(false)
        }
    }

    override fun requestVerification(item: NotificationEmail) {
        if (hasView()) {
            view.setLoadingVisible(true)
        }
        resendJob.cancel()
        resendJob = launch(createErrorHandler()) {
            // Checked before sending, so no email goes out once the view is gone.
            if (!hasView()) {
                return@launch
            }

            sendEmailVerificationCode.sendEmail(item.id, true)

            view.setLoadingVisible(false)
            view.openVerificationScreen(item)
        }
    }

    override fun onDropView() {
    }

    override fun attachView(v: EmailNotificationsView) {
    }
}
