/*
 * Immutable holder of the cart's item count, read through a plain getter.
 */
package app.cart

data class CartState(val itemsInCartCount: Int) {

    fun getCartItemCount() : Int {
        return itemsInCartCount
    }

}
