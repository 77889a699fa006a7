/*
 * Immutable value holding an order, an insertion-ordered set of store profiles without duplicates,
 * an index and a store count.
 */
package ca.lorleria.feature.delivery.options

import ca.lorleria.feature.delivery.options.StoreProfile
import ca.lorleria.network.api.data.Order

data class DeliveryOptionsState(
    val currentOrder: Order,
    val profilesForCurrentStore: LinkedHashSet<StoreProfile>,
    val currentIndex: Int,
    val numberOfStoresInCart: Int
)
