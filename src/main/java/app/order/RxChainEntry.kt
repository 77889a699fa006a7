/*
 * Pairs one Rx with the chain it came from, plus the patient link, store and profile, and also
 * holds UI state: an optional image, a selection flag and cart details. Construction rejects
 * Rx.NULL. create takes the chain's most recent item, so callers filter out chains where that item
 * is Rx.NULL, as buildRxItems does. Cart state changes only through setCartDetails.
 */
package app.order

import app.result.SharedProfile
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.RxChainItem
import ca.lorleria.network.api.data.RxTransferOutInfo
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.Preconditions
import java.io.Serializable

/**
 * Data structure to group an RxProfile with the chain the Rx belongs to and other related info.
 */
class RxChainEntry(val profile: SharedProfile, val patientLink: PatientLink, val store: Store, rx: Rx, rxChainItem: RxChainItem, val relevancySortOrder: Int): Serializable {

    val rx: Rx
    val rxChainItem: RxChainItem
    /**
     * Not set by the constructor; stays null until assigned.
     */
    var image: ByteArray? = null
    var isSelected: Boolean = false

    //  OrderId
    private var orderId: String = ""
    private var orderItemId: String = ""
    var isInCart: Boolean = false
        private set


    init {
        this.rx = rx
        this.rxChainItem = rxChainItem
        // Runs after both fields are assigned; an Rx.NULL passed in is rejected by this check, so
        // no entry holds it.
        Preconditions.checkArgument(rx != Rx.NULL, "Rx.NULL not allowed here!")
    }

    /**
     * First lookup key of the drug, or null when the drug or its key list is missing, or when the
     * list is empty.
     */
    val imageLookupKey: String?
        get() {
            val imageLookupKeys = rx.drg?.imageLookupKeys
            return if (imageLookupKeys == null) {
                null
            } else if (imageLookupKeys.size == 0) {
                null
            } else {
                imageLookupKeys[0].lookupKey
            }
        }

    fun getOrderId():String {return orderId}

    fun getOrderItemId():String {return orderItemId}

    fun getPatientId(): String {return patientLink.patientId}

    val origRxNum: Int
        get() = rx.origRxNum

    val refillNotifications: String?
        get() = rxChainItem.refillNotifications

    fun getTransferOutInfo(): RxTransferOutInfo? {
        return rxChainItem.transferOutInfo
    }

    fun isInactive(): Boolean {
        return rxChainItem.isInactive
    }


    override fun toString(): String {
        return RxChainEntry::class.java.simpleName +
                "[patientLink=" + patientLink +
                ", store=" + store +
                ", rx=" + rx +
                ", rxChainItem=" + rxChainItem +
                ", relevancySortOrder=" + relevancySortOrder +
                ", inCart=" + isInCart +
                "]"
    }

    /**
     * Sets all three cart fields together; orderId and orderItemId stay empty strings until the
     * first call, so they only carry meaning once this has run.
     */
    fun setCartDetails(isInCart: Boolean, orderId: String, orderItemId: String) {
        this.isInCart = isInCart
        this.orderId = orderId
        this.orderItemId = orderItemId
    }

    companion object Factory {
        /**
         * Build a single [RxChainEntry] from its components.
         */
        @JvmStatic
        fun create(
            profile: SharedProfile,
            patientLink: PatientLink,
            store: Store,
            rxChainItem: RxChainItem
        ): RxChainEntry {
            // May return Rx.NULL, which the constructor rejects.
            val rx = rxChainItem.getMostRecentChainItem()
            return RxChainEntry(
                profile,
                patientLink,
                store,
                rx,
                rxChainItem,
                rxChainItem.relevancySortOrder
            )
        }
    }
}
