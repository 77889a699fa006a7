package ca.lorleria.feature.delivery.consultation

import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.feature.delivery.OrderSummary
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink

interface ConsultationContract {

    abstract class ConsultationPresenter : NavigatingPresenter<ConsultationView, ConsultationNavigator>() {

        /**
         * Created once per presenter. The fragment observes these fields, and the presenter writes
         * to them.
         */
        val state = ConsultationState()

        /**
         * Called once the consultation items have passed validation.
         */
        abstract fun submitConsultation()

        abstract fun continueWithoutConsultation()

        /**
         * refresh is true only when a patient came back with RESULT_OK. Otherwise patient is null.
         */
        abstract fun applyPatientResult(patient: Patient?, refresh: Boolean)

        abstract fun selectPatient(patientLink: PatientLink?)
    }

    /**
     * View interface for presenter callbacks
     */
    interface ConsultationView : ItemCallback<ConsultationPresenter>

    interface ConsultationNavigator {

        fun openCheckoutSummary()

        fun openAllergiesAndDiagnoses(patientLink: PatientLink?)

        fun openShoppingCart()

        fun close()

    }

    class ConsultationState {
        val loading = MutableLiveData<Boolean>()
        val orderSummaries = MutableLiveData<List<OrderSummary>>()
        val consultationOptions = MutableLiveData<List<ConsultationOptionsModel>>()
        val errorMessage = MutableLiveData<String>()
        /**
         * Only true triggers notifyDataSetChanged. False is ignored by the fragment.
         */
        val refreshAdapter = MutableLiveData<Boolean>()
    }
}
