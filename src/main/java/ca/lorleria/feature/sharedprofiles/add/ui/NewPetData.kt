package ca.lorleria.feature.sharedprofiles.add.ui

/**
 * The pet form's raw field values.
 */
class NewPetData(
    val animalType: String,
    val emoji: String,
    val nickname: String
)
