/*
 * Wraps a non-null list of AppointmentServiceType values; the list may be empty.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.AppointmentServiceType

data class AppointmentServiceTypeListResponse (
    val appointmentServiceTypeList: List<AppointmentServiceType>
)
