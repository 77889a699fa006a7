/*
 * Shows a summary of a chosen appointment slot and collects the contact method and phone number
 * before booking. The fragment reads BookCommunicationData from its arguments in onCreate.
 * onCreateView then observes the presenter state, wires listeners, attaches itself to the
 * presenter and fills the form from that data. Phone numbers become generated radio buttons plus
 * an "Other" choice that reveals a free-text field. On booking, the phone is validated first, and
 * only then are the chosen method, the number and the slot details passed to
 * presenter.submitAppointment. The presenter's loading and message values drive the spinner and
 * the toasts.
 */
package ca.lorleria.feature.appointment.communication

import android.os.Bundle
import android.text.InputFilter
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.common.ui.FormFieldStyler
import ca.lorleria.feature.common.ui.PhoneNumberFormatWatcher
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.PhoneUtils
import ca.lorleria.util.TextFormatUtils
import ca.lorleria.util.ToastHelper
import ca.lorleria.util.hideKeyboardFromFragment
import ca.lorleria.util.setVisibleWhen
import ca.walmart.pharmacy.R
import ui.binding.AppointmentCommunicationMethodBinding
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

class AppointmentCommunicationFragment @Inject constructor()
    : BaseFragment(),
    AppointmentCommunicationContract.CommunicationView {

    /**
     * Attached in onCreateView with takeView and detached in onDestroyView with dropView, so it
     * only holds this view while a view exists.
     */
    @Inject
    lateinit var presenter: AppointmentCommunicationContract.CommunicationPresenter

    lateinit var viewBinding: AppointmentCommunicationMethodBinding

    /**
     * Stays null when no data was passed. In that case bindData skips all slot binding, formatDate
     * parses in the device zone, and a valid submit sends nothing.
     */
    private var communicationData: BookCommunicationData? = null

    companion object Factory2 {
        private const val ARG_BOOK_COMMUNICATION_DATA = "bookCommunicationData"
        /**
         * Stores the data as a parcelable under a fixed key; a null value is accepted and leads to
         * the empty-form behaviour described on communicationData.
         */
        fun newInstance(bookCommunicationData: BookCommunicationData?): AppointmentCommunicationFragment {
            return AppointmentCommunicationFragment().apply {
                val args = Bundle()
                args.putParcelable(ARG_BOOK_COMMUNICATION_DATA, bookCommunicationData)
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so the data is ready before onCreateView calls bindData.
        communicationData = arguments?.getParcelable(ARG_BOOK_COMMUNICATION_DATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = AppointmentCommunicationMethodBinding.inflate(inflater, container, false)
        val view = viewBinding.root
        observeViewModel()
        // setupListeners must run before bindData, because bindData's check() call for a single
        // method relies on the checked-change listener to show the method text and phone layout.
        setupListeners()
        presenter.takeView(this)
        bindData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes takeView from onCreateView so the presenter stops referencing the destroyed view.
        presenter.dropView(this)
    }

    /* CommunicationView overrides */
    override fun showNotFoundError() {
        // The only button just closes the dialog; nothing is reported back to the presenter.
        val dialog = AlertDialog.Builder(requireContext(), R.style.DialogTheme)
            .setMessage(getString(R.string.appointment_not_found_error_please_select_another))
            .setPositiveButton(R.string.common_ok) { dialog, _ ->
                dialog.dismiss()
            }.create()

        dialog.show()
    }

    private fun bindData() {
        // A new watcher is added each time the view is created, formatting whatever is typed into
        // the custom phone field.
        viewBinding.customPhoneEditText.addTextChangedListener(PhoneNumberFormatWatcher(viewBinding.customPhoneEditText))
        val data = communicationData
        if (data != null) {
            viewBinding.appointmentPatientName.text = data.fullPatientName
            // The pharmacy name is shown only when the patient is linked to more than one store.
            if (data.isLinkedToMultipleStores) {
                viewBinding.appointmentPharmacyLabel.visibility = View.VISIBLE
                viewBinding.appointmentPharmacyName.visibility = View.VISIBLE
                viewBinding.appointmentPharmacyName.text = data.store.name
            } else {
                viewBinding.appointmentPharmacyLabel.visibility = View.GONE
                viewBinding.appointmentPharmacyName.visibility = View.GONE
            }
            viewBinding.appointmentService.text = data.serviceTypeText
            // A null sub-type hides both the type label and its value. Otherwise the label keeps
            // its layout visibility and only the value text is set.
            if (data.subTypeId == null) {
                viewBinding.appointmentTypeLabel.visibility = View.GONE
                viewBinding.appointmentType.visibility = View.GONE
            } else {
                viewBinding.appointmentType.text = data.selectedType
            }
            viewBinding.appointmentTime.text = formatTime(data)
            viewBinding.appointmentDate.text = formatDate(data.startDate)

            // Build a radio button for each phone number and select the first
            for (phone in data.phoneNumbers) {
                // The tag holds the same formatted string as the label, and getSelectedPhoneNumber
                // returns that tag, so the formatted text is what gets submitted. RadioGroup
                // assigns an id to each added button that has none, and that id is what
                // checkedRadioButtonId is matched against.
                val rb = RadioButton(ContextThemeWrapper(requireContext(), R.style.RadioButtonStyle))
                val formatted = TextFormatUtils.formatNationalPhone(phone)
                rb.text = formatted
                rb.tag = formatted
                viewBinding.phoneNumbersRadioGroup.addView(rb)
            }

            val otherRb = RadioButton(ContextThemeWrapper(requireContext(), R.style.RadioButtonStyle))
            // The "Other" tag is matched case-insensitively by getSelectedPhoneNumber and
            // updateCustomPhoneVisibility.
            otherRb.tag = "Other"
            otherRb.text = getString(R.string.appointment_phone_other)
            viewBinding.phoneNumbersRadioGroup.addView(otherRb)

            // With at least one number, the first number is preselected. With an empty list the
            // only child is "Other", so it is checked and the custom field shows at once.
            val firstChild = viewBinding.phoneNumbersRadioGroup.children.firstOrNull()
            if (firstChild != null) {
                (firstChild as? RadioButton)?.isChecked = true
                // Setting isChecked does not fire the click listener, so visibility is updated by
                // hand here.
                updateCustomPhoneVisibility(firstChild)
            }
            // Wire listeners for phone numbers radio group
            viewBinding.phoneNumbersRadioGroup.children.forEach { child ->
                child.setOnClickListener { view ->
                    updateCustomPhoneVisibility(view)
                }
            }

            // Configure the appointment method choices
            val methods = data.appointmentMethods
            // With a single method it is preselected and the choice is hidden. If the value
            // matches none of the three names, nothing is checked and getPreferredContactMethod
            // sends that offered value.
            if (methods.size == 1) {
                val method = methods.first()
                if (method.equals("InPerson", ignoreCase = true)) {
                    // check() fires the listener from setupListeners, which shows the matching
                    // method text even though the group itself is hidden just below.
                    viewBinding.preferredContactMethodRadioGroup.check(viewBinding.preferredContactMethodRadioInPerson.id)
                } else if (method.equals("Phone", ignoreCase = true)) {
                    viewBinding.preferredContactMethodRadioGroup.check(viewBinding.preferredContactMethodRadioPhone.id)
                } else if (method.equals("Virtual", ignoreCase = true)) {
                    viewBinding.preferredContactMethodRadioGroup.check(viewBinding.preferredContactMethodRadioVirtual.id)
                }

                // Hide the method choice when only one method is offered
                viewBinding.preferredContactMethodRadioGroup.setVisibleWhen({false})

                // Hide the selection prompt
                viewBinding.selectPreferredMethodText.setVisibleWhen({false})
            } else {
                // With several methods nothing is preselected, so getPreferredContactMethod uses
                // its fallback until the user picks one. These contains checks are case-sensitive,
                // unlike the single-method branch.
                viewBinding.preferredContactMethodRadioInPerson.setVisibleWhen({data.appointmentMethods.contains("InPerson")})
                viewBinding.preferredContactMethodRadioPhone.setVisibleWhen({data.appointmentMethods.contains("Phone")})
                viewBinding.preferredContactMethodRadioVirtual.setVisibleWhen({data.appointmentMethods.contains("Virtual")})
            }
        }

        // These length limits are applied even when there is no communication data.
        viewBinding.appointmentOptionalNote.filters = arrayOf(InputFilter.LengthFilter(500))

        // Use the phone keypad for custom phone input
        viewBinding.customPhoneEditText.inputType = android.text.InputType.TYPE_CLASS_PHONE
        // The 14-character limit counts the formatting characters that PhoneNumberFormatWatcher
        // inserts.
        viewBinding.customPhoneEditText.filters = arrayOf(InputFilter.LengthFilter(14))

        // The date and time texts are already set above, so the first card description includes
        // them; without data they are empty.
        val state = getString(R.string.acc_button_collapsed)
        updateAccessibilityDescription(state)
    }

    /**
     * The start date is converted from the store's zone to the device zone, as in formatTime.
     * Without communication data it is parsed in the device zone.
     */
    private fun formatDate(startDate: String?): String? {
        val data = communicationData
        if (data != null) {
            val parsedDate = DateTimeUtils.parseInZone(startDate, data.store.getTimeZone())
            val localDateTime = DateTimeUtils.convertZone(parsedDate, ZoneId.of(data.store.getTimeZone()), ZoneId.systemDefault())
            // The date is formatted with the full day-and-month pattern taken from string
            // resources.
            return localDateTime?.toLocalDate()?.format(DateTimeFormatter.ofPattern(getString(R.string.date_format_full_day_month)))
        }
        val parsed = DateTimeUtils.parseLocalDateTime(startDate, ZoneId.systemDefault())
        return parsed?.format(DateTimeFormatter.ofPattern(getString(R.string.date_format_full_day_month)))
    }

    /**
     * Parses the start in the store's time zone and moves it to the device zone, then formats only
     * the time with the pattern DateTimeUtils picks for this context. A null conversion result
     * yields null text.
     */
    private fun formatTime(data: BookCommunicationData): String? {
        val parsedDate = DateTimeUtils.parseInZone(data.startDate, data.store.getTimeZone())
        val pattern = DateTimeUtils.getTimePattern(context)
        val localTime = DateTimeUtils.convertZone(parsedDate, ZoneId.of(data.store.getTimeZone()), ZoneId.systemDefault())
        return localTime?.toLocalTime()?.format(DateTimeFormatter.ofPattern(pattern))
    }

    private fun setupListeners() {
        // Every method shows the explanation panel with its own body text, but only Phone shows
        // the phone layout. Any other id, such as one from a cleared selection, changes nothing.
        viewBinding.preferredContactMethodRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.preferred_contact_method_radio_phone -> {
                    viewBinding.appointmentPreferredMethod.visibility = View.VISIBLE
                    viewBinding.appointmentPreferredMethodBody.text = resources.getString(R.string.appointment_phone_body)
                    viewBinding.appointmentPhoneLayout.visibility = View.VISIBLE
                }
                R.id.preferred_contact_method_radio_in_person -> {
                    viewBinding.appointmentPreferredMethod.visibility = View.VISIBLE
                    viewBinding.appointmentPreferredMethodBody.text = resources.getString(R.string.appointment_in_person_body)
                    viewBinding.appointmentPhoneLayout.visibility = View.GONE
                }
                R.id.preferred_contact_method_radio_virtual -> {
                    viewBinding.appointmentPreferredMethod.visibility = View.VISIBLE
                    viewBinding.appointmentPreferredMethodBody.text = resources.getString(R.string.appointment_virtual_consultation_body)
                    viewBinding.appointmentPhoneLayout.visibility = View.GONE
                }
            }
        }
        viewBinding.appointmentDetailsCardview.setOnClickListener { onDetailsToggleClicked(it) }
        viewBinding.appointmentBookButton.setOnClickListener { onSubmitClicked(it) }
    }

    /**
     * isExpanded is read after toggle(), so it gives the new state, and the content visibility and
     * spoken state follow it.
     */
    private fun onDetailsToggleClicked(view: View) {
        viewBinding.expandableAppointmentDetails.toggle()
        if (viewBinding.expandableAppointmentDetails.isExpanded) {
            viewBinding.appointmentDetailsContent.visibility = View.VISIBLE
            updateAccessibilityDescription(getString(R.string.acc_button_expanded))
        } else {
            viewBinding.appointmentDetailsContent.visibility = View.GONE
            updateAccessibilityDescription(getString(R.string.acc_button_collapsed))
        }
        // Replaced on every click. The arrow turns from 0 to -180 degrees as the fraction goes
        // from 0 to 1; for example, 0.5 gives -90.
        viewBinding.expandableAppointmentDetails.setOnExpansionUpdateListener { expansionFraction, _ ->
            viewBinding.appointmentDetailsArrow.rotation = -180 * expansionFraction
        }
    }

    /**
     * The keyboard is hidden only after validation passes. Without communication data, nothing is
     * submitted even when the phone is valid.
     */
    private fun onSubmitClicked(view: View) {
        if (validatePhone()) {
            hideKeyboardFromFragment()
            val data = communicationData
            if (data != null) {
                presenter.submitAppointment(
                    appointmentMethod = getPreferredContactMethod(),
                    appointmentServiceSubTypeId = data.subTypeId,
                    appointmentServiceType = data.serviceType,
                    appointmentSlotId = data.slotId,
                    patientId = data.patientId,
                    comment = viewBinding.appointmentOptionalNote.text.toString(),
                    contactPhoneNumber = getSelectedPhoneNumber()
                )
            }
        }
    }

    /**
     * The number is checked only when the Phone method is selected; with any other or no method
     * the result is true.
     */
    private fun validatePhone(): Boolean {
        var error = ""
        if (viewBinding.preferredContactMethodRadioGroup.checkedRadioButtonId == R.id.preferred_contact_method_radio_phone) {
            val selected = getSelectedPhoneNumber()
            when {
                // A blank value (for example "Other" with an empty field, or no checked number) or
                // the literal text "null" asks for a phone. Any other value that PhoneUtils
                // rejects gets the invalid-format message.
                selected.isBlank() || selected == "null" -> error = getString(R.string.dlv_please_provide_a_phone)
                selected.isBlank() || !PhoneUtils.isValidPhoneNumber(selected) -> error = getString(R.string.notification_sms_add_invalid_format_phone_number)
            }
        }
        // Always called, with an empty error when the check passes or does not apply, and the
        // error text decides the return value.
        FormFieldStyler.showEditTextValidation(viewBinding.customPhoneError, viewBinding.customPhoneEditText, error)
        return error.isEmpty()
    }

    private fun getSelectedPhoneNumber(): String {
        // Finds the child whose id equals the group's checked id. When nothing is checked, checked
        // is null and the method returns an empty string.
        val checked = viewBinding.phoneNumbersRadioGroup.children.firstOrNull { it.id == viewBinding.phoneNumbersRadioGroup.checkedRadioButtonId }
        return if ("Other".equals(checked?.tag as? String, ignoreCase = true)) {
            // For "Other" the typed text is returned as shown in the field, including any
            // formatting added by the watcher.
            viewBinding.customPhoneEditText.text.toString()
        } else {
            checked?.tag as? String ?: ""
        }
    }

    private fun getPreferredContactMethod(): String {
        // If nothing is checked, the method falls back to the first offered method, or "InPerson".
        return when (viewBinding.preferredContactMethodRadioGroup.checkedRadioButtonId) {
            R.id.preferred_contact_method_radio_phone -> "Phone"
            R.id.preferred_contact_method_radio_virtual -> "Virtual"
            R.id.preferred_contact_method_radio_in_person -> "InPerson"
            else -> communicationData?.appointmentMethods?.firstOrNull() ?: "InPerson"
        }
    }

    /**
     * Ignores non-RadioButton views and unchecked buttons, so only the newly selected choice
     * changes the field.
     */
    private fun updateCustomPhoneVisibility(clickedView: View) {
        if (clickedView !is RadioButton || !clickedView.isChecked) return
        val isOther = "Other".equals(clickedView.tag as? String, ignoreCase = true)
        viewBinding.customPhoneEditText.visibility = if (isOther) View.VISIBLE else View.GONE
        if (!isOther) {
            // Choosing a listed number clears the custom text and its error styling, so the field
            // is empty the next time "Other" is picked.
            viewBinding.customPhoneEditText.text = null
            FormFieldStyler.resetEditTextStyle(viewBinding.customPhoneError, viewBinding.customPhoneEditText)
        }
    }

    private fun updateAccessibilityDescription(state: String) {
        val date = viewBinding.appointmentDate.text
        val time = viewBinding.appointmentTime.text
        // For a date text D, a time text T and a state S, the description reads "D T S".
        val description = "$date $time $state"
        viewBinding.appointmentDetailsCardview.contentDescription = description
    }

    /*
    -----------------------------------------------------------------------------------------------------------
    Observers
    -----------------------------------------------------------------------------------------------------------
     */
    private fun observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are registered again with each new view.
        presenter.state.loading.observe(viewLifecycleOwner) { onLoadingChanged(it) }
        presenter.state.message.observe(viewLifecycleOwner) { onMessageChanged(it) }
    }

    private fun onMessageChanged(it: String?) {
        // Each message value the presenter posts is shown as a toast.
        ToastHelper.showMessageLength(it, requireContext())
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // Shows the loading indicator while loading is true and removes it from the layout
        // otherwise.
        viewBinding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
