/*
 * Parcelable description of one report parameter: its allowed values, how it renders, and its
 * validation limits (date range, length, regex) with the error text to show.
 */
package ca.lorleria.network.api.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A plain class rather than a data class, so equality is by reference.
 */
@Parcelize
class ReportSchemaParameter (
    val parameterName: String,
    val parameterNameText: String?,
    val parameterDescription: String?,
    val defaultParameterValue: String?,
    val parameterValueList: List<ReportSchemaParameterValue>,
    val parameterValueRenderType: String,
    val minDate: String?,
    val maxDate: String?,
    val minLength: Int?,
    val maxLength: Int?,
    val validationRegex: String?,
    val validationRegexError: String?,
    val formatter: String?,
    val labelStyle: String?,
    val isRequired: Boolean
) : Parcelable
