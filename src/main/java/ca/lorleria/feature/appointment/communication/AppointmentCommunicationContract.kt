/*
 * Declares how the appointment contact-method screen and its presenter talk to each other. The
 * view can show a not-found error. The listener hears about dismissal or a completed booking. The
 * presenter exposes observable loading, message and submitting values through its state and
 * accepts a single booking submission.
 */
package ca.lorleria.feature.appointment.communication

import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.appointment.book.BookAppointmentContract
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter

interface AppointmentCommunicationContract {

    interface CommunicationView : ItemCallback<BookAppointmentContract.Presenter> {
        fun showNotFoundError()
    }
    interface CommunicationListener {
        fun onDismissed()
        fun onAppointmentBooked()
    }

    class CommunicationState {
        @JvmField
        val loading = MutableLiveData<Boolean>()
        val message = MutableLiveData<String>()
        val submitting = MutableLiveData<Boolean>()
    }

    abstract class CommunicationPresenter :
        NavigatingPresenter<CommunicationView, CommunicationListener>() {
        @JvmField
        var state = CommunicationState()
        abstract fun dismiss()
        /**
         * Only the sub-type id may be null; the fragment passes its data's subTypeId through
         * unchanged, and every other argument is a non-null string.
         */
        abstract fun submitAppointment(
            appointmentMethod: String,
            appointmentServiceSubTypeId: String?,
            appointmentServiceType: String,
            appointmentSlotId: String,
            patientId: String,
            comment: String,
            contactPhoneNumber: String
        )
    }
}
