/*
 * Checks whether text from a data source is an acceptable currency amount within optional
 * inclusive bounds. validate reads the string, parses it with the companion's parseAmount, records
 * each check in flags that callers can read, and reports the combined result to the optional
 * callback.
 */
package ca.lorleria.feature.validators

import ca.lorleria.util.StringUtils
import ca.lorleria.feature.validators.Validator.ValidationCallback
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import timber.log.Timber

/**
 * `Validator` implementation that determines if a valid currency amount
 * has been entered.
 */
class AmountValidator(

    private val required: Boolean,
    private val minValue: BigDecimal?,
    private val maxValue: BigDecimal?,
    getter: DataSource<String>,
    callback: ValidationCallback<AmountValidator>?

) : AbstractValidator<String, AmountValidator>(getter, callback) {

    /**
     * These flags hold the outcome of the latest validate call and are false until it first runs.
     */
    private var isParsed = false
    var aboveMin = false
        private set
    var belowMax = false
        private set
    var hasValue = false
        private set

    constructor(
        required: Boolean,
        getter: DataSource<String>,
        callback: ValidationCallback<AmountValidator>?
    ) : this(required, null, null, getter, callback)

    override fun validate(): Boolean {

        val data = dataSource.data
        val applicable = isApplicable()
        // When the amount is not required, every flag starts true, so blank input passes; when it
        // is required, they start false, so blank input fails.
        hasValue = !applicable
        isParsed = !applicable
        aboveMin = !applicable
        belowMax = !applicable

        if (!StringUtils.isBlank(data)) {
            hasValue = true
            val value = parseAmount(data!!)
            if (value != null) {
                isParsed = true
                // Bounds are inclusive and a null bound is skipped; with minValue 1.00, a parsed
                // 1.00 sets aboveMin.
                aboveMin = minValue == null || value >= minValue
                belowMax = maxValue == null || value <= maxValue
            }
        }

        val result = hasValue && isParsed && aboveMin && belowMax
        callback?.onValidated(this, result)

        return result

    }

    override fun isApplicable(): Boolean {
        return required
    }

    fun isParsed(): Boolean {
        return isParsed
    }

    companion object AmountParser {

        fun parseAmount(value: String): BigDecimal? {
            if (StringUtils.isBlank(value)) {
                return null
            }
            return try {
                // The input is expected in fractions - we need to divide by 100 to get actual value
                val currencySymbol = NumberFormat.getCurrencyInstance(Locale.getDefault()).currency?.symbol ?: "$"
                // Removes the default locale's currency symbol (or $ if it has none), commas,
                // periods and whitespace, so "$1,234.56" becomes "123456".
                val normalized = "[%s,.\\s\\p{Zs}]"
                    .format(currencySymbol).toRegex()
                    .replace(value, "")
                // The division keeps scale 2, so "123456" yields 1234.56 and "5" yields 0.05.
                BigDecimal(normalized).setScale(2, BigDecimal.ROUND_FLOOR).divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)
            } catch (e: NumberFormatException) {
                // Leftover characters such as letters make BigDecimal throw, so null is returned.
                Timber.d(e, "Error parsing currency ($value)")
                null
            }
        }

    }

}
