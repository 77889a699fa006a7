/*
 * Wraps one non-null Appointment, the same shape as the booking response wrapper.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.Appointment

data class AppointmentHoldSlotResponse(
    val appointment: Appointment
)
