/*
 * Carries one drug's names, strength, identifiers and image keys as a Serializable value object.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class Drug(
	val brandName : String,
	val genericName : String,
	val description : String,
	val strength : String,
	val images : List<ImageLookupKey> = ArrayList(),
	val din : String,
	val dinTypeText : String,
	val formAbbreviation : String,
	val manufacturerAbbreviation : String,
	val hasPatientEducation : Boolean
) : Serializable {

	/**
	 * Returns the images list itself; empty when none were passed.
	 */
	val imageLookupKeys : List<ImageLookupKey>
		get() {
			return images;
		}
}
