/*
 * Holds one allergy entry as a parcelable data class. Its equals compares all four properties, so
 * equal entries always share a hash. Every entry with a null id hashes to 0.
 */
package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Allergy(
        var id: String? = null,
        var action: String? = null,
        override val description: String,
        val isNoKnownAllergy: Boolean
) : Describable, Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Allergy

        return id == other.id && action == other.action &&
                description == other.description && isNoKnownAllergy == other.isNoKnownAllergy
    }

    // Only the id contributes to the hash.
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
