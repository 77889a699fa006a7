/*
 * Wraps a phone number in an AddNotificationSmsRequest, hands it to the notification repository
 * and returns the NotificationSms it yields.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.NotificationRepository
import ca.lorleria.network.api.data.NotificationSms
import ca.lorleria.network.api.messages.AddNotificationSmsRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddNotificationSmsUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    suspend fun addNotificationSms(phoneNumber: String): NotificationSms {
        // No check is made here, so an empty number reaches the repository as is.
        return notificationRepository.addNotificationSms(AddNotificationSmsRequest(phoneNumber))
    }
}
