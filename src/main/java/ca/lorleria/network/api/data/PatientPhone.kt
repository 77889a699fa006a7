/*
 * Serializable phone entry holding number, extension, and type code with its display text.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class PatientPhone(
    val id: String,
    val description: String,
    val descriptionHint: String,
    val phoneType: String,
    val phoneTypeText: String,
    val phone: String,
    val extension: String
) : Serializable
