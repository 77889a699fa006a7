/*
 * Declares suspend Retrofit calls that read orders: the order list, delivery orders selected by a
 * posted request body, and one order by id. baseRxUrl goes into the path unescaped, while orderId
 * in getOrder is escaped, so its characters cannot add path segments.
 */
package ca.lorleria.network.api

import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.messages.GetDeliveryOrdersRequest
import ca.lorleria.network.api.messages.GetDeliveryOrdersResponse
import ca.lorleria.network.api.messages.GetOrderListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderApi {
    @GET("{baseRxUrl}/order/list")
    suspend fun getOrderList(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
    ): GetOrderListResponse

    @POST("{baseRxUrl}/deliveryOrder/list")
    suspend fun getDeliveryOrders(
        @Path("baseRxUrl", encoded = true) baseRxUrl: String,
        @Body params: GetDeliveryOrdersRequest,
    ): GetDeliveryOrdersResponse

    @GET("{baseRxUrl}/order/{orderId}")
    suspend fun getOrder(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Path("orderId") orderId: String,
    ): Order
}
