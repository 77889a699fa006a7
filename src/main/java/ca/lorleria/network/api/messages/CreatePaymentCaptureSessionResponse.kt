/*
 * Returns the created capture session's identifier together with its capture URL.
 */
package ca.lorleria.network.api.messages

data class CreatePaymentCaptureSessionResponse(
    val sessionId: String,
    val captureUrl: String
)
