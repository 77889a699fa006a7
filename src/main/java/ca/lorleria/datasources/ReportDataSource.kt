/*
 * Report storage contract keyed by patient id. The load also takes a refresh flag.
 */
package ca.lorleria.datasources

import app.result.CachedResult
import ca.lorleria.network.api.data.ReportItem

interface ReportDataSource {

    suspend fun clear()

    suspend fun saveReports(patientId: String, reportList: List<ReportItem>)

    suspend fun loadReports(patientId: String, refresh: Boolean): CachedResult<List<ReportItem>>
}
