/*
 * Adds a new prescription to the cart by passing the request straight to the cart repository and
 * returning its response unchanged.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.network.api.messages.AddNewRxToCartRequest
import ca.lorleria.network.api.messages.AddNewRxToCartResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddRxToCart @Inject constructor(
    private val cartRepository: CartRepository
) {

    suspend fun addRxToCart(body: AddNewRxToCartRequest): AddNewRxToCartResponse {
        return cartRepository.addNewRxToCart(body)
    }
}
