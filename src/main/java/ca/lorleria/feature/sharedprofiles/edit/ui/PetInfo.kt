package ca.lorleria.feature.sharedprofiles.edit.ui

/**
 * A pet dependent's editable fields.
 */
class PetInfo(
    val emoji: String?,
    val animalType: String?,
    val nickname: String?
)
