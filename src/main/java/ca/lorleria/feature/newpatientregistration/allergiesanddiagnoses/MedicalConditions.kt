/*
 * Holds a patient's medical conditions plus a "no known conditions" flag, parcelable between
 * screens, and works out what changed against an earlier snapshot. Equality and hashing look only
 * at the flag and at entries whose action is not "Delete". changesFrom relies on that equality
 * first, then prunes entries without an id and entries with an id that are unchanged from the
 * snapshot.
 */
package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MedicalConditions(
    val medicalConditions: MutableList<Condition> = mutableListOf(),
    var hasNoKnownConditions: Boolean = false,
    var noKnownConditionId: String? = null
) : Validatable, Parcelable {

    /**
     * Returns an empty instance when equals finds no difference, and equals ignores
     * noKnownConditionId; otherwise it copies the current state and prunes it. Example: initial
     * holds [id 1], current holds [id 1 unchanged, a new entry with no id and no action]; the
     * result is [the new entry].
     */
    fun changesFrom(initial: MedicalConditions): MedicalConditions {
        val result = MedicalConditions()
        if (this != initial) {
            result.hasNoKnownConditions = this.hasNoKnownConditions
            result.noKnownConditionId = noKnownConditionId
            result.medicalConditions.addAll(medicalConditions)
        }
        // drop entries without an id that are superseded or pending removal
        result.medicalConditions.removeIf { shouldRemoveEntry(result, it) }
        if (!result.hasNoKnownConditions) {
            // With the flag set, entries that have an id are kept even when unchanged.
            result.medicalConditions.removeIf { isUnchangedFromInitial(initial, it) }
        }
        return result
    }

    private fun shouldRemoveEntry(
        result: MedicalConditions,
        condition: Condition
    ) = when {
        // entries that already have an id are kept
        !condition.id.isNullOrBlank() -> false
        // no known conditions replaces any entry without an id
        result.hasNoKnownConditions -> true
        // entries without an id marked for deletion or update are dropped
        condition.action?.equals("Delete", true) == true -> true
        condition.action?.equals("Update", true) == true -> true
        else -> false
    }

    /**
     * Matches by id ignoring case, takes the first initial entry with that id, then compares using
     * Condition's equals; entries with no id or no match count as changed.
     */
    private fun isUnchangedFromInitial(
        initial: MedicalConditions,
        current: Condition
    ): Boolean {
        if (current.id.isNullOrBlank()) return false
        val match = initial.medicalConditions
            .filter { !it.id.isNullOrBlank() }
            .firstOrNull { it.id.equals(current.id, true) }
        if (match == null) return false
        return current == match
    }

    private fun getActiveConditions() = medicalConditions.filter { !it.action.equals("Delete") }.toList()
    private fun hasActiveConditions() = getActiveConditions().isNotEmpty()

    override fun isValid(): Boolean = hasActiveConditions() || hasNoKnownConditions

    /**
     * Order matters: active lists are compared index by index, and noKnownConditionId is not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MedicalConditions
        if (getActiveConditions().size != other.getActiveConditions().size) return false
        if (this.hasNoKnownConditions != other.hasNoKnownConditions) return false
        getActiveConditions().forEachIndexed { index, localEntry ->
            if (localEntry != other.getActiveConditions()[index]) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = hasNoKnownConditions.hashCode()
        result = 41 * result
        for (condition in getActiveConditions()) {
            result *= condition.hashCode()
        }
        return result
    }
}
