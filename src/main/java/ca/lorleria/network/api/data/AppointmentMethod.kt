/*
 * Pairs an appointment method code with its display text, both mapped from JSON by Gson.
 */
package ca.lorleria.network.api.data

import com.google.gson.annotations.SerializedName

data class AppointmentMethod(
	@SerializedName("appointmentMethodText")
	val appointmentMethodText: String,
	@SerializedName("appointmentMethod")
	val appointmentMethod: String
)
