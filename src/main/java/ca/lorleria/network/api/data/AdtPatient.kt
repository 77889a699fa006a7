/*
 * Holds one patient record together with an attached document, with every field optional. Each
 * value pairs with a Boolean named with "Specified", and both default to null and false, so a
 * caller can set the value and the flag separately. The class itself does not keep the two in
 * step.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

/**
 * The generated equals, hashCode and copy cover every constructor property. A copy shares the same
 * documentContentPageList, so adding to the list through one copy shows up in the other. Java
 * serialization succeeds only if each AdtDocumentContentPage in that list is Serializable as well.
 */
data class AdtPatient(
	val firstName: String? = null,
	val firstNameSpecified: Boolean = false,
	val lastName: String? = null,
	val lastNameSpecified: Boolean = false,
	val birthDate: String? = null,
	val birthDateSpecified: Boolean = false,
	val email: String? = null,
	val emailSpecified: Boolean = false,
	val heightUnits: String? = null,
	val heightUnitsSpecified: Boolean = false,
	val heightValue: Int? = null,
	val heightValueSpecified: Boolean = false,
	val weightUnits: String? = null,
	val weightUnitsSpecified: Boolean = false,
	val weightValue: Int? = null,
	val weightValueSpecified: Boolean = false,

	val patType: String? = null,
	val patTypeSpecified: Boolean = false,
	val salutation: String? = null,
	val salutationSpecified: Boolean = false,
	val sex: String? = null,
	val sexSpecified: Boolean = false,
	val spokenLanguageCode: String? = null,
	val spokenLanguageCodeSpecified: Boolean = false,
	val writtenLanguageCode: String? = null,
	val writtenLanguageCodeSpecified: Boolean = false,

	val documentDescription: String? = null,
	val documentDescriptionSpecified: Boolean = false,
	val documentTitle: String? = null,
	val documentTitleSpecified: Boolean = false,
	val documentContentPageList: MutableList<AdtDocumentContentPage> = mutableListOf(),
	val documentType: String? = null,
	val documentTypeSpecified: Boolean = false
) : Serializable
