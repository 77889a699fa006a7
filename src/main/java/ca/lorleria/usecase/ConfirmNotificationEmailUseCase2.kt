/*
 * Confirms a notification email by packing the email id and code into one request and passing it
 * to the repository; the singleton keeps no state beyond that repository.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.NotificationRepository
import ca.lorleria.network.api.messages.ConfirmNotificationEmailRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfirmNotificationEmailUseCase2 @Inject constructor(private val notificationRepository: NotificationRepository) {

    suspend fun confirmNotificationEmail(emailId: String, code: String) {

        val request = ConfirmNotificationEmailRequest(emailId, code)

        notificationRepository.confirmNotificationEmail(request)
    }
}
