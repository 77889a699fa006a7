package app.codes

/**
 * Mode to use for rendering date values.
 */
object DateMode {
    /**
     * There are only two modes, with case-sensitive text "Relative" or "Absolute".
     */
    const val relative = "Relative"
    const val absolute = "Absolute"
}
