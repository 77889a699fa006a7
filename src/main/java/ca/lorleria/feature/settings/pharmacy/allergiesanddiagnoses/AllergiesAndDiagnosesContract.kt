/*
 * Declares the allergies and diagnoses screen's pieces: the view, a navigator that receives the
 * screen's exits, the state the screen reads, and the presenter that owns that state. The
 * presenter is started with a patient link and a flow type, then receives each allergy and
 * condition change, the two "none known" choices and the next tap. The navigator's calls end the
 * flow, return a loaded bundle or patient, or go on to the success screen.
 */
package ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses

import androidx.lifecycle.MutableLiveData
import app.order.PatientBundle
import app.result.SharedProfile
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.Allergies
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesErrorModel
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.Allergy
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.Condition
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.MedicalConditions
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink

interface AllergiesAndDiagnosesContract {

    interface AllergiesAndDiagnosesView : ItemCallback<AllergiesAndDiagnosesPresenter>

    /**
     * Each method is one way the screen can end or move on; an activity implements it and is set
     * on the presenter.
     */
    interface AllergiesAndDiagnosesNavigator {
        fun onDone()
        fun onPatientLinkExtendedLoaded(patientBundle: PatientBundle)
        fun returnPatient(patient: Patient)
        fun navigateToProfileSuccess()
    }

    /**
     * Holds the LiveData the presenter posts: loading, header and button visibility, profiles, the
     * updated conditions and allergies, the error model and the two kinds of error message.
     */
    class UiStateHolder {
        val isLoading = MutableLiveData<Boolean>()
        val showNavigationHeader = MutableLiveData<Boolean>()
        val profileIdentities = MutableLiveData<List<SharedProfile>>()
        val updatedMedicalConditions = MutableLiveData<MedicalConditions>()
        val updatedPatientAllergies = MutableLiveData<Allergies>()
        val errorModel = MutableLiveData<AllergiesAndDiagnosesErrorModel>()
        val errorMessage = MutableLiveData<String>()
        val fatalErrorMessage = MutableLiveData<String>()
        val showMedicalConditionAllergiesNextButton = MutableLiveData<Boolean>()
        val isLoadedFromADT = MutableLiveData<Boolean>()
        val showAllergiesAndDiagnoses = MutableLiveData<Boolean>()
    }

    abstract class AllergiesAndDiagnosesPresenter :
        NavigatingPresenter<AllergiesAndDiagnosesView, AllergiesAndDiagnosesNavigator>() {
        abstract fun start(patientLink: PatientLink, allergyAndDiagnosisFlowType: AllergyFlowType)
        abstract fun onAllergyAdded(value: Allergy)
        abstract fun onAllergyRemoved(value: Allergy)
        abstract fun onMedicalConditionAdded(value: Condition)
        abstract fun onMedicalConditionRemoved(value: Condition)
        abstract fun setNoKnownAllergies(value: Boolean)
        abstract fun setNoKnownConditions(value: Boolean)
        abstract fun onNextClicked()

        /**
         * Created once per presenter and never replaced, so observers keep the same LiveData
         * instances for the presenter's whole life.
         */
        val state = UiStateHolder()
    }
}
