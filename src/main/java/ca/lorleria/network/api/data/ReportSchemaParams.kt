/*
 * Serializable counterpart of ReportSchemaParameter with the same fields except labelStyle and
 * isRequired. Every field is non-null, so callers must supply each value.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

class ReportSchemaParams(
    val parameterName: String,
    val parameterNameText: String,
    val parameterDescription: String,
    val defaultParameterValue: String,
    val parameterValueList: List<ReportSchemaParameterValue>,
    val parameterValueRenderType: String,
    val minDate: String,
    val maxDate: String,
    val minLength: Int,
    val maxLength: Int,
    val validationRegex: String,
    val validationRegexError: String,
    val formatter: String
) : Serializable
