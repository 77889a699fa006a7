package app.codes

/**
 * Specifies the means through which a visit takes place.
 */
object VisitType {
    /**
     * Three values and no UNKNOWN; string constants rather than an enum.
     */
    const val IN_PERSON = "InPerson"
    const val PHONE = "Phone"
    const val VIRTUAL = "Virtual"
}
