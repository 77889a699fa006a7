/*
 * Booking screen for an appointment: the presenter holds the state as lifecycle-bound observables,
 * and the fragment draws each one into spinners, radio options and visibility toggles. Selections
 * go back in a chain of profile, store, service type, sub type, date and time slot, each through a
 * presenter select call, and the continue button then asks the presenter to book using what it
 * already holds. Setup order matters: the binding is inflated, the spinner adapters are created,
 * observers are registered, and only then is the view attached to the presenter. On teardown the
 * view is detached and the open picker dialog is dismissed before the binding is cleared.
 */
package ca.lorleria.feature.appointment.book

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.result.SharedProfile as IProfile
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.common.ui.LabeledSpinnerAdapter
import ca.lorleria.feature.common.ui.setSpinnerSelectionListener
import ca.lorleria.network.api.data.AppointmentServiceSubType
import ca.lorleria.network.api.data.AppointmentServiceType
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.DateTimeParser
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.ProfileMatcher
import ca.lorleria.util.TextFormatUtils
import ca.lorleria.util.ToastHelper
import ca.lorleria.util.setVisibleWhen
import ca.walmart.pharmacy.R
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import ui.binding.BookAppointmentBinding

/**
 * Implements the presenter-facing View2 contract, so the presenter can call showError directly as
 * well as pushing state through its observables.
 */
class AppointmentBookFragment @Inject constructor() : BaseFragment(), BookAppointmentContract.View2 {

    @Inject lateinit var presenter: BookAppointmentContract.Presenter
    @Inject lateinit var flavorUtil: FlavorUtil

    /**
     * Non-null only between onCreateView and onDestroyView; every view access goes through
     * viewBinding below.
     */
    private var _viewBinding: BookAppointmentBinding? = null
    /**
     * Element type is nullable because populateProfiles can insert a null placeholder as the first
     * entry.
     */
    private var profileAdapter: LabeledSpinnerAdapter<IProfile?>? = null
    private var storeAdapter: LabeledSpinnerAdapter<Store>? = null
    private var serviceTypeAdapter: LabeledSpinnerAdapter<AppointmentServiceType>? = null
    private var subTypeAdapter: LabeledSpinnerAdapter<AppointmentServiceSubType>? = null
    private var timeSlotAdapter: LabeledSpinnerAdapter<BookAppointmentContract.UiAppointmentSlot>? = null
    /**
     * Built only when more than three dates are available; stays null otherwise, so openDatePicker
     * then does nothing.
     */
    private var datePickerDialog: DatePickerDialog? = null

    /**
     * The non-null assertion throws if a view is touched after onDestroyView has cleared the
     * backing field.
     */
    private val viewBinding get() = _viewBinding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = BookAppointmentBinding.inflate(inflater, container, false)
        val root = viewBinding.root

        // Resolves the refresh indicator colour against the current theme.
        viewBinding.refreshLayout.setColorSchemeColors(
            resources.getColor(R.color.swipe_refresh, themeForContext)
        )

        // UI Setup
        setupSpinners()
        // Runs after setupSpinners because the populate callbacks write into the adapters created
        // there; with a null adapter those writes are skipped through the safe calls.
        observeViewModel()
        bindListeners()

