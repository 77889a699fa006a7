/*
 * Response with the order and item ids created by a refill.
 */
package ca.lorleria.network.api.messages

data class AddRefillToCartResponse(val orderId: String, val orderItemId: String)
