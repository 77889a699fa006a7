/*
 * Static helpers for prescription screens. They cover null-safe ordering by name or fill date,
 * refill status text and icons chosen from refillability codes, quantity and label formatting,
 * days-of-supply arithmetic and validation of manually entered Rx numbers. Every helper lives in
 * the companion object as a @JvmStatic function, and the private constructor throws, so no
 * instance can ever exist. The helpers keep no shared state; callers pass in Resources or a
 * Context for string lookup.
 */
package ca.lorleria.util

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import app.codes.RefillabilityCode
import ca.lorleria.feature.common.ui.IconWithText
import ca.lorleria.feature.refill.rx.manualentry.RxNumberError
import ca.lorleria.network.api.data.Rx
import ca.walmart.pharmacy.R
import java.text.DecimalFormat
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

class RxFormatter private constructor() {

    /**
     * This runs on any construction, including through reflection, so an instance can never be
     * made.
     */
    init {
        throw InstantiationError("Utility class")
    }

    companion object {
      @JvmStatic
        fun compareNames(name1: String?, name2: String?): Int {
            // Nulls sort first and two nulls are equal. Case is ignored by lowercasing with the
            // root locale, so "apple" sorts before "Banana" whatever the device language.
            if (name1 == null) {
                return if (name2 == null) 0 else -1
            } else if (name2 == null) {
                return 1
            } else {
                return name1.lowercase(Locale.ROOT).compareTo(name2.lowercase(Locale.ROOT))
            }
        }

      @JvmStatic
      fun compareByFillDate(rxA: Rx, rxB: Rx): Int {
            // Both dates are read in the device's time zone. A null parse result sorts before any
            // parsed date, and two nulls compare equal.
            val fillDate1: LocalDateTime? =
                    DateTimeParser.parseLocalDateTime(rxA.fillDate, ZoneId.systemDefault())
            val fillDate2: LocalDateTime? =
                    DateTimeParser.parseLocalDateTime(rxB.fillDate, ZoneId.systemDefault())

            if (fillDate1 == null) {
                return if (fillDate2 == null) 0 else -1
            } else if (fillDate2 == null) {
                return 1
            }

            // The raw compareTo result is reduced to exactly -1, 0 or 1.
            val result = fillDate1.compareTo(fillDate2);
            if (result < 0) {
                return -1;
            } else if (result > 0) {
                return 1;
            } else {
                return 0;
            }
        }

      @JvmStatic
      fun getRefillStatusText(
            resources: Resources,
            dueDaysFromNow: Int,
            isSuggestedRefill: Boolean
    ): String? {
            // Only suggested refills get a status; for anything else the result is null.
            if (!isSuggestedRefill) {
                return null
            }

            // Right now it works that if day is between -30 and 30 then its ready for refill.
            if (dueDaysFromNow >= -30 && dueDaysFromNow <= 30) {
                // Ranges: -30 to 30 is ready, above 30 is not refillable, -60 to -31 gets the
                // days-ago text, and below -60 returns null.
                return resources.getString(R.string.home_refill_ready_for_refill)
            } else if (dueDaysFromNow > 30) {
                return resources.getString(R.string.home_refill_not_refillable)
            } else if (dueDaysFromNow >= -60) {
                // The count is made positive for the plural lookup: -45 becomes 45 days.
                val days = dueDaysFromNow * -1
                val daysAgo = resources.getQuantityString(R.plurals.day_plural, days, days)
                return resources.getString(R.string.home_refill_days_ago, daysAgo)
            }
            return null
        }

      @JvmStatic
      fun getReminderIconFor(refillNotifications: String?, grayImages: Boolean): IconWithText? {
            if (refillNotifications == null) {
                return null
            }
            // The gray flag swaps only the drawables; the text resources are the same either way.
            val on = if (grayImages) R.drawable.ic_bell_on_gray else R.drawable.ic_bell_on
            val off = if (grayImages) R.drawable.ic_bell_off_gray else R.drawable.ic_bell_off
            // The match ignores case, so "ON" and "on" both count. Any value other than on or off
            // returns null, just as a null input does.
            if (refillNotifications.equals("On", true)) {
                return IconWithText(on, R.string.prescription_detail_refill_reminders_enabled)
            } else if (refillNotifications.equals("Off", true)) {
                return IconWithText(off, R.string.prescription_detail_refill_reminders_disabled)
            }
            return null
        }

      @JvmStatic
      fun formatQuantity(resources: Resources, drugFormAbbreviation: String?, quantity: Float): String {
            // The pattern "0.###" drops trailing zeros and keeps at most three decimals, so 2.0
            // shows as "2" and 0.3333 as "0.333".
            val decimalFormat: DecimalFormat = DecimalFormat("0.###")
            val result: String = resources.getString(R.string.prescription_x_quantity_form,
                    decimalFormat.format(quantity), drugFormAbbreviation)
            return result.trim()
        }

      @JvmStatic
      fun formatQuantityRange(
            resources: Resources,
            drugFormAbbreviation: String?,
            quantityX: Float,
            quantityY: Float
    ): String {

            val decimalFormat: DecimalFormat = DecimalFormat("0.###")

            // Quantities within 0.001 of each other count as equal and are shown once. For
            // example, 30 and 30.0004 use the single-quantity form, while 30 and 90 use the x-of-y
            // form.
            if (Math.abs(quantityX - quantityY) < 0.001) {
                val result: String = resources.getString(R.string.prescription_x_quantity_form,
                        decimalFormat.format(quantityX), drugFormAbbreviation)
                return result.trim()
            } else {
                val result: String = resources.getString(R.string.prescription_x_of_y_quantity_form,
                        decimalFormat.format(quantityX), decimalFormat.format(quantityY), drugFormAbbreviation)
                return result.trim()
            }
        }

      @JvmStatic
      fun daysRemaining(referenceDate: LocalDate, fillDate: LocalDate?, daysSupply: Int): Int {

            if (fillDate == null) {
                return 0
            }

            // This counts whole days from fill to reference and is negative if the fill comes
            // later. A fill 10 days before the reference with a 30-day supply gives 20, and the
            // result goes below zero once the supply is used up.
            val daysSinceFillDate = ChronoUnit.DAYS.between(fillDate, referenceDate).toInt()

            return daysSupply - daysSinceFillDate
        }

      @JvmStatic
      fun getReminderIcon(refillNotifications: String?): IconWithText? {
            // This gives the same result as getReminderIconFor with grayImages set to false.
            if (refillNotifications == null) {
                return null
            }
            if (refillNotifications.equals("On", true)) {
                return IconWithText(
                        R.drawable.ic_bell_on,
                        R.string.prescription_detail_refill_reminders_enabled)
            } else if (refillNotifications.equals("Off", true)) {
                return IconWithText(
                        R.drawable.ic_bell_off,
                        R.string.prescription_detail_refill_reminders_disabled)
            }
            return null
        }

      @JvmStatic
      fun getRefillIcon(rx: Rx): Int {
            // The branches are tested in order and the first match decides. The literal codes are
            // compared ignoring case, and an unrecognized code returns 0 instead of a drawable id.
            if (RefillabilityCode.isOk(rx.refillability)) {
                return R.drawable.ic_circle_check
            } else if ("RefillAlreadyPending".equals(rx.refillability, true)) {
                return R.drawable.ic_pill_thvp
            } else if ("RefillTooSoon".equals(rx.refillability, true)) {
                return R.drawable.ic_alarm
            } else if (RefillabilityCode.requiresPharmacistAction(rx.refillability)
                    || "NotRefillableNoRefillsRemaining".equals(rx.refillability, true)) {
                return R.drawable.ic_refresh
            } else if ("DoctorCallbackPending".equals(rx.refillability, true)
                    || "NotRefillableManagedByThirdParty".equals(rx.refillability, true)
                    || "NotRefillableNursingHomeRx".equals(rx.refillability, true)
                    || RefillabilityCode.isDeliveryBlocked(rx.refillability)
                    || "NotRefillableExpired".equals(rx.refillability, true)) {
                return R.drawable.ic_more
            } else if ("NotRefillableContactYourDoctor".equals(rx.refillability, true)) {
                return R.drawable.ic_not_renewed
            } else if ("RxTransferred".equals(rx.refillability, true)) {
                return R.drawable.ic_send
            } else {
                return 0
            }
        }

      @JvmStatic
      fun getRefillMessage(rx: Rx, context: Context, notRefillableDate: String): String {
            // These codes show the refillability message from the prescription itself. The list
            // matches the check, pill, refresh and more groups in getRefillIcon, except that
            // delivery-blocked codes get their own string below.
            if (RefillabilityCode.isOk(rx.refillability)
                    || "RefillAlreadyPending".equals(rx.refillability, true)
                    || RefillabilityCode.requiresPharmacistAction(rx.refillability)
                    || "NotRefillableNoRefillsRemaining".equals(rx.refillability, true)
                    || "DoctorCallbackPending".equals(rx.refillability, true)
                    || "NotRefillableManagedByThirdParty".equals(rx.refillability, true)
                    || "NotRefillableNursingHomeRx".equals(rx.refillability, true)
                    || "NotRefillableExpired".equals(rx.refillability, true)) {
                return rx.refillabilityMessage
            } else if ("RefillTooSoon".equals(rx.refillability, true)) {
                // The date string is placed into the text exactly as the caller gives it; no date
                // formatting happens here.
                return context.getResources().getString(R.string.prescription_next_available_refill, notRefillableDate)
            } else if (RefillabilityCode.isDeliveryBlocked(rx.refillability)) {
                return context.getResources().getString(R.string.prescription_contact_pharmacy_title)
            } else if ("NotRefillableContactYourDoctor".equals(rx.refillability, true)) {
                return context.getResources().getString(R.string.prescription_not_renewed_title)
            } else if ("RxTransferred".equals(rx.refillability, true)) {
                // Transferred prescriptions show the qualifier field instead of the main message.
                // Unrecognized codes fall to the empty string below.
                return rx.refillabilityMessageQualifier
            } else {
                return ""
            }
        }

      @JvmStatic
      fun getRefillsRemainingText(rx: Rx): String {
            return rx.refillsRemainingText;
        }

      @JvmStatic
      fun formatDrugLine(resources: Resources, drugLine: String, drugFormAbbreviation: String?, quantity: Float): String {
            // The trim removes the joining space when either part is empty, for example when
            // drugLine is "".
            return (drugLine + " " +
                    RxFormatter.formatQuantity(resources, drugFormAbbreviation, quantity)).trim()
        }

      @JvmStatic
      fun formatRxLabel(drugName: String?, rxNum: String?): String {
            // This joins the pieces with single spaces, so "Aspirin" and "123" give "Aspirin Rx#
            // 123".
            return TextUtils.concat(drugName, " ", "Rx#", " ", rxNum).toString()
        }

      @JvmStatic
        fun formatRxNumberLine(
            resources: Resources,
            rxNum: String,
            drugFormAbbreviation: String?,
            quantity: Float
    ): String {
            return (rxNum + " \u2022 " +
                    RxFormatter.formatQuantity(resources, drugFormAbbreviation, quantity)).trim()
        }

      @JvmStatic
      fun validateRxNumber(rxNumber: String): RxNumberError? {
            // The upper bound is inclusive: 2000000000 passes and 2000000001 fails.
            val maxRxNum: Long = 2000000000

            try {
                // Blank input is reported as missing, not as invalid.
                return if (isBlank(rxNumber)) {
                    RxNumberError.REQUIRED_INPUT
                } else if (!rxNumber.matches("[1-9][0-9]*".toRegex()) || rxNumber.toLong() > maxRxNum) {
                    RxNumberError.INPUT_INVALID
                } else {
                    null
                }
            } catch (nfe: NumberFormatException) {
                // toLong can still throw for digit strings beyond the Long range, such as twenty
                // nines. That case is reported as invalid input instead of escaping as an
                // exception.
                return RxNumberError.INPUT_INVALID
            }
        }
    }
}
