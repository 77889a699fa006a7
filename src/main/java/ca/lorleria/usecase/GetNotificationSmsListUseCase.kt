/*
 * Loads the notification SMS list from the repository and returns only its items.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.NotificationRepository
import ca.lorleria.network.api.data.NotificationSms
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetNotificationSmsListUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository,
) {
    suspend fun getNotificationSmsList(): List<NotificationSms> {
        // The response wrapper is discarded, and repository errors reach the caller unchanged.
        return notificationRepository.getNotificationSmsList().items
    }
}
