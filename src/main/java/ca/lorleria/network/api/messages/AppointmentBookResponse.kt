/*
 * Wraps one non-null Appointment, exposed through a public read-only property.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.Appointment

data class AppointmentBookResponse(
    val appointment: Appointment
)
