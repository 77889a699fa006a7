/*
 * Pairs an appointment slot id with a store id; with Gson, both non-null fields map to the keys
 * shown.
 */
package ca.lorleria.network.api.messages

import com.google.gson.annotations.SerializedName

data class HoldSlotAppointmentRequestBody(
    @SerializedName("appointmentSlotId")
    val appointmentSlotId: String,
    @SerializedName("storeId")
    val storeId: String
)
