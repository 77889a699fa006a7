/*
 * Exposes the notification emails as a plain list by unwrapping the items of the repository's
 * response, so callers never handle the wrapper object.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.NotificationRepository
import ca.lorleria.network.api.data.NotificationEmail
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetNotificationEmailsUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
)
{
    suspend fun getNotificationEmails(): List<NotificationEmail> = notificationRepository.getNotificationEmailList().items
}
