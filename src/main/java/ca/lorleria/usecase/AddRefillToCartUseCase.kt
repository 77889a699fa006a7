/*
 * Adds a prescription refill to a store's cart through the cart repository, either from an Rx
 * object, which must be refillable, or from separate details packed into a request body.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.network.api.data.CartException
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.messages.AddRefillToCartRequestBody
import ca.lorleria.network.api.messages.AddRefillToCartResponse
import javax.inject.Inject
import javax.inject.Singleton

// `addRefillToCart` is responsible for adding the prescription to the cart for the store.
@Singleton
class AddRefillToCartUseCase @Inject constructor(
    private val cartRepository: CartRepository,
) {
    suspend fun addRefillToCart(storeId: String, rx: Rx): AddRefillToCartResponse {
        // A non-refillable Rx throws CartException before any repository call, so nothing is sent
        // to the cart.
        if (!rx.isRefillable) {
            throw CartException("Not refillable error")
        }
        return cartRepository.addRefillToCartFromRx(storeId, rx)
    }

    /**
     * Wraps the separate fields, where securityToken may be null, into one request body for the
     * repository.
     */
    suspend fun addRefillToCartByDetails(
        storeId: String,
        patientId: String,
        securityToken: String?,
        rxNum: Int,
        comment: String
    ): AddRefillToCartResponse =
        AddRefillToCartRequestBody(storeId, patientId, securityToken, rxNum, comment).let {
            cartRepository.addRefillToCart(it)
        }
}
