/*
 * Declares suspend Retrofit calls for patient consents: listing them from a posted request,
 * fetching one consent document by patient and consent ids, and reinstating, revoking or
 * performing a consent. As in the other API interfaces, baseRxUrl is an encoded path value
 * inserted without escaping. Reinstate returns a parsed response, while revoke and perform return
 * the raw response, so their callers read the HTTP status to learn whether the change was
 * accepted.
 */
package ca.lorleria.network.api

import ca.lorleria.network.api.data.PatientConsentDocument
import ca.lorleria.network.api.messages.GetPatientConsentRequest
import ca.lorleria.network.api.messages.GetPatientConsentResponse
import ca.lorleria.network.api.messages.PerformPatientConsentRequest
import ca.lorleria.network.api.messages.ReinstatePatientConsentRequest
import ca.lorleria.network.api.messages.ReinstatePatientConsentResponse
import ca.lorleria.network.api.messages.RevokePatientConsentRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PatientConsentApi {
    @POST("{baseRxUrl}/consent/list")
    suspend fun getPatientConsentList(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body request: GetPatientConsentRequest,
    ): GetPatientConsentResponse

    /**
     * Unlike the other consent calls this one is a GET, so both ids go in the query string rather
     * than in a request body.
     */
    @GET("{baseRxUrl}/consent/getDocument")
    suspend fun getPatientConsentDocument(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Query("patientId") patientId: String,
        @Query("patConsentId") patConsentId: String,
    ): PatientConsentDocument

    @POST("{baseRxUrl}/consent/reinstate")
    suspend fun reinstatePatientConsent(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body data: ReinstatePatientConsentRequest,
    ): ReinstatePatientConsentResponse

    @POST("{baseRxUrl}/consent/revoke")
    suspend fun revokePatientConsent(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body data: RevokePatientConsentRequest,
    ): Response<ResponseBody>

    @POST("{baseRxUrl}/consent/perform")
    suspend fun performPatientConsent(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body data: PerformPatientConsentRequest,
    ): Response<ResponseBody>
}
