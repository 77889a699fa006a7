/*
 * Response body wrapping the list of orders in one field.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.Order

data class GetOrderListResponse(
    val orderList: List<Order>
)
