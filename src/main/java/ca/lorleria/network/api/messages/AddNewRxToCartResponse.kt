/*
 * Cart response with the created order and item ids plus per-file results.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.RxFilesOutput

data class AddNewRxToCartResponse(val orderId: String, val orderItemId: String, val files: List<RxFilesOutput>)
