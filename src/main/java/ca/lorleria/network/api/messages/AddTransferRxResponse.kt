/*
 * Holds three non-null strings in private fields that other Kotlin code cannot read directly.
 */
package ca.lorleria.network.api.messages

data class AddTransferRxResponse(
    private val orderId: String,
    private val orderItemId: String,
    private val orderSubmitted: String
)
