/*
 * Request body carrying the benefit provider session id to validate.
 */
package ca.lorleria.network.api.messages

data class ValidateBenefitProviderSessionBody(val sessionId: String)
