package app.codes

/**
 * Type of operating hours.
 */
object OperatingHoursType {
    const val custom = "Custom"
    /**
     * The h is lowercase: the text is "Open24hours", not "Open24Hours".
     */
    const val open24hours = "Open24hours"
    const val closed = "Closed"
}
