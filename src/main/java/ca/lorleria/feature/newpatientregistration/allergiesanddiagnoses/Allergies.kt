package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Allergies(
    val allergies: MutableList<Allergy> = mutableListOf(),
    var hasNoKnownAllergies: Boolean = false,
    var noKnownAllergyId: String? = null,
) : Validatable, Parcelable {

    // Returns a copy of 'this' without id-less entries that are marked for delete/update or superseded by
    // 'no known allergies', and (unless there are no known allergies) without entries unchanged from the initials.
    fun computeChanges(initial: Allergies): Allergies {
        // Equal to initial means the result stays empty: no allergies, and no known allergies
        // false.
        return Allergies().also { mutation ->
            if (this != initial) {
                mutation.hasNoKnownAllergies = this.hasNoKnownAllergies
                mutation.noKnownAllergyId = this.noKnownAllergyId
                mutation.allergies.addAll(this.allergies)
            }
            // Uses the copied flag, so with no known allergies set, every id-less entry is
            // dropped.
            mutation.allergies.removeIf { isPendingChange(mutation, it) }
            if (!mutation.hasNoKnownAllergies) {
                mutation.allergies.removeIf { isDuplicateOfInitial(initial, it) }
            }
        }
    }

    /**
     * Ignores entries whose action is exactly "Delete" and ignores noKnownAllergyId. Order
     * matters: [A, B] does not equal [B, A].
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Allergies
        val activeAllergies = this.getActiveAllergies()
        val otherAllergies = other.getActiveAllergies()
        if (activeAllergies.size != otherAllergies.size) {
            return false
        }
        if (hasNoKnownAllergies != other.hasNoKnownAllergies) {
            return false
        }

        for (i in activeAllergies.indices) {
            if (activeAllergies[i] != otherAllergies[i]) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var result = hasNoKnownAllergies.hashCode() * 41
        for (allergy in getActiveAllergies()) {
            result *= allergy.hashCode()
        }
        return result
    }

    private fun getActiveAllergies(): List<Allergy> {
        return this.allergies.filter { !it.action.equals("Delete", false) }.toList()
    }

    private fun hasActiveAllergies(): Boolean {
        return this.getActiveAllergies().isNotEmpty()
    }

    /**
     * Valid with at least one allergy not marked "Delete", or with no known allergies set.
     */
    override fun isValid(): Boolean {
        return hasActiveAllergies() || hasNoKnownAllergies
    }

    companion object {

        private fun isPendingChange(mutation: Allergies, allergy: Allergy): Boolean {
            return when {
                // The order of checks matters: any entry with an id is kept before the action is
                // looked at.
                !allergy.id.isNullOrBlank() -> false // has an id? keep it
                mutation.hasNoKnownAllergies -> true // changing to NKA? we can ignore all other changes
                allergy.action.equals("Delete", true) -> true
                allergy.action.equals("Update", true) -> true
                else -> false
            }
        }

        /**
         * Ids are matched case-insensitively. Only entries that also equal their initial
         * counterpart are dropped.
         */
        private fun isDuplicateOfInitial(initial: Allergies, current: Allergy): Boolean {
            return when {
                current.id.isNullOrBlank() -> false // locally-added? nothing to do
                else -> {
                    val duplicate = initial.allergies
                        .filterNot { it.id.isNullOrBlank() }
                        .firstOrNull { it.id.equals(current.id, true) }
                        ?: return false

                    // If the current instance is the same as the initial, then we can ignore it
                    current == duplicate
                }
            }
        }
    }
}
