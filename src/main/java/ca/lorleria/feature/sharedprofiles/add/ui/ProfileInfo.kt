package ca.lorleria.feature.sharedprofiles.add.ui

import org.threeten.bp.LocalDate

/**
 * The add-profile form's values as typed; nickname and date of birth may be missing.
 */
class ProfileInfo(
    val firstName: String,
    val lastName: String,
    val nickname: String?,
    val dateOfBirth: LocalDate?
)
