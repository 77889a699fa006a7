package ca.lorleria.feature.home.ui

import ca.lorleria.util.AsyncMapper
import app.order.RxChainEntry

/**
 * Adds multiple prescription entries to the cart concurrently, then reloads the content.
 *
 * Uses [AsyncMapper.mapConcurrently] to call [AddRefillToCartAction.run] for each entry.
 * After all API calls complete, the content is loaded again to reflect any rx state changes.
 */
internal object AddRefillsToCartLambda {

    /**
     * Adds all entries to cart concurrently, then loads the content.
     *
     * @param presenter the presenter instance providing API access
     * @param orders the list of prescription chain entries to add to cart
     */
    suspend fun run(presenter: HomePresenter2, orders: List<RxChainEntry>) {
        // The responses are discarded. loadContent(false) runs only after mapConcurrently returns,
        // so the reload sees every add.
        AsyncMapper.mapConcurrently(orders) { AddRefillToCartAction.run(presenter, it) }
        presenter.loadContent(false, null)
    }
}
