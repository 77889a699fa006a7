/*
 * Gathers allergy and condition choices from the view into two private holders and, on submit,
 * builds an AllergiesAndDiagnosesModel for the navigator. Each add, remove or "none" toggle
 * changes a holder, then refreshes that section's error flag once hasLoaded is set. Error
 * visibility lives in state.showErrorsData, which onTakeView resets to a fresh error model.
 */
package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses

import ca.lorleria.App
import ca.lorleria.feature.newpatientregistration.RegistrationType
import ca.walmart.pharmacy.R

import javax.inject.Inject

class AllergiesAndDiagnosesPresenter @Inject constructor() : AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter() {

    /**
     * Working copy changed by the view callbacks; onSubmit copies from it into a new model rather
     * than sending it.
     */
    private val conditions = MedicalConditions()

    private val allergies = Allergies()

    override fun onTakeView(view: AllergiesAndDiagnosesContract.AllergiesAndDiagnosesView) {
        state.showErrorsData.value = AllergiesAndDiagnosesErrorModel()
    }

    override fun onDropView() {
    }

    // Error messages are only refreshed once the user has tried to submit.
    private var hasLoaded: Boolean = false

    private fun refreshAllergies() {
        if (hasLoaded) {
            updateAllergyVisibility(allergies)
        }
    }

    private fun refreshConditions() {
        if (hasLoaded) {
            updateConditionVisibility(conditions)
        }
    }

    private fun setAllergiesVisible(visible: Boolean) {
        // The safe-call copy leaves the value null, and shows nothing, if onTakeView has not set
        // it yet.
        state.showErrorsData.value = state.showErrorsData.value?.copy(showAllergiesErrorMessage = visible)
    }

    private fun setConditionsVisible(visible: Boolean) {
        state.showErrorsData.value = state.showErrorsData.value?.copy(showDiagnosesErrorMessage = visible)
    }

    override fun onAllergyAdded(allergy: Allergy) {
        allergies.allergies.add(allergy)
        refreshAllergies()
    }

    override fun onAllergyRemoved(allergy: Allergy) {
        // Removal relies on Allergy.equals, so an entry differing in id, action, description or
        // flag stays in the list.
        allergies.allergies.remove(allergy)
        refreshAllergies()
    }

    override fun onConditionAdded(condition: Condition) {
        conditions.medicalConditions.add(condition)
        refreshConditions()
    }

    override fun onConditionRemoved(condition: Condition) {
        conditions.medicalConditions.remove(condition)
        refreshConditions()
    }

    override fun onSubmit(patientId: String?, useCase: RegistrationType, storeId: String) {
        // Set before validation, so later edits refresh the error messages even after this submit
        // succeeds.
        hasLoaded = true

        val medicalConditions = MedicalConditions()
        // With none selected, listed conditions are dropped in favour of one no-known entry with a
        // null id.
        if (conditions.hasNoKnownConditions) {
            medicalConditions.medicalConditions.add(Condition(null, "Add", App.appContext.getString(R.string.prescriptions_no_conditions), true))
        } else {
            medicalConditions.medicalConditions.addAll(conditions.medicalConditions)
        }
        val allergyList = Allergies()
        if (allergies.hasNoKnownAllergies) {
            allergyList.allergies.add(Allergy(null, "Add", App.appContext.getString(R.string.prescriptions_no_allergies), true))
        } else {
            allergyList.allergies.addAll(allergies.allergies)
        }

        val model = AllergiesAndDiagnosesModel(medicalConditions, allergyList)

        if (model.isValid()) {
            navigator?.submit(patientId, model, useCase, storeId)
        } else {
            // Errors are computed from the built model, so a selected "none" entry counts toward
            // validity.
            updateConditionVisibility(model.medicalConditions)
            updateAllergyVisibility(model.allergies)
        }
    }

    override fun onAllergiesNoneChanged(noneSelected: Boolean) {
        allergies.hasNoKnownAllergies = noneSelected
        refreshAllergies()
    }

    override fun onDiagnosesNoneChanged(noneSelected: Boolean) {
        conditions.hasNoKnownConditions = noneSelected
        refreshConditions()
    }

    private fun updateAllergyVisibility(model: Allergies) {
        // The message is shown exactly when the section is invalid and hidden once it becomes
        // valid.
        setAllergiesVisible(!model.isValid())
    }

    private fun updateConditionVisibility(model: MedicalConditions) {
        setConditionsVisible(!model.isValid())
    }

}
