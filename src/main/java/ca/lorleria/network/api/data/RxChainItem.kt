/*
 * Groups one prescription chain: its Rx records, its attributes and the numbers of the original
 * and most recent Rx. Lookups scan rxList linearly by rxNum. Equality and hashing use origRxNum
 * alone, so two items with the same original number are treated as the same key in sets and maps.
 */
package ca.lorleria.network.api.data

import ca.lorleria.util.Preconditions
import java.io.Serializable
import java.util.Objects

data class RxChainItem(
    val origRxNum: Int?,
    val mostRecentRxNum: Int?,
    val isInactive: Boolean,
    val rxList: List<Rx>,
    val rxAttributeList: List<RxAttribute>,
    val hasRxDetails: Boolean,
    val relevancySortOrder: Int,
    val transferOutInfo: RxTransferOutInfo?,
    val refillNotifications: String?
) : Serializable {

    companion object {
        /**
         * Copies every field unchanged except hasRxDetails, which is forced to true; RxDetail
         * checks that flag.
         */
        @JvmStatic
        fun withDetails(item: RxChainItem): RxChainItem =
            RxChainItem(
                item.origRxNum,
                item.mostRecentRxNum,
                item.isInactive,
                item.rxList,
                item.rxAttributeList,
                true,
                item.relevancySortOrder,
                item.transferOutInfo,
                item.refillNotifications
            )
    }

    // Chain items are identified by their original Rx number only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return if (other == null || RxChainItem::class.java != other::class.java) {
            false
        } else origRxNum == (other as RxChainItem).origRxNum
    }

    fun getCustomDrugName(): String? {
        // Only the first CustomDrugName attribute counts; with none, the result is null.
        val list = RxAttribute.queryByType(rxAttributeList, "CustomDrugName")
        return if (list.isNotEmpty()) {
            list[0].attributeValue
        } else {
            null
        }
    }

    fun getMostRecentChainItem(): Rx {
        if (rxList.isNotEmpty()) {
            for (rx in rxList) {
                // When mostRecentRxNum is null, no element can match, so the loop falls through to
                // Rx.NULL.
                mostRecentRxNum?.let {
                    if (it == rx.rxNum) return rx
                }
            }
        }
        return Rx.NULL
    }

    fun getMostRecentRx(): Rx = getRx(mostRecentRxNum!!).also { Preconditions.checkNotNull(it) }!!

    fun getRx(rxNum: Int): Rx? {
        if (rxList.isNotEmpty()) {
            for (rx in rxList) {
                if (rxNum == rx.rxNum) {
                    return rx
                }
            }
        }
        return null
    }

    /**
     * Hashes the same single field that equals compares, so equal items land in the same bucket.
     */
    override fun hashCode(): Int = Objects.hash(origRxNum)

}
