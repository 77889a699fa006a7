/*
 * Maps one appointment slot from JSON, keeping its start, end and reservation expiry dates as raw
 * strings.
 */
package ca.lorleria.network.api.data

import com.google.gson.annotations.SerializedName

/**
 * Only reservationExpiryDate may be null.
 */
data class AppointmentSlot(
    @SerializedName("appointmentSlotId")
    val appointmentSlotId: String,

    @SerializedName("endDate")
    val endDate: String,

    @SerializedName("isReservedByUser")
    val isReservedByUser: Boolean,

    @SerializedName("reservationExpiryDate")
    val reservationExpiryDate: String?,

    @SerializedName("startDate")
    val startDate: String
)
