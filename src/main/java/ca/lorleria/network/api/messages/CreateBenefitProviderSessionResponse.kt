/*
 * Holds the new session's identifier and its authentication scheme, kept as a plain string.
 */
package ca.lorleria.network.api.messages

data class CreateBenefitProviderSessionResponse(
    val sessionId: String,
    val authenticationScheme: String
)
