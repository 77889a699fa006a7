/*
 * Loads one patient appointment's details and cancels appointments for an MVI screen, turning each
 * action into state changes and navigation events. handleIntent checks both ids, turns loading on
 * and starts a job for the requested operation. For a load, findAppointment resolves the patient
 * link, fetches that patient's data with appointments included, maps it and picks the matching
 * appointment. A cancel calls the use case and then navigates back. Each job carries an error
 * handler from buildErrorHandler that clears loading and records a LoadError or CancelError for
 * its operation.
 */
package ca.lorleria.feature.appointment.details

import androidx.lifecycle.viewModelScope
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.mvi.MviViewModel
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.usecase.FetchPatientDataUseCase
import ca.lorleria.usecase.GetAppointmentUseCase
import ca.lorleria.usecase.PatientLinkUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.requireExhaustive
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class AppointmentDetailsViewModel @Inject constructor(
    private val reducer: AppointmentDetailsContract.Reducer,
    private val getPatientLinks: PatientLinkUseCase,
    private val getPatientLinkDetails: FetchPatientDataUseCase,
    private val cancelAppointment: GetAppointmentUseCase
) : MviViewModel<
    AppointmentDetailsContract.State,
    AppointmentDetailsContract.Action,
    AppointmentDetailsContract.Change,
    AppointmentDetailsContract.NavigationEvent
    >(AppointmentDetailsContract.State.EMPTY) {

    // Latest load job; a new LoadAction cancels it before starting another, so an older load
    // cannot deliver its result after a newer one.
    private var loadJob: Job? = null
    // Latest cancel job, replaced the same way by each new CancelAction.
    private var cancelJob: Job? = null

    // Returns the injected reducer, which applies every Change sent from this class to the State.
    override fun createReducer(): AppointmentDetailsContract.Reducer = reducer

    override suspend fun handleIntent(
        intent: AppointmentDetailsContract.Action,
        state: AppointmentDetailsContract.State
    ) {
        // coroutineScope waits for the jobs launched below to finish before handleIntent returns.
        coroutineScope {
            when (intent) {
                is AppointmentDetailsContract.Action.LoadAction -> {
                    // With either id missing there is nothing to show, so the screen goes back and
                    // no loading state is set.
                    if (intent.patientIdOrNull == null || intent.appointmentIdOrNull == null) {
                        navigate(AppointmentDetailsContract.NavigationEvent.NavigateBack)
                        return@coroutineScope
                    }

                    // Loading is turned on before the job starts, so it shows for the whole fetch.
                    sendChange(AppointmentDetailsContract.Change.SetLoading(isLoading = true))

                    loadJob?.cancel()

                    loadJob = launch(
                        buildErrorHandler(AppointmentDetailsContract.AppointmentOperation.LOAD_APPOINTMENTS)
                    ) {
                        // findAppointment throws if no appointment matches, so SetAppointments is
                        // only sent when one was found.
                        val appointment = findAppointment(intent.patientIdOrNull, intent.appointmentIdOrNull)

                        Timber.d("getAppointmentDetails() success")

                        // Loading is turned off before the data is set, in the same job, only on
                        // success.
                        sendChange(AppointmentDetailsContract.Change.SetLoading(isLoading = false))
                        sendChange(AppointmentDetailsContract.Change.SetAppointments(appointment))
                    }
                }

                is AppointmentDetailsContract.Action.CancelAction -> {
                    // Same id guard as for loading; nothing is cancelled when an id is missing.
                    if (intent.patientIdOrNull == null || intent.appointmentIdOrNull == null) {
                        navigate(AppointmentDetailsContract.NavigationEvent.NavigateBack)
                        return@coroutineScope
                    }

                    sendChange(AppointmentDetailsContract.Change.SetLoading(isLoading = true))

                    cancelJob?.cancel()

                    cancelJob = launch(
                        buildErrorHandler(AppointmentDetailsContract.AppointmentOperation.CANCEL_APPOINTMENTS)
                    ) {
                        // The returned appointment is only used for the log line at the end.
                        val appointment = cancelAppointment.cancelAppointment(
                            intent.patientIdOrNull,
                            intent.appointmentIdOrNull
                        )
                        // Set only after the cancel call returns, so a failed cancel leaves the
                        // flag unchanged.
                        GlobalAppState.getInstance().isReady = true

                        sendChange(AppointmentDetailsContract.Change.SetLoading(isLoading = false))
                        // On success the screen closes rather than showing the updated
                        // appointment.
                        navigate(AppointmentDetailsContract.NavigationEvent.NavigateBack)

                        Timber.d("cancelAppointment() with id ${appointment.appointmentId} success")
                    }
                }
            }.requireExhaustive()
        }
    }

    private suspend fun findAppointment(
        patientId: String,
        appointmentId: String
    ): AppointmentDetailsData {
        // Both the patient link lookup and the data fetch ask for cached data.
        val request = FetchPatientDataUseCase.PatientLinkFetchRequest(
            getPatientLinks.getPatient(patientId, preferCache = true),
            preferCache = true
        ).also {
            // The appointments flag is set on the request after construction, before fetchPatientData
            // reads it.
            it.appointments = true
        }

        // The store from the same response is handed to the mapper with each appointment.
        val userData = getPatientLinkDetails.fetchPatientData(request)

        // Ids are compared without regard to case, against the mapped appointmentId rather
        // than the raw appointment.
        return userData.appointments
            .map { AppointmentDetailsData.AppointmentItemMapper.mapFunction(it, userData.store) }
            .first { it.appointmentId.equals(appointmentId, ignoreCase = true) }
    }

    // Reports a failed operation back to the state from the view model scope.
    private fun buildErrorHandler(operation: AppointmentDetailsContract.AppointmentOperation): CoroutineExceptionHandler {
        // The handler's work runs in viewModelScope, passing along the context it was given.
        return CoroutineErrors.createExceptionHandler { context, err ->
            viewModelScope.launch(context) {
                when (operation) {
                    AppointmentDetailsContract.AppointmentOperation.LOAD_APPOINTMENTS -> {
                        Timber.e("getAppointmentDetails() err: ${err.message}")

                        // Loading is cleared before the error is set, in both branches.
                        emitChange(AppointmentDetailsContract.Change.SetLoading(isLoading = false))
                        emitChange(
                            AppointmentDetailsContract.Change.SetError(
                                AppointmentDetailsContract.State.StateError.LoadError(
                                    ErrorMessages.getUserFriendlyMessage(err)
                                )
                            )
                        )
                    }

                    AppointmentDetailsContract.AppointmentOperation.CANCEL_APPOINTMENTS -> {
                        Timber.e("cancelAppointment() failed with error ${err.message}")

                        emitChange(AppointmentDetailsContract.Change.SetLoading(isLoading = false))
                        // Only an ApiException whose details include the code
                        // "AppointmentNotFound" gets the fixed string resource, with message left
                        // null.
                        if (err is ApiException && err.hasErrorCodeDetails("AppointmentNotFound")) {
                            emitChange(
                                AppointmentDetailsContract.Change.SetError(
                                    AppointmentDetailsContract.State.StateError.CancelError(
                                        message = null,
                                        messageRes = R.string.appointment_no_longer_available
                                    )
                                )
                            )
                        } else {
                            // Any other error is shown as a user-friendly message with no string
                            // resource.
                            emitChange(
                                AppointmentDetailsContract.Change.SetError(
                                    AppointmentDetailsContract.State.StateError.CancelError(
                                        message = ErrorMessages.getUserFriendlyMessage(err),
                                        messageRes = null
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
