/*
 * Declares how the appointment screen's view, presenter and navigator talk to each other. The
 * presenter's state holds LiveData the view can observe: loading and refreshing flags, an error
 * message, the appointment collection and a no-registration flag.
 */
package ca.lorleria.feature.appointment

import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter

interface AppointmentContract {
    interface AppointmentView : ItemCallback<AppointmentPresenter>

    /**
     * AppointmentActivity implements this and receives the presenter's navigation calls.
     */
    interface AppointmentNavigator {
        fun navigateHome()
        fun openAppointmentDetails(patientId: String, appointmentId: String)
        fun openBookAppointment()
    }

    abstract class AppointmentPresenter : NavigatingPresenter<AppointmentView, AppointmentNavigator>() {
        @JvmField
        var state: AppointmentState = AppointmentState()

        abstract fun openDetails(patientId: String, appointmentId: String)

        abstract fun refresh()

        abstract fun bookAppointment()
    }

    class AppointmentState {
        @JvmField
        var loading = MutableLiveData<Boolean>()

        @JvmField
        var errorMessage = MutableLiveData<String>()

        @JvmField
        var appointments = MutableLiveData<AppointmentCollection>()

        @JvmField
        var refreshing = MutableLiveData<Boolean>()

        @JvmField
        var showNoRegistration = MutableLiveData<Boolean>()
    }
}
