package ca.lorleria.feature.delivery.options

import ca.lorleria.network.api.data.ReadyDate
import ca.lorleria.network.api.data.ReadyTime

/**
 * Utility class that holds all ready date information.
 */
data class ReadyPickupDate(
        val readyDates: List<ReadyDate>,
        val readyDate: ReadyDate,
        val readyTime: ReadyTime
)
