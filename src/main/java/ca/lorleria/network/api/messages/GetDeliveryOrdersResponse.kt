/*
 * Response body wrapping a list of delivery orders.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.DeliveryOrder

data class GetDeliveryOrdersResponse(
    val deliveryOrderList: List<DeliveryOrder>
)
