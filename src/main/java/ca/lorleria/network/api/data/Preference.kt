/*
 * Holds one typed preference with a fallback to its default value, and reads a list of preferences
 * as an on/off switch.
 */
package ca.lorleria.network.api.data

import ca.lorleria.util.StringUtils

class Preference(
    val defaultPreferenceValue: String?,
    val preferenceType: String,
    val preferenceValue: String?
) {
    // Falls back to defaultPreferenceValue when preferenceValue is blank
    fun getValue(): String? = if (StringUtils.isBlank(preferenceValue)) defaultPreferenceValue else preferenceValue

    /**
     * Prints the raw preferenceValue rather than the fallback that getValue returns.
     */
    override fun toString(): String {
        return "NotificationPreference{" +
                "defaultValue='" + defaultPreferenceValue + '\'' +
                ", notificationType=" + preferenceType +
                ", value='" + preferenceValue + '\'' +
                '}'
    }

    companion object {
        /**
         * The first entry whose type matches ignoring case wins, so later duplicates are skipped.
         * A missing entry, a null effective value, or any text other than "true" in any case gives
         * false.
         */
        fun isPreferenceEnabled(preferencesList: List<Preference>, type: String): Boolean {
            val preference = preferencesList.firstOrNull { it.preferenceType.equals(type, ignoreCase = true) }
            return preference?.getValue()?.equals("true", ignoreCase = true) == true
        }
    }
}
