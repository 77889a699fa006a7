/*
 * Holds one named string parameter; DateRange is the only name predefined here.
 */
package ca.lorleria.network.api.messages

import java.io.Serializable

data class CreateReportParams(
    val parameterName: String,
    val parameterValue: String,
):Serializable {
    companion object {
        const val PARAMETER_NAME_DATE_RANGE = "DateRange"
    }
}
