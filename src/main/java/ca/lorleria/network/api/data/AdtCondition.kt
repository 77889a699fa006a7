/*
 * Holds one serializable condition record whose text fields default to null and whose flags
 * default to false.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

/**
 * Each Specified flag is its own field and stays false unless a caller sets it.
 */
data class AdtCondition(
    val patCndId: String? = null,
    val action: String? = null,
    val description: String? = null,
    val descriptionSpecified: Boolean = false,
    val isNoKnownCondition: Boolean = false,
    val isNoKnownConditionSpecified: Boolean = false,
) : Serializable
