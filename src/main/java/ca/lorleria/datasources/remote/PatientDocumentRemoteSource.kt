/*
 * Serves patient documents from the network side of PatientDocumentDataSource. Fetching calls the
 * API on the IO dispatcher and wraps the result in CachedResult. clear does nothing and saving
 * throws, so this source can be read but not written. buildDocumentUrl gives a direct link to one
 * document under the same base URL.
 */
package ca.lorleria.datasources.remote

import app.result.CachedResult
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.PatientDocumentDataSource
import ca.lorleria.network.api.ApiAuthToken
import ca.lorleria.network.api.data.PatientDocument
import ca.lorleria.network.api.messages.GetPatientDocumentRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PatientDocumentRemoteSource @Inject constructor(
    private val patientDocumentApiService: ApiAuthToken
) : PatientDocumentDataSource {


    override suspend fun clear() {
        return
    }

    override suspend fun savePatientDocuments(
        patientId: String,
        patientDocumentList: List<PatientDocument>,
        isFullList: Boolean
    ) {
        throw UnsupportedOperationException()
    }

    /**
     * Each document is wrapped in its own CachedResult, and the list in an outer one, giving the
     * nested shape the interface's return type requires.
     */
    override suspend fun fetchPatientDocuments(request: GetPatientDocumentRequest): CachedResult<List<CachedResult<PatientDocument>>> = withContext(Dispatchers.IO) {
        val response = patientDocumentApiService.getPatientDocuments(ApiEndpoints.getApiRxUrl(), request)
        CachedResult(response.patDocumentList.map { CachedResult(it) })
    }

    fun buildDocumentUrl(patientId: String, patDocumentId: String): String =
        "${ApiEndpoints.getApiRxUrl()}/patDocument/getDocument?" +
        "patientId=$patientId&patDocumentId=$patDocumentId"


}
