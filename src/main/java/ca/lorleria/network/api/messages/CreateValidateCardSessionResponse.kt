/*
 * Returns the URL to open, plus the session identifier that goes with it.
 */
package ca.lorleria.network.api.messages

data class CreateValidateCardSessionResponse(
    val url: String,
    val sessionId: String,
)
