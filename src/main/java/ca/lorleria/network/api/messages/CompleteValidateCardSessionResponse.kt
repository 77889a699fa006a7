/*
 * Carries a success flag and a redirect URL for a completed card validation session.
 */
package ca.lorleria.network.api.messages

data class CompleteValidateCardSessionResponse(
    val isSuccessful: Boolean,
    val redirectUrl: String
)
