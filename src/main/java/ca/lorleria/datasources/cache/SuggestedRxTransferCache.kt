/*
 * Holds suggested Rx transfer lists per session id in a map guarded by its own lock. Saving
 * replaces the session's entry. Loading wraps the entry in a new CachedResult, or throws
 * DataNotAvailableException when the session has none. Nothing here removes entries, so they last
 * as long as this instance.
 */
package ca.lorleria.datasources.cache

import app.result.CachedResult
import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.SuggestedRxTransferDataSource
import ca.lorleria.network.api.data.SuggestedRxTransferList
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class SuggestedRxTransferCache @Inject constructor() : SuggestedRxTransferDataSource {
    // Key - PatientRxSessionId || Value - SuggestedRxTransferList
    private val transferListsBySession = ConcurrentHashMap<String, List<SuggestedRxTransferList>>()

    /**
     * An empty list is stored as-is and later loads as a hit, not a miss.
     */
    override suspend fun saveSuggestedRxTransfers(
        sessionId: String,
        suggestedRxTransferList: List<SuggestedRxTransferList>
    ) {
        synchronized(transferListsBySession) {
            transferListsBySession[sessionId] = suggestedRxTransferList
        }
    }

    override suspend fun loadSuggestedRxTransfers(sessionId: String): CachedResult<List<SuggestedRxTransferList>> {
        return synchronized(transferListsBySession) {
            transferListsBySession[sessionId]?.let {
                CachedResult(it)
            } ?: throw DataNotAvailableException()
        }
    }
}
