/*
 * Wraps the JSON list read from the slotsByStore key.
 */
package ca.lorleria.network.api.data

import com.google.gson.annotations.SerializedName

data class AppointmentSlotWrapper (
    @SerializedName("slotsByStore")
    val slotsByStore: List<AppointmentSlots>
)
