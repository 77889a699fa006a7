/*
 * Wraps a single item name; toString labels it as OrderItem.
 */
package app.order

data class ItemName(val itemName: String) {

    override fun toString(): String {
        return "OrderItem(itemName=$itemName)"
    }
}
