/*
 * Pairs an identifier with the verification code that confirms a notification email.
 */
package ca.lorleria.network.api.messages

data class ConfirmNotificationEmailRequest(
    val id: String,
    val verificationCode: String
)
