/*
 * Deletes the SMS notification with the given id through the repository and returns whatever that
 * suspend call returns.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.NotificationRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DismissNotificationUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    suspend fun dismissNotification(id: String) = notificationRepository.deleteNotificationSms(id)

}
