/*
 * Response body wrapping a list of notification SMS entries.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.NotificationSms

data class GetNotificationSmsListResponse(
    val items: List<NotificationSms>
)
