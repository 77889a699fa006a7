/*
 * Serves the AR reads of ArDataSource from the network. Each load runs an ArApi call on
 * Dispatchers.IO against the URL from ApiEndpoints.getApiRxUrl() and wraps the result in
 * CachedResult. A patient id goes to the post-pay call and a store id to the pre-pay call. The
 * clear and save operations throw UnsupportedOperationException. makePayment is not part of the
 * interface and hands back the raw response.
 */
package ca.lorleria.datasources.remote

import app.result.CachedResult
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.ArDataSource
import ca.lorleria.network.api.ArApi
import ca.lorleria.network.api.data.AR
import ca.lorleria.network.api.messages.GetPostPayArRequestBody
import ca.lorleria.network.api.messages.GetPrePayArRequestBody
import ca.lorleria.network.api.messages.MakePaymentRequest
import ca.lorleria.network.api.messages.MakePaymentResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArRemoteDataSource @Inject constructor(
    private val arApiService: ArApi
) :
    ArDataSource {
    override suspend fun clear() {
        throw UnsupportedOperationException()
    }
    override suspend fun loadAr(patientId: String): CachedResult<AR> {
        val ar = withContext(Dispatchers.IO) {
            arApiService.getPostPayAr(ApiEndpoints.getApiRxUrl(), GetPostPayArRequestBody(patientId))
        }
        return CachedResult(ar)
    }
    override suspend fun saveArList(storeId: String, arList: List<AR>) {
        throw UnsupportedOperationException()
    }
    override suspend fun saveAr(patientId: String, ar: AR) {
        throw UnsupportedOperationException()
    }

    override suspend fun clearArList() {
        throw UnsupportedOperationException()
    }
    override suspend fun loadArList(storeId: String): CachedResult<List<AR>> {
        val arList = withContext(Dispatchers.IO) {
            arApiService.getPrePayAr(ApiEndpoints.getApiRxUrl(), GetPrePayArRequestBody(storeId))
        }
        // The pre-pay response holds the list in a field, so only its arList is wrapped. loadAr
        // instead wraps the whole post-pay response.
        return CachedResult(arList.arList)
    }

    suspend fun makePayment(request: MakePaymentRequest): MakePaymentResponse {
        return withContext(Dispatchers.IO) {
            arApiService.makePayment(ApiEndpoints.getApiRxUrl(), request)
        }
    }
}
