/*
 * Closed set of singleton submission states, usable in exhaustive when expressions.
 */
package ca.lorleria.feature.reports.add.ui

sealed class AddReportState {
    object Idle : AddReportState()
    object Empty: AddReportState()
    object Submitting: AddReportState()
    object Saved: AddReportState()
    object Failed: AddReportState()
}
