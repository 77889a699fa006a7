/*
 * Wraps a non-null list of Appointment values; the list itself may be empty.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.Appointment

data class AppointmentListResponse(
    val appointmentList: List<Appointment>
)
