/*
 * Fetches the notification config from the repository and returns only its notificationPreferences
 * list, dropping the rest of the response. Repository exceptions propagate unchanged.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.NotificationRepository
import javax.inject.Inject
import javax.inject.Singleton
import pharmacy.notifications.NotificationPreference

@Singleton
class NotificationPreferenceUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    suspend fun getNotificationPreferenceSchemas(): List<NotificationPreference> {
        val response = notificationRepository.getNotificationConfig()
        return response.notificationPreferences
    }
}
