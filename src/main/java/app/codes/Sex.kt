package app.codes

/**
 * Biological sex of the patient: male, female, or undifferentiated.
 *
 * @param sexType Patient's sex type represented as a string.
 */
enum class Sex(val sexType: String) {
    /**
     * sexType holds capitalized text, while the enum name is uppercase, e.g. MALE.
     */
    MALE("Male"),
    FEMALE("Female"),
    UNDIFFERENTIATED("Undifferentiated"),
}
