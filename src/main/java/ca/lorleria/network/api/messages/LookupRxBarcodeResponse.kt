/*
 * Pairs an integer Rx number with a store id string.
 */
package ca.lorleria.network.api.messages

data class LookupRxBarcodeResponse(
    val rxNum: Int,
    val storeId: String
)
