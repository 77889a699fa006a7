/*
 * Delivery order request for a store, asking for all orders by default.
 */
package ca.lorleria.network.api.messages

data class GetDeliveryOrdersRequest(
    val storeId: String,
    val getAllDeliveryOrders: Boolean = true,
    val maxDeliveryOrderCount: Int = 0
)
