/*
 * Keeps payment cards in memory by paymentCardId, with a loaded flag so an empty saved list is
 * told apart from no data at all; every access locks on the cards map.
 */
package ca.lorleria.datasources.cache

import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.PaymentCardDataSource
import ca.lorleria.network.api.data.PaymentCard
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class PaymentCardCache @Inject constructor() : PaymentCardDataSource {
    private var loaded = false
    private val cards : ConcurrentHashMap<String, PaymentCard> = ConcurrentHashMap()

    override suspend fun clear() {
        synchronized(cards) {
            loaded = false
            clearCards()
        }

    }

    override suspend fun savePaymentCards(paymentCardList: List<PaymentCard>) {
        synchronized(cards){
            // Replaces rather than merges: cards missing from the new list are dropped, and for
            // duplicate ids the last card wins.
            clearCards()
            paymentCardList.forEach {
                cards.put(it.paymentCardId, it)
            }
            loaded = true
        }
    }

    override suspend fun loadPaymentCards(): List<PaymentCard> = synchronized(cards) {
        if (!loaded)
            throw DataNotAvailableException()
        cards.values.toList()
    }

    fun clearCards() {
        cards.clear()
        loaded = false
    }
}
