/*
 * Holds one pharmacy order as a serializable data class and adds helpers for display and checkout
 * decisions. Two orders are equal, and hash alike, when they share the same orderId, whatever else
 * differs. The earliest-ready-date getters take a delivery route found with
 * getAvailableDeliveryRoute and use its values, or fall back to the order's own private fields
 * when no route is given. getFormattedRelativeMinutesFromNow splits a minute count into hours and
 * minutes and passes them to getPluralResource for a localized pickup phrase. The companion
 * gathers pending transfer items across many orders.
 */
package ca.lorleria.network.api.data

import android.content.res.Resources
import ca.lorleria.util.Preconditions
import ca.lorleria.util.StringUtils
import ca.walmart.pharmacy.R
import java.io.Serializable
import java.math.BigDecimal
import java.util.Objects

data class Order(
    val orderId: String,
    val storeId: String,
    val items: List<OrderItem>,
    val availableDeliveryRouteTypes: List<DeliveryRouteTypeInfo>,
    val availableDeliveryRoutes: List<DeliveryRouteInfo>,
    val comment: String,
    val deliveryRouteType: String,
    val deliveryRouteTypeText: String,
    val isValid: Boolean,
    val orderDateTime: String,
    val orderStatus: String,
    val orderStatusText: String,
    val submissionErrorType: String,
    val submissionErrorTypeText: String,
    val readyDateAbsoluteDate: String,
    val readyDateRelativeMinutesFromNow: Int,
    val readyDateType: String,
    val noPromisedReadyDate: Boolean,
    val isDeliverToSpecified: Boolean,
    val deliverToPatientId: String,
    val deliverToStorePatAddId: String,
    val deliverToCompanyName: String,
    val deliverToCustomAddress: Boolean,
    val deliverToAddress1: String,
    val deliverToAddress2: String,
    val deliverToCity: String,
    val deliverToProv: String,
    val deliverToPostalCode: String,
    val deliverToCountry: String,
    val deliverToComment: String,
    val deliverToPhoneNumber: String,
    val autoPaymentMaxAmount: BigDecimal,
    val paymentType: String,
    val paymentTypeText: String,
    val paymentCardId: String,
    val isPaymentSpecified: Boolean,
    val storeOrderReference: String,
    val eligibleForBackgroundCheckout: Boolean,
    private val earliestReadyDateAbsoluteDate: String,
    private val earliestReadyDateRelativeMinutesFromNow: Int,
    private val earliestReadyDateType: String,
    private val earliestReadyDateValidUntil: String,
    private val useDeliverToCustomAddressInFuture: Boolean,
    private val cardPresenceVerification: String
) : Serializable {
    // Picks one string resource per hours/minutes combination, for example hours=1, minutes=0
    // gives cart_pickup_in_1_hour and hours=3, minutes=20 gives
    // cart_pickup_in_x_hours_and_y_minutes with 3 and 20.
    private fun getPluralResource(hours: Int, minutes: Int, resources: Resources): String {
        val message: String
        if (hours == 0 && minutes == 0) {
            //Handle case when order is ready now
            message = resources.getString(R.string.cart_pickup_now)
        } else if (hours == 0 && minutes > 0) {
            //Handle case when order is ready in minutes
            message = if (minutes == 1)
                resources.getString(R.string.cart_pickup_in_one_minute)
            else {
                resources.getString(R.string.cart_pickup_in_x_minutes, minutes)
            }
        } else if (hours > 0 && minutes == 0) {
            //Handle case when an order is ready in hours with no minutes remainder.
            message = if (hours == 1) {
                resources.getString(R.string.cart_pickup_in_1_hour)
            } else {
                resources.getString(R.string.cart_pickup_in_x_hours, hours)
            }
        } else if (hours > 0 && minutes > 0) {
            //Handle the most standard case when an order is read in hours and minutes
            message = if (hours == 1) {
                resources.getString(R.string.cart_pickup_in_1_hour_and_minutes, minutes)
            } else {
                resources.getString(R.string.cart_pickup_in_x_hours_and_y_minutes, hours, minutes)
            }
        } else {
            // Reached only when a value is negative, such as hours=0 and minutes=-5, so callers
            // get an empty string instead of a phrase.
            message = ""
        }
        return message
    }

    // Orders are identified by their id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val order = other as Order
        // Only the id is compared, so two copies of the same order with different statuses or
        // items count as equal; hashCode below uses the same single field to stay consistent.
        return orderId == order.orderId
    }

    // Linear, case-insensitive search that returns the first route whose type matches, or null
    // when none matches or the list is empty.
    fun getAvailableDeliveryRoute(routeType: String): DeliveryRouteInfo? {
        Preconditions.checkNotNull(routeType)
        for (deliveryRouteInfo in availableDeliveryRoutes) {
            if (deliveryRouteInfo.routeType.equals(routeType, ignoreCase = true)) {
                return deliveryRouteInfo
            }
        }
        return null
    }

    fun getEffectiveEarliestReadyDateAbsoluteDate(deliveryRouteInfo: DeliveryRouteInfo?): String? {
        // A null route means the order-level earliest date is used.
        return if (deliveryRouteInfo == null) earliestReadyDateAbsoluteDate else deliveryRouteInfo.earliestReadyDateAbsoluteDate
    }

    fun getEffectiveEarliestReadyDateRelativeMinutesFromNow(deliveryRouteInfo: DeliveryRouteInfo?): Int {
        return if (deliveryRouteInfo != null) {
            deliveryRouteInfo.earliestReadyDateRelativeMinutesFromNow
        } else {
            earliestReadyDateRelativeMinutesFromNow
        }
    }

    fun getFormattedRelativeMinutesFromNow(
        readyDateMinutes: Int,
        resources: Resources
    ): String {
        //Check to see if there is an hours component
        val hours: Int = readyDateMinutes / 60
        // Example: 125 minutes gives hours=2 and minutes=5; 45 minutes gives hours=0 and stays in
        // this branch; a negative count also lands here and yields an empty string.
        val message: String = if (readyDateMinutes < 60) {
            //No hours component
            getPluralResource(0, readyDateMinutes, resources)
        } else {
            //There is an hours component
            val minutes = readyDateMinutes % 60
            // Both branches pass the same values, since minutes is already 0 in the first; 60
            // minutes becomes the one-hour phrase.
            if (minutes == 0) {
                getPluralResource(hours, 0, resources)
            } else {
                getPluralResource(hours, minutes, resources)
            }
        }
        return message
    }

    fun getEffectiveEarliestReadyDateType(deliveryRouteInfo: DeliveryRouteInfo?): String {
        // Falls back to the order-level type both when no route is given and when the route
        // carries no type of its own.
        return if (deliveryRouteInfo != null && deliveryRouteInfo.earliestReadyDateType != null) {
            deliveryRouteInfo.earliestReadyDateType
        } else {
            earliestReadyDateType
        }
    }

    fun hasError(): Boolean {
        // An order counts as failed if the server reported any non-blank submission error type or
        // marked it invalid, either alone being enough.
        return !StringUtils.isBlank(submissionErrorType) || !isValid
    }

    fun hasGuestRefills(): Boolean {
        for (item in items) {
            // An item with a null or empty patient id counts as a guest refill; the first such
            // item ends the scan.
            if (item.patientId == null || item.patientId.isEmpty()) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return Objects.hash(orderId)
    }

    fun requiresCardPresenceVerification(): Boolean {
        // The literal is the receiver, so a null or differently worded value gives false rather
        // than throwing.
        return "Required".equals(
            cardPresenceVerification,
            ignoreCase = true
        )
    }

    companion object {
        // Collects all pending transfer prescription items across the given orders
        fun pendingTransferList(orders: List<Order>): List<OrderItem> {
            // Items of every order are flattened first, keeping order-then-item sequence, and
            // filtered afterwards.
            val allOrderItems: MutableList<OrderItem?> = ArrayList()
            for (order in orders) {
                allOrderItems.addAll(
                    order.items
                )
            }
            val pendingTransfers: MutableList<OrderItem> = ArrayList()
            for (orderItem in allOrderItems) {
                // An item qualifies only when its type is TransferRx and its status is Pending,
                // both compared without case.
                if (orderItem!!.itemType.equals(
                        "TransferRx",
                        ignoreCase = true
                    ) && orderItem.status.equals(
                        "Pending",
                        ignoreCase = true
                    )
                ) {
                    pendingTransfers.add(orderItem)
                }
            }
            return pendingTransfers
        }
    }
}
