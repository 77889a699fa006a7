/*
 * Request data for marking an Rx workflow completed; no field has a default.
 */
package ca.lorleria.network.api.messages

data class MarkRxWorkflowAsCompletedRequest(
    val isCompleted: Boolean,
    val patientId: String,
    val rxNum: Int,
    val rxWorkflowId: Long,
)
