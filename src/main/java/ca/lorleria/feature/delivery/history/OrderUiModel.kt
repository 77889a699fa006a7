/*
 * Single history row for a placed or delivery order; the mappers set order for the first and
 * deliveryOrderDetails for the second.
 */
package ca.lorleria.feature.delivery.history

import ca.lorleria.network.api.data.Order
import ca.lorleria.usecase.DeliveryOrderUseCase
import org.threeten.bp.LocalDateTime
import java.io.Serializable

data class OrderUiModel(
    val orderNumber: String,
    var storeName: String? = null,
    var orderDate: LocalDateTime? = null,
    var deliveryOrderDetails: DeliveryOrderUseCase.DeliveryOrderDetail? = null,
    var order: Order? = null
) : Serializable
