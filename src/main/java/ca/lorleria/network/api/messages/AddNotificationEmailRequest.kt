/*
 * Request body carrying a single email address for notifications.
 */
package ca.lorleria.network.api.messages

data class AddNotificationEmailRequest(val email: String)
