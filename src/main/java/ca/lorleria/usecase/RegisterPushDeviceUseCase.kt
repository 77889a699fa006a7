/*
 * Registers this device for push notifications by wrapping its model, name and token in a
 * PushDevice for the repository; callers invoke the class directly as a function.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.NotificationRepository
import ca.lorleria.network.api.data.PushDevice
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegisterPushDeviceUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
){
    suspend operator fun invoke(deviceModel: String, deviceName: String, token: String) {
        val pushDevice = PushDevice(
            deviceModel = deviceModel, deviceName = deviceName, pushNotificationDeviceToken = token
        )
        notificationRepository.registerPushDevice(pushDevice)
    }
}
