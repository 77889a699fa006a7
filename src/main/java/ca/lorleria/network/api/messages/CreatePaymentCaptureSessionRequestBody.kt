/*
 * Asks for a payment capture session, saying whether to show a remember-card checkbox.
 */
package ca.lorleria.network.api.messages

data class CreatePaymentCaptureSessionRequestBody(
    val showRememberCardCheckbox: Boolean
)
