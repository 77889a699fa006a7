/*
 * Books an appointment from the values entered on the communication screen. submitAppointment
 * turns loading on, cancels any booking still running, builds the request body and launches the
 * use case call in the presenter's scope. On success it marks the global app state ready and tells
 * the navigator. On failure a handler clears loading, then either shows a not-found error on the
 * view or posts a friendly message to state.
 */
package ca.lorleria.feature.appointment.communication

import ca.lorleria.feature.appointment.communication.AppointmentCommunicationContract.CommunicationPresenter
import ca.lorleria.feature.appointment.communication.AppointmentCommunicationContract.CommunicationView
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.messages.AppointmentBookRequestBody
import ca.lorleria.usecase.BookAppointmentUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class AppointmentBookingPresenter @Inject constructor(private val bookAppointment: BookAppointmentUseCase) :
    CommunicationPresenter() {
    /**
     * Starts as a Job whose parent is the presenter's `job`; each submission replaces it with the
     * job of the coroutine it launches.
     */
    private var currentJob: Job = Job(job)

    override fun submitAppointment(appointmentMethod: String, appointmentServiceSubTypeId: String?, appointmentServiceType: String, appointmentSlotId: String, patientId: String, comment: String, contactPhoneNumber: String) {
        state.loading.value = true

        // Cancelling first stops an earlier booking coroutine, so a repeated tap leaves only the
        // latest submission able to navigate or report errors.
        currentJob.cancel()
        val requestBody = AppointmentBookRequestBody(appointmentMethod, appointmentServiceSubTypeId, appointmentServiceType, appointmentSlotId, patientId, comment, contactPhoneNumber)
        // The handler runs only on failure; after a success loading stays true here, since only
        // the handler and onTakeView clear it.
        currentJob = launch(createExceptionHandler()) {
            bookAppointment.bookAppointment(requestBody)
            GlobalAppState.getInstance().setReady(true)
            navigator?.onAppointmentBooked()
        }
    }

    // Slot or appointment conflicts go to the view; other failures become a user-facing message.
    private fun createExceptionHandler(): CoroutineExceptionHandler = CoroutineErrors.createExceptionHandler { _, throwable ->
        Timber.e(throwable)
        state.loading.value = false
        if (throwable is ApiException &&
            (throwable.hasErrorCodeDetails("AppointmentNotFound")
                    || throwable.hasErrorCodeDetails("AppointmentSlotNotFound")
                    || throwable.hasErrorCodeDetails("AppointmentSlotReservedByAnotherUser"))
        ) {
            view?.showNotFoundError()
        } else {
            state.message.value = ErrorMessages.getUserFriendlyMessage(throwable)
        }
    }

    override fun onDropView() {
    }

    override fun dismiss() {
        navigator?.onDismissed()
    }

    /**
     * Clears loading each time a view attaches.
     */
    override fun onTakeView(view: CommunicationView) {
        state.loading.value = false
    }
}
