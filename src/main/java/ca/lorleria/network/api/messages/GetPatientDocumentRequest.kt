/*
 * Request for a patient's documents; by default the id list is null, the all-documents flag is
 * true and the count is zero.
 */
package ca.lorleria.network.api.messages

data class GetPatientDocumentRequest(
    val patientId: String,
    val patDocumentIdList: List<String>? = null,
    val getAllPatDocuments: Boolean = true,
    val maxPatDocumentCount: Int = 0
)
