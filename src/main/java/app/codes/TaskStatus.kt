/*
 * Holds the string codes for a task's state: awaiting an answer, completed, expired, revoked or
 * unknown.
 */
package app.codes

/**
 * Task status.
 */
object TaskStatus {
    const val UNKNOWN = "Unknown"
    const val NEEDS_TO_BE_ANSWERED = "NeedsToBeAnswered"
    const val COMPLETED = "Completed"
    const val EXPIRED = "Expired"
    const val REVOKED = "Revoked"
}
