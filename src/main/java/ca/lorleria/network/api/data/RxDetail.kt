/*
 * Wraps a chain item that must carry details. The hasRxDetails precondition is checked at
 * construction and again before the original-number and Rx lookups, while getMostRecentRx
 * delegates to the chain item without that check.
 */
package ca.lorleria.network.api.data

import ca.lorleria.util.Preconditions

data class RxDetail(
    val rxChain: RxChainItem
) {

    init {
        ensureRxChainHasDetails(rxChain)
    }

    fun getOrigRxNum(): Int? {
        ensureRxChainHasDetails(rxChain)

        return rxChain.origRxNum
    }

    fun getRx(rxNum: Int?): Rx? {
        ensureRxChainHasDetails(rxChain)

        return rxChain.getRx(rxNum!!)
    }

    fun getMostRecentRx(): Rx = rxChain.getMostRecentRx()

    private fun ensureRxChainHasDetails(rxChain: RxChainItem) {
        Preconditions.checkArgument(rxChain.hasRxDetails, "RxChain item without details in RxDetail")
    }

}
