/*
 * Order line that also carries an optional Rx. Equality and hashing come from the parent order's
 * ID alone, not from the Rx or the order item.
 */
package app.order

import app.result.SharedProfile
import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.data.OrderItem
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.Store
import java.util.Objects

/**
 * An order line associated with an Rx.
 */
class OrderRxItem(store: Store, profile: SharedProfile, patient: Patient?, orderItem: OrderItem, order: Order, private val rx: Rx?) : OrderLine(store, profile, patient, orderItem, order) {

    fun getRx(): Rx? {
        return rx
    }

    override fun toString(): String {
        return OrderRxItem::class.java.simpleName + "[rx=" + rx +
        ", store=" + store +
                ", orderItem=" + orderItem +
                ", order=" + order +
                "]"    }

    /**
     * Lines compare equal when their orders share an ID, so several lines of one order collapse
     * into a single entry when used as set members or map keys.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || obj.javaClass != OrderRxItem::class.java) {
            return false
        }
        val other = obj as OrderRxItem?

        // Two entries are "equal" if their order's IDs are equal.
        return order.orderId == other!!.order.orderId
    }

    /**
     * Hashes the same single field that equals compares, so equal lines always land in the same
     * bucket.
     */
    override fun hashCode(): Int {
        return Objects.hash(order.orderId)
    }
}
