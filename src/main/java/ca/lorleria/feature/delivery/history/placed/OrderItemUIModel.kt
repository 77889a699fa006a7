/*
 * Holds one order item's display fields; storeName is mutable and stays null unless set.
 */
package ca.lorleria.feature.delivery.history.placed

data class OrderItemUIModel(
    val description: String,
    val patientId: String?,
    val itemType: String,
    val refillability: String,
    val origRxNum: Int,
    val storeId: String,
    var storeName: String? = null
)

typealias OrderItemUiModel = OrderItemUIModel
