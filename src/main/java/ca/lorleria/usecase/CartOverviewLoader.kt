/*
 * Builds the cart overview. It fetches the cart items once, then derives order summaries and
 * filtered suggestions from that same list concurrently, and joins both into one OrderBundles.
 */
package ca.lorleria.usecase

import app.order.OrderBundles
import ca.lorleria.datasources.repository.CartRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@Singleton
class CartOverviewLoader @Inject constructor(
    private val cartRepository: CartRepository,
    private val getOrderViewBundles: OrderSummaryUseCase,
    private val getCartItemSuggestions: PatientRxFilter
) {

    suspend fun loadCartOverview(forceFetch: Boolean): OrderBundles = coroutineScope {
        // The forceFetch flag from the caller is passed through to the repository.
        val orderList = cartRepository.fetchCartItems(forceFetch, false).data

        val bundles = async { getOrderViewBundles.getOrderSummaries(orderList) }
        // Both async blocks run inside coroutineScope, so if either throws, the other is cancelled
        // and the exception leaves loadCartOverview.
        val suggestions = async { getCartItemSuggestions.filterRxItems(orderList, true) }

        OrderBundles(bundles.await(), suggestions.await())
    }
}
