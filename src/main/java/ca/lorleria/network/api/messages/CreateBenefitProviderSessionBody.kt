/*
 * Request payload naming a patient, a benefit provider and a redirect URL for a new session.
 */
package ca.lorleria.network.api.messages

data class CreateBenefitProviderSessionBody(
    val patientId: String,
    val benefitProviderName: String,
    val redirectUrl: String
)
