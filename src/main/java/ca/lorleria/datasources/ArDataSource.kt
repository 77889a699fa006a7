/*
 * Accounts-receivable storage contract. A single AR is kept per patient id and AR lists per store
 * id, and loads return a CachedResult.
 */
package ca.lorleria.datasources

import app.result.CachedResult
import ca.lorleria.network.api.data.AR

interface ArDataSource {

    suspend fun clear()

    suspend fun loadAr(patientId: String): CachedResult<AR>

    suspend fun saveArList(storeId: String, arList: List<AR>)

    suspend fun saveAr(patientId: String, ar: AR)

    /**
     * This is separate from clear, so a caller can drop store lists alone.
     */
    suspend fun clearArList()

    suspend fun loadArList(storeId: String): CachedResult<List<AR>>
}
