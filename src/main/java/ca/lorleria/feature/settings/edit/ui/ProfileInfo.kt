package ca.lorleria.feature.settings.edit.ui

import org.threeten.bp.LocalDate

/**
 * The edit-profile form's values; the date of birth may be missing.
 */
class ProfileInfo(
    val firstName: String,
    val lastName: String,
    val dateOfBirth: LocalDate?
)
