/*
 * Wraps a single order ID as the cart checkout payload.
 */
package ca.lorleria.network.api.messages

data class CheckoutCartRequestBody (
    val orderId: String,
)
