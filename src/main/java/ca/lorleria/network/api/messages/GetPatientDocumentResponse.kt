/*
 * Response that wraps the list of patient documents.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.PatientDocument

data class GetPatientDocumentResponse(
    val patDocumentList: List<PatientDocument>
)
