/*
 * Maps placed orders and delivery order details to OrderUiModel rows, parsing each date string as
 * a local date-time in the store's time zone and keeping the source object on the row.
 */
package ca.lorleria.feature.delivery.history

import ca.lorleria.network.api.data.Order
import ca.lorleria.usecase.DeliveryOrderUseCase
import ca.lorleria.util.DateTimeParser
import org.threeten.bp.ZoneId

/**
 * Requires a non-null storeOrderReference; the history presenter drops orders whose reference is
 * null or empty before calling this.
 */
fun Order.toOrderUiModel(storeTimeZone: String?): OrderUiModel {
    return OrderUiModel(
        orderNumber = this.storeOrderReference!!,
        orderDate = DateTimeParser.parseLocalDateTime(
            this.orderDateTime,
            ZoneId.of(storeTimeZone)
        )
    ).apply {
        order = this@toOrderUiModel
    }
}

fun DeliveryOrderUseCase.DeliveryOrderDetail.toDeliveryUiModel(): OrderUiModel {
    return OrderUiModel(this.deliveryOrder.deliveryOrderNumber, this.store.name).apply {
        // Received date wins over shipped date; with neither, orderDate stays null.
        if (!this@toDeliveryUiModel.deliveryOrder.dateReceived.isNullOrEmpty()) {
            this.orderDate = DateTimeParser.parseLocalDateTime(
                this@toDeliveryUiModel.deliveryOrder.dateReceived!!,
                ZoneId.of(this@toDeliveryUiModel.store.getTimeZone())
            )
        } else if (!this@toDeliveryUiModel.deliveryOrder.dateShipped.isNullOrEmpty()) {
            this.orderDate = DateTimeParser.parseLocalDateTime(
                deliveryOrder.dateShipped!!,
                ZoneId.of(store.getTimeZone())
            )
        }
        deliveryOrderDetails = this@toDeliveryUiModel
    }
}
