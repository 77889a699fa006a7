/*
 * Drives the appointment-booking screen, where the user picks a profile, then a store, a service,
 * an optional sub-type, a date and finally a slot. Each choice is written into the shared
 * `selection` object and clears the UI state flags of the steps after it. Profile links are loaded
 * on `onTakeView` and `load`. Choosing a store fetches its service types. Choosing a service or
 * sub-type fetches slots for the next two months, which are then grouped into dates and per-day
 * slot lists. `bookAppointment` holds the chosen slot and only then opens the booking details.
 * Each kind of request runs in its own job, and that job is cancelled before a new one starts, so
 * only the newest request of each kind updates state; failures go through `errorHandler`.
 */
package ca.lorleria.feature.appointment.book

import app.result.SharedProfile
import ca.lorleria.App
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.data.AppointmentServiceSubType
import ca.lorleria.network.api.data.AppointmentServiceType
import ca.lorleria.network.api.data.AppointmentSlot
import ca.lorleria.network.api.data.AppointmentSlotWrapper
import ca.lorleria.network.api.data.AppointmentSlots
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.messages.AvailableSlotsReqBody
import ca.lorleria.network.api.messages.HoldSlotAppointmentRequestBody
import ca.lorleria.usecase.GetAppointmentServiceTypesUseCase
import ca.lorleria.usecase.GetAppointmentSlotsUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.HoldSlotAppointmentUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.DateTimeParser
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.NetworkUtil
import ca.lorleria.util.ToastUtil
import ca.walmart.pharmacy.R

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import timber.log.Timber

