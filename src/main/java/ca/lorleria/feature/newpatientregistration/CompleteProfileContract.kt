/*
 * Declares the parts of the profile-completion flow: request codes, a view callback type, LiveData
 * state, a parcelable model, an abstract presenter and a listener for navigation outcomes. The
 * model gathers the demographic, insurance, allergies-and-diagnoses and identity sub-models. Each
 * presenter holds one state object with loading and errorMessage LiveData, and a subclass
 * implements submitProfile to act on a filled model.
 */
package ca.lorleria.feature.newpatientregistration

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData

import ca.lorleria.feature.common.successconfirmation.ConfirmationType
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesModel
import ca.lorleria.feature.newpatientregistration.generaldemographic.GeneralDemographicModel
import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationModel
import ca.lorleria.feature.newpatientregistration.insurance.InsuranceModel

import kotlinx.parcelize.Parcelize

interface CompleteProfileContract {
    /**
     * Six codes, 1001 to 1006, each a different value, so a caller can switch on them without
     * overlap.
     */
    companion object RequestCodes {
        const val REQUEST_CODE_PRIMARY_FRONT = 1001
        const val REQUEST_CODE_PRIMARY_BACK = 1002
        const val REQUEST_CODE_SECONDARY_FRONT = 1003
        const val REQUEST_CODE_SECONDARY_BACK = 1004
        const val REQUEST_CODE_SELFIE = 1005
        const val REQUEST_CODE_ID_PHOTO = 1006
    }

    interface CompleteProfileView: ItemCallback<CompleteProfileBase>

    class CompleteProfileState() {
        val loading: MutableLiveData<Boolean> = MutableLiveData()
        val errorMessage : MutableLiveData<String> = MutableLiveData()
    }

    @Parcelize
    class CompleteProfileModel(
        var patientId: String? = null,
        var storeId: String? = null,
        var dependentId: String? = null,
        var useCase: RegistrationType? = null,
        var generalDemographicModel: GeneralDemographicModel = GeneralDemographicModel(),
        var insuranceModel: InsuranceModel = InsuranceModel(),
        var allergiesAndDiagnosesModel: AllergiesAndDiagnosesModel = AllergiesAndDiagnosesModel(),
        var identityValidationModel: IdentityValidationModel = IdentityValidationModel()
    ) : Parcelable

    abstract class CompleteProfileBase: NavigatingPresenter<CompleteProfileView, CompleteProfileListener>() {
        /**
         * Created once per presenter and never replaced, so observers attached to its LiveData
         * stay valid.
         */
        val state : CompleteProfileState = CompleteProfileState()
        abstract fun submitProfile(completeProfileModel: CompleteProfileModel, dependentId :String?)
    }

    interface CompleteProfileListener {
        fun onClose()
        fun onPatientRegistered(patientId: String?)
        fun onConfirmed()
        fun showSuccessScreen(viewType : ConfirmationType)
    }
}
