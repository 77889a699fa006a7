/*
 * Contract for suggested prescription transfers keyed by session id. It declares no clear method.
 */
package ca.lorleria.datasources

import app.result.CachedResult
import ca.lorleria.network.api.data.SuggestedRxTransferList

interface SuggestedRxTransferDataSource {
    suspend fun loadSuggestedRxTransfers(sessionId: String): CachedResult<List<SuggestedRxTransferList>>
    suspend fun saveSuggestedRxTransfers(
        sessionId: String,
        suggestedRxTransferList: List<SuggestedRxTransferList>
    )
}
