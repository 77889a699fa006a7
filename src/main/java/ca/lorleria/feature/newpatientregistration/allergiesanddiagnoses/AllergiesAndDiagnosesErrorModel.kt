/*
 * Flags for which section's error message should be shown.
 */
package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses

data class AllergiesAndDiagnosesErrorModel(
    val showDiagnosesErrorMessage: Boolean = false,
    val showAllergiesErrorMessage: Boolean = false,
)
