/*
 * Unregisters a device from push notifications by wrapping its token in a removal request for
 * NotificationRepository.removePushDevice; the singleton keeps no state besides the repository,
 * and errors propagate.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.NotificationRepository
import ca.lorleria.network.api.messages.RemovePushNotificationDeviceRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemovePushNotificationDeviceUseCase @Inject constructor(private val notificationRepository: NotificationRepository) {

    suspend fun removePushNotificationDevice(pushNotificationDeviceToken: String) {

        val request = RemovePushNotificationDeviceRequest(
            pushNotificationDeviceToken = pushNotificationDeviceToken
        )

        notificationRepository.removePushDevice(request)
    }
}
