/*
 * Request body carrying a single phone number for SMS notifications.
 */
package ca.lorleria.network.api.messages

data class AddNotificationSmsRequest(val phoneNumber: String)
