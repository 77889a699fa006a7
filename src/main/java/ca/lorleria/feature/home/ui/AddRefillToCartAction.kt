package ca.lorleria.feature.home.ui

import ca.lorleria.network.api.messages.AddRefillToCartResponse
import app.order.RxChainEntry

/**
 * Adds a single prescription refill to the user's cart through the presenter's add-to-cart use case.
 */
internal object AddRefillToCartAction {

    /**
     * Calls the API to add the given prescription entry to the cart.
     *
     * @param presenter the presenter instance providing API access
     * @param entry prescription chain entry identifying which rx to add to cart
     * @return the API response
     */
    suspend fun run(presenter: HomePresenter2, entry: RxChainEntry): AddRefillToCartResponse {
        // The rx security token is sent as patientRxId, and source is always an empty string.
        return presenter.addRxToCart.addRefillToCartByDetails(
            storeId = entry.store.storeId,
            patientId = entry.getPatientId(),
            securityToken = entry.rx.securityToken,
            rxNum = entry.rx.rxNum,
            comment = "",
        )
    }
}
