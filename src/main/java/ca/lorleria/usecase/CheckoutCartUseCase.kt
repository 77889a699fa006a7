package ca.lorleria.usecase

import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.network.api.messages.CheckoutCartRequestBody
import javax.inject.Inject

/**
 * This class has no Singleton scope, so each injection point gets its own instance. It keeps no
 * state beyond the repository.
 */
class CheckoutCartUseCase @Inject constructor(
    private val cartRepository: CartRepository
    ) {

    /**
     * Checks out the cart.
     *
     * @param body The checkout request body
     */
    suspend fun checkoutCart(body: CheckoutCartRequestBody) {
        cartRepository.checkoutCart(body)
    }
}
