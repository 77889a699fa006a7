/*
 * Holds the consent id that comes back from reinstating a patient consent.
 */
package ca.lorleria.network.api.messages

data class ReinstatePatientConsentResponse(
    val patConsentId: String
)
