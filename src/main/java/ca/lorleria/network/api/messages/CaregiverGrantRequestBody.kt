/*
 * Caregiver grant payload that sends a validateOnly flag alongside the patient ID and caregiver
 * token.
 */
package ca.lorleria.network.api.messages

data class CaregiverGrantRequestBody(
    val patientId: String,
    val caregiverShortToken: String,
    val validateOnly: Boolean
)
