package ca.lorleria.feature.sharedprofiles.edit.ui

import org.threeten.bp.LocalDate

/**
 * A person dependent's editable fields; nickname and date of birth may be missing.
 */
class DependentInfo(
    val firstName: String,
    val lastName: String,
    val nickname: String?,
    val dateOfBirth: LocalDate?
)
