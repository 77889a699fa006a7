/*
 * Pairs a delivery route type with its text as a serializable value.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class DeliveryRouteTypeInfo(
    val routeTypeText: String,
    val routeType: String
): Serializable