class AppointmentBookPresenter @Inject constructor(
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase,
    private val getAvailableSlots: GetAppointmentSlotsUseCase,
    private val getAvailableServiceTypesForStore: GetAppointmentServiceTypesUseCase,
    private val holdSlot: HoldSlotAppointmentUseCase
) : BookAppointmentContract.Presenter(), CoroutineScope {

    /**
     * Null until the first `loadProfiles` coroutine creates it. Until then every `selection?.`
     * write in the select methods has no effect.
     */
    private var selection: BookAppointmentData? = null

    /**
     * Each slot starts as a child `Job` of `job`, so the first `cancel()` has something to act on.
     * It is then replaced by the coroutine launched for that kind of request.
     */
    private var storeJob: Job = Job(job)
    private var holdJob: Job = Job(job)
    private var loadJob: Job = Job(job)
    private var slotsJob: Job = Job(job)

    /**
     * Tells `errorHandler` how to react: `Load` failures always become a user message, while
     * `Hold` failures with specific API error codes go to the view instead.
     */
    private sealed class BookingTarget {
        object Hold : BookingTarget()
        object Load : BookingTarget()
    }

    override fun onDropView() {
    }

    override fun onTakeView(view: BookAppointmentContract.View2) {
        state.actionsEnabled.value = true

        // `false` turns into `preferCache = true`, so the first display may use cached profile
        // links; `load()` passes `true` to bypass the cache.
        loadProfiles(false)
    }

    /**
     * Does nothing unless both a store and a slot with an id have been chosen.
     */
    override fun bookAppointment() {
        val store = selection?.store
        val slot = selection?.slot
        val appointmentSlotId = slot?.appointmentSlotId

        if (appointmentSlotId == null || store == null) {
            return
        }

        holdJob.cancel()
        holdJob = launch(errorHandler(BookingTarget.Hold)) {
            state.loading.value = true
            // Navigation below only runs if the hold call returns without throwing; a failure is
            // routed to the `Hold` branch of `errorHandler` instead.
            holdSlot.holdSlotAppointment(
                HoldSlotAppointmentRequestBody(
                    appointmentSlotId = appointmentSlotId,
                    storeId = store.storeId
                )
            )

            Timber.d("Success")
            navigator?.openBookingDetails(selection!!)
        }
    }

    /**
     * Regroups the stored slots on every call and clears any previously chosen slot. If the date
     * has no slots, or no slots are loaded yet, the date is cleared and an empty day list is
     * shown.
     */
    override fun selectDate(date: LocalDate) {
        state.slotSelected.value = false
        selection?.slot = null
        val dateSlots = selection?.slots?.let {
            val slotsByDate = groupSlotsByDate(it)
            selection?.date = date
            slotsByDate[date]
        }
        if (dateSlots != null) {
            state.slotsForDay.value = dateSlots
        } else {
            selection?.date = null
            state.slotsForDay.value = listOf()
        }
    }

    /**
     * Resets the offline, no-slots and service-type state first, so a null store just clears the
     * screen down to the store level.
     */
    override fun selectStore(store: Store?) {
        state.slotSelected.value = false
        state.storeOfflineMessage.value = null
        state.noSlots.value = false
        state.actionsEnabled.value = true

        state.storeMessage.value = store?.onlineAppointmentPharmacyMessage
        state.serviceTypes.value = listOf()

        // The store is written before the null check, so deselecting a store also clears it in
        // `selection`.
        selection?.store = store
        if (store == null || selection == null) return

        state.actionsEnabled.value = true

        storeJob.cancel()
        storeJob = launch(errorHandler(BookingTarget.Load)) {
            state.loading.value = true

            // Service types are sorted by `serviceTypeText`, ignoring case.
            val types =
                getAvailableServiceTypesForStore.getAppointmentServiceTypes(store.storeId, false)
                    .sortedWith { o1, o2 -> compareByText(o1, o2) }
            val items = ArrayList<AppointmentServiceType?>()
            // When types exist, a leading null entry is added; it matches the de-selection branch
            // of `selectService(null)`. With no types the list stays empty and `noServiceTypes`
            // becomes true.
            if (types.isNotEmpty()) {
                items.add(null)
                items.addAll(types)
            }
            // `selection` receives the list without the leading null.
            selection?.setServices(types)
            state.serviceTypes.value = if (items.isNotEmpty()) items.toList() else listOf()
            state.noServiceTypes.value = items.isEmpty()

            state.loading.value = false
        }
    }

    override fun selectProfile(profile: SharedProfile?) {
        state.slotSelected.value = false

        if (profile != null) {
            selection?.profile = profile
            val storesForProfile = ArrayList<Store?>()
            selection?.getStoresForProfile(profile)?.let { storesForProfile.addAll(it) }
            // The null entry is prepended only when there is more than one store. For example, two
            // stores give [null, A, B], while one store gives just [A].
            if (storesForProfile.size > 1) {
                storesForProfile.add(0, null)
            }
            state.stores.value = storesForProfile
            state.actionsEnabled.value = true
            state.noStores.value = storesForProfile.isEmpty()
        } else {
            // Clearing the profile also clears the store, because stores belong to a profile.
            selection?.apply {
                this.profile = null
                this.store = null
                state.stores.value = listOf()
            }
        }
    }

    override fun selectService(service: AppointmentServiceType?) {
        state.slotSelected.value = false
        state.noSlots.value = false
        state.storeOfflineMessage.value = null

        // Service was selected
        if (service != null) {
            selection?.service = service
            selection?.serviceSubType = null

            // no sub types, fetch slots instantly
            if (service.appointmentServiceSubTypeList.isEmpty()) {
                selection?.store?.let {
                    requestSlots(it)
                }

                state.actionsEnabled.value = false
            } else {
                // offer the sub types for selection
                val subTypes = service.appointmentServiceSubTypeList
                val newList = ArrayList<AppointmentServiceSubType?>()
                // A single sub-type is chosen automatically and shown alone, with actions
                // disabled.
                if (subTypes.size == 1) {
                    // only one sub type, use that
                    selection?.serviceSubType = subTypes[0]
                    newList.add(subTypes[0])
                    state.actionsEnabled.value = false
                    state.slotsVisible.value = true
                } else {
                    newList.add(null)
                    newList.addAll(subTypes)
                    state.actionsEnabled.value = true

                    // wait for sub type selection from user; fetch slots later
                    state.slotsVisible.value = false
                }

                state.subTypes.value = newList
            }

            // The store message is hidden once a service is chosen and restored when the service
            // is deselected.
            state.storeMessage.value = null
        } else {
            // service was de-selected
            selection?.apply {
                this.service = null
                this.serviceSubType = null
            }
            state.subTypes.value = null
            state.slotsVisible.value = false
            state.actionsEnabled.value = true
            state.storeMessage.value = selection?.store?.onlineAppointmentPharmacyMessage
        }
    }

    /**
     * The window starts at the current device time converted into the store's time zone and ends
     * two months later. If the conversion yields null, both bounds are sent as null.
     */
    private fun requestSlots(store: Store) {
        val nowLocal = DateTimeParser.convertZone(
            LocalDateTime.now(),
            ZoneId.systemDefault(),
            ZoneId.of(store.getTimeZone())
        )

        val futureLocal = nowLocal?.plusMonths(2)

        fetchAvailableSlots(
            AvailableSlotsReqBody(
                appointmentServiceType = selection?.service?.serviceType,
                appointmentServiceSubTypeId = selection?.serviceSubType?.serviceSubTypeId,
                fromDateTime = nowLocal?.let(DateTimeParser::formatIsoDateTime),
                toDateTime = futureLocal?.let(DateTimeParser::formatIsoDateTime),
                storeIdList = listOf(store.storeId)
            )
        )
    }

    override fun selectSlot(slot: BookAppointmentContract.UiAppointmentSlot?) {
        selection?.slot = slot?.slot
        // A null slot deselects the slot and turns the selected flag off.
        state.slotSelected.value = slot != null
    }

    override fun selectServiceSubType(subType: AppointmentServiceSubType?) {
        state.slotSelected.value = false

        if (subType != null) {
            selection?.serviceSubType = subType

            selection?.store?.let {
                requestSlots(it)
            }

            // Actions stay disabled while the slot request for the sub-type is in flight.
            state.actionsEnabled.value = false
        } else {
            // de-select
            selection?.serviceSubType = null
            state.slotsVisible.value = false
            state.actionsEnabled.value = true
            state.slotSelected.value = false
            state.noSlots.value = false
            state.storeOfflineMessage.value = null
        }
    }

    /**
     * Loading is cleared by `applySlots` on success or by `errorHandler` on failure. Cancelling
     * the previous job keeps an older response from overwriting a newer one.
     */
    private fun fetchAvailableSlots(body: AvailableSlotsReqBody) {
        state.loading.value = true
        slotsJob.cancel()
        slotsJob = launch(errorHandler(BookingTarget.Load)) {
            val wrapper = getAvailableSlots.getAppointmentSlots(body, false)
            applySlots(wrapper)
        }
    }

    override fun load() {
        loadProfiles(true)
    }

    /**
     * Keys are calendar dates in the store's time zone. The result is an empty map when no store
     * is selected, and slots whose `startDate` does not parse are skipped. For example, slots at
     * 09:00 and 14:00 on the same store-local day end up in one list.
     */
    private fun groupSlotsByDate(slots: AppointmentSlots): HashMap<LocalDate, MutableList<BookAppointmentContract.UiAppointmentSlot>> {
        val dateSlots = HashMap<LocalDate, MutableList<BookAppointmentContract.UiAppointmentSlot>>()

        val store = selection?.store ?: return dateSlots

        slots.appointmentSlots.forEach { slot: AppointmentSlot ->
            DateTimeParser.parseLocalDateTime(slot.startDate, ZoneId.of(store.getTimeZone()))?.let {
                if (dateSlots[it.toLocalDate()] == null) {
                    dateSlots[it.toLocalDate()] = ArrayList()
                }
                dateSlots[it.toLocalDate()]?.add(
                    BookAppointmentContract.UiAppointmentSlot(
                        it.atZone(ZoneId.of(store.getTimeZone())),
                        slot
                    )
                )
            }
        }
        return dateSlots
    }

    /**
     * When offline, the offline banner is shown instead of `msg`, so the message is dropped.
     */
    private fun showMessage(msg: String) {
        if (!NetworkUtil.isNetworkConnected(App.appContext)) {
            ToastUtil.showOfflineBanner(App.appContext)
        } else {
            state.message.value = msg
        }
    }

    /**
     * Only the first entry of `slotsByStore` is used, matching the single store id sent in the
     * request. An empty wrapper changes nothing except clearing loading.
     */
    private fun applySlots(appointmentSlotWrapper: AppointmentSlotWrapper) {
        state.loading.value = false

        appointmentSlotWrapper.slotsByStore.let {
            if (it.isEmpty()) return@let

            val slots = it[0]
            selection?.slots = slots

            val dates = groupSlotsByDate(slots).keys.toMutableList()
            // HashMap keys have no order, so the dates are sorted ascending by epoch day.
            if (dates.size > 1) {
                dates.sortWith(EpochDayComparator())
            }

            state.dates.value = dates

            if (dates.size > 0) {
                state.slotsVisible.value = true
                state.noSlots.value = false
                state.storeOfflineMessage.value = null
            } else {
                // An offline store shows its own message, falling back to the string resource,
                // instead of the generic no-slots state.
                if (slots.isStoreOffline) {
                    state.noSlots.value = false
                    state.storeOfflineMessage.value =
                        slots.storeOfflineUserFacingErrorMessage
                            ?: App.appContext
                                .getString(R.string.error_store_offline)
                } else {
                    state.noSlots.value = true
                    state.storeOfflineMessage.value = null
                }
                state.slotsVisible.value = false
                state.slotSelected.value = false
            }
        }
    }

    /**
     * `forward` is the inverse of `preferCache`. `selection` is created on the first load and
     * reused on later loads.
     */
    private fun loadProfiles(forward: Boolean) {
        state.loading.value = true

        loadJob.cancel()
        loadJob = launch(errorHandler(BookingTarget.Load)) {
            if (selection == null) {
                selection = BookAppointmentData()
            }

            val entries = getProfilePatientLinkDetails.loadProfileLinks(
                GetProfilePatientLinkDetailsUseCase.ChainItemRequest(
                    preferCache = !forward
                ).apply {
                    includePatient = true
                }
            )

            if (!NetworkUtil.isNetworkConnected(App.appContext)) {
                state.message.value = App.appContext.getString(R.string.offline_banner)
            }

            // The entries are replaced rather than appended, so reloading does not duplicate
            // profiles.
            selection?.profileEntries?.clear()
            selection?.profileEntries?.addAll(entries)

            selection?.apply {
                val newList = ArrayList<SharedProfile?>()
                // `distinct` collapses entries that share the same profile into one choice.
                newList.addAll(
                    this.profileEntries
                        .map { it.profile }
                        .distinct()
                )
                // Uses the same rule as the store list: a leading null entry appears only when
                // there is more than one profile.
                if (newList.size > 1) {
                    newList.add(0, null)
                }
                state.profiles.value = newList.toList()
                state.loading.value = false
            }
        }
    }

    /**
     * Loading is cleared on every failure. `Load` failures always become a friendly message.
     * `Hold` failures go to `view?.showError()` when the `ApiException` carries one of the three
     * listed codes, and to a message otherwise.
     */
    private fun errorHandler(target: BookingTarget): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, throwable ->
            Timber.e(throwable)

            state.loading.value = false

            if (target is BookingTarget.Load) {
                handleError(throwable)
            } else if (target is BookingTarget.Hold) {
                when {
                    throwable is ApiException && (
                            throwable.hasErrorCodeDetails(
                                "AppointmentNotFound"
                            ) || throwable.hasErrorCodeDetails(
                                "AppointmentSlotNotFound"
                            ) || throwable.hasErrorCodeDetails(
                                "AppointmentSlotReservedByAnotherUser"
                            )
                            ) -> {
                        view?.showError()
                    }
                    else -> {
                        handleError(throwable)
                    }
                }
            }
        }
    }

    /**
     * Maps the throwable to user-facing text and shows it, or shows the offline banner instead.
     */
    private fun handleError(e: Throwable) {
        val friendlyMessage = ErrorMessages.getUserFriendlyMessage(e)
        showMessage(friendlyMessage)
    }

    private fun compareByText(
        o1: AppointmentServiceType,
        o2: AppointmentServiceType
    ): Int {
        // The `true` argument makes the comparison case-insensitive.
        return o1.serviceTypeText.compareTo(o2.serviceTypeText, true)
    }
}
