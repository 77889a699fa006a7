/*
 * Three compile-time string codes for dismissal state, grouped in an object.
 */
package app.codes

/**
 * Dismissal state.
 */
object DismissalState {
    const val notDismissed = "NotDismissed"
    const val dismissedUntilNextLogin = "DismissedUntilNextLogin"
    const val dismissedPermanently = "DismissedPermanently"
}
