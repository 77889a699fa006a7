/*
 * Deletes one notification email by its ID by delegating to the notification repository; callers
 * get no result back.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.NotificationRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationEmailUseCase2 @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    suspend fun deleteEmail(emailId: String) {
        notificationRepository.deleteNotificationEmail(emailId)
    }
}
