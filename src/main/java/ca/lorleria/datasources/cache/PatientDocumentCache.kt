/*
 * Caches patient documents per patient and answers document requests from memory, throwing
 * DataNotAvailableException whenever the cache cannot answer in full. savePatientDocuments fills
 * the per-patient map, replacing it for a full list and merging into it for a partial one.
 * fetchPatientDocuments reads it back under the same documentLists lock.
 */
package ca.lorleria.datasources.cache

import app.result.CachedResult
import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.PatientDocumentDataSource
import ca.lorleria.network.api.data.PatientDocument
import ca.lorleria.network.api.messages.GetPatientDocumentRequest
import org.threeten.bp.LocalDateTime
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject


class PatientDocumentCache @Inject constructor() : PatientDocumentDataSource {

    /**
     * Per patient: documents by patDocumentId, each stamped with its save time, and whether the
     * set came from a full list.
     */
    private val documentLists: ConcurrentHashMap<String,CachedListResponse<PatientDocument>> = ConcurrentHashMap()

    @Throws(DataNotAvailableException::class)
    override suspend fun fetchPatientDocuments(request: GetPatientDocumentRequest)
            : CachedResult<List<CachedResult<PatientDocument>>> = synchronized(documentLists) {

        val listResponse = documentLists[request.patientId]
                ?: throw DataNotAvailableException()

        val result =
                if (request.getAllPatDocuments) {
                    // Returning everything needs a full list, because after only partial saves the
                    // cache cannot tell whether documents are missing.
                    if (listResponse.isFullList)
                        listResponse.data.values.toList()
                    else
                        throw DataNotAvailableException()
                } else {
                    val list = request.patDocumentIdList
                            ?: throw IllegalArgumentException("patDocumentIdList not specified when NOT getting all patient document")
                    mutableListOf<CachedResult<PatientDocument>>().apply {
                        // Ids are looked up in request order, and the first missing one fails the
                        // call; for example, ids [a, b] with only a cached throw.
                        list.forEach {
                            add(
                                    listResponse.data[it]
                                            ?: throw DataNotAvailableException()
                            )
                        }
                    }
                }

        // Timestamp of the first cached entry, or now if there is none
        CachedResult(result, true, result.firstOrNull()?.timestamp ?: LocalDateTime.now(), null)
    }

    override suspend fun savePatientDocuments(patientId: String,
                                              patientDocumentList: List<PatientDocument>,
                                              isFullList: Boolean) {
        synchronized(documentLists) {
            var existingConsentCache = documentLists[patientId]
            // A full save discards older entries, while a partial save adds to or overwrites
            // entries in the current map, which keeps its earlier isFullList value.
            if (existingConsentCache == null || isFullList) {
                existingConsentCache = CachedListResponse(HashMap(), isFullList)
                documentLists[patientId] = existingConsentCache
            }
            patientDocumentList.forEach {
                existingConsentCache.data[it.patDocumentId] =
                        CachedResult(it, true, LocalDateTime.now(), null)
            }
        }
    }

    override suspend fun clear() {
        synchronized(documentLists) {
            documentLists.clear()
        }
    }

    private data class CachedListResponse<T> (
            val data : HashMap<String, CachedResult<T>>,
            val isFullList : Boolean
    )
}
