/*
 * Three preference key strings plus two text values for yes-or-no settings.
 */
package app.codes

/**
 * Keys and values for Refill Preferences.
 */
object RefillPreferenceKeys {
    const val customDrugName = "CustomDrugName"
    const val excludeRxFromSuggestedRefills = "ExcludeRxFromSuggestedRefills"
    const val refillNotifications = "RefillNotifications"
    /**
     * Lowercase, so these equal what Boolean toString() returns.
     */
    const val trueValue = "true"
    const val falseValue = "false"
}
