/*
 * Declares four callbacks, each receiving the RxChainEntry that a card action concerns.
 */
package ca.lorleria.feature.home.rx.ui.cards.prescription

import app.order.RxChainEntry

interface RxItemActions {
    fun onCardClick(item: RxChainEntry)

    fun onRefillRequest(item: RxChainEntry)

    fun onTransferRequest(item: RxChainEntry)

    fun onDetailsRequest(item: RxChainEntry)
}
