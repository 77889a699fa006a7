/*
 * Wraps a bare email address in an add-notification-email request, sends it through the
 * notification repository and returns the notification email the repository produces.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.NotificationRepository
import ca.lorleria.network.api.data.NotificationEmail
import ca.lorleria.network.api.messages.AddNotificationEmailRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationEmailUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    suspend fun addNotificationEmail(emailAddress: String): NotificationEmail =
        notificationRepository.addNotificationEmail(
            AddNotificationEmailRequest(email = emailAddress)
        )
}
