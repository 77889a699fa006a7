/*
 * Saves one account notification preference by pairing its type and value in an AccountRequest and
 * sending it through NotificationRepository.updatePreferences; neither value is checked before it
 * is sent.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.NotificationRepository
import pharmacy.notifications.AccountRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateNotificationPreferenceUseCase @Inject constructor(private val notificationRepository: NotificationRepository) {

    suspend fun updateNotificationPreference(preferenceType: String, preferenceValue: String) {

        val accountPreference = AccountRequest(preferenceType, preferenceValue)
        notificationRepository.updatePreferences(accountPreference)
    }
}
