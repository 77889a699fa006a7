package ca.lorleria.feature.delivery.options

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.common.ui.DatePickerDialogFragment
import ca.lorleria.feature.common.ui.FormFieldStyler
import ca.lorleria.feature.common.ui.PhoneNumberFormatWatcher
import ca.lorleria.feature.common.ui.Province
import ca.lorleria.feature.common.ui.SimpleTextWatcher
import ca.lorleria.feature.common.ui.SortedSpinnerAdapter
import ca.lorleria.feature.common.ui.SpinnerUtils
import ca.lorleria.feature.common.ui.TimePickerDialogFragment
import ca.lorleria.feature.delivery.OrderSummary
import ca.lorleria.feature.newpatientregistration.WarningDialogFragment
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientAddress
import ca.lorleria.network.api.data.ReadyDate
import ca.lorleria.network.api.data.ReadyTime
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.TextFormatUtils
import ca.lorleria.util.ToastHelper
import ca.lorleria.util.ViewUtils
import ca.walmart.pharmacy.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import ui.binding.DeliveryFragmentBinding
import ca.lorleria.feature.delivery.options.StoreProfile
import slots.DateItem
import slots.TimeItem
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import kotlin.math.roundToInt

/**
 * Fragment for delivery options selection.
 */
class DeliveryOptionsFragment @Inject constructor() : BaseFragment(), DeliveryContract.View,
    WarningDialogFragment.DismissListener {
    /**
     * Source of every LiveData this fragment observes and the receiver of all field updates and
     * the final submission.
     */
    @Inject
    lateinit var presenter: DeliveryContract.Presenter

    /**
     * isThvpFlavor() gates the info panels, the signature notice, the info button, the province
     * warning label and the Quebec warning dialog.
     */
    @Inject
    lateinit var flavorUtil: FlavorUtil

    /**
     * Assigned in onCreateView. Like any lateinit property, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: DeliveryFragmentBinding
    /**
     * Replaced with a new adapter on every bindOrderState, built from that state's profile list.
     */
    private lateinit var profilesAdapter: DeliveryOptionsAdapter
    /**
     * Holds the fullName of each profile in profilesForCurrentStore order, so a spinner position
     * maps directly to an index in that list in onRecipientSelected.
     */
    private var pharmacyAdapter: ArrayAdapter<String>? = null
    /**
     * Set only in the non-guest branch of setupRadioOptions. selectProvince dereferences it with
     * !!, so a province must not be pushed before that branch has run.
     */
    private var provinceAdapter: SortedSpinnerAdapter? = null
    /**
     * Both pickers are created in setupDatePicker. openDatePicker and openTimePicker return
     * without doing anything while their dialog is still null.
     */
    private var datePickerDialog: DatePickerDialogFragment? = null
    private var timePickerDialog: TimePickerDialogFragment? = null
    /**
     * The pickup date and time the user currently has chosen. buildDateItems and buildTimeItems
     * use them to mark the selected item, and submitForm sends them as they are.
     */
    private var selectedDate: ReadyDate? = null
    private var selectedTime: ReadyTime? = null
    /**
     * Set in setupRadioOptions to the first non-dependent profile (guest refills) or to the first
     * profile (otherwise), then replaced in onDeliveryOptionChanged. It must be set before
     * submitForm runs.
     */
    private lateinit var deliverToPatient: StoreProfile
    /**
     * True only while the alternate address option (radio id 0) is the checked option.
     */
    private var isDeliveryOptionSelected: Boolean = false
    /**
     * The profile the alternate address delivery is for. It is set from the patients spinner, from
     * the only profile when there is just one, or from the on-file option that was checked.
     */
    private var selectedRecipient: StoreProfile? = null
    /**
     * Mirrors the save-custom-address checkbox and is passed unchanged to submitDeliveryOptions.
     */
    private var isChecked = false
    /**
     * Set to true by showDeliveryOptions and to false by showPickupLayout. submitForm reads it to
     * pick the comment field and the route.
     */
    private var isDelivery = true
    /**
     * Kept so that showDeliveryOptions can remove the previous watcher before adding a new one.
     * Without this, every re-bind would stack another counter watcher on the same field.
     */
    private var commentWatcher: TextWatcher? = null

    /**
     * Applies the same capitalise-sentences, no-suggestions text input type to the address fields.
     * The length limits are 40 characters for each address line, 25 for the city and 7 for the
     * postal code.
     */
    private fun setupInputFilters() {
        val inputServiceTextNoSpaces = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        val addressFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))

        FormFieldStyler.setInputTypeAndFilters(
            inputServiceTextNoSpaces,
            addressFilters,
            viewBinding.address1Input
        )

        FormFieldStyler.setInputTypeAndFilters(
            inputServiceTextNoSpaces,
            addressFilters,
            viewBinding.address2Input
        )
        val cityFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(25))
        FormFieldStyler.setInputTypeAndFilters(
            inputServiceTextNoSpaces,
            cityFilters,
            viewBinding.cityInput
        )

        // CAP_CHARACTERS only asks the keyboard for capitals. The AllCaps filter is what
        // upper-cases typed or pasted postal code text.
        val inputTypePostalCode = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        val postalFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(7), InputFilter.AllCaps())
        FormFieldStyler.setInputTypeAndFilters(
            inputTypePostalCode,
            postalFilters,
            viewBinding.postalCodeInput
        )
    }

    /**
     * A null error is passed on as an empty string, so FormFieldStyler always receives a non-null
     * message.
     */
    private fun showProvinceError(error: String?) {
        FormFieldStyler.showSpinnerError(
            viewBinding.provinceError,
            viewBinding.provinceSpinner,
            error ?: ""
        )
    }

    private fun showPostalError(error: String?) {
        FormFieldStyler.showEditTextValidation(
            viewBinding.postalError,
            viewBinding.postalCodeInput,
            error ?: ""
        )
    }

    /**
     * Same null-to-empty handling as the other field errors. It also re-attaches the CVV alert
     * observer each time a phone error is emitted.
     */
    private fun showContactNumberError(error: String?) {
        FormFieldStyler.showEditTextValidation(
            viewBinding.deliveryContactNumberError,
            viewBinding.deliveryContactNumberInput,
            error ?: ""
        )
        // Removing this owner's observers first keeps exactly one observer attached. The new
        // observer is then given the latest cvvErrorVisible value as soon as it is active.
        presenter.viewData.cvvErrorVisible.removeObservers(viewLifecycleOwner)
        presenter.viewData.cvvErrorVisible.observe(viewLifecycleOwner) { showError ->
            updateCvvAlert(showError)
        }
    }

    /**
     * Shows or hides the CVV alert as a whole: GONE when there is no error, so it takes no layout
     * space.
     */
    private fun updateCvvAlert(showError: Boolean) {
        viewBinding.errorAlertCvv.visibility = if (showError) View.VISIBLE else View.GONE
    }

    /**
     * Stores the time and then renders it. A null time clears the visible text and falls back to
     * the generic time label for accessibility.
     */
    private fun setPickupTime(readyTime: ReadyTime?) {
        selectedTime = readyTime
        showPickupTimeText(readyTime)
    }

    /**
     * Always picks the first time of selectedDate, whatever was chosen before. Example: a new date
     * with the times 9:00 and 10:00 gives 9:00. With no selected date, or a date with no times,
     * the time becomes null and the field is cleared.
     */
    private fun selectDefaultTime() {
        val items = buildTimeItems()
        val hasItems = items.isNotEmpty()
        var td : ReadyTime? = null
        if (hasItems) {
            td = items[0].time
        }
        setPickupTime(td)
    }

    /**
     * Clears and rebuilds the address radio group on every state emission. Each button gets a top
     * margin of 16dp converted to pixels: at density 2.0, for example, that is 32 pixels.
     */
    private fun setupRadioOptions(state: DeliveryOptionsState) {
        viewBinding.dlvChooseAddressRadioGroup.removeAllViews()
        val displayMetrics = this.resources.displayMetrics
        val dp = 16

        val layoutParams = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.WRAP_CONTENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0,
            (displayMetrics.density * dp).roundToInt(),
            0,
            0
        )
        // Guest refills get a single, pre-checked option with id Int.MAX_VALUE and no change
        // listener. first throws NoSuchElementException when every profile is a dependent. In this
        // branch no spinners, adapters or input filters are set up.
        if (state.currentOrder.hasGuestRefills()) {
            val radioButton = RadioButton(ContextThemeWrapper(requireContext(), R.style.RadioButtonStyle))
            radioButton.text = getString(R.string.dlv_option_deliver_to_address_on_file)
            radioButton.setId(Int.MAX_VALUE)
            radioButton.setLayoutParams(layoutParams)
            radioButton.setChecked(true)
            deliverToPatient = state.profilesForCurrentStore.first { !it.isDependent }
            viewBinding.dlvChooseAddressRadioGroup.addView(radioButton)

        } else {

            // Registered once per view: a new observer would replay the last profile at once.
            if (!presenter.viewData.profile.hasObservers()) presenter.viewData
                .profile
                .observe(viewLifecycleOwner) {
                    // Each emitted profile pair becomes one radio button whose id is that
                    // profile's hashCode.
                    addPatientRadioButton(layoutParams, it)
                }
            // Every profile is passed to presenter.selectProfile. The first profile becomes the
            // default: its button id, matching addPatientRadioButton's hashCode id, is checked and
            // it becomes deliverToPatient. This relies on hashCode values being distinct across
            // the store's profiles.
            state.profilesForCurrentStore
                .forEachIndexed { index, patient ->
                    presenter.selectProfile(patient)
                    if (index == 0) {
                        viewBinding.dlvChooseAddressRadioGroup.check(patient.hashCode())
                        this@DeliveryOptionsFragment.deliverToPatient = patient
                    }
                }

            // The alternate address option uses id 0, the value onDeliveryOptionChanged tests for.
            // It is added after the profile options, so it appears last in the group.
            val radioButton = RadioButton(ContextThemeWrapper(requireContext(), R.style.RadioButtonStyle))
            radioButton.text = getString(R.string.dlv_options_alternate_address)
            radioButton.id = 0
            radioButton.layoutParams = layoutParams

            viewBinding.dlvChooseAddressRadioGroup.addView(radioButton)
            // This listener is attached after the default check above, so on the first bind that
            // initial check does not run onDeliveryOptionChanged.
            viewBinding.dlvChooseAddressRadioGroup.setOnCheckedChangeListener { group, id ->
                onDeliveryOptionChanged(state, group, id)
            }
            // A new adapter is created on every bind and filled with one display name per profile,
            // in list order.
            pharmacyAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item)
            pharmacyAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            viewBinding.patientsSpinner.adapter = pharmacyAdapter
            pharmacyAdapter!!.addAll(state.profilesForCurrentStore.map { it.fullName })
            pharmacyAdapter!!.notifyDataSetChanged()
            // Spinner positions are treated as indexes into profilesForCurrentStore.
            SpinnerUtils.setSpinnerSelectionListener(viewBinding.patientsSpinner) { onRecipientSelected(state, it) }
            // The adapter is given a callback that reads the spinner's current position back from
            // getSelectedProvincePosition.
            provinceAdapter = SortedSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, true,
                { getSelectedProvincePosition() })
                .also { it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
            viewBinding.provinceSpinner.adapter = provinceAdapter
            // The province spinner takes focus when touched. Its selection goes to
            // onProvinceSelected, and the checkbox state goes to onCheckChanged.
            ViewUtils.setFocusOnTouch(viewBinding.provinceSpinner)
            SpinnerUtils.setSpinnerSelectionListener(viewBinding.provinceSpinner, ::onProvinceSelected)
            viewBinding.saveCustomAddressCheckbox.setOnCheckedChangeListener(::onCheckChanged)
            setupInputFilters()
        }
    }

    /**
     * Marks both titles as accessibility headings so screen readers can jump between them.
     */
    private fun setupTitleStyles() {
        AccessibilityUtils.setHeading(viewBinding.chooseDeliveryAddressText)
        AccessibilityUtils.setHeading(viewBinding.dlvOptionsTitle)
    }

    /**
     * Builds the label "name: address" with only the name in bold. The address comes from the
     * patient's delivery address when its address1 is non-empty. Otherwise it comes from the
     * patient's own address fields when address1 is set, and otherwise it is blank. Example: name
     * "A B" with no address gives "A B: ".
     */
    private fun addPatientRadioButton(
        layoutParams: RadioGroup.LayoutParams,
        pair: Pair<StoreProfile, Patient?>
    ) {
        val (patient, onFilePatient) = pair

        val radioButton = RadioButton(
            ContextThemeWrapper(requireContext(), R.style.RadioButtonStyle)
        )
        val name = onFilePatient?.getFullName() ?: ""
        val deliveryAddress: PatientAddress? = onFilePatient?.getDeliveryAddress()
        val address = when {
            deliveryAddress != null && deliveryAddress.address1.isNotEmpty() -> {
                TextFormatUtils.joinAddress(
                    deliveryAddress.address1,
                    deliveryAddress.address2,
                    deliveryAddress.city,
                    deliveryAddress.province,
                    deliveryAddress.postalCode
                )
            }

            onFilePatient != null && !onFilePatient.address1.isNullOrEmpty() -> {
                TextFormatUtils.joinAddress(
                    onFilePatient.address1,
                    onFilePatient.address2,
                    onFilePatient.city,
                    onFilePatient.prov,
                    onFilePatient.postalCode
                )
            }

            else -> ""
        }

        val text = "$name: $address"

        val spannableText = SpannableStringBuilder(text)
        // The bold span covers indexes 0 to name.length, which is exactly the name, before the ":
        // " separator.
        spannableText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            name.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        radioButton.text = spannableText

        // Using the profile's hashCode as the view id lets onDeliveryOptionChanged map a checked
        // id back to its profile.
        radioButton.id = patient.hashCode()
        radioButton.layoutParams = layoutParams
        if (radioButton.parent != null) {
            viewBinding.dlvChooseAddressRadioGroup.removeView(radioButton)
        }
        viewBinding.dlvChooseAddressRadioGroup.addView(radioButton)
    }

    /**
     * Sets content of the pickup date field.
     */
    private fun showPickupDate(dateString: String) {
        val dateFormatDayMonth = requireContext().getString(R.string.date_format_day_month)
        val dateTime = LocalDateTime.parse(dateString)
        val dateText = dateTime.format(DateTimeFormatter.ofPattern(dateFormatDayMonth))
        viewBinding.dlvOptionsPickupContainer.dayText.text = dateText
        viewBinding.dlvOptionsPickupContainer.dayText.contentDescription = getString(
            R.string.acc_collapsible_header_collapsed,
            dateText)

    }

    /**
     * Switches the screen to delivery. The address choice is shown only when the store has more
     * than one profile. The info, restriction and signature sections appear only for the Thvp
     * flavor. The counter starts from the order's saved delivery comment against a limit of 128.
     */
    private fun showDeliveryOptions(state: DeliveryOptionsState) {
        viewBinding.dlvChooseAddressRadioGroup.visibility =
            if (state.profilesForCurrentStore.toList().size > 1) View.VISIBLE else View.GONE

        // Hide pickup
        viewBinding.dlvOptionsPickupContainer.root.visibility = View.GONE
        viewBinding.dlvDeliveryAddressCard.visibility = View.VISIBLE

        // Show delivery options
        viewBinding.dlvOptionsInfo.visibility = if (flavorUtil.isThvpFlavor()) View.VISIBLE else View.GONE
        viewBinding.dlvOptionsInfoRestrictions.visibility = if (flavorUtil.isThvpFlavor()) View.VISIBLE else View.GONE
        viewBinding.dlvOptionsInfoContainer.visibility = if (flavorUtil.isThvpFlavor()) View.VISIBLE else View.GONE
        viewBinding.dlvSignatureRequiredLayout.visibility = if (flavorUtil.isThvpFlavor()) View.VISIBLE else View.GONE
        // This tests the info view's own visibility, not the signature layout set just above,
        // before giving it a combined description and a click handler.
        if (viewBinding.dlvSignatureRequiredInfo.visibility == View.VISIBLE) {
            viewBinding.dlvSignatureRequiredInfo.contentDescription = TextUtils.concat(
                getString(R.string.dlv_adult_signature_is_required),"\n",  getString(R.string.info))
            viewBinding.dlvSignatureRequiredInfo.setOnClickListener {
                showSignatureInfo(it)
            }
        }
        viewBinding.dlvOptionsDeliveryCommentContainer.visibility = View.VISIBLE

        // The province warning label shows only in the Thvp flavor while the Quebec feature flag
        // is off.
        ViewUtils.setVisibleIf(viewBinding.provinceWarningLabel) {
            !ApiEndpoints.getFeatureFlags().isQuebecEnabled() && flavorUtil.isThvpFlavor()
        }

        // Delivery comment text field
        viewBinding.dlvOptionsDeliveryCommentInputLimit.text = getString(
            R.string.dlv_options_delivery_info_limit,
            state.currentOrder.deliverToComment.length,
            128
        )

        commentWatcher?.let { viewBinding.dlvOptionsDeliveryCommentInput.removeTextChangedListener(it) }
        commentWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Rewrites the counter after every edit. The accessibility announcement fires only
            // when the length is exactly 128.
            override fun afterTextChanged(editable: Editable?) {
                viewBinding.dlvOptionsDeliveryCommentInputLimit.text = getString(
                    R.string.dlv_options_delivery_info_limit,
                    editable?.length,
                    128
                )
                editable?.let { editableText ->
                    if (editableText.length == 128) {
                        viewBinding.dlvOptionsDeliveryCommentInputLimit.announceForAccessibility(getString(R.string.acc_max_number_reached))
                    }
                }
            }
        }
        viewBinding.dlvOptionsDeliveryCommentInput.addTextChangedListener(commentWatcher)
        // Marks the form as delivery for submitForm and shows the delivery wording of the
        // no-promised-date notice.
        isDelivery = true
        showNoPromisedDate(state.currentOrder.noPromisedReadyDate)

    }

    /**
     * Builds a new balloon on each tap and shows it below the tapped view.
     */
    private fun showSignatureInfo(it: View) {
        val signatureRequired = createSignatureBalloon()
        signatureRequired.showAlignBottom(it)
    }

    /**
     * Uses the delivery wording; showPickupInfo uses the pickup wording for the same notice.
     */
    private fun showNoPromisedDate(isNoReadyDateProvided: Boolean) {
        viewBinding.noPromiseReadyDateTime.visibility =
            if (isNoReadyDateProvided) View.VISIBLE else View.GONE
        val context = context
        viewBinding.noPromiseReadyDateText.text  = context?.getString(R.string.cart_delivery_pharmacy_will_contact_you_when_order_is_ready)

    }

    /**
     *  Options to select the Delivery Address
     **/
    private fun onDeliveryOptionChanged(state: DeliveryOptionsState, group: RadioGroup, id: Int) {
        val activityTitle = (requireActivity() as AppCompatActivity).supportActionBar
        activityTitle?.title = getString(R.string.dlv_options_title_delivery)

        // id 0 is the alternate address option
        if (id == 0) {
            // Alternate address: the custom address form is shown. With several profiles the
            // recipient comes from the patients spinner. With one profile that profile becomes the
            // recipient, and with none the recipient becomes null.
            isDeliveryOptionSelected = true
            viewBinding.dlvOptionsCustomAddressContainer.visibility = View.VISIBLE
            val validationStatus = !ApiEndpoints.getFeatureFlags().isQuebecEnabled() && flavorUtil.isThvpFlavor()
            viewBinding.provinceWarningLabel.isVisible = validationStatus
            val profilesForStore = state.profilesForCurrentStore.toList()
            if (profilesForStore.size > 1) {
                viewBinding.patientsLabel.visibility = View.VISIBLE
                viewBinding.patientsSpinner.visibility = View.VISIBLE
            } else {
                viewBinding.patientsLabel.visibility = View.GONE
                viewBinding.patientsSpinner.visibility = View.GONE
                selectedRecipient = profilesForStore.firstOrNull()
            }
        } else {
            // On-file address: the custom form is hidden and the profile whose hashCode equals the
            // checked id becomes both deliverToPatient and selectedRecipient. If no profile
            // matches, both keep their previous values.
            isDeliveryOptionSelected = false
            viewBinding.dlvOptionsCustomAddressContainer.visibility = View.GONE
            for (patient in state.profilesForCurrentStore.toList()) {
                if (patient.hashCode() == id) {
                    deliverToPatient = patient
                    selectedRecipient = patient
                }
            }
        }
    }

    /**
     * When no ready date is promised, the date and time pickers are hidden and the
     * pharmacy-will-contact-you notice is shown instead.
     */
    private fun showPickupInfo(isNoReadyDateProvided: Boolean) {
        viewBinding.dlvOptionsPickupContainer.pickupDateTimesContainer.visibility = if (isNoReadyDateProvided) View.GONE else View.VISIBLE
        viewBinding.noPromiseReadyDateTime.visibility = if (isNoReadyDateProvided) View.VISIBLE else View.GONE
        val context = context
        viewBinding.noPromiseReadyDateText.text  = context?.getString(R.string.cart_pickup_pharmacy_will_contact_you_when_order_is_ready)
    }

    /**
     * Switches the screen to pickup by hiding the address, info, delivery comment and signature
     * sections, then marks the form as pickup for submitForm.
     */
    private fun showPickupLayout(state: DeliveryOptionsState) {
        viewBinding.dlvChooseAddressRadioGroup.visibility = View.GONE
        viewBinding.dlvOptionsPickupContainer.root.visibility = View.VISIBLE
        viewBinding.dlvDeliveryAddressCard.visibility = View.GONE
        viewBinding.dlvOptionsInfo.visibility = View.GONE
        viewBinding.dlvOptionsInfoRestrictions.visibility = View.GONE
        viewBinding.dlvOptionsDeliveryCommentContainer.visibility = View.GONE
        viewBinding.dlvSignatureRequiredLayout.visibility = View.GONE
        isDelivery = false
        showPickupInfo(state.currentOrder.noPromisedReadyDate)

    }

    /**
     * When ready dates exist, the presenter's suggested date and time become the current selection
     * and are displayed. This happens before the pickers are built, so buildDateItems marks that
     * date. With an empty list the previous selection is kept. Both dialogs are recreated on every
     * emission.
     */
    private fun setupDatePicker(readyPickupDate: ReadyPickupDate) {
        var readyDate: ReadyDate?
        if (readyPickupDate.readyDates.isNotEmpty()) {
            readyDate = readyPickupDate.readyDate
            selectedDate = readyDate
            val readyTime = readyPickupDate.readyTime
            selectedTime = readyTime
            readyDate.date.let { showPickupDate(it) }
            showPickupTimeText(readyTime)
        }
        datePickerDialog = DatePickerDialogFragment.createDialog(
            ::onDateSelected, buildDateItems(
                readyPickupDate.readyDates
            )
        )
        timePickerDialog = TimePickerDialogFragment.newInstance(::onTimeSelected)
        timePickerDialog?.setTimes(buildTimeItems())
    }

    /**
     * Changing the date resets the time to the first slot of the new date through
     * selectDefaultTime.
     */
    private fun onDateSelected(dateItem: DateItem) {

        selectedDate = dateItem.date
        showPickupDate(dateItem.date.date)
        selectDefaultTime()
    }

    /**
     * A dateType of "Relative" (any case) is shown as minutes from now. Any other type parses
     * absoluteTime as an ISO LocalTime and formats it with the device's time pattern. The content
     * description wraps the shown text, or the generic time label when the time is null.
     */
    private fun showPickupTimeText(readyTime: ReadyTime?) {
        viewBinding.dlvOptionsPickupContainer.timeText.text = if (readyTime != null) {
            val text = if (readyTime.dateType.equals("Relative", ignoreCase = true))
                readyTime.getFormattedRelativeMinutesFromNow(resources)
            else {
                val timePattern = DateTimeUtils.getTimePattern(requireContext())
                val localTime = LocalTime.parse(readyTime.absoluteTime)
                localTime.format(DateTimeFormatter.ofPattern(timePattern))
            }
            viewBinding.dlvOptionsPickupContainer.timeText.contentDescription = getString(
                R.string.acc_collapsible_header_collapsed, text
            )
            text
        } else {
            viewBinding.dlvOptionsPickupContainer.timeText.contentDescription = getString(
                R.string.acc_collapsible_header_collapsed, getString(R.string.dlv_options_time)
            )
            ""
        }

    }

    /**
     * Called back by the province adapter to learn which row is selected.
     */
    private fun getSelectedProvincePosition(): Int {
        return viewBinding.provinceSpinner.selectedItemPosition
    }

    private fun showError(error: String) {
        ToastHelper.showMessageLength(error, requireContext())
    }

    /**
     * Sends the chosen province code to the presenter. In the Thvp flavor, choosing QC while the
     * Quebec flag is off shows a warning and disables continue at half opacity. Choosing QC while
     * the flag is on leaves the button as it was. Any other province, or any province outside
     * Thvp, re-enables the button.
     */
    private fun onProvinceSelected(position: Int) {
        provinceAdapter?.let {
            val selectedProvince = it.getItem(position) as Province? ?: return
            presenter.updateProvince(selectedProvince.code)
            val showQCWarning = flavorUtil.isThvpFlavor()
            val isQuebec = selectedProvince == Province.QC
            if (showQCWarning && isQuebec) {
                if (!ApiEndpoints.getFeatureFlags().isQuebecEnabled()) {
                    val message = getString(R.string.general_demographic_qc_modal_warning_message)
                    WarningDialogFragment(message, this).show(childFragmentManager, "WarningDialog")
                    viewBinding.continueButton.isEnabled = false
                    viewBinding.continueButton.alpha = 0.5f
                }
            } else {
                viewBinding.continueButton.isEnabled = true
                viewBinding.continueButton.alpha = 1.0f
            }
        }
    }

    /**
     * Only dismisses the warning. The continue button stays disabled until a province other than
     * QC is chosen.
     */
    override fun onConfirm(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }

    /**
     * Re-attaches the store-name title observer and rebuilds the radio options. It then chooses
     * the layout: "Pickup" routes enable pickup, and "StoreDelivery" or "MailOrderCourier" routes
     * enable delivery (all compared ignoring case). When the order has neither kind, no layout
     * branch runs and the views keep their previous visibility.
     */
    private fun bindOrderState(state: DeliveryOptionsState) {
        presenter.viewData.storeName.removeObservers(viewLifecycleOwner)
        presenter.viewData.storeName.observe(viewLifecycleOwner) { title ->
            showTitle(title)
        }
        val activityTitle = (requireActivity() as AppCompatActivity).supportActionBar
        setupRadioOptions(state)
        val order = state.currentOrder
        val hasPickupRouteType = order
            .availableDeliveryRouteTypes
            .any { it.routeType.equals("Pickup", ignoreCase = true) }
        val hasDeliveryRouteType = order
            .availableDeliveryRouteTypes
            .any {
                it.routeType.equals("StoreDelivery", ignoreCase = true)
                        || it.routeType.equals("MailOrderCourier", ignoreCase = true)
            }
        when {
            hasPickupRouteType && hasDeliveryRouteType -> {
                activityTitle?.title = getString(R.string.dlv_options_title_pickup_or_delivery)

                // presenter.refresh is called only when pickup is available, never on the
                // delivery-only path.
                presenter.refresh()

                viewBinding.dlvOptionsRadioGroup.visibility = View.VISIBLE
                // The listener is attached before restoring the previous choice. The explicit
                // onRouteTypeChanged call below still applies the layout when the button was
                // already checked, because then the listener does not fire.
                viewBinding.dlvOptionsRadioGroup.setOnCheckedChangeListener { group, id ->
                    onRadioGroupChanged(state, group, id)
                }

                // Set previously selected route type
                if (order.deliveryRouteType.isBlank()
                    || order.deliveryRouteType.equals("Pickup", ignoreCase = true)
                ) {
                    // A blank saved route type defaults to pickup. Only the comment field of the
                    // restored route is filled in.
                    viewBinding.dlvOptionsRadioPickup.isChecked = true
                    viewBinding.dlvOptionsPickupContainer.pickupCommentInput.setText(order.comment)
                    onRouteTypeChanged(viewBinding.dlvOptionsRadioPickup.id, state)
                } else {
                    viewBinding.dlvOptionsRadioDelivery.isChecked = true
                    viewBinding.dlvOptionsDeliveryCommentInput.setText(order.deliverToComment)
                    onRouteTypeChanged(viewBinding.dlvOptionsRadioDelivery.id, state)
                }
            }

            hasPickupRouteType -> {
                viewBinding.dlvOptionsRadioGroup.visibility = View.GONE
                viewBinding.dlvOptionsRadioGroup.setOnCheckedChangeListener(null)
                viewBinding.dlvOptionsPickupContainer.pickupCommentInput.setText(order.comment)
                activityTitle?.title = getString(R.string.dlv_options_title_pickup_details)
                presenter.refresh()

                showPickupLayout(state)
            }

            hasDeliveryRouteType -> {
                viewBinding.dlvOptionsRadioGroup.visibility = View.GONE
                viewBinding.dlvOptionsRadioGroup.setOnCheckedChangeListener(null)
                viewBinding.dlvOptionsDeliveryCommentInput.setText(order.deliverToComment)
                activityTitle?.title = getString(R.string.dlv_options_title_delivery)
                showDeliveryOptions(state)
            }
        }

        // The recycler shows every profile for this store. Its layout manager is assigned before
        // and inside the with block.
        val profiles = state.profilesForCurrentStore.toList()

        profilesAdapter = DeliveryOptionsAdapter(profiles)

        viewBinding.usersRv.layoutManager = LinearLayoutManager(context)

        with(viewBinding.usersRv) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            adapter = profilesAdapter
        }
        // Shows position and total, for example currentIndex 0 of 3 stores is formatted with "1"
        // and "3". With a single store and a single profile, the profile title and list are
        // hidden.
        if (state.numberOfStoresInCart > 1) {
            viewBinding.pharmaciesCounter.visibility = View.VISIBLE
            val textFormat = getString(R.string.dlv_options_pharmacy_count)
            viewBinding.pharmaciesCounter.text = String.format(
                textFormat, (state.currentIndex + 1).toString(),
                state.numberOfStoresInCart.toString()
            )
        } else {
            viewBinding.pharmaciesCounter.visibility = View.GONE
            if (profiles.size == 1) {
                viewBinding.dlvOptionsTitle.visibility = View.GONE
                viewBinding.usersRv.visibility = View.GONE
            }
        }
        // Click handlers are reassigned on every bind, which replaces the previous ones rather
        // than adding to them.
        viewBinding.dlvOptionsPickupContainer.dayText.setOnClickListener { openDatePicker() }
        viewBinding.dlvOptionsPickupContainer.timeText.setOnClickListener { openTimePicker() }
        viewBinding.continueButton.setOnClickListener { submitForm() }
        viewBinding.dlvInfoButton.visibility = if (!flavorUtil.isThvpFlavor()) View.GONE else View.VISIBLE
        viewBinding.dlvInfoIcon.setOnClickListener { onPrimaryActionClicked() }
    }

    /**
     * @param routeType Route type identifier from {@link R.id#dlv_options_radio_delivery}
     * or {@link R.id#dlv_options_radio_pickup}
     */
    private fun onRouteTypeChanged(@IdRes routeType: Int, state: DeliveryOptionsState) {
        if (routeType == R.id.dlv_options_radio_pickup) {
            showPickupLayout(state)
        } else {
            showDeliveryOptions(state)
        }
    }

    /**
     * The content is hidden while loading. The announcement is made only when loading starts, not
     * when it ends.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            viewBinding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading))
        }
        viewBinding.content.visibility = if (loading) View.GONE else View.VISIBLE
        viewBinding.loadingIndicatorView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * The isAdded guard stops a second tap from showing a dialog that is already on screen, which
     * FragmentManager would reject.
     */
    private fun openDatePicker() {
        val dialog = datePickerDialog ?: return
        if (dialog.isAdded) {
            return
        }
        dialog.show(parentFragmentManager, "DatePickerDialog")
    }

    /**
     * The time list is rebuilt from the current selectedDate before each show, because the date
     * may have changed since the dialog was created.
     */
    private fun openTimePicker() {
        val dialog = timePickerDialog ?: return
        if (dialog.isAdded) {
            return
        }
        dialog.setTimes(buildTimeItems())
        dialog.show(
            parentFragmentManager, "TimePickerDialog")
    }

    /**
     * Null dates are skipped. The item equal to selectedDate is marked, and if none matches, the
     * first item is marked. Example: with selectedDate null and dates d1 and d2, d1 is selected.
     */
    private fun buildDateItems(readyDateList: List<ReadyDate?>): List<DateItem> {
        // This list is required because if no-date is selected then by-default select first date.
        val dateSelectedList: MutableList<Boolean> = ArrayList()
        val itemList = ArrayList<DateItem>()
        for (date in readyDateList) {
            if (date != null) {
                val dateItem = DateItem.of(date)
                dateItem.isSelected = date == selectedDate
                dateSelectedList.add(dateItem.isSelected)
                itemList.add(dateItem)
            }
        }
        if (itemList.size > 0 && !dateSelectedList.contains(true)) {
            itemList[0].isSelected = true
        }
        return itemList
    }

    /**
     * Returns an empty list while no date is selected. Otherwise it follows the same rule as
     * buildDateItems: the time equal to selectedTime is marked, or else the first time.
     */
    private fun buildTimeItems(): List<TimeItem> {
        val date = selectedDate ?: return ArrayList()
        val timeSelectedList: MutableList<Boolean> = ArrayList()
        val itemList: MutableList<TimeItem> = ArrayList()
        for (time in date.times) {
            val timeItem = TimeItem.of(time)
            timeItem.isSelected = time == selectedTime
            timeSelectedList.add(timeItem.isSelected)
            itemList.add(timeItem)
        }
        if (itemList.size > 0 && !timeSelectedList.contains(true)) {
            itemList[0].isSelected = true
        }
        return itemList
    }

    /**
     * Builds the white, left-aligned adult-signature explanation balloon. It is tied to the view
     * lifecycle owner, so it follows the fragment view's lifecycle.
     */
    private fun createSignatureBalloon(): Balloon {
        val builder = Balloon.Builder(requireContext())
            .setArrowSize(20)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setTextSize(16f)
            .setBackgroundColor(
                resources.getColor(
                    R.color.color_white,
                    getThemeForContext()
                )
            )
            .setTextColor(
                resources.getColor(
                    R.color.text_primary,
                    getThemeForContext()
                )
            )
            .setText(resources.getString(R.string.dlv_adult_signature_info_text))
            .setCornerRadius(8f)
            .setMarginRight(16)
            .setTextGravity(Gravity.LEFT)
            .setArrowTopPadding(8)
            .setPadding(10)
            .setLifecycleOwner(viewLifecycleOwner)
            .setOnBalloonClickListener { view: View -> onBalloonClick(view) }
        return builder.build()
    }

    private fun onBalloonClick(view: View) {}
    /**
     * Each order summary entry is bound with a listener that sends the user back to the cart.
     */
    private fun showOrderSummary(orderSummaryList: List<OrderSummary>) {
        viewBinding.orderSummaryView.bind(
            flavorUtil.isThvpFlavor(),
            orderSummaryList,
            PresenterClickListener()
        )
    }

    /**
     * Sets the store title and re-applies the heading role to it.
     */
    private fun showTitle(title: String?) {
        viewBinding.dlvOptionsTitle.text = title
        AccessibilityUtils.setHeading(viewBinding.dlvOptionsTitle)
    }

    private fun submitForm() {
        val isDelivery = this.isDelivery

        val comment = if (isDelivery) {
            viewBinding.dlvOptionsDeliveryCommentInput.text.toString()
        } else {
            viewBinding.dlvOptionsPickupContainer.pickupCommentInput.text.toString()
        }

        presenter.submitDeliveryOptions(
            isDelivery,
            selectedDate,
            selectedTime,
            deliverToPatient,
            isDeliveryOptionSelected,
            viewBinding.address2Input.text.toString(),
            selectedRecipient,
            isChecked,
            comment
        )
    }

    /**
     * Null errors are passed on as empty strings, as for the other fields.
     */
    private fun showAddress1Error(error: String?) {
        FormFieldStyler.showEditTextValidation(
            viewBinding.address1Error,
            viewBinding.address1Input,
            error ?: ""
        )
    }

    private fun showCityError(error: String?) {
        FormFieldStyler.showEditTextValidation(
            viewBinding.cityError,
            viewBinding.cityInput,
            error ?: ""
        )
    }

    /**
     * Moves the spinner to the row the adapter finds for the code. This in turn triggers
     * onProvinceSelected.
     */
    private fun selectProvince(provinceCode: String?) {
        viewBinding.provinceSpinner.setSelection(provinceAdapter!!.findPosition(provinceCode))
    }


    /**
     * Subscribes every view-data stream to the view lifecycle. It then sets up the contact fields
     * and the text watchers, and only after that registers the view with the presenter.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DeliveryFragmentBinding.inflate(inflater, container, false)
        this.presenter.viewData.deliveryState.observe(viewLifecycleOwner) {
            bindOrderState(it)
        }
        this.presenter.viewData.storeOrders.observe(viewLifecycleOwner) {
            showOrderSummary(it)
        }
        this.presenter.viewData.loading.observe(viewLifecycleOwner) {
            setLoading(it)
        }
        this.presenter.viewData.cartError.observe(viewLifecycleOwner) {
            showError(it)
        }
        this.presenter.viewData.noPromisedReadyDate.observe(viewLifecycleOwner) {
            showPickupInfo(it)
        }
        this.presenter.viewData.readyDates.observe(viewLifecycleOwner) {
            setupDatePicker(it)
        }
        this.presenter.viewData.selectedProvince.observe(viewLifecycleOwner) {
            selectProvince(it)
        }
        this.presenter.viewData.address1Error.observe(viewLifecycleOwner){
            showAddress1Error(it)
        }
        this.presenter.viewData.cityError.observe(viewLifecycleOwner){
            showCityError(it)
        }
        this.presenter.viewData.provinceError.observe(viewLifecycleOwner){
            showProvinceError(it)
        }

        this.presenter.viewData.postalCodeError.observe(viewLifecycleOwner){
            showPostalError(it)
        }

        this.presenter.viewData.phoneError.observe(viewLifecycleOwner){
            showContactNumberError(it)
        }

        // Update contact number input filter
        val inputServiceTextNoSpaces = InputType.TYPE_CLASS_NUMBER
        // The contact number is numeric input limited to 14 characters and is reformatted as the
        // user types. The extension is limited to 8 characters.
        val contactNumberInputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(14))
        val offeredFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        FormFieldStyler.setInputTypeAndFilters(
            inputServiceTextNoSpaces,
            contactNumberInputFilters,
            viewBinding.deliveryContactNumberInput
        )
        // Update as per input
        viewBinding.deliveryContactNumberInput.addTextChangedListener(PhoneNumberFormatWatcher(viewBinding.deliveryContactNumberInput))
        // Sends the formatted phone text to the presenter on every change.
        SimpleTextWatcher.attach(viewBinding.deliveryContactNumberInput, {presenter.updatePhoneNumber(it.toString())})
        viewBinding.deliveryNumberExtensionInput.filters = offeredFilters
        SimpleTextWatcher.attach(viewBinding.deliveryNumberExtensionInput, {presenter.updateExtension(it.toString())})
        SimpleTextWatcher.attach(viewBinding.address1Input, ::onAddress1Changed)
        SimpleTextWatcher.attach(viewBinding.cityInput, ::onCityChanged)
        SimpleTextWatcher.attach(viewBinding.postalCodeInput, ::onPostalCodeChanged)
        // takeView runs after all observers and watchers are attached. dropView in onDestroy is
        // its counterpart.
        presenter.takeView(this)
        setupTitleStyles()
        return viewBinding.root
    }

    override fun onDestroy() {
        presenter.dropView(this)
        super.onDestroy()
    }

    /**
     * Asks the presenter to confirm on every start, including when the fragment returns to the
     * foreground.
     */
    override fun onStart() {
        super.onStart()
        presenter.confirm()
    }

    private fun onAddress1Changed(e: Editable) {
        presenter.updateAddress1(e.toString())
    }

    private fun onCityChanged(e: Editable) {
        presenter.updateCity(e.toString())
    }

    private fun onPostalCodeChanged(e: Editable) {
        presenter.updatePostalCode(e.toString())
    }

    /**
     * Relies on the spinner rows being in profilesForCurrentStore order. A position outside the
     * list throws IndexOutOfBoundsException.
     */
    private fun onRecipientSelected(state: DeliveryOptionsState, position: Int) {
        selectedRecipient = state.profilesForCurrentStore.toList()[position]
    }

    /**
     * A chosen time replaces selectedTime and is displayed at once.
     */
    private fun onTimeSelected(timeItem: TimeItem) {
        setPickupTime(timeItem.time)
    }

    /**
     * The pickup/delivery radio choice is routed to the same layout switch used when restoring the
     * saved route.
     */
    private fun onRadioGroupChanged(state: DeliveryOptionsState, group: RadioGroup, id: Int) {
        onRouteTypeChanged(id, state)
    }

    private fun onPrimaryActionClicked() {
        presenter.returnToCart()
    }

    /**
     * Kept only so submitForm can send whether the custom address should be saved.
     */
    private fun onCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        this.isChecked = isChecked

    }

    /**
     * Used for each order summary entry: any click returns the user to the cart.
     */
    inner class PresenterClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            presenter.returnToCart()
        }
    }
}
