/*
 * Holds the data for one grouped notification tile on the home screen: its type, plus the optional
 * lists that type might use.
 */
package ca.lorleria.feature.home.ui.adapter

import ca.lorleria.feature.delivery.history.OrderUiModel

/**
 * JvmOverloads lets Java callers build it with only the tile type, leaving every list null.
 */
data class GroupedNotificationTileData @JvmOverloads constructor(
    val groupedNotificationTileType: NotificationTileType,
    val profileNames: List<String>? = null,
    val appointmentsList: List<UpcomingAppointment>? = null,
    val transferPrescriptions: List<PendingTransfer>? = null,
    val shippedOrdersList: List<OrderUiModel>? = null
)
