/*
 * Groups the patient and appointment IDs to cancel; the booking reference and its PIN default to
 * null.
 */
package ca.lorleria.network.api.messages

data class CancelPatAppointmentsRequestBody(
    private val patientId: String,
    private val appointmentId: String,
    private val bookingReferenceNumber: String? = null,
    private val bookingReferenceNumberPin: String? = null,
)
