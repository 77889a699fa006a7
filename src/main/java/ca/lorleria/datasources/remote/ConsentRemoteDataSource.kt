/*
 * Serves patient consent data from the remote API: each implemented call switches to the IO
 * dispatcher, calls PatientConsentApi with the base URL from ApiEndpoints.getApiRxUrl(), and
 * either wraps the result in CachedResult or returns it as the API gives it. Only the fetch and
 * document reads of PatientConsentDataSource are implemented, while its save and plain get methods
 * throw UnsupportedOperationException. The class keeps no state beyond the injected API, so calls
 * may come in any order.
 */
package ca.lorleria.datasources.remote

import app.result.CachedResult
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.PatientConsentDataSource
import ca.lorleria.network.api.PatientConsentApi
import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.PatientConsentDocument
import ca.lorleria.network.api.messages.GetPatientConsentRequest
import ca.lorleria.network.api.messages.PerformPatientConsentRequest
import ca.lorleria.network.api.messages.ReinstatePatientConsentRequest
import ca.lorleria.network.api.messages.ReinstatePatientConsentResponse
import ca.lorleria.network.api.messages.RevokePatientConsentRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

@Singleton
class ConsentRemoteDataSource @Inject constructor(private val consentApi: PatientConsentApi) : PatientConsentDataSource {

    /**
     * This source caches nothing, so there is nothing to clear.
     */
    override suspend fun clear() { /* No op */ }

    override suspend fun fetchPatientConsents(request: GetPatientConsentRequest): CachedResult<List<CachedResult<PatientConsent>>> {
        // Moves the network call off the caller's dispatcher so a caller on the main thread does
        // not block.
        return withContext(Dispatchers.IO) {
            val response = consentApi.getPatientConsentList(ApiEndpoints.getApiRxUrl(), request)
            // Each consent gets its own CachedResult, and the list gets an outer one, to fit the
            // nested return type; an empty patConsentList gives an empty wrapped list.
            CachedResult(response.patConsentList.map { CachedResult(it) })
        }
    }

    override suspend fun getPatientConsents(patientId: String): List<PatientConsent> {
        // Any call throws, so callers that need consents by patient id must use another
        // PatientConsentDataSource.
        throw UnsupportedOperationException()
    }

    override suspend fun savePatientConsent(patientId: String, consent: PatientConsent) {
        throw UnsupportedOperationException()
    }

    override suspend fun savePatientConsentDocument(
        patientId: String,
        patConsentId: String,
        document: PatientConsentDocument
    ) {
        throw UnsupportedOperationException()
    }

    override suspend fun savePatientConsents(
        patientId: String,
        consentList: List<PatientConsent>,
        isFullList: Boolean
    ) {
        throw UnsupportedOperationException()
    }

    override suspend fun getPatientConsentDocument(
        patientId: String,
        patConsentId: String
    ): CachedResult<PatientConsentDocument> {
        return withContext(Dispatchers.IO) {
            // The document is fetched by patient id and consent id together, both passed through
            // unchanged.
            val document = consentApi.getPatientConsentDocument(ApiEndpoints.getApiRxUrl(), patientId, patConsentId)
            CachedResult(document)
        }
    }

    /**
     * This is not part of PatientConsentDataSource; it returns the raw Retrofit Response, so the
     * caller must check the status and body.
     */
    suspend fun performConsent(request: PerformPatientConsentRequest): Response<ResponseBody> {
        return withContext(Dispatchers.IO) {
            consentApi.performPatientConsent(ApiEndpoints.getApiRxUrl(), request)
        }
    }

    /**
     * Unlike perform and revoke, this returns the typed response body rather than the raw
     * Response.
     */
    suspend fun reinstateConsent(request: ReinstatePatientConsentRequest): ReinstatePatientConsentResponse {
       return withContext(Dispatchers.IO) {
            consentApi.reinstatePatientConsent(ApiEndpoints.getApiRxUrl(), request)
        }
    }

    /**
     * The raw Response is returned for the caller to inspect, as in performConsent.
     */
    suspend fun revokeConsent(request: RevokePatientConsentRequest): Response<ResponseBody> {
        return withContext(Dispatchers.IO) {
            consentApi.revokePatientConsent(ApiEndpoints.getApiRxUrl(), request)
        }
    }
}
