/*
 * Cancels one order item by passing both identifiers unchanged to the cart repository's removal
 * call.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.CartRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CancelOrderItem @Inject constructor(
    private val cartRepository: CartRepository
) {
    suspend fun cancelOrderItem(orderId: String, orderItemId:String) {
        // Errors from the repository reach the caller unchanged.
        cartRepository.removeCartItem(orderId, orderItemId)
    }
}
