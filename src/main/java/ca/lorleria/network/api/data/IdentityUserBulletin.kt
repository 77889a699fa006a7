/*
 * Holds one user bulletin; is2FaReminder compares its type, ignoring case, with the REMINDER_2FA
 * value from ReminderType.
 */
package ca.lorleria.network.api.data

import app.codes.ReminderType

data class IdentityUserBulletin(
        val bulletinId: String,
        val bulletinType: String,
        val contextId: String,
        val datePostedUtc: String,
) {
    fun is2FaReminder(): Boolean {
        return ReminderType.REMINDER_2FA.value.equals(bulletinType, ignoreCase = true)
    }
}
