/*
 * Declares the suspend Retrofit calls for the cart: editing the cart, adding new, refill and
 * transfer entries, uploading a file for an item, listing, checking out, fetching suggested ready
 * dates, and editing or deleting a single item. Each call takes baseRxUrl as an encoded path
 * value, so Retrofit inserts it without escaping and a prefix containing slashes stays intact
 * ahead of the cart path. Calls typed Response<ResponseBody> return the raw response and leave the
 * status check to the caller. Calls typed with a message class return the parsed body and throw on
 * a non-2xx status.
 */
package ca.lorleria.network.api

import ca.lorleria.network.api.messages.AddNewRxToCartRequest
import ca.lorleria.network.api.messages.AddNewRxToCartResponse
import ca.lorleria.network.api.messages.AddRefillToCartRequestBody
import ca.lorleria.network.api.messages.AddRefillToCartResponse
import ca.lorleria.network.api.messages.AddTransferRxRequestBody
import ca.lorleria.network.api.messages.AddTransferRxResponse
import ca.lorleria.network.api.messages.CheckoutCartRequestBody
import ca.lorleria.network.api.messages.EditCartItemRequestBody
import ca.lorleria.network.api.messages.EditCartRequestBody
import ca.lorleria.network.api.messages.GetOrderListResponse
import ca.lorleria.network.api.messages.GetSuggestedReadyDatesResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CartApi {
    @POST("{baseRxUrl}/cart/edit")
    suspend fun editCart(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body body: EditCartRequestBody,
    ): Response<ResponseBody>

    @POST("{baseRxUrl}/cart/addNewRx")
    suspend fun addNewRxToCart(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body body: AddNewRxToCartRequest,
    ): AddNewRxToCartResponse

    @POST("{baseRxUrl}/cart/addRefill")
    suspend fun addRefillToCart(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body bodyRefill: AddRefillToCartRequestBody,
    ): AddRefillToCartResponse

    @POST("{baseRxUrl}/cart/addTransferRx")
    suspend fun addTransferRx(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body body: AddTransferRxRequestBody,
    ): AddTransferRxResponse

    /**
     * The file goes up as the raw request body with an octet-stream content type, so the three ids
     * that place it on an order item travel as query parameters instead.
     */
    @POST("{baseRxUrl}/cart/uploadItemFile")
    @Headers(
        "Content-Type: application/octet-stream",
        "Accept: application/json"
    )
    suspend fun uploadItemFile(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Query("orderId") orderId: String,
        @Query("orderItemId") orderItemId: String,
        @Query("orderItemFileId") orderFileId: String,
        @Body imageRawContent: RequestBody,
    ): Response<JSONObject>

    /**
     * Returns the same response type as the order list call, and refresh is sent as the query text
     * true or false.
     */
    @GET("{baseRxUrl}/cart/list")
    suspend fun getCartList(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Query("refresh") refresh: Boolean,
    ): GetOrderListResponse

    @POST("{baseRxUrl}/cart/checkout")
    suspend fun checkoutCart(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body body: CheckoutCartRequestBody,
    ): Response<ResponseBody>

    @GET("{baseRxUrl}/cart/getSuggestedReadyDates")
    suspend fun getSuggestedReadyDates(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Query("orderId") orderId: String,
        @Query("deliveryRouteType") deliveryRouteType: String,
    ): GetSuggestedReadyDatesResponse

    @POST("{baseRxUrl}/cart/editItem")
    suspend fun editCartItem(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body body: EditCartItemRequestBody,
    ): Response<ResponseBody>

    /**
     * Identifies the item only through the orderId and orderItemId query parameters and sends no
     * request body.
     */
    @POST("{baseRxUrl}/cart/deleteItem")
    suspend fun deleteCartItem(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Query("orderId") orderId: String,
        @Query("orderItemId") orderItemId: String,
    ): Response<ResponseBody>
}
