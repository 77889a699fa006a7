/*
 * Exposes cart operations over a remote API: loading the cart as a list of orders, adding new,
 * refill and transfer prescriptions, editing, checking out, deleting items, fetching suggested
 * ready dates and uploading item files. Every call switches to Dispatchers.IO and passes
 * ApiEndpoints.getApiRxUrl() as the first argument to the matching CartApi method, so the base URL
 * is read again on each call. Of the OrderDataSource methods, only loading does work: clearing
 * does nothing and saving throws. Nothing here catches errors, so any exception from CartApi
 * reaches the caller.
 */
package ca.lorleria.datasources.remote

import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.OrderDataSource
import ca.lorleria.network.api.CartApi
import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.messages.AddNewRxToCartRequest
import ca.lorleria.network.api.messages.AddNewRxToCartResponse
import ca.lorleria.network.api.messages.AddRefillToCartRequestBody
import ca.lorleria.network.api.messages.AddRefillToCartResponse
import ca.lorleria.network.api.messages.AddTransferRxRequestBody
import ca.lorleria.network.api.messages.AddTransferRxResponse
import ca.lorleria.network.api.messages.CheckoutCartRequestBody
import ca.lorleria.network.api.messages.EditCartItemRequestBody
import ca.lorleria.network.api.messages.EditCartRequestBody
import ca.lorleria.network.api.messages.GetSuggestedReadyDatesResponse
import app.result.CachedResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class CartRemoteDataSource @Inject constructor(
    private val cartApiService: CartApi
) : OrderDataSource {
    /**
     * Empty because this class holds no local state; its only field is the injected API service.
     */
    override suspend fun clear() {
    }

    /**
     * The refresh flag is passed straight to getCartList, and the response's orderList is wrapped
     * in a CachedResult without any filtering.
     */
    override suspend fun loadOrders(refresh: Boolean): CachedResult<List<Order>> =
        withContext(Dispatchers.IO) {
            val response = cartApiService.getCartList(ApiEndpoints.getApiRxUrl(), refresh)
            CachedResult(response.orderList)
        }

    override suspend fun saveOrders(orders: List<Order>) {
        // Callers that treat every OrderDataSource as writable get an
        // UnsupportedOperationException here.
        throw UnsupportedOperationException()
    }

    suspend fun addNewRxToCart(request: AddNewRxToCartRequest): AddNewRxToCartResponse =
        withContext(Dispatchers.IO) {
            cartApiService.addNewRxToCart(ApiEndpoints.getApiRxUrl(), request)
        }

    suspend fun addRefillToCart(body: AddRefillToCartRequestBody): AddRefillToCartResponse =
        withContext(Dispatchers.IO) {
            cartApiService.addRefillToCart(ApiEndpoints.getApiRxUrl(), body)
        }

    suspend fun addTransferRx(body: AddTransferRxRequestBody): AddTransferRxResponse =
        withContext(Dispatchers.IO) {
            cartApiService.addTransferRx(ApiEndpoints.getApiRxUrl(), body)
        }

    /**
     * Returns the raw Retrofit Response, so the caller must check the status code and read or
     * close the body itself.
     */
    suspend fun checkoutCart(body: CheckoutCartRequestBody): Response<ResponseBody> =
        withContext(Dispatchers.IO) {
            cartApiService.checkoutCart(ApiEndpoints.getApiRxUrl(), body)
        }

    suspend fun editCartItem(body: EditCartItemRequestBody): Response<ResponseBody> =
        withContext(Dispatchers.IO) {
            cartApiService.editCartItem(ApiEndpoints.getApiRxUrl(), body)
        }

    suspend fun editCart(body: EditCartRequestBody): Response<ResponseBody> =
        withContext(Dispatchers.IO) {
            cartApiService.editCart(ApiEndpoints.getApiRxUrl(), body)
        }

    /**
     * Both strings are forwarded unchanged in the order shown.
     */
    suspend fun getSuggestedReadyDates(
        orderId: String,
        deliveryRouteType: String,
    ): GetSuggestedReadyDatesResponse = withContext(Dispatchers.IO) {
        cartApiService.getSuggestedReadyDates(
            ApiEndpoints.getApiRxUrl(),
            orderId,
            deliveryRouteType,
        )
    }

    /**
     * Both ids are passed through in the same order.
     */
    suspend fun deleteCartItem(
        orderId: String,
        orderItemId: String
    ): Response<ResponseBody> =
        withContext(Dispatchers.IO) {
            cartApiService.deleteCartItem(
                ApiEndpoints.getApiRxUrl(),
                orderId,
                orderItemId
            )
        }

    /**
     * The three ids and the request body are forwarded unchanged, and the response is typed as a
     * JSONObject rather than a ResponseBody.
     */
    suspend fun uploadItemFile(
        orderId: String,
        orderItemId: String,
        orderFileId: String,
        body: RequestBody
    ): Response<JSONObject> = withContext(Dispatchers.IO) {
        cartApiService.uploadItemFile(
            ApiEndpoints.getApiRxUrl(),
            orderId,
            orderItemId,
            orderFileId,
            body
        )
    }
}
