package app.codes

import android.content.Context

import ca.walmart.pharmacy.R

/**
 * Indicates the type of phone provided for the phone number.
 */
object PhoneType {
    /**
     * These are the hints matched by getPhoneTypeLabel; OTHER needs no branch because the else
     * case covers it.
     */
    const val HOME = "Home"
    const val OFFICE = "Office"
    const val MOBILE = "Mobile"
    const val FAX = "Fax"
    const val OTHER = "Other"

    /**
     * Get a localized string associated with the Phone type value based on the description hint.
     *
     * @param context Android context
     * @param phoneDescriptionHint Description of the hint associated with phone,
     *                             valid value is: [PhoneType.HOME], [PhoneType.OFFICE],
     *                             [PhoneType.MOBILE], [PhoneType.FAX], [PhoneType.OTHER]
     * Return The string description of the phone type hint based on the locale.
     */
    @JvmStatic
    fun getPhoneTypeLabel(context: Context, phoneDescriptionHint: String): String {
        // Matching ignores case, so "home" and "HOME" give the same label. OFFICE maps to the work
        // string, and any unmatched hint gets the other label.
        return when {
            phoneDescriptionHint.equals(HOME, ignoreCase = true) ->
                context.getString(R.string.common_home)
            phoneDescriptionHint.equals(OFFICE, ignoreCase = true) ->
                context.getString(R.string.common_work)
            phoneDescriptionHint.equals(MOBILE, ignoreCase = true) ->
                context.getString(R.string.common_mobile)
            phoneDescriptionHint.equals(FAX, ignoreCase = true) ->
                context.getString(R.string.common_fax)
            else -> context.getString(R.string.general_demographic_phone_type_other)
        }
    }
}
