package app.codes

/**
 * Types of reminder.
 */
enum class ReminderType(val value: String) {
    UNKNOWN("Unknown"),
    /**
     * Name and text differ: REMINDER_2FA has value "2FAReminder", not its name.
     */
    REMINDER_2FA("2FAReminder"),
}
