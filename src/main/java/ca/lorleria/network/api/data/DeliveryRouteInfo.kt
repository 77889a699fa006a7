/*
 * Describes a delivery route type and when it is earliest ready, as relative minutes plus an
 * optional absolute date string.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class DeliveryRouteInfo(
    val earliestReadyDateAbsoluteDate: String?,
    val earliestReadyDateRelativeMinutesFromNow: Int,
    val earliestReadyDateType: String,
    val earliestReadyDateValidUntil: String?,
    val routeType: String,
    val routeTypeText: String
): Serializable
