/*
 * Pairs a consent id with its patient id to reinstate that consent.
 */
package ca.lorleria.network.api.messages

data class ReinstatePatientConsentRequest(
    val patConsentId: String,
    val patientId: String
)
