/*
 * Carries only the identifier of the report that was created.
 */
package ca.lorleria.network.api.messages

data class CreateReportResponse(
    val reportId: String,
)
