package ca.lorleria.usecase

import ca.lorleria.datasources.repository.NotificationRepository
import javax.inject.Inject
import javax.inject.Singleton

// `sendNotification` asks the notification repository to send the notification with the given id.
@Singleton
class SendNotificationUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository,
) {
    /**
     * onlyIfNotSentRecently is passed unchanged, so any throttling is decided by the repository.
     */
    suspend fun sendNotification(id: String, onlyIfNotSentRecently: Boolean) {
        notificationRepository.resendNotificationSms(id, onlyIfNotSentRecently)
    }
}
