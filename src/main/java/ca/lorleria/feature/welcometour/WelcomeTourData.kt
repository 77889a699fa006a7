package ca.lorleria.feature.welcometour

/**
 * Data model for the Welcome Tour page
 */
data class WelcomeTourData(
    val title: String,
    val imageId: Int,
    val description: String
)
