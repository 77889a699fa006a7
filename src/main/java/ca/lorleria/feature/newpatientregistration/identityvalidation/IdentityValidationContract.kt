/*
 * Declares the contract for an identity validation step: an abstract presenter with input
 * callbacks, a view typed as an ItemCallback over that presenter, a listener for work handed
 * outward, and a state holder made of LiveData fields. The presenter owns one
 * IdentityValidationState, created along with it, and its abstract methods return nothing, so
 * results reach the view through that state's fields. Photo and patient-ID events leave through
 * the listener, whose photo methods take the same parameters as onPhotoRequested and
 * onPhotoReceived.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import ca.lorleria.entity.rx.RxAttachment
import ca.lorleria.feature.appointment.AppointmentCollection
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.feature.newpatientregistration.RegistrationType
import ca.lorleria.feature.newpatientregistration.generaldemographic.GeneralDemographicModel
import ca.lorleria.network.api.data.AppointmentSlot
import ca.lorleria.network.api.data.Patient
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

interface IdentityValidationContract {

	abstract class IdentityValidationPresenter : NavigatingPresenter<IdentityValidationView, IdentityValidationListener>() {

		abstract val storePhone: String?

		val state = IdentityValidationState()

		abstract fun startRegistration(registrationType: RegistrationType, storeId: String, currentPatient: Patient?)
		abstract fun onViewCreated()
		abstract fun onGeneralDemographicsUpdated(demographic: GeneralDemographicModel)
		abstract fun validate(validationType: IdentityValidationModel.ValidationType)
		abstract fun onPatientIdSelected(patientId: String?)
		abstract fun onDateSelected(localDate: LocalDate)
		abstract fun onSlotSelected(slot: UiAppointmentSlot?)
		abstract fun onErrorsUpdated(storeErrors: Boolean, errorMessages: String?)
		abstract fun onPhotoRequested(photoItem: RxAttachment, requestCode: Int, allowPhotoCapture: Boolean)
		abstract fun onPhotoReceived(photoUri: Uri?)
		abstract fun setNoSlotsAvailable(noSlotsAvailable: Boolean)
		abstract fun onAppointmentSlotSelected(appointmentSlotId: String?, existingAppointment: Boolean)
		abstract fun onActivityResult(requestCode: Int, data: Uri?)
	}

	interface IdentityValidationView : ItemCallback<IdentityValidationPresenter>

	interface IdentityValidationListener {
		fun onPhotoCaptureRequested(photoItem: RxAttachment, requestCode: Int, allowPhotoCapture: Boolean)
		fun onPatientIdSubmitted(patientId: String?, currentModel: IdentityValidationModel)
		fun onPhotoUriSelected(photoUri: Uri?)
	}

	class IdentityValidationState {
		val errorModel = MutableLiveData<IdentityValidationErrorModel>()
		val availableDates = MutableLiveData<List<LocalDate>>()
		val slots = MutableLiveData<List<UiAppointmentSlot>>()

		val dateSelectionVisible = MutableLiveData<Boolean>()
		val message = MutableLiveData<String>()
		val model = MutableLiveData<IdentityValidationModel>()
		val bookingVisible = MutableLiveData<Boolean>()

		/**
		 * Unlike the val fields above, these two are var, so replacing either MutableLiveData
		 * leaves observers attached to the old instance.
		 */
		var appointmentState: MutableLiveData <AppointmentCollection> = MutableLiveData()
		var busy: MutableLiveData<Boolean> = MutableLiveData()
	}

	/**
	 * Pairs the raw AppointmentSlot with a ZonedDateTime start, and data class equality compares
	 * both.
	 */
	data class UiAppointmentSlot(val zonedStartDateTime: ZonedDateTime, val slot: AppointmentSlot)
}
