/*
 * Stores one report list per patient id, replacing any earlier list on save, and returns it
 * wrapped in a CachedResult or throws DataNotAvailableException when the patient has none.
 */
package ca.lorleria.datasources.cache

import app.result.CachedResult
import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.ReportDataSource
import ca.lorleria.network.api.data.ReportItem
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class ReportCache @Inject constructor() : ReportDataSource {
    private val reportLists: ConcurrentHashMap<String,List<ReportItem>> = ConcurrentHashMap()

    override suspend fun saveReports(patientId: String, reportList: List<ReportItem>) {
        synchronized(reportList){
            reportLists.put(patientId, reportList)
        }
    }

    /**
     * The refresh flag is not read here, so the result depends only on what was saved.
     */
    override suspend fun loadReports(patientId: String, refresh: Boolean)
        : CachedResult<List<ReportItem>> = synchronized(reportLists) {

        CachedResult(reportLists[patientId] ?:
            throw DataNotAvailableException())
    }

    override suspend fun clear() {
        synchronized(reportLists) {
            reportLists.clear()
        }
    }
}
