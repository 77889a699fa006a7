/*
 * Carries payment-card operations to RxApiService, with each call switched to Dispatchers.IO so
 * network work stays off the caller's thread. The read calls return only the card list taken from
 * the response. Cancel, delete and patch hand back the raw Retrofit Response, so the caller has to
 * judge success from its status. The session calls create payment-capture or card-validation
 * sessions. Saving cards locally throws, and clear is a no-op.
 */
package ca.lorleria.datasources.remote

import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.PaymentCardDataSource
import ca.lorleria.network.api.RxApiService
import ca.lorleria.network.api.data.PatchOperation
import ca.lorleria.network.api.data.PaymentCard
import ca.lorleria.network.api.messages.CompleteValidateCardSessionRequestBody
import ca.lorleria.network.api.messages.CompleteValidateCardSessionResponse
import ca.lorleria.network.api.messages.CreatePaymentCaptureSessionRequestBody
import ca.lorleria.network.api.messages.CreatePaymentCaptureSessionResponse
import ca.lorleria.network.api.messages.CreateValidateCardSessionRequestBody
import ca.lorleria.network.api.messages.CreateValidateCardSessionResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class PaymentCardRemoteSource @Inject constructor(
    private val rxApiService: RxApiService
) : PaymentCardDataSource {


    override suspend fun clear() = Unit

    override suspend fun savePaymentCards(paymentCardList: List<PaymentCard>) {
        throw UnsupportedOperationException()
    }

    override suspend fun loadPaymentCards(): List<PaymentCard> = withContext(Dispatchers.IO) {
        rxApiService.getPaymentCards(ApiEndpoints.getApiRxUrl()).paymentCardList
    }

    /**
     * The remote flag is passed unchanged into the request body.
     */
    suspend fun createPaymentCaptureSession(remote: Boolean): CreatePaymentCaptureSessionResponse = withContext(Dispatchers.IO) {
        rxApiService.createPaymentCaptureSession(
            ApiEndpoints.getApiRxUrl(),
            CreatePaymentCaptureSessionRequestBody(remote)
        )
    }

    /**
     * Unlike most calls here, no base URL argument is passed; the order id goes only in the
     * request body.
     */
    suspend fun createCardValidationSession(orderId: String): CreateValidateCardSessionResponse = withContext(Dispatchers.IO) {
        rxApiService.createValidateCardSession(
            requestBody = CreateValidateCardSessionRequestBody(orderId)
        )
    }

    suspend fun completeCardValidation(paymentCardId: String): CompleteValidateCardSessionResponse = withContext(Dispatchers.IO) {
        rxApiService.completeValidateCardSession(
            requestBody = CompleteValidateCardSessionRequestBody()
        )
    }

    /**
     * A Retrofit Response does not throw on an error status, so the caller must check isSuccessful
     * or the status code.
     */
    suspend fun cancelCaptureSession(captureSessionId: String): Response<ResponseBody> = withContext(Dispatchers.IO) {
        rxApiService.cancelCaptureSession(ApiEndpoints.getApiRxUrl(), captureSessionId )
    }

    suspend fun deletePaymentCard(paymentCardId: String): Response<ResponseBody> = withContext(Dispatchers.IO) {
        rxApiService.deletePaymentCard(ApiEndpoints.getApiRxUrl(), paymentCardId)
    }

    /**
     * The PatchOperation entries are sent as given, so their order and content are left to the
     * caller.
     */
    suspend fun patchPaymentCard(paymentCardId: String, changes: List<PatchOperation>): Response<ResponseBody> = withContext(Dispatchers.IO) {
        rxApiService.patchPaymentCard(ApiEndpoints.getApiRxUrl(), paymentCardId, changes)
    }

    /**
     * Fetches only the listed cards and, like loadPaymentCards, returns just the paymentCardList
     * field of the response.
     */
    suspend fun getPaymentCardsByIds(paymentCardIds: List<String>): List<PaymentCard> = withContext(Dispatchers.IO) {
        rxApiService.getPaymentCardsByIds(ApiEndpoints.getApiRxUrl(), paymentCardIds).paymentCardList
    }
}
