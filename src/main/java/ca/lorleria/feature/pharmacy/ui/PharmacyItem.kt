/*
 * Wraps a store with mutable list-display flags and orders items by rank, highest first, falling
 * back to the store-location comparison when ranks tie.
 */
package ca.lorleria.feature.pharmacy.ui

import android.location.Location
import ca.lorleria.network.api.data.Store

data class PharmacyItem constructor(
    val store: Store
) {
    /**
     * These flags are declared in the class body, so the generated equals, hashCode and copy
     * consider only store.
     */
    var rank: Int = 0
    var visible: Boolean = false
    var selected: Boolean = false
    var pinned: Boolean = false
    var distance: Float? = null
    var expanded: Boolean = false

    companion object {
        /**
         * Compares for order by rank (highest first), then by store location
         */
        @JvmStatic
        fun compare(
            p1: PharmacyItem,
            p2: PharmacyItem,
            location: Location?
        ): Int = p2.rank.compareTo(p1.rank)
            .takeIf { it != 0 }
            ?: Store.compareStoreLocation(p1.store, p2.store, location)
    }
}
