/*
 * Describes one report input parameter: its labels, default, allowed values, render type, date and
 * length bounds, validation pattern and formatter. It can be written to an Android Parcel. It also
 * carries a mutable finalValue that starts empty and is left out of parceling, equality and
 * hashing.
 */
package ca.lorleria.network.api.data

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportItemParams(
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
) : Parcelable {
    /**
     * IgnoredOnParcel keeps finalValue out of the Parcel, so an instance restored from a Parcel
     * starts with an empty finalValue again, whatever was set before.
     */
    @IgnoredOnParcel
    var finalValue: String = ""

    /**
     * Compares all thirteen constructor fields one by one. finalValue is left out, so two
     * instances with different final values are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportItemParams) return false

        if (parameterName != other.parameterName) return false
        if (parameterNameText != other.parameterNameText) return false
        if (parameterDescription != other.parameterDescription) return false
        if (defaultParameterValue != other.defaultParameterValue) return false
        // List equality compares elements in order, so the same values in another order make the
        // parameters unequal.
        if (parameterValueList != other.parameterValueList) return false
        if (parameterValueRenderType != other.parameterValueRenderType) return false
        if (minDate != other.minDate) return false
        if (maxDate != other.maxDate) return false
        if (minLength != other.minLength) return false
        if (maxLength != other.maxLength) return false
        if (validationRegex != other.validationRegex) return false
        if (validationRegexError != other.validationRegexError) return false
        if (formatter != other.formatter) return false

        return true
    }

    /**
     * Folds the same thirteen fields as equals with the usual multiply-by-31 step, so equal
     * instances hash alike. Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = parameterName.hashCode()
        result = 31 * result + parameterNameText.hashCode()
        result = 31 * result + parameterDescription.hashCode()
        result = 31 * result + defaultParameterValue.hashCode()
        result = 31 * result + parameterValueList.hashCode()
        result = 31 * result + parameterValueRenderType.hashCode()
        result = 31 * result + minDate.hashCode()
        result = 31 * result + maxDate.hashCode()
        // Int fields are added as they are; for example, a result of 5 with a minLength of 3 gives
        // 31*5+3 = 158.
        result = 31 * result + minLength
        result = 31 * result + maxLength
        result = 31 * result + validationRegex.hashCode()
        result = 31 * result + validationRegexError.hashCode()
        result = 31 * result + formatter.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReportItemParams(parameterName=$parameterName, parameterNameText=$parameterNameText, parameterDescription=$parameterDescription, defaultParameterValue=$defaultParameterValue, parameterValueList=$parameterValueList, parameterValueRenderType=$parameterValueRenderType, minDate=$minDate, maxDate=$maxDate, minLength=$minLength, maxLength=$maxLength, validationRegex=$validationRegex, validationRegexError=$validationRegexError, formatter=$formatter)"
    }
}
