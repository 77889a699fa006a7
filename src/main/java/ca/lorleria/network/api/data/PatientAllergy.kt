/*
 * Holds one coded patient allergy, with nullable text and a no-known-allergy flag.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class PatientAllergy(
    val id: String,
    val text: String?,
    val code: String,
    val codeTypeText: String,
    val codeType: String,
    val isNoKnownAllergy: Boolean
) : Serializable
