/*
 * Pairs an allergy set with a condition set; both default to freshly constructed instances, so a
 * bare constructor call gives a full model.
 */
package ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses

import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.Allergies
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.MedicalConditions

data class MedicalConditionsAndAllergiesUiModel(
    val allergiesAndConditionsAllergy: Allergies = Allergies(),
    val allergiesAndConditionsDiagnoses: MedicalConditions = MedicalConditions()
)
