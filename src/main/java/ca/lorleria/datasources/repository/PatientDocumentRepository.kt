/*
 * Serves a patient's documents from either a remote source or a local cache, choosing between them
 * through fetchMemCacheOrNetwork with the caller's preferCache flag. The third lambda hands a
 * fetched result to the cache for storage. Document URLs come straight from the remote source, and
 * clearCache empties the cache.
 */
package ca.lorleria.datasources.repository

import ca.lorleria.datasources.cache.PatientDocumentCache
import ca.lorleria.datasources.remote.PatientDocumentRemoteSource
import ca.lorleria.network.api.data.PatientDocument
import ca.lorleria.network.api.messages.GetPatientDocumentRequest
import app.result.CachedResult
import javax.inject.Inject

class PatientDocumentRepository @Inject constructor(
    private val patientDocumentRemoteDataSource: PatientDocumentRemoteSource,
    private val patientDocumentCacheDataSource: PatientDocumentCache
) {

    suspend fun getPatientDocuments(
        request: GetPatientDocumentRequest,
        preferCache: Boolean): CachedResult<List<CachedResult<PatientDocument>>> = fetchMemCacheOrNetwork(
        preferCache,
        {
            patientDocumentRemoteDataSource.fetchPatientDocuments(request)
        },
        {
            patientDocumentCacheDataSource.fetchPatientDocuments(request)
        },
        {
            // Unwraps each inner CachedResult so the cache stores plain PatientDocument values,
            // not their wrappers.
            val documents = it.value.map { cachedResult -> cachedResult.value }
            // Stored under the request's patientId together with its getAllPatDocuments flag.
            patientDocumentCacheDataSource.savePatientDocuments(request.patientId, documents, request.getAllPatDocuments)
        }
    )

    /**
     * Uses only the remote source, so the result does not depend on the cache.
     */
    fun getDocumentUrl(patientId: String, patDocumentId: String) : String {
        return patientDocumentRemoteDataSource.buildDocumentUrl(patientId, patDocumentId)
    }

    suspend fun clearCache() {
        patientDocumentCacheDataSource.clear()
    }

}
