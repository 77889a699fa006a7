/*
 * Asks the notification repository to resend the email with the given id, passing the recent-send
 * flag through.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.NotificationRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendEmailUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    suspend fun sendEmail(emailId: String, onlyIfNotSentRecently: Boolean) {
        // Nothing is returned, so a failure reaches the caller only as an exception.
        notificationRepository.resendNotificationEmail(
            id = emailId,
            onlyIfNotSentRecently = onlyIfNotSentRecently
        )
    }
}
