/*
 * Carries an authentication scheme and a redirect URL as non-null strings.
 */
package ca.lorleria.network.api.messages

data class ValidateBenefitProviderSessionResponse(
    val authenticationScheme: String,
    val redirectUrl: String
)
