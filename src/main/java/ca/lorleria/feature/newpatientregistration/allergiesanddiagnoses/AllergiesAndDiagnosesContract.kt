/*
 * Contract for the allergies and diagnoses step. The presenter takes chip add and remove events,
 * the two 'none' checkbox changes and submit. It exposes error flags through a LiveData in its
 * state holder.
 */
package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses

import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.feature.newpatientregistration.RegistrationType

interface AllergiesAndDiagnosesContract {

    interface AllergiesAndDiagnosesView : ItemCallback<AllergiesAndDiagnosesPresenter>

    interface SubmitListener {
        fun submit(patientId: String?, model: AllergiesAndDiagnosesModel, useCase: RegistrationType, storeId: String)
    }

    class UiStateHolder {
        val showErrorsData = MutableLiveData<AllergiesAndDiagnosesErrorModel>()
    }

    abstract class AllergiesAndDiagnosesPresenter : NavigatingPresenter<AllergiesAndDiagnosesView, SubmitListener>() {
        abstract fun onAllergyAdded(allergy: Allergy)
        abstract fun onAllergyRemoved(allergy: Allergy)
        abstract fun onConditionAdded(condition: Condition)
        abstract fun onConditionRemoved(condition: Condition)
        /**
         * Unlike SubmitListener.submit, this takes no model, so the presenter must provide one.
         */
        abstract fun onSubmit(patientId: String?, useCase: RegistrationType, storeId: String)
        abstract fun onAllergiesNoneChanged(checked: Boolean)
        abstract fun onDiagnosesNoneChanged(checked: Boolean)

        /**
         * Each presenter creates one holder, and the state getter always returns it, so all
         * callers share one showErrorsData.
         */
        private val stateHolder = UiStateHolder()

        val state: UiStateHolder
            get() = stateHolder
    }
}
