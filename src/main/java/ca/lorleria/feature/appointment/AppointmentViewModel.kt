/*
 * Loads every patient link on the profile with its patient and appointments, merges them into one
 * sorted appointment collection and publishes it through the presenter's state, or flags that no
 * usable registration exists. refresh starts the load. Each call cancels the previous load job and
 * launches a new coroutine, so only the latest load can publish results. Navigation requests go to
 * the optional navigator. A failure during the load goes to a shared handler that clears the
 * loading flag, reports offline status or a readable error, and asks the navigator to go home.
 */
package ca.lorleria.feature.appointment

import ca.lorleria.App
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.NetworkChecker
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import timber.log.Timber

class AppointmentViewModel @Inject constructor(private val patientLinkDetailsUseCase: GetProfilePatientLinkDetailsUseCase) : AppointmentContract.AppointmentPresenter() {
    /**
     * Created as a child of the presenter's job so that cancelling the presenter also cancels a
     * running load; it is replaced on every fetch.
     */
    private var loadJob: Job
    /**
     * A single instance is kept across refreshes and handed to state.appointments each time, so
     * observers receive the same object with new contents.
     */
    private val appointmentList = AppointmentCollection()

    init {
        this.loadJob = Job(this.job)
    }

    override fun onTakeView(view: AppointmentContract.AppointmentView) {
    }

    override fun onDropView() {
    }

    override fun bookAppointment() {
        this.navigator?.openBookAppointment()
    }

    override fun refresh() {
        this.fetchAppointments()
    }

    override fun openDetails(patientId: String, appointmentId: String) {
        this.navigator?.openAppointmentDetails(patientId, appointmentId)
    }

    private fun fetchAppointments() {
        this.state.loading.setValue(true)
        // Cancelling first stops an earlier load from publishing its results after this one.
        this.loadJob.cancel()
        this.loadJob = launch(this.createExceptionHandler()) {
            val appointmentData = AppointmentCollection()

            val options = GetProfilePatientLinkDetailsUseCase.FetchOptions(false)
            // Patient and appointment data are requested so that each link arrives with its store,
            // patient flags and appointment list.
            options.includePatient = (true)
            options.includeAppointments = (true)

            val profileLinks = patientLinkDetailsUseCase.loadProfileLinks(options)

            // Distinct store ids across all profiles and patient links. Example: two patients at
            // store A and one at store B give [A, B], size 2, so every item will show its store
            // name.
            val storeIds: List<String?> =
                profileLinks
                    .map { link -> link.patientLinks.map { patientLink -> patientLink.store.storeId } }
                    .flatten().distinct()

            for (linkData in profileLinks) {
                for (patientLink in linkData.patientLinks) {
                    // A link qualifies only if it is active or still registering; it must also
                    // support booking for the registration flag passed below.
                    val shouldLoadAppointments = patientLink.patientLink.isActive || patientLink.patientLink.isRegistrationInProgress

                    appointmentData.addAppointments(
                        patientLink.patientLink.patientId,
                        patientLink.appointments.filterNotNull(),
                        patientLink.store.name,
                        shouldLoadAppointments && patientLink.patientLink.supportsAppointmentBooking,
                        storeIds.size > 1)
                }
            }

            ArrayList<Deferred<*>>().awaitAll()
            state.loading.setValue(false)

            // This check runs after a successful load, so an offline device still has its
            // appointments published below, together with the banner text.
            if (!NetworkChecker.isNetworkConnected(App.appContext)) {
                state.errorMessage.setValue(App.appContext.getString(R.string.offline_banner))
            }

            // The list has to be cleared first because addAllFrom appends; without this, each
            // refresh would duplicate the appointments.
            appointmentList.clear()
            // The flag is read from the fresh appointmentData because addAllFrom never sets it on
            // appointmentList. When it is false, the cleared list is not published.
            if (appointmentData.isValidRegistration) {
                appointmentList.addAllFrom(appointmentData)
                state.appointments.setValue(appointmentList)
            } else {
                state.showNoRegistration.setValue(true)
            }
        }
    }

    private fun createExceptionHandler(): CoroutineExceptionHandler {
        // Handles any uncaught failure in the load coroutine. When offline, a toast banner is
        // shown instead of an error message, and in both cases the navigator is asked to go home.
        return CoroutineErrors.createExceptionHandler { _: CoroutineContext, e: Throwable ->
            Timber.e(e)
            state.loading.setValue(false)
            if (!NetworkChecker.isNetworkConnected(App.appContext)) {
                ToastHelper.showOfflineBanner(App.appContext)
            } else {
                state.errorMessage.setValue(ErrorMessages.getUserFriendlyMessage(e))
            }
            navigator?.navigateHome()
        }
    }
}
