/*
 * Packs an id and a code into a ConfirmNotificationEmailRequest and hands it to the notification
 * repository's confirmNotificationSms call. The suspend function returns nothing.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.NotificationRepository
import ca.lorleria.network.api.messages.ConfirmNotificationEmailRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfirmNotificationEmailUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
)  {

    suspend fun confirmNotificationSms(
        id: String,
        code: String
    ) {
        notificationRepository.confirmNotificationSms(
            ConfirmNotificationEmailRequest(
                id,
                code
            )
        )
    }
}
