/*
 * Declares the Retrofit suspend calls for account receivable: making a payment and reading prepay
 * and postpay AR. Each call posts a JSON body to a path under the base URL that the caller
 * supplies.
 */
package ca.lorleria.network.api

import ca.lorleria.network.api.data.AR
import ca.lorleria.network.api.messages.GetPostPayArRequestBody
import ca.lorleria.network.api.messages.GetPrePayArRequestBody
import ca.lorleria.network.api.messages.GetPrePayArResponse
import ca.lorleria.network.api.messages.MakePaymentRequest
import ca.lorleria.network.api.messages.MakePaymentResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface for making Account Receivable calls to the API
 */
interface ArApi {
    @POST("{baseRxUrl}/ar/makePayment")
    suspend fun makePayment(
        @Path("baseRxUrl", encoded = true) url: String,
        @Body makePaymentRequestBody: MakePaymentRequest,
    ): MakePaymentResponse

    @POST("{baseRxUrl}/ar/getPrePayAR")
    suspend fun getPrePayAr(
        @Path("baseRxUrl", encoded = true) url: String,
        @Body prePayArRequestBody: GetPrePayArRequestBody,
    ): GetPrePayArResponse

    /**
     * Unlike the other two calls, this one posts to the plain ar/get path and returns the AR model
     * itself rather than a response wrapper.
     */
    @POST("{baseRxUrl}/ar/get")
    suspend fun getPostPayAr(
        @Path("baseRxUrl", encoded = true) url: String,
        @Body postPayArRequestBody: GetPostPayArRequestBody,
    ): AR
}
