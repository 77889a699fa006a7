/*
 * Records a counseling request for one order item, passing the item, the request value and the
 * phone number unchanged to the cart repository.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.network.api.data.OrderItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RequestCounseling @Inject constructor(
   private val cartRepository: CartRepository,
) {
   suspend fun requestCounseling(orderItem: OrderItem, counselingRequested: String, counselingPhoneNumber: String) {
       cartRepository.updateItemCounseling(orderItem, counselingRequested, counselingPhoneNumber)
   }
}
