/*
 * Bundles one order with its store, optional payment card and order lines. Construction checks
 * that the card and store ids match the order's, ignoring case. Setting a new order pushes it into
 * the matching lines.
 */
package app.order

import app.result.SharedProfile
import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PaymentCard
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.ProfileMatcher

import java.io.Serializable

class OrderViewBundle(
    private var _order: Order,
    val store: Store,
    val orderItems: List<OrderLine>,
    val paymentCard: PaymentCard?,
    val supportsCounsellingOnPatientsBehalf: Boolean,
    val supportsOnlinePayments: Boolean
) : Serializable {

    init {
        if (paymentCard != null) {
            // Throws IllegalStateException when a card is given and its id differs from the
            // order's card id; with no card, the order's card id is not checked.
            check(paymentCard.paymentCardId.equals(this.order.paymentCardId, ignoreCase = true)) { "invalid payment card id" }
        }
        check(this.order.storeId.equals(store.storeId, ignoreCase = true)) { "invalid store id" }
    }

    var order: Order
        get() = _order
        set(value) {
            _order = value
            // The loop runs after _order is assigned, so order is already the new value here. A
            // line is updated only when its current order id equals the new order's id, ignoring
            // case; lines of other orders keep their own.
            for (orderItem in orderItems) {
                if (orderItem.order.orderId.equals(
                        order.orderId,
                        ignoreCase = true
                    )
                ) {
                    orderItem.order = _order
                }
            }
        }

    fun findPatient(profile: SharedProfile): Patient? {
        // Returns the patient of the first profile-matched line that is not a pseudo profile, has
        // a patient and has a profile equal to the argument; returns null if no line qualifies.
        for (line in getItemsForProfile(profile)) {
            //preliminary checks, skip false matches
            if (line.profile.isPseudoProfile) {
                continue  //pseudo
            }
            if (line.patient == null) {
                continue  //no patient
            }
            if (line.profile != profile) {
                continue  //profile mismatch
            }
            return line.patient
        }
        return null
    }

    fun getItemsForProfile(profile: SharedProfile): List<OrderLine> {
        val orderItemsByProfile =
            orderItems.groupBy { it.profile }//preserves order
        val filteredOrderItemsByProfile =
            orderItemsByProfile.filter { profileGroup -> ProfileMatcher.isSameProfile(profileGroup.key, profile) }
        val filteredOrderItemsByProfileWithMatchedProfiles =
            filteredOrderItemsByProfile.flatMap { profileGroup -> profileGroup.value }
        return filteredOrderItemsByProfileWithMatchedProfiles
    }

    val profiles: List<SharedProfile>
        get() {
            val orderItemsByProfile =
                orderItems.groupBy { it.profile }//preserves order
                    .keys
            // Distinct profiles in first-appearance order, then ordered by ProfileMatcher.
            return ProfileMatcher.sortProfileIdentities(orderItemsByProfile)
        }

    override fun toString(): String {
        return "OrderViewBundle{" +
                "orderItems=" + orderItems +
                ", store=" + store +
                ", order=" + order +
                '}'
    }
}
