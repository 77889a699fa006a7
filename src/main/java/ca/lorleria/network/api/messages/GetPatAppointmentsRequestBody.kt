/*
 * Patient appointment request; the ID list defaults empty, booking reference fields null.
 */
package ca.lorleria.network.api.messages

data class GetPatAppointmentsRequestBody(
    val patientId: String,
    val appointmentIdList: List<String> = listOf(),
    val bookingReferenceNumber: String? = null,
    val bookingReferenceNumberPin: String? = null
)
