package ca.lorleria.network.api.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One choice of a report parameter: the value sent back and the text shown for it.
 */
@Parcelize
class ReportSchemaParameterValue(
    val parameterValue: String,
    val parameterValueText: String?
) : Parcelable {
    fun getKey(): String = parameterValue

    fun getValue(): String = parameterValueText ?: parameterValue
}
