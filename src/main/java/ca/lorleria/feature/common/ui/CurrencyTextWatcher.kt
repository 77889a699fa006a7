package ca.lorleria.feature.common.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import timber.log.Timber
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

class CurrencyTextWatcher(
    editText: EditText,
    var formatZero: Boolean
) : TextWatcher {
    private val editTextRef: WeakReference<EditText>
    private var isUpdating = false
    private var formattedText: String

    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) { /*nothing implemented intentionally*/ }

    override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) { /*nothing implemented intentionally*/ }

    /**
     * Runs again for the text this method sets, so the isUpdating flag and the listener removal
     * below both stop it from formatting its own output.
     */
    override fun afterTextChanged(editable: Editable) {
        //need to ignore as changing the text calls this method
        if (isUpdating) {
            return
        }

        // Held weakly so the watcher does not keep the view alive; once the view is collected,
        // edits are ignored.
        val editText = editTextRef.get() ?: return

        // return empty if there is no number
        if (editable.toString().isEmpty()) {
            // A cleared field stays empty rather than being reformatted.
            return
        }
        isUpdating = true

        // remove the listener to avoid prevent loop
        editText.removeTextChangedListener(this)

        // The finally block re-attaches the listener and clears the flag even if formatting
        // throws.
        try {
            //we want to match a currency format with 2 decimals
            val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())

            //strip currency symbol, commas, spaces and replace with empty string
            val cleanString = editable.toString()
                .replace(("[" + (numberFormat.currency?.symbol ?: "$") + ",.\\s\\p{Zs}]").toRegex(), "")

            //converts string to BigDecimal and divides by 100 to account for decimals
            if (cleanString.isNotBlank()) {
                try {
                    // Keeps every digit and shifts two places, e.g. "$0.12" plus a typed "3"
                    // becomes "0123", then 123.00 / 100 = 1.23, shown as "$1.23". The division
                    // keeps scale 2 and rounds down.
                    val parsed =
                        BigDecimal(cleanString)
                            .setScale(2, BigDecimal.ROUND_FLOOR)
                            .divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)

                    //Apply formatting - if zero check flag
                    if (parsed.compareTo(BigDecimal.ZERO) != 0 || formatZero) {
                        formattedText = numberFormat.format(parsed)
                    } else {
                        // With formatZero off, deleting back to zero (e.g. "$0.00") clears the
                        // field.
                        formattedText = ""
                    }
                } catch (e: NumberFormatException) {
                    // On a parse failure, or blank digits, the previous formattedText is shown
                    // again.
                    Timber.e(e)
                }
            }

            //Compensate for addition of currency symbols or other formatting characters.
            val diff = formattedText.length - editable.toString().length
            // Moves the cursor by the length change so it stays next to the same digit.
            // Out-of-range positions go to the end.
            var showText = editText.selectionStart + diff

            //Workaround for arbitrary position of cursor
            if (showText < 0 || showText >= formattedText.length) {
                showText = formattedText.length
            }

            editText.setText(formattedText)
            editText.setSelection(showText)
        } finally {
            //keep listener going
            editText.addTextChangedListener(this)
            isUpdating = false
        }
    }

    init {
        editTextRef = WeakReference(editText)
        formattedText = ""
    }
}
