/*
 * Serves patient reports by combining a remote data source with a local report cache. Only the
 * report list goes through the cache-or-network helper. Schemas, downloads, deletes and creates go
 * straight to the remote source and never touch the cache.
 */
package ca.lorleria.datasources.repository

import app.result.CachedResult
import ca.lorleria.datasources.cache.ReportCache
import ca.lorleria.datasources.remote.ReportRemoteDataSource
import ca.lorleria.network.api.data.ReportItem
import ca.lorleria.network.api.data.ReportSchemaItem
import ca.lorleria.network.api.messages.CreateReportRequest
import ca.lorleria.network.api.messages.CreateReportResponse
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.Response

@Singleton
class ReportRepository @Inject constructor(
    private val remoteDataSource: ReportRemoteDataSource,
    private val cacheDataSource: ReportCache,
) {
    suspend fun getReports(patientId: String, refresh: Boolean, preferCache: Boolean): CachedResult<List<ReportItem>> {
        // Passes preferCache and three lambdas to fetchMemCacheOrNetwork: a remote loader, a cache
        // loader and a saver. Both loaders receive the same patientId and refresh flag. The saver
        // copies the result's value into a new ArrayList and stores it under patientId.
        return fetchMemCacheOrNetwork(
            preferCache = preferCache,
            {
                remoteDataSource.loadReports(patientId, refresh)
            },
            {
                cacheDataSource.loadReports(patientId, refresh)
            },
            { cacheableList ->
                cacheDataSource.saveReports(patientId, ArrayList(cacheableList.value))
            }
        )
    }

    /**
     * Schemas are fetched remotely on every call, so clearCache has no effect on them.
     */
    suspend fun getReportSchema(patientId: String): CachedResult<List<ReportSchemaItem>> {
        return remoteDataSource.getReportSchemas(patientId)
    }

    suspend fun downloadReport(patientId: String, reportId: String): Response<ResponseBody> {
        return remoteDataSource.downloadReport(patientId, reportId)
    }

    suspend fun deleteReport(patientId: String, reportId: String): Response<ResponseBody> {
        return remoteDataSource.deleteReport(patientId, reportId)
    }

    suspend fun createReport(data: CreateReportRequest): CreateReportResponse {
        return remoteDataSource.createReport(data)
    }

    /**
     * Empties only the report cache; server-side reports stay as they are.
     */
    suspend fun clearCache() {
        cacheDataSource.clear()
    }
}
