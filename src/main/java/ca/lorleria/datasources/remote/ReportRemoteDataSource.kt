/*
 * Fetches, creates, downloads and deletes patient reports over the network through the injected
 * reportApiService, serving as a ReportDataSource. Each call switches to Dispatchers.IO and passes
 * the base URL, which is read from ApiEndpoints.getApiRxUrl() on every call. List results are
 * wrapped in CachedResult, while download and delete return the raw Retrofit Response. No state is
 * kept, so calls need no order.
 */
package ca.lorleria.datasources.remote

import app.result.CachedResult
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.ReportDataSource
import ca.lorleria.network.api.ApiRetryConfig
import ca.lorleria.network.api.data.ReportItem
import ca.lorleria.network.api.data.ReportSchemaItem
import ca.lorleria.network.api.messages.CreateReportRequest
import ca.lorleria.network.api.messages.CreateReportResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class ReportRemoteDataSource @Inject constructor(
    private val reportApiService: ApiRetryConfig
) : ReportDataSource {

    /**
     * No local data is held, so clearing does nothing and is harmless to call.
     */
    override suspend fun clear() {
        // Nothing to clear
    }

    override suspend fun saveReports(patientId: String, reportList: List<ReportItem>) {
        // Saving is not supported here, so any caller that saves through this source gets
        // UnsupportedOperationException.
        throw UnsupportedOperationException()
    }

    override suspend fun loadReports(patientId: String, refresh: Boolean): CachedResult<List<ReportItem>> {
        // The service call runs on the IO dispatcher, and refresh is passed through unchanged.
        val response = withContext(Dispatchers.IO) {
            reportApiService.getReports(ApiEndpoints.getApiRxUrl(), patientId, refresh)
        }
        return CachedResult(response.patReportList)
    }

    @Throws(Exception::class)
    suspend fun getReportSchemas(patientId: String): CachedResult<List<ReportSchemaItem>> {
        val response = withContext(Dispatchers.IO) {
            reportApiService.getReportSchemas(ApiEndpoints.getApiRxUrl(), patientId)
        }
        return CachedResult(response.reportSchemas)
    }

    suspend fun createReport(request: CreateReportRequest): CreateReportResponse {
        return withContext(Dispatchers.IO) {
            reportApiService.createReport(ApiEndpoints.getApiRxUrl(), request)
        }
    }

    /**
     * The raw Response is returned, so callers must check the status and read the body themselves.
     */
    suspend fun downloadReport(patientId: String, reportId: String): Response<ResponseBody> {
        return withContext(Dispatchers.IO) {
            reportApiService.downloadReport(ApiEndpoints.getApiRxUrl(), patientId, reportId)
        }
    }

    suspend fun deleteReport(patientId: String, reportId: String): Response<ResponseBody> {
        return withContext(Dispatchers.IO) {
            reportApiService.deleteReport(ApiEndpoints.getApiRxUrl(), patientId, reportId)
        }
    }
}
