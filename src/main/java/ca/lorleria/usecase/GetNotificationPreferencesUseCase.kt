/*
 * Loads notification preferences from NotificationRepository and returns only the preferenceList
 * from its response; nothing here catches errors, so they reach the caller.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.NotificationRepository
import ca.lorleria.network.api.data.Preference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetNotificationPreferencesUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) {

    suspend fun getNotificationPreferences(): List<Preference> {

        return notificationRepository.getPreferences().preferenceList
    }
}
