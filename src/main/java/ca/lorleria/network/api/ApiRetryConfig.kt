/*
 * Declares suspend Retrofit endpoints for patient reports: creating one from a request body,
 * deleting one, listing them, fetching report schemas and streaming a report document. Every call
 * takes the base URL as an encoded path segment, so the caller chooses the host on each call.
 */
package ca.lorleria.network.api

import ca.lorleria.network.api.data.ReportList
import ca.lorleria.network.api.data.ReportSchemaList
import ca.lorleria.network.api.messages.CreateReportRequest
import ca.lorleria.network.api.messages.CreateReportResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface ApiRetryConfig {

	/**
	 * The rx base URL is inserted unencoded in front of the endpoint path.
	 */
	@POST("{baseRxUrl}/reports/create")
	suspend fun createReport(
		@Path(encoded = true, value = "baseRxUrl") baseRxUrl: String,
		@Body data: CreateReportRequest
	): CreateReportResponse

	/**
	 * Identifiers travel as query parameters even though this is a POST. The raw Response is
	 * returned, so a non-2xx status does not throw and the caller must check it.
	 */
	@POST("{baseRxUrl}/reports/delete")
	suspend fun deleteReport(
		@Path(encoded = true, value = "baseRxUrl") baseRxUrl: String,
		@Query("patientId") patientId: String,
		@Query("reportId") reportId: String
	): Response<ResponseBody>

	@GET("{baseRxUrl}/reports/getReportSchema")
	suspend fun getReportSchemas(
		@Path(encoded = true, value = "baseRxUrl") baseRxUrl: String,
		@Query("patientId") patientId: String,
	): ReportSchemaList

	/**
	 * The refresh flag is sent in the query string as true or false.
	 */
	@GET("{baseRxUrl}/reports/list")
	suspend fun getReports(
		@Path(encoded = true, value = "baseRxUrl") baseRxUrl: String,
		@Query("patientId") patientId: String,
		@Query("refresh") refresh: Boolean
	): ReportList

	@Streaming
	@GET("{baseRxUrl}/reports/getDocument")
	suspend fun downloadReport(
		@Path(encoded = true, value = "baseRxUrl") baseRxUrl: String,
		@Query("patientId") patientId: String,
		@Query("reportId") reportId: String
	): Response<ResponseBody>
}