        // Attached last, so any state the presenter publishes on attach already has observers and
        // views to land in.
        presenter.takeView(this)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches from the presenter while the binding still exists, then clears it last.
        presenter.dropView(this)
        // Dismissing here keeps the picker from outliving the view that opened it.
        datePickerDialog?.dismiss()
        _viewBinding = null
    }

    /**
     * Each observable maps to exactly one render method; the fragment keeps no copy of this state
     * beyond what the adapters hold.
     */
    private fun observeViewModel() = with(presenter.state) {
        loading.observe(viewLifecycleOwner) { onLoadingChanged(it) }

        message.observe(viewLifecycleOwner) { message -> ToastHelper.showMessage(message) }

        noStores.observe(viewLifecycleOwner) { isEmpty -> setEmptySelectionVisible(isEmpty) }

        profiles.observe(viewLifecycleOwner) { links -> populateProfiles(links) }

        stores.observe(viewLifecycleOwner) { list -> populateStores(list) }

        serviceTypes.observe(viewLifecycleOwner) { list -> populateServiceTypes(list) }

        // A null list hides the whole sub type and date/time section; a non-null list, even an
        // empty one, is rendered by populateSubTypes.
        subTypes.observe(viewLifecycleOwner) { list -> hideSubTypeSection(list) }

        slotsVisible.observe(viewLifecycleOwner) { isVisible -> setSectionVisible(isVisible) }

        dates.observe(viewLifecycleOwner) { dates -> showAvailableDates(dates) }

        slotsForDay.observe(viewLifecycleOwner) { list -> populateTimeSlots(list) }

        slotSelected.observe(viewLifecycleOwner) { isVisible -> setButtonVisible(isVisible) }

        noSlots.observe(viewLifecycleOwner) { visible -> updateNoAvailability(visible) }

        storeOfflineMessage.observe(viewLifecycleOwner) { message -> showSlotsError(message) }

        storeMessage.observe(viewLifecycleOwner) { message -> showStoreMessage(message) }

        // True swaps the sub type spinner, its label and the date/time section for the
        // no-service-type warning.
        noServiceTypes.observe(viewLifecycleOwner) { hidden -> updateSlotsVisibility(hidden) }

        actionsEnabled.observe(viewLifecycleOwner) { visible -> setFrameVisible(visible) }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // The swipe indicator is always cleared; progress is shown only by the separate loading
        // indicator, which also announces itself for accessibility.
        viewBinding.refreshLayout.isRefreshing = false
        if (isLoading) {
            val message = getString(R.string.acc_loading)
            viewBinding.loadingIndicator.announceForAccessibility(message)
            viewBinding.loadingIndicator.isVisible = true
        } else {
            viewBinding.loadingIndicator.isVisible = false
        }
    }

    private fun bindListeners() = with(viewBinding) {
        refreshLayout.setOnRefreshListener { onRefresh() }

        // Set initial state of the date frame
        if (appointmentTimeOptionsRadioGroup.checkedRadioButtonId == appointmentTimeOptionsRadioSpecificDate.id) appointmentSpecificDateInput.isVisible = true

        appointmentTimeOptionsRadioGroup.setOnCheckedChangeListener { group, checkedId -> onDayOptionChecked(group,checkedId) }

        appointmentSpecificDate.setOnClickListener { view -> openDatePicker(view) }

        appointmentBookContinueButton.setOnClickListener { view -> onContinueClick(view) }
    }

    private fun onRefresh() {
        // Reload is delegated to the presenter; the swipe spinner is cleared at once because
        // onLoadingChanged drives the visible progress.
        presenter.load()
        viewBinding.refreshLayout.isRefreshing = false
    }

    private fun onContinueClick(view: View) {
        // Passes nothing: the presenter books from the profile, store, service, sub type, date and
        // slot already sent to it.
        presenter.bookAppointment()
    }

    private fun onDayOptionChecked(group: RadioGroup, checkedId: Int) {
        // Each option's tag holds the LocalDate set by bindDayOption or showAvailableDates; any id
        // other than the three day options, including the specific-date one, shows the date text
        // field.
        val checkedDate = when (checkedId) {
            viewBinding.appointmentTimeOptionsRadioDayFirst.id -> {
                viewBinding.appointmentSpecificDateInput.isVisible = false
                viewBinding.appointmentTimeOptionsRadioDayFirst.tag as LocalDate?
            }
            viewBinding.appointmentTimeOptionsRadioDaySecond.id -> {
                viewBinding.appointmentSpecificDateInput.isVisible = false
                viewBinding.appointmentTimeOptionsRadioDaySecond.tag as LocalDate?
            }
            viewBinding.appointmentTimeOptionsRadioDayThird.id -> {
                viewBinding.appointmentSpecificDateInput.isVisible = false
                viewBinding.appointmentTimeOptionsRadioDayThird.tag as LocalDate?
            }
            else -> {
                viewBinding.appointmentSpecificDateInput.isVisible = true
                viewBinding.appointmentTimeOptionsRadioSpecificDate.tag as LocalDate?
            }
        }

        // A tag that was never bound is null, so checking that option sends no date.
        if (checkedDate != null) presenter.selectDate(checkedDate)
    }

    private fun setupSpinners() = with(viewBinding) {
        val context = requireContext()
        // Shared text formatter for store names, service text and sub type descriptions.
        val textFormatter = AppointmentTextFormatter.Formatter

        val newStoreAdapter =
            LabeledSpinnerAdapter<Store>(context, textFormatter::storeName).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        storeAdapter = newStoreAdapter
        pharmaciesSpinner.adapter = newStoreAdapter
        // Stays disabled until populateStores receives at least one store.
        pharmaciesSpinner.isEnabled = false

        // The same text is the empty label for the store, profile, service and sub type spinners;
        // the time slot spinner gets no empty label.
        val prescriptionsNotSelected = context.getString(R.string.prescriptions_not_selected)
        newStoreAdapter.emptyDescription = prescriptionsNotSelected

        val emptyListString = context.getString(R.string.common_none)
        newStoreAdapter.dropDownEmptyDescription = emptyListString

        // The listener is given the selected position, which the handler resolves through the
        // adapter.
        pharmaciesSpinner.setSpinnerSelectionListener(::onStoreSelected)

        val newProfileAdapter =
            LabeledSpinnerAdapter<IProfile?>(context, TextFormatUtils::getPersonFullName).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        profileAdapter = newProfileAdapter
        patientsSpinner.adapter = newProfileAdapter

        newProfileAdapter.emptyDescription = prescriptionsNotSelected
        newProfileAdapter.dropDownEmptyDescription = emptyListString

        patientsSpinner.setSpinnerSelectionListener(::onProfileSelected)

        val newServiceTypeAdapter = LabeledSpinnerAdapter<AppointmentServiceType>(
            context,
            textFormatter::serviceText
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        serviceTypeAdapter = newServiceTypeAdapter
        servicesSpinner.adapter = newServiceTypeAdapter

        newServiceTypeAdapter.emptyDescription = prescriptionsNotSelected
        newServiceTypeAdapter.dropDownEmptyDescription = emptyListString

        servicesSpinner.setSpinnerSelectionListener(::onServiceTypeSelected)

        val newSubTypeAdapter =
            LabeledSpinnerAdapter<AppointmentServiceSubType>(context, textFormatter::subTypeDescription).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        subTypeAdapter = newSubTypeAdapter
        appointmentTypesSpinner.adapter = newSubTypeAdapter
        // Enabled only once populateSubTypes finds at least one entry; nothing here disables it
        // again.
        appointmentTypesSpinner.isEnabled = false

        newSubTypeAdapter.emptyDescription = prescriptionsNotSelected
        newSubTypeAdapter.dropDownEmptyDescription = emptyListString

        appointmentTypesSpinner.setSpinnerSelectionListener(::onSubTypeSelected)

        val newTimeSlotAdapter =
            LabeledSpinnerAdapter<BookAppointmentContract.UiAppointmentSlot>(context) { uiSlot ->
                DateTimeParser.formatLocalTime(uiSlot!!.zonedStartDateTime, requireContext())
            }.apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        timeSlotAdapter = newTimeSlotAdapter
        appointmentTime.adapter = newTimeSlotAdapter

        appointmentTime.setSpinnerSelectionListener(::onTimeSlotSelected)
    }

    /**
     * Despite the name, only a null list hides the section; a non-null list is shown through
     * populateSubTypes.
     */
    private fun hideSubTypeSection(subTypes: List<AppointmentServiceSubType?>?) {
        if (subTypes != null) {
            populateSubTypes(subTypes)
        } else {
            viewBinding.appointmentTypesSpinner.isVisible = false
            viewBinding.serviceTypeLabel.isVisible = false
            // The date and time section goes with it, since no sub type can lead to a slot.
            viewBinding.appointmentSelectDateTime.isVisible = false
        }
    }

    private fun setSectionVisible(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        viewBinding.appointmentSelectDateTime.visibility = visibility
    }

    private fun updateSlotsVisibility(hidden: Boolean) = with(viewBinding) {
        serviceTypeLabel.isVisible = !hidden
        appointmentTypesSpinner.isVisible = !hidden
        appointmentSelectDateTime.isVisible = !hidden
        noServiceTypeWarning.isVisible = hidden
    }

    private fun setButtonVisible(isVisible: Boolean) {
        viewBinding.appointmentBookContinueButton.isVisible = isVisible
    }

    private fun updateNoAvailability(visible: Boolean) {
        // Visibility follows the flag passed in from the noSlots observable.
        viewBinding.noAvailability.setVisibleWhen { visible }
    }

    private fun showSlotsError(message: String?) = with(viewBinding) {
        slotsErrorText.text = message
        // The text is always assigned, but the card only shows for a non-blank message, so null or
        // whitespace hides it.
        slotsErrorCard.setVisibleWhen { !message.isNullOrBlank() }
    }

    private fun setFrameVisible(isVisible: Boolean) {
        viewBinding.selectOptionsContainer.isVisible = isVisible
    }


    private fun populateProfiles(profiles: List<IProfile?>) {
        // Null entries are dropped, then the rest is sorted by last name before the placeholder is
        // added.
        val filteredProfiles = ProfileMatcher.sortByLastName(profiles.filterNotNull())

        // Add null as a first element, so it will be a blank space until profile selected
        if (filteredProfiles.size > 1) filteredProfiles.add(0, null)

        // Example: profiles A and B give adapter items [null, A, B] with a blank first row; a
        // single profile gives just [A] and no blank row.
        profileAdapter?.apply {
            clear()
            addAll(filteredProfiles)
            notifyDataSetChanged()
        }

        // Decided on the incoming list size, nulls included; exactly one entry locks the spinner
        // and removes its background.
        if (profiles.size == 1) {
            viewBinding.patientsSpinner.apply {
                background = null
                isClickable = false
                isEnabled = false
            }
        } else {
            viewBinding.patientsSpinner.apply {
                isClickable = true
                isEnabled = true
            }
        }

        // make sure blank space is selected if it's present, or first profile otherwise
        if (profileAdapter?.count == 0) {
            // With nothing to show, the presenter's profile selection is cleared.
            presenter.selectProfile(null)
        } else {
            viewBinding.patientsSpinner.setSelection(0)
            // With several profiles item 0 is the null placeholder, so the presenter gets null
            // until the user picks someone.
            presenter.selectProfile(profileAdapter?.getItem(0))
        }
    }

    private fun onProfileSelected(position: Int) {
        presenter.selectProfile(profileAdapter?.getItem(position))
    }

    private fun populateServiceTypes(services: List<AppointmentServiceType?>) {
        // A single service type leaves nothing to choose, so the spinner only reacts to taps when
        // there are two or more.
        viewBinding.servicesSpinner.isClickable = services.size > 1

        serviceTypeAdapter?.apply {
            clear()
            addAll(services)
            notifyDataSetChanged()
        }

        // Automatically select first service type
        viewBinding.servicesSpinner.setSelection(0)
    }

    /**
     * Unlike the other populate methods, populateServiceTypes does not call the presenter itself,
     * so this listener is the only way a service type reaches it.
     */
    private fun onServiceTypeSelected(position: Int) {
        presenter.selectService(serviceTypeAdapter?.getItem(position))
    }

    private fun populateSubTypes(subTypes: List<AppointmentServiceSubType?>) {
        // Sort alphabetically before storing/displaying
        val sortedSubTypes = subTypes.sortedWith(Comparator { subType1, subType2 ->
            if (subType1 != null && subType2 != null) {
                // Case-insensitive, so a description starting "apple" sorts before one starting
                // "Banana".
                subType1.description.compareTo(subType2.description, ignoreCase = true)
            } else 1
        }).toMutableList()

        // If contains only one sub type, hide sub type and title
        if (sortedSubTypes.size <= 1) {
            // Zero or one sub type hides the spinner and its label, yet a single sub type is still
            // sent to the presenter below.
            viewBinding.appointmentTypesSpinner.isVisible = false
            viewBinding.serviceTypeLabel.isVisible = false
        } else {
            viewBinding.appointmentTypesSpinner.isVisible = true
            viewBinding.serviceTypeLabel.isVisible = true
        }

        subTypeAdapter?.apply {
            clear()
            addAll(sortedSubTypes)
            notifyDataSetChanged()
        }

        // Reset to the first entry so the spinner matches the item reported to the presenter.
        viewBinding.appointmentTypesSpinner.setSelection(0)

        if (subTypeAdapter?.count == 0) {
            presenter.selectServiceSubType(null)
        } else {
            // Enabling happens here rather than in setupSpinners, because an empty spinner has
            // nothing to choose.
            viewBinding.appointmentTypesSpinner.isEnabled = true
            presenter.selectServiceSubType(subTypeAdapter?.getItem(0))
        }
    }

    private fun onSubTypeSelected(position: Int) {
        presenter.selectServiceSubType(subTypeAdapter?.getItem(position))
    }

    private fun populateStores(stores: List<Store?>) {
        // No stores hides the label, the dropdown and the single-store card alike.
        if (stores.isEmpty()) {
            viewBinding.pharmaciesSpinner.isVisible = false
            viewBinding.pharmacyLabel.isVisible = false
            viewBinding.singlePharmacyContainer.isVisible = false
        } else if (stores.size == 1) {
            // With a single store there's no choice, so show its name and address instead of the dropdown
            if (!flavorUtil.isAlternateFlavor && stores[0] != null) {
                // One store is shown as a name and an address joined from address1, city and
                // province; on the alternate flavor, or when that entry is null, all store views
                // are hidden.
                stores[0]?.let {
                    viewBinding.pharmacyLabel.isVisible = true
                    viewBinding.pharmaciesSpinner.isVisible = false
                    viewBinding.singlePharmacyContainer.isVisible = true
                    viewBinding.pharmacyName.text = it.name
                    viewBinding.pharmacyAddress.text = TextFormatUtils.joinThreeParts(
                        it.address1,
                        it.city,
                        it.province)
                }
            } else {
                viewBinding.pharmaciesSpinner.isVisible = false
                viewBinding.pharmacyLabel.isVisible = false
                viewBinding.singlePharmacyContainer.isVisible = false
            }
        } else {
            // Two or more stores show the dropdown and hide the single-store card.
            viewBinding.pharmacyLabel.isVisible = true
            viewBinding.pharmaciesSpinner.isVisible = true
            viewBinding.singlePharmacyContainer.isVisible = false
        }

        // The adapter is filled in every branch, so a store is still reported below even when the
        // store views are hidden.
        storeAdapter?.apply {
            clear()
            addAll(stores)
            notifyDataSetChanged()
        }

        // If the adapter itself were null the comparison is false, the else branch runs and
        // selectStore receives null.
        val isEmpty = storeAdapter?.count == 0
        if (isEmpty) {
            presenter.selectStore(null)
        } else {
            viewBinding.pharmaciesSpinner.setSelection(0)
            viewBinding.pharmaciesSpinner.isEnabled = true
            presenter.selectStore(storeAdapter?.getItem(0))
        }
    }


    private fun onStoreSelected(position: Int) {
        presenter.selectStore(storeAdapter?.getItem(position))
    }

    private fun showStoreMessage(message: String?) {
        // Null or empty hides the pharmacy message container; otherwise the text is set before the
        // container is shown.
        if (message.isNullOrEmpty()) {
            viewBinding.onlineAppointmentPharmacyMessageContainer.isVisible = false
        } else {
            viewBinding.onlineAppointmentPharmacyMessageText.text = message

            viewBinding.onlineAppointmentPharmacyMessageContainer.isVisible = true
        }
    }

    /**
     * This method is responsible to display available days to select appointment from. It's
     * dynamically adjusting visibility of corresponding radio buttons and text field, plus
     * initializes date picker (if needed) and handles conversion to localized dates.
     */
    private fun showAvailableDates(dates: List<LocalDate>): Unit = with(viewBinding) {
        // The same resource pattern formats both the radio labels and the specific-date text.
        val formatString = getString(R.string.date_format_full_day_month)
        // The specific-date field starts hidden and reappears only when the specific-date option
        // is checked.
        appointmentSpecificDateInput.isVisible = false
        // Only the options bound below show again, so fewer dates leave no earlier option behind.
        appointmentTimeOptionsRadioDaySecond.isVisible = false
        appointmentTimeOptionsRadioDayThird.isVisible = false
        appointmentTimeOptionsRadioSpecificDate.isVisible = false

        when (dates.size) {
            // Returns from showAvailableDates itself. The first option stays as it was, and no
            // date is sent to the presenter.
            0 -> return // nothing to show
            // One date fills only the first option and checks it.
            1 -> {
                val calendarDefault = Calendar.getInstance(Locale.getDefault())
                val date = dates[0]

                bindDayOption(calendarDefault, date, formatString, appointmentTimeOptionsRadioDayFirst, isSelected = true)

                appointmentTimeOptionsRadioDayFirst.isChecked = true
            }

            // Two dates fill the first two options; only the first is checked.
            2 -> {
                val calendarDefault = Calendar.getInstance(Locale.getDefault())
                val firstDate = dates[0]
                val secondDate = dates[1]

                bindDayOption(calendarDefault, firstDate, formatString, appointmentTimeOptionsRadioDayFirst, isSelected = true)
                bindDayOption(calendarDefault, secondDate, formatString, appointmentTimeOptionsRadioDaySecond, isSelected = false)
            }

            else -> {
                val calendarDefault = Calendar.getInstance(Locale.getDefault())

                val firstDate = dates[0]
                val secondDate = dates[1]
                val thirdDate = dates[2]

                bindDayOption(calendarDefault, firstDate, formatString, appointmentTimeOptionsRadioDayFirst, isSelected = true)
                bindDayOption(calendarDefault, secondDate, formatString, appointmentTimeOptionsRadioDaySecond, isSelected = false)
                bindDayOption(calendarDefault, thirdDate, formatString, appointmentTimeOptionsRadioDayThird, isSelected = false)
            }
        }

        // Example: with ten dates the radios hold dates[0] to dates[2], the specific-date option
        // defaults to dates[3], and the picker is bounded by the first and last entries.
        if (dates.size > 3) {
            val minSelectable = dates.first()
            val maxSelectable = dates.last()
            val pickerDefault = dates[3]

            appointmentTimeOptionsRadioSpecificDate.isVisible = true
            // Only the view's selected flag is cleared; the checked state comes from the day
            // options above.
            appointmentTimeOptionsRadioSpecificDate.isSelected = false
            appointmentTimeOptionsRadioSpecificDate.tag = pickerDefault
            appointmentSpecificDate.text = pickerDefault.format(DateTimeFormatter.ofPattern(formatString))

            // Picker months are zero-based, hence monthValue - 1, so March (3) is passed as 2; a
            // new dialog replaces the field each time the dates change.
            datePickerDialog = SpinnerDatePickerDialogBuilder()
                .context(requireContext())
                .minDate(minSelectable.year, minSelectable.monthValue - 1, minSelectable.dayOfMonth)
                .maxDate(maxSelectable.year, maxSelectable.monthValue - 1, maxSelectable.dayOfMonth)
                .defaultDate(pickerDefault.year, pickerDefault.monthValue - 1, pickerDefault.dayOfMonth)
                .callback { picker, year, month, day -> onDatePicked(dates, formatString, picker, year, month, day) }
                .build()
        }

        // The first date is always reported after rebinding; checking the first option above can
        // also trigger onDayOptionChecked, which sends the same date.
        if (dates.isNotEmpty()) presenter.selectDate(dates[0])
    }

    private fun bindDayOption(
        today: Calendar,
        date: LocalDate,
        format: String,
        radio: RadioButton,
        isSelected: Boolean
    ) {
        // The date is set into a Calendar through setFromLocalDate and read back below, so both
        // sides of the day count come from Calendar fields.
        val calendar = Calendar.getInstance().apply { setFromLocalDate(date) }
        radio.isVisible = true
        radio.tag = date

        // Count whole days between the dates so that month and year boundaries are handled
        val todayDate = LocalDate.of(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
        // Calendar months are zero-based, hence the + 1 before building a LocalDate.
        val optionDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        // Example: today 31 December and an option on 1 January give 1, so the label reads
        // tomorrow; any value other than 0 or 1, negative included, uses the formatted date.
        val difference = ChronoUnit.DAYS.between(todayDate, optionDate)
        radio.text = when (difference) {
            0L -> getString(R.string.appointment_date_today)
            1L -> getString(R.string.appointment_date_tomorrow)
            else -> date.format(DateTimeFormatter.ofPattern(format))
        }

        // Checking a button inside the RadioGroup can also trigger onDayOptionChecked for that
        // option.
        radio.isChecked = isSelected
    }

    private fun onDatePicked(
        dates: List<LocalDate>,
        format: String,
        picker: DatePicker,
        year: Int,
        month: Int,
        day: Int
    ) = with(viewBinding) {
        // The picker reports zero-based months; this converts to the 1-based monthValue used by
        // LocalDate.
        val currentMonth = month + 1
        var wasFound = false
        // The picker allows any day in its range, but only exact matches count: with dates 4 and 6
        // March, picking 5 March shows the no-slots dialog.
        dates.forEach { localDate ->
            if (localDate.year == year && localDate.monthValue == currentMonth && localDate.dayOfMonth == day) {
                presenter.selectDate(localDate)
                appointmentSpecificDate.text = localDate.format(DateTimeFormatter.ofPattern(format))
                // Retagging makes a later re-check of the specific-date option report this picked
                // date rather than the default.
                appointmentTimeOptionsRadioSpecificDate.tag = localDate
                wasFound = true
            }
        }
        if (!wasFound) showNoSlotsError()
    }

    private fun showNoSlotsError() {
        showErrorDialog(getString(R.string.appointment_no_time_slots_for_date_error))
    }

    private fun populateTimeSlots(timeSlots: List<BookAppointmentContract.UiAppointmentSlot>) {
        timeSlotAdapter?.apply {
            clear()
            addAll(timeSlots)
        }

        // Resets to the first slot so the spinner matches what is reported below.
        viewBinding.appointmentTime.setSelection(0)

        // An empty list clears the presenter's slot; otherwise the first slot is selected
        // directly.
        val isEmpty = timeSlotAdapter?.count == 0
        if (isEmpty) {
            presenter.selectSlot(null)
        } else {
            presenter.selectSlot(timeSlotAdapter?.getItem(0))
        }
    }

    private fun onTimeSlotSelected(position: Int) {
        presenter.selectSlot(timeSlotAdapter?.getItem(position))
    }

    private fun openDatePicker(view: View) {
        // Does nothing when three or fewer dates left the dialog unbuilt.
        datePickerDialog?.show()
    }

    /**
     * Called by the presenter through the contract when a chosen appointment is no longer
     * available.
     */
    override fun showError() {
        val message = getString(R.string.appointment_not_found_error_please_select_another)
        showErrorDialog(message)
    }

    private fun showErrorDialog(message: String) {
        // A single OK button dismisses the dialog; nothing else follows from the choice.
        val dialog = AlertDialog.Builder(requireContext(), R.style.DialogTheme)
            .setMessage(message)
            .setPositiveButton(R.string.common_ok) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }.create()

        dialog.show()
    }

    private fun setEmptySelectionVisible(show: Boolean) {
        // Driven by the noStores observable: true shows the unlinked patient warning.
        viewBinding.unlinkedPatientWarning.isVisible = show
    }

}
