/*
 * Maps each emitted cart state to a view update: a positive item count dismisses the view and then
 * shows the count, while anything else hides it.
 */
package ca.lorleria.feature.cart.snackbar.ui

import app.cart.CartState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the snackbar view with the item count of each emitted cart state.
 */
internal class ItemCountCollector(private val view: CartSnackbarPresenter.SnackbarView) : FlowCollector<CartState?> {

    override suspend fun emit(value: CartState?) {
        handleSnapshot(value)
    }

    suspend fun handleSnapshot(snapshot: CartState?) {
        // A null state counts as zero and hides the view, as does a negative count.
        val count = snapshot?.getCartItemCount() ?: 0
        when {
            count > 0 -> {
                view.dismiss()
                view.showItemCount(count)
            }

            else -> {
                view.hide()
            }
        }
    }
}
