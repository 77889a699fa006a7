/*
 * Converts the registration step's allergy and condition selections into AdtAllergy and
 * AdtCondition lists for the network layer, and both functions follow the same steps. A "no known"
 * entry is added first, with a null id, when the flag is set and no id exists yet. It is sent as
 * "Delete" when the flag is cleared but an id exists. Every listed item is then copied after it.
 */
package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses

import ca.lorleria.App
import ca.lorleria.network.api.data.AdtAllergy
import ca.lorleria.network.api.data.AdtCondition
import ca.walmart.pharmacy.R

fun Allergies.toAllergyList(): List<AdtAllergy> {
    val allergies: MutableList<AdtAllergy> = mutableListOf()
    val noAllergies = App.appContext.getString(R.string.prescriptions_no_allergies)

    // Flag set with an existing id, or flag cleared with no id, adds no separate no-known entry
    // here.
    if (hasNoKnownAllergies && noKnownAllergyId == null) {
        allergies.add(AdtAllergy(null, "Add", noAllergies, true, true, true))
    } else if (hasNoKnownAllergies.not() && noKnownAllergyId != null) {
        allergies.add(AdtAllergy(noKnownAllergyId, "Delete", noAllergies, true, false, false))
    }

    // With "no known allergies" selected, every listed allergy is sent for deletion.
    this.allergies.forEach {
        // An item that is itself the no-known entry keeps its own action; e.g. with the flag set,
        // a listed allergy whose action is "Add" goes out as "Delete".
        val action = if (it.isNoKnownAllergy || hasNoKnownAllergies.not()) it.action else "Delete"
        allergies.add(AdtAllergy(it.id, action, it.description, true, it.isNoKnownAllergy, true))
    }

    return allergies
}

fun MedicalConditions.toConditionList(): List<AdtCondition> {
    val conditions: MutableList<AdtCondition> = mutableListOf()
    val noConditions = App.appContext.getString(R.string.prescriptions_no_conditions)

    if (hasNoKnownConditions && noKnownConditionId == null) {
        conditions.add(AdtCondition(null, "Add", noConditions, true, true, true))
    } else if (hasNoKnownConditions.not() && noKnownConditionId != null) {
        conditions.add(AdtCondition(noKnownConditionId, "Delete", noConditions, true, false, false))
    }

    // With "no known conditions" selected, every listed condition is sent for deletion.
    this.medicalConditions.forEach {
        // Same rule as for allergies: the flag overrides each ordinary condition's action with
        // "Delete".
        val action = if (it.isNoKnownCondition || hasNoKnownConditions.not()) it.action else "Delete"
        conditions.add(AdtCondition(it.id, action, it.description, true, it.isNoKnownCondition, true))
    }

    return conditions
}
