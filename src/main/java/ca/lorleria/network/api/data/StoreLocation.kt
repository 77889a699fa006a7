/*
 * Pairs a store id with Float coordinates, which are non-null here.
 */
package ca.lorleria.network.api.data

data class StoreLocation(
    val storeId: String,
    val latitude: Float,
    val longitude: Float
)
