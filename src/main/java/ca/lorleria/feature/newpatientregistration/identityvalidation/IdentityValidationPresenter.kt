/*
 * Drives the identity-validation step of new patient registration: it loads a store's identity
 * verification slots and the appointments of the profile's linked patients, and records the chosen
 * slot and the selfie and ID photo URIs in bookingState. onViewCreated starts two coroutines at
 * once. One goes from store to service subtype to available slots, then to slots grouped by date.
 * The other goes from profile links to per-patient appointments, then to an AppointmentCollection
 * that either selects an existing appointment or shows booking. Every change is republished by
 * assigning bookingState or a copied error model to the shared state holder. startRegistration
 * must run before onViewCreated, or the slot load returns early for lack of a store id.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

import ca.lorleria.feature.newpatientregistration.CompleteProfileContract
import android.net.Uri
import ca.lorleria.App
import ca.lorleria.entity.rx.RxAttachment
import ca.lorleria.feature.appointment.AppointmentCollection
import ca.lorleria.feature.common.ui.Province
import ca.lorleria.feature.newpatientregistration.RegistrationType
import ca.lorleria.feature.newpatientregistration.generaldemographic.GeneralDemographicModel
import ca.lorleria.feature.newpatientregistration.generaldemographic.toAddresses
import ca.lorleria.feature.newpatientregistration.generaldemographic.toPatient
import ca.lorleria.network.api.data.Appointment
import ca.lorleria.network.api.data.AppointmentSlotWrapper
import ca.lorleria.network.api.data.AppointmentSlots
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.data.AdtAddress
import ca.lorleria.network.api.data.AdtPatient
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.messages.AvailableSlotsReqBody
import ca.lorleria.usecase.AppointmentUseCase
import ca.lorleria.usecase.GetAppointmentServiceTypesUseCase
import ca.lorleria.usecase.GetAppointmentSlotsUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.ProfileLinksUseCase
import ca.lorleria.usecase.StoreUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.NetworkChecker
import ca.lorleria.util.TextFormatUtils
import ca.walmart.pharmacy.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import timber.log.Timber
import javax.inject.Inject

class IdentityValidationPresenter @Inject constructor(
    private val getStore: StoreUseCase,
    private val getAvailableSlots: GetAppointmentSlotsUseCase,
    private val getAppointments: AppointmentUseCase,
    private val getProfilePatientLinkDetails: ProfileLinksUseCase,
    private val getAppointmentServiceSubType: GetAppointmentServiceTypesUseCase
) : IdentityValidationContract.IdentityValidationPresenter() {

    /**
     * The same mutable instance is reassigned to state.model after each change; onDropView swaps
     * in a fresh one.
     */
    private var bookingState = IdentityValidationModel()
    private var errorModel = IdentityValidationErrorModel()
    /**
     * Set by the first onPatientIdSelected call and never cleared in this class; from then on
     * updateValidationState reports missing photos.
     */
    private var patientChosen: Boolean = false
    private var selectedDate: LocalDate? = null
    /**
     * Filled by loadIdentitySlots and later read for the store's time zone and phone number.
     */
    private var assignedStore: Store? = null
    private val appointmentsModel = AppointmentCollection()

    /**
     * Both jobs are children of the presenter's job, so cancelling that parent also stops any load
     * still running; each is cancelled again before it is replaced.
     */
    private var slotsJob: Job = Job(job)
    private var appointmentsJob: Job = Job(job)
    /**
     * The single store's slot list from the last response, regrouped by date on every
     * onDateSelected call.
     */
    private var selectedSlots: AppointmentSlots? = null

    /**
     * Written only by onGeneralDemographicsUpdated.
     */
    private var patient: AdtPatient? = null
    private var province: Province? = null
    private var addresses: List<AdtAddress> = listOf()

    /**
     * Republishes the current models so that a reattached view shows the same photos, slot and
     * errors as before.
     */
    override fun onTakeView(v: IdentityValidationContract.IdentityValidationView) {
        state.model.value = bookingState
        state.errorModel.value = errorModel
    }

    /**
     * Only the booking and error models are reset; assignedStore, patientChosen and the
     * demographic fields keep their values.
     */
    override fun onDropView() {
        selectedSlots = null
        bookingState = IdentityValidationModel()
        errorModel = IdentityValidationErrorModel()
    }

    /**
     * Both loads set busy on their own and clear it on their own completion, so busy can turn
     * false while the other load is still running.
     */
    override fun onViewCreated() {
        loadPatientAppointments()
        loadIdentitySlots()
    }

    /**
     * The store id is what loadIdentitySlots needs; the patient is kept only for the two
     * identity-update cases, and other cases leave bookingState.patient as it was.
     */
    override fun startRegistration(useCase: RegistrationType, storeId: String, patient: Patient?) {
        bookingState.useCase = useCase
        bookingState.newPatientStoreId = storeId

        if (useCase == RegistrationType.UPDATE_IDENTITY_PRIMARY ||
            useCase == RegistrationType.UPDATE_IDENTITY_DEPENDENT) {
            bookingState.patient = patient
        }
    }

    /**
     * The copy keeps every other error flag; clearing the slot id here keeps a stale slot from
     * staying selected once availability changes.
     */
    override fun setNoSlotsAvailable(noSlotsAvailable: Boolean) {
        val currentViewState = state.errorModel.value
        state.errorModel.value = currentViewState?.copy(showNoSlotsAvailable = noSlotsAvailable)
        setSelectedSlotId(null)
    }

    override val storePhone: String
        get() = assignedStore?.phone1.toString()

    /**
     * Both photo callbacks forward to the navigator and do nothing while no navigator is attached.
     */
    override fun onPhotoRequested(photoItem: RxAttachment, requestCode: Int, useCamera: Boolean) {
        navigator?.onPhotoCaptureRequested(photoItem, requestCode, useCamera)
    }

    override fun onPhotoReceived(photoUri: Uri?) {
        navigator?.onPhotoUriSelected(photoUri)
    }

    /**
     * The request code decides which URI is stored; an unknown code stores nothing, but the model
     * is still republished and revalidated.
     */
    override fun onActivityResult(requestId: Int, photoFileUri: Uri?) {
        when (requestId) {
            CompleteProfileContract.REQUEST_CODE_SELFIE -> {
                bookingState.selfieUri = photoFileUri
            }
            CompleteProfileContract.REQUEST_CODE_ID_PHOTO -> {
                bookingState.idUri = photoFileUri
            }
        }
        state.model.value = bookingState
        updateValidationState()
    }

    /**
     * Only BOOK_VALIDATION reloads appointments and slots, and the error model is replaced
     * afterwards whichever type was chosen.
     */
    override fun validate(validationType: IdentityValidationModel.ValidationType) {
        bookingState.validationType = validationType
        state.model.value = bookingState
        if (bookingState.validationType == IdentityValidationModel.ValidationType.BOOK_VALIDATION) {
            onViewCreated()
        }
        //Resetting the view state to avoid displaying old errors
        state.errorModel.value = IdentityValidationErrorModel()
    }

    override fun onErrorsUpdated(storeErrors: Boolean, errorMessages: String?) {
        val currentViewState = state.errorModel.value
        state.errorModel.value = currentViewState?.copy(
            showErrorBookValidation = storeErrors,
            showErrorBookValidationMessage = errorMessages
        )
    }

    /**
     * Returns before busy is set, so a missing store id leaves the busy indicator untouched.
     */
    private fun loadIdentitySlots() {
        if (bookingState.newPatientStoreId == null) {
            return
        }
        state.busy.value = true

        slotsJob.cancel() // cancel a load that may still be running
        slotsJob =
            launch(createErrorHandler(PresenterAction.AppointmentErrorAction)) {
                // get Store
                assignedStore = getStore.getStore(bookingState.newPatientStoreId!!, false)

                // get Appointment service sub types
                val appointmentServices = getAppointmentServiceSubType
                    .getAppointmentServiceTypes(assignedStore!!.storeId, false)
                // Only the first matching service and its first subtype are used; a service with
                // an empty subtype list gives a null subtype id, and the request is still sent
                // with it.
                val identityService =
                    appointmentServices.filter { it.serviceType == "IdentityVerification" }

                if (identityService.isNotEmpty() && identityService.first().appointmentServiceSubTypeList.isNotEmpty()) {
                    bookingState.appointmentSubTypeId =
                        identityService.first().appointmentServiceSubTypeList.first().serviceSubTypeId
                } else {
                    bookingState.appointmentSubTypeId = null
                }

                if (assignedStore == null) {
                    return@launch
                }

                // Get Available Slots
                // start is the current time in the store's zone, end is two months from the device's local time
                val now = LocalDateTime.now()
                // The device's current instant is re-expressed as wall-clock time in the store's
                // zone, e.g. 10:00 on a device in America/Toronto becomes 07:00 for a store in
                // America/Vancouver.
                val startDate = now.atZone(ZoneId.systemDefault())
                    .withZoneSameInstant(ZoneId.of(assignedStore!!.getTimeZone())).toLocalDateTime()
                val endDate = now.plusMonths(2)

                // If an exception was thrown from the use case, it will take us to the error handler
                val serviceType = "IdentityVerification"
                // The request names only this store, which is why handleSlotsResult reads the
                // first entry of slotsByStore.
                val slotsReqBody =
                    AvailableSlotsReqBody(serviceType, bookingState.appointmentSubTypeId,
                        DateTimeUtils.formatIsoDateTime(startDate), DateTimeUtils.formatIsoDateTime(endDate),
                        listOf(assignedStore?.storeId.orEmpty()))

                val slotWrapper = getAvailableSlots
                    .getAppointmentSlots(slotsReqBody, false)

                // Busy is cleared here only on success; on failure the error handler clears it
                // instead.
                state.busy.value = false
                handleSlotsResult(slotWrapper)
            }
    }

    /**
     * A null or empty slotsByStore leaves dates, visibility and errors unchanged.
     */
    private fun handleSlotsResult(slotWrapper: AppointmentSlotWrapper) {
        slotWrapper.slotsByStore?.let {
            if (it.isNotEmpty()) {
                // assume that the api gave us back only the storeId we provided
                val newSlots = it[0]
                selectedSlots = newSlots
                val uiAppSlotsByDate = groupSlotsByDate(newSlots)
                val dateKeys = uiAppSlotsByDate.keys.toMutableList()

                // HashMap keys have no order, so the dates are sorted chronologically before the
                // view receives them.
                if (dateKeys.size > 1) {
                    dateKeys.sortWith(LocalDateComparator())
                }
                state.availableDates.value =
                    dateKeys  // Push to view model. This will trigger the changes watchers
                if (dateKeys.size > 0) {
                    state.dateSelectionVisible.value = true
                } else {
                    // no dates with available slots
                    if (it[0].isStoreOffline) {
                        setNoSlotsAvailable(false)
                        onErrorsUpdated(true, it[0].storeOfflineUserFacingErrorMessage)
                    } else {
                        setNoSlotsAvailable(true)
                    }
                    state.dateSelectionVisible.setValue(false)
                }
            }
        }
    }

    /**
     * The connectivity check comes before clear(), so when offline the previously shown
     * appointments stay in the model and only the offline banner is posted.
     */
    private fun showAppointments(data: AppointmentCollection) {
        data.apply {
            val appContext = App.appContext
            if (!NetworkChecker.isNetworkConnected(appContext)) {
                state.message.value = appContext.getString(R.string.offline_banner)
                return
            }
            appointmentsModel.clear()
            when {

                // populate appointments model
                // show the current appointment for the patients that can have appointments
                // and have a valid appointment scheduled
                isValidRegistration && identityVerificationAppointments.isNotEmpty() -> {
                    // The cast assumes the first identity verification entry is an
                    // AppointmentItem; that appointment is marked as the selected existing one,
                    // which also clears booking errors.
                    val firstElement = identityVerificationAppointments[0]
                    onAppointmentSlotSelected(((firstElement) as AppointmentCollection.AppointmentItem).appointment.appointmentId,
                        true)

                    bookingState.existingAppointment = true

                    // show the appointments only if the registration is valid
                    appointmentsModel.addAllFrom(this)
                    state.appointmentState.value = appointmentsModel
                }
                else -> {
                    // Without a valid registration or an existing identity appointment, the
                    // booking UI is shown instead of appointments.
                    state.bookingVisible.value = true
                }
            }
        }
    }

    /**
     * Each slot's start is parsed in the store's zone and filed under its local date, e.g. three
     * slots across two days give two keys, one holding two slots. Unparseable starts are skipped,
     * and without an assigned store the map is empty.
     */
    private fun groupSlotsByDate(slots: AppointmentSlots): HashMap<LocalDate, MutableList<IdentityValidationContract.UiAppointmentSlot>> {
        val results = HashMap<LocalDate, MutableList<IdentityValidationContract.UiAppointmentSlot>>()
        for (slot in slots.appointmentSlots) {
            assignedStore?.let { store ->
                DateTimeUtils.parseLocalDateTime(slot.startDate, ZoneId.of(store.getTimeZone()))?.let {
                    if (results[it.toLocalDate()] == null) {
                        results[it.toLocalDate()] = ArrayList()
                    }
                    results[it.toLocalDate()]?.add(IdentityValidationContract.UiAppointmentSlot(it.atZone(ZoneId.of(assignedStore?.getTimeZone())), slot))
                }
            }
        }
        return results
    }

    /**
     * Regrouping runs on every call. If no slots are loaded or the date has none, the selected
     * date is cleared and an empty slot list is published.
     */
    override fun onDateSelected(date: LocalDate) {
        selectedSlots?.let {
            val uiAppSlotsByDate = groupSlotsByDate(it)
            selectedDate = date
            if (uiAppSlotsByDate[date] != null) {
                state.slots.value = uiAppSlotsByDate[date]
                return
            }
        }
        selectedDate = null
        state.slots.value = listOf()
    }

    /**
     * Selecting a slot, new or existing, clears any booking error shown.
     */
    override fun onAppointmentSlotSelected(appointmentSlotId: String?, existingAppointment: Boolean) {
        bookingState.appointmentSlotId = appointmentSlotId
        bookingState.existingAppointment = existingAppointment
        onErrorsUpdated(false, null)
        state.model.value = bookingState
    }

    override fun onSlotSelected(slot: IdentityValidationContract.UiAppointmentSlot?) {
        setSelectedSlotId(slot?.slot?.appointmentSlotId)
    }

    /**
     * A slot chosen here always counts as a new booking, never an existing appointment.
     */
    private fun setSelectedSlotId(appointmentSlotId: String?) {
        bookingState.appointmentSlotId = appointmentSlotId
        bookingState.existingAppointment = false
        state.model.value = bookingState
    }

    // only stores the general demographic data
    override fun onGeneralDemographicsUpdated(generalDemographicModel: GeneralDemographicModel) {
        patient = generalDemographicModel.toPatient()
        addresses = generalDemographicModel.toAddresses()
        province = generalDemographicModel.province
    }

    /**
     * When the model is not yet complete, this call only turns on and refreshes the missing-photo
     * errors.
     */
    override fun onPatientIdSelected(patientId: String?) {
        patientChosen = true

        if (bookingState.isComplete()) {
            navigator?.onPatientIdSubmitted(patientId, bookingState)
        } else {
            // just update the validation states
            updateValidationState()
        }
    }

    private fun loadPatientAppointments() {
        state.busy.value = true
        appointmentsJob.cancel()

        appointmentsJob =
            launch(createErrorHandler(PresenterAction.GeneralErrorAction)) {

                // The links are fetched with the patient included; the false flag is the same one
                // passed to every use case call in this class.
                val links = getProfilePatientLinkDetails
                    .loadProfileLinks(GetProfilePatientLinkDetailsUseCase.FetchOptions(false)
                        .apply { includePatient = true })

                // Counts patient links across all profiles; more than one marks every entry as
                // linked to multiple stores.
                val eligibleIds =
                    links.map { pr -> pr.patientLinks }.flatten()

                val patientResults = ArrayList<PatientAppointments>()

                for (linkDetails in links) {
                    //account for a profile without patient links
                    if (linkDetails.patientLinks.isEmpty()) {
                        patientResults.add(
                            PatientAppointments().apply {
                                patientId = null
                                patientName = null
                                appointments = null
                                ok = false
                            })
                        continue
                    }

                    //get the appointments for any eligible patient
                    linkDetails.patientLinks.map { patientLink ->
                        patientResults.addAll(patientLink.patientLink.let { link ->
                            if (!(link.isActive || link.isRegistrationInProgress)
                                || !link.supportsAppointmentBooking
                            ) {
                                // placeholder entry for a patient that can't book appointments
                                listOf(
                                    PatientAppointments().apply {
                                        patientId = link.patientId
                                        patientName = ""
                                        appointments = ArrayList()
                                        ok = false
                                    }
                                )
                            } else {
                                // get the appointments for this eligible id
                                listOf(
                                    PatientAppointments().apply {
                                        // return the appointment list
                                        try {
                                            patientId = link.patientId
                                            appointments = getAppointments
                                                .getAppointments(link, false)
                                            patientName = patientLink.store.name
                                            ok = true
                                        } catch (th: Throwable) {
                                            // Cancellation is rethrown so cancelling
                                            // appointmentsJob is not swallowed; any other failure
                                            // still yields ok true with an empty list, keeping the
                                            // registration valid.
                                            if (th is CancellationException) throw th
                                            Timber.d("error for %s", link.patientId)
                                            Timber.e(th)
                                            patientId = link.patientId
                                            appointments = ArrayList()
                                            patientName = patientLink.store.name
                                            ok = true
                                        }
                                    }
                                )
                            }
                        })
                    }
                }

                val res = AppointmentCollection()
                patientResults.forEach { result ->
                    result.run {
                        // Null fields from the placeholder entries become empty strings and lists,
                        // because addAppointments takes non-null values.
                        val potentialNull = this.patientId ?: ""
                        val appointmentsNotNull = this.appointments ?: listOf()
                        val patientNameNotNull = this.patientName ?: ""
                        res.addAppointments(patientId = potentialNull, appointmentList = appointmentsNotNull,
                            appointmentStoreName = patientNameNotNull, registrationValid = this.ok,
                            isLinkedToMultipleStores = eligibleIds.size > 1)
                    }
                }

                state.busy.value = false
                showAppointments(res)
            }
    }

    /**
     * Nothing is shown before a patient is chosen; after that, each missing photo sets its own
     * flag.
     */
    private fun updateValidationState() {
        if (patientChosen) {
            state.errorModel.value = state.errorModel.value?.copy(
                showSelfiePhotoMissing = bookingState.selfieUri == null,
                showIdPhotoMissing = bookingState.idUri == null)
        }
    }

    /**
     * An AppointmentNotFound detail becomes a booking error with the store phone formatted into
     * the message, and AppointmentSlotNotFound shows the no-slots notice; any other error posts
     * its raw message.
     */
    private fun handleBookingError(throwable: Throwable) {
        Timber.e(throwable)
        when {
            throwable is ApiException && throwable.hasErrorCodeDetails("AppointmentNotFound") -> {
                onErrorsUpdated(true, App.appContext.getString(R.string.id_validation_error_book_appointment_no_service, TextFormatUtils.formatNationalPhone(storePhone)))
            }
            throwable is ApiException && throwable.hasErrorCodeDetails("AppointmentSlotNotFound") -> {
                setNoSlotsAvailable(true)
            }
            else -> {
                state.message.value = throwable.message
            }
        }

    }

    private fun handleGenericError(throwable: Throwable) {
        Timber.e(throwable)
        state.message.value = throwable.message
    }

    /**
     * Busy is cleared for every failure before the action picks a handler: silent,
     * booking-specific or generic.
     */
    private fun createErrorHandler(action: PresenterAction): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, e ->
            Timber.e(e)
            state.busy.value = false
            when (action) {
                // do nothing
                is PresenterAction.SilentAction -> {  }

                // handle the logic errors
                is PresenterAction.AppointmentErrorAction -> {
                    handleBookingError(e)
                }
                is PresenterAction.GeneralErrorAction -> {
                    handleGenericError(e)
                }
            }
        }
    }

    private sealed class PresenterAction {
        object SilentAction : PresenterAction()
        object AppointmentErrorAction : PresenterAction()
        /**
         * Actions that do not fit into the special features of this class
         */
        object GeneralErrorAction : PresenterAction()
    }

    /**
     * A mutable holder filled in place with apply; ok becomes the registrationValid flag passed to
     * the collection.
     */
    private class PatientAppointments {
        var patientId: String? = null
        var appointments: List<Appointment>? = null
        var patientName: String? = null
        var ok: Boolean = false
    }

    /**
     * Comparing epoch days orders dates chronologically, earliest first.
     */
    private class LocalDateComparator : Comparator<LocalDate> {
        override fun compare(o1: LocalDate, o2: LocalDate): Int {
            return compareValues(o1.toEpochDay(), o2.toEpochDay())
        }

    }

}
