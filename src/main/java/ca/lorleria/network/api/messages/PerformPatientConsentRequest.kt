/*
 * Carries a patient id, optional consent ids and report parameters for performing a consent.
 */
package ca.lorleria.network.api.messages

data class PerformPatientConsentRequest(
    val patientId: String,
    val patConsentId: String?,
    val patConsentSchemaId: String?,
    val parameterList: List<ReportParameter>
)
