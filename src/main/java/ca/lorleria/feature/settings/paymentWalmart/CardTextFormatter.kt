package ca.lorleria.feature.settings.paymentWalmart

import android.content.Context
import ca.walmart.pharmacy.R
import ca.lorleria.network.api.data.PaymentCard
import ca.lorleria.util.DateTimeParser
import org.threeten.bp.DateTimeException
import org.threeten.bp.ZoneId
import timber.log.Timber

/**
 * Utility functions for formatting card display text.
 */
object CardTextFormatter {

    /**
     * Format card label for display from the card type and last four digits.
     */
    fun formatCardLabel(context: Context, card: PaymentCard): String {
        // For a masked number like "************1234" (16 characters), this keeps "1234". Values
        // of four characters or fewer, including empty, are shown whole.
        val lastFourDigits = if (card.maskedCardNumber.length > 4) {
            // Get the last four digits
            card.maskedCardNumber.substring(card.maskedCardNumber.length - 4)
        } else {
            card.maskedCardNumber
        }
        return context.getString(R.string.card_text_ending, card.cardTypeText, lastFourDigits)
    }

    /**
     * Format expiration date, or null if it can't be parsed or formatted.
     */
    fun formatExpiration(context: Context, card: PaymentCard): String? {
        // Returns null in three cases: parsing yields null, formatCardExpiry yields null, or a
        // DateTimeException is thrown. Other exceptions propagate to the caller.
        return try {
            // Parsed in the device's default time zone, so the result follows the phone's zone
            // setting.
            val expires = DateTimeParser.parseLocalDateTime(card.expirationDate, ZoneId.systemDefault())
                ?: return null
            DateTimeParser.formatCardExpiry(expires, context)?.let {
                context.getString(R.string.card_text_expires, it)
            }
        } catch (e: DateTimeException) {
            Timber.e(e)
            null
        }
    }
}
