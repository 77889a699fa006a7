/*
 * Request body naming the patient and the consent record to revoke.
 */
package ca.lorleria.network.api.messages

data class RevokePatientConsentRequest(val patConsentId: String, val patientId: String)
