/*
 * An order line's display name and whether it is a transfer, default false.
 */
package ca.lorleria.feature.delivery

data class OrderItem @JvmOverloads constructor(
    val itemName: String,
    val isTransfer: Boolean = false
)
