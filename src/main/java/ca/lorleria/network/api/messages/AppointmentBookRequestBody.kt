/*
 * Carries every choice needed to book one slot for one patient; only the service subtype may be
 * null.
 */
package ca.lorleria.network.api.messages

data class AppointmentBookRequestBody(
    val appointmentMethod: String,
    val appointmentServiceSubTypeId: String?,
    val appointmentServiceType: String,
    val appointmentSlotId: String,
    val patientId: String,
    val comment: String,
    val contactPhoneNumber: String
)
