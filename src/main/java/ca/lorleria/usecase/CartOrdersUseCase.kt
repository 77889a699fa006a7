/*
 * Fetches the cart's orders by passing both flags straight to the cart repository.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.network.api.data.Order
import app.result.CachedResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CartOrdersUseCase @Inject constructor(
    private val cartRepository: CartRepository
){
    suspend fun getCartOrders(
        refreshData: Boolean,
        preferCache: Boolean
    ): CachedResult<List<Order>> {
        // The CachedResult is returned as is, so callers read its value themselves.
        return cartRepository.fetchCartItems(refreshData, preferCache)
    }
}
