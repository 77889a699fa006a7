/*
 * Response body wrapping a list of notification email entries.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.NotificationEmail

data class GetNotificationEmailListResponse(
    val items: List<NotificationEmail>
)
