/*
 * Request for a patient's consents; by default the id list is null, the all-consents flag is true
 * and the count is zero.
 */
package ca.lorleria.network.api.messages

data class GetPatientConsentRequest(
    val patientId: String,
    val patConsentIdList: List<String>? = null,
    val getAllPatConsents: Boolean = true,
    val maxPatConsentCount: Int = 0
)
