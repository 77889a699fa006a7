/*
 * Requests a report of one type for a patient, with parameters defaulting to empty.
 */
package ca.lorleria.network.api.messages

data class CreateReportRequest(
    val patientId: String,
    val reportType: String,
    val parameters: List<ReportParameter> = emptyList()
)
