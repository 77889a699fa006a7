/*
 * Assembles OrderViewBundle values for cart orders: either the first cart order that matches a
 * store and delivery type, or each order in a given list. For each order it loads the store, the
 * payment card and the patient links concurrently. It then builds the entries against that store,
 * sorts them by date added, and sets two flags from the patient links.
 */
package ca.lorleria.usecase

import app.order.OrderViewBundle
import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.data.PaymentCard
import ca.lorleria.util.DateTimeUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@Singleton
class OrderSummaryUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val storeRepository: StoreRepository,
    private val getPaymentCards: PaymentCardUseCase,
    private val getCartItems: OrderEntryBuilder,
    private val getPatientLinks: GetPatientLinks,
) {
    private suspend fun fetchAutoPaymentCard(order: Order): PaymentCard? {
        val cardId = order.paymentCardId
        // A card is looked up only for an auto-payment order that has a non-blank card id; every
        // other order gets null.
        if (order.isPaymentSpecified && order.paymentType.equals("AutoPayment", ignoreCase = true) && !cardId.isNullOrBlank()) {
            return getPaymentCards.getPaymentCard(cardId)
        }
        return null
    }

    // Throws NoSuchElementException when no cart order matches the store and delivery type.
    suspend fun findOrderSummary(storeId: String, deliveryType: String): OrderViewBundle =
        cartRepository.fetchCartItems(false, false).data
            .first { order: Order ->
                order.storeId.equals(storeId, ignoreCase = true) &&
                        order.availableDeliveryRoutes.any {
                            // Matching ignores case, and one matching route is enough; the first
                            // such order in the fetched list is used.
                            it.routeType.equals(deliveryType, ignoreCase = true)
                        }
            }.let { buildOrderSummary(it) }

    /**
     * Orders are built one after another, not in parallel.
     */
    suspend fun getOrderSummaries(orderList: List<Order>): List<OrderViewBundle> = orderList.map { buildOrderSummary(it) }

    /**
     * If any of the three fetches fails, coroutineScope cancels the others and rethrows.
     */
    private suspend fun buildOrderSummary(order: Order): OrderViewBundle = coroutineScope {
        val deferredStore = async { storeRepository.getStore(order.storeId, true).data }
        val deferredCard = async { fetchAutoPaymentCard(order) }
        val deferredPatientLinks = async { getPatientLinks.getPatientLinks(true) }
        val store = deferredStore.await()
        val patientLinks = deferredPatientLinks.await()
        // sortedWith is stable, so entries with equal dates keep the order the builder gave them.
        val orderItems = getCartItems.buildEntries(order, store).sortedWith { first, second ->
            DateTimeUtils.compareDates(first.orderItem.dateAdded, second.orderItem.dateAdded)
        }
        OrderViewBundle(
            order, store, orderItems,
            deferredCard.await(),
            patientLinks.any { l -> l.supportsCounsellingOnPatientsBehalf && l.storeId.equals(store.storeId, ignoreCase = true) },
            patientLinks.any { l -> l.supportsOnlinePayments && l.storeId.equals(store.storeId, ignoreCase = true) }
        )
    }
}
