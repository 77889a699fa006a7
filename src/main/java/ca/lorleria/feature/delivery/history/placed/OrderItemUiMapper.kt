/*
 * Converts a network OrderItem into the UI model by copying six fields, leaving storeName at its
 * null default.
 */
package ca.lorleria.feature.delivery.history.placed

import ca.lorleria.network.api.data.OrderItem

internal fun OrderItem.toOrderItemUiModel(): OrderItemUIModel {
    return OrderItemUIModel(
        description = description,
        patientId = patientId,
        itemType = itemType,
        refillability = refillability,
        origRxNum = origRxNum,
        storeId = storeId
    )
}
