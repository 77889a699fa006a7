package ca.lorleria.network.api.data

import java.io.Serializable

/**
 * Each Specified flag is set apart from its value, as in AdtAddress. patAlgId and action have no
 * flag.
 */
data class AdtAllergy(
    val patAlgId: String? = null,           // Patient allergy ID
    val action: String? = null,             // Action
    val description: String? = null,        // Allergy description
    val descriptionSpecified: Boolean = false,
    val isNoKnownAllergy: Boolean = false,  // No known allergy flag
    val isNoKnownAllergySpecified: Boolean = false
) : Serializable
