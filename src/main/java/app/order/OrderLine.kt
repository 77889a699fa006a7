/*
 * Ties one order item to its store, profile, optional patient and owning order. Equality and
 * hashing rest only on the store id and order item id, so the profile, patient and order never
 * affect a line's identity.
 */
package app.order

import app.result.SharedProfile
import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.data.OrderItem
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.Store

import java.io.Serializable
import java.util.Objects

abstract class OrderLine(
    val store: Store,
    val profile: SharedProfile,
    val patient: Patient?,
    val orderItem: OrderItem,
    order: Order
) : Serializable {

    /**
     * Mutable and set from the constructor argument in init, so OrderViewBundle can swap in a
     * newer order object without changing the line's identity.
     */
    var order: Order

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The runtime classes must match exactly, so lines of different subclasses are never equal
        // even when their ids match.
        if (null == other || this.javaClass != other.javaClass) {
            return false
        }
        val orderLine = other as OrderLine
        // Both ids are compared ignoring case.
        return (store.storeId.equals(
            orderLine.store.storeId,
            ignoreCase = true
        ) && orderItem.orderItemId.equals(
            orderLine.orderItem.orderItemId,
            ignoreCase = true
        ))
    }

    override fun hashCode(): Int {
        return Objects.hash(store.storeId, orderItem.orderItemId)
    }

    override fun toString(): String {
        return this.javaClass.simpleName + " {" +
                ", store=" + store +
                ", orderItem=" + orderItem +
                ", forOrder=" + order +
                "}"
    }

    init {
        this.order = order
    }
}
