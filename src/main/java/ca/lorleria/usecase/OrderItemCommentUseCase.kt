/*
 * Passes an order item and its new comment text straight to the cart repository; no validation
 * happens here, and any repository exception reaches the caller.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.network.api.data.OrderItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderItemCommentUseCase @Inject constructor(
    private val cartRepository: CartRepository
) {
    suspend fun updateOrderItemComment(orderItem: OrderItem, newComment: String) {
        cartRepository.updateItemComment(orderItem, newComment)
    }
}
