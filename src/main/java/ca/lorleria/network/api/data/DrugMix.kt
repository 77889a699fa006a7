/*
 * Serializable data class holding only a form abbreviation.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class DrugMix(
	val formAbbreviation : String,
) : Serializable
