/*
 * Holds the string codes for a toggle being on, off or not available.
 */
package app.codes

/**
 * Indicates toggle state.
 */
object ToggleState {
    const val ON = "On"
    const val OFF = "Off"
    const val NOT_AVAILABLE = "NotAvailable"
}
