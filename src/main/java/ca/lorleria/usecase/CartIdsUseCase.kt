/*
 * Passes Rx-number requests straight to the cart repository, read either from a list of orders or
 * from the cart itself.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.network.api.data.Order
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CartIdsUseCase @Inject constructor(
    private val cartRepository: CartRepository
) {
    @Throws(Exception::class)
    suspend fun extractRxNumbers(orders: List<Order>): List<Int> {
        return cartRepository.extractRxNumbers(orders)
    }

    @Throws(Exception::class)
    suspend fun getCartRxNumbers(getFromCache: Boolean): List<Int> {
        return cartRepository.getCartRxNumbers(getFromCache)
    }
}
