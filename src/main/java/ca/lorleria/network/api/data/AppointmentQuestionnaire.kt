/*
 * Describes a questionnaire with its text, minimum version, prior-submission flag and schema
 * parameters.
 */
package ca.lorleria.network.api.data

/**
 * Both parameter lists default to empty when a caller leaves them out.
 */
data class AppointmentQuestionnaire(
    val description: String,
    val hasPreviousSubmission: Boolean,
    val minVersion: Int,
    val parameters: List<ReportSchemaParameter> = emptyList(),
    val parametersGroups: List<ReportSchemaParameterGroup> = emptyList(),
    val title: String
)
