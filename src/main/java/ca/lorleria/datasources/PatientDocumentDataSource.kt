/*
 * Patient document contract. Each document in a fetched list is itself wrapped in a CachedResult,
 * so callers handle one outer result and one per item.
 */
package ca.lorleria.datasources

import app.result.CachedResult
import ca.lorleria.network.api.data.PatientDocument
import ca.lorleria.network.api.messages.GetPatientDocumentRequest

interface PatientDocumentDataSource {

    suspend fun clear()

    suspend fun fetchPatientDocuments(request: GetPatientDocumentRequest): CachedResult<List<CachedResult<PatientDocument>>>

    /**
     * The isFullList flag tells the implementation whether the list is the complete set for the
     * patient.
     */
    suspend fun savePatientDocuments(patientId: String, patientDocumentList: List<PatientDocument>, isFullList: Boolean)

}
