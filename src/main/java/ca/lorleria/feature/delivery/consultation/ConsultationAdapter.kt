/*
 * Shows one card per patient in a RecyclerView and writes every edit straight back into that row's
 * ConsultationOptionsModel, so the list from getItems always holds the user's current answers.
 * updateItems replaces the whole list. validateItems checks each model, stores error text on it
 * and then rebinds, and bind draws those errors from the model. Each card offers a yes choice,
 * which needs a phone number, or a no choice, which needs a reason picked from a spinner. The host
 * hears about link taps and phone-number alerts through ItemActionCallback.
 */
package ca.lorleria.feature.delivery.consultation

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.codes.CounselingResponse
import ca.lorleria.feature.common.ui.FormFieldStyler
import ca.lorleria.feature.common.ui.PhoneNumberFormatWatcher
import ca.lorleria.feature.common.ui.SpinnerUtils
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.PhoneUtils
import ca.lorleria.util.StringUtils
import ca.lorleria.util.TextFormatUtils
import ca.lorleria.util.ViewUtils2
import ca.walmart.pharmacy.R

import ui.binding.ViewPatientConsultationOptionsCardBinding

/**
 * Adapter for the per-patient consultation cards; each row edits one ConsultationOptionsModel in place
 * and keeps its choice, phone number, reason and errors there.
 */
class ConsultationAdapter(private val context: Context, private val itemActionCallback: ItemActionCallback, private val flavorUtil: FlavorUtil) :
        RecyclerView.Adapter<ConsultationAdapter.ConsultationViewHolder>() {

    /**
     * Backing list that the row listeners change in place; a row's adapter position is its index
     * here.
     */
    private val items = mutableListOf<ConsultationOptionsModel>()

    /**
     * Returns the live list rather than a copy, so a caller sees later edits made on the cards.
     */
    fun getItems(): List<ConsultationOptionsModel> = items

    /**
     * Adds references to the given models, so edits made on a card change the caller's objects
     * too.
     */
    fun updateItems(items: List<ConsultationOptionsModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Checks each model by its choice and stores an error string on it, which is empty when the
     * model is valid. A model with neither box checked is skipped and counts as valid. Example:
     * one row set to no with a blank reason and one row set to yes with a valid number give false,
     * and only the first row gets a reason error.
     */
    fun validateItems(): Boolean {
        var isValid = true
        items.forEach { model ->
            if (model.noIsChecked) {
                // A no answer needs a reason that is neither blank nor the UNKNOWN code.
                val isPhoneNumberValid = !StringUtils.isBlank(model.noPharmacistNeededReason) && model.noPharmacistNeededReason != CounselingResponse.UNKNOWN.counselingRequestedCode
                val validationMessage = if (!isPhoneNumberValid) context.getString(R.string.dlv_please_select_a_reason) else ""
                model.noPharmacistNeededReasonError = validationMessage
                isValid = isValid and isPhoneNumberValid
            } else if (model.yesIsChecked) {
                val isPhoneNumberValid = PhoneUtils.isValidPhoneNumber(model.patientPhoneNumber)
                // Tells the host which alert applies: true for an empty number and false for a
                // non-empty invalid one. A valid number makes no call, and each failing row makes
                // its own call.
                if (model.patientPhoneNumber.isEmpty()) {
                    itemActionCallback.onAlertRequired(true)
                } else if (!isPhoneNumberValid) {
                    itemActionCallback.onAlertRequired(false)
                }

                // An empty field gets the required text, and a filled but invalid field gets the
                // not-valid text.
                val validationMessage = if (!isPhoneNumberValid) (if (model.patientPhoneNumber.isNotEmpty()) context.getString(R.string.dlv_phone_number_not_valid) else context.getString(R.string.dlv_phone_number_required)) else ""
                model.phoneNumberError = validationMessage
                isValid = isValid and isPhoneNumberValid
            }
        }
        // Rebinds only on failure so that bind can draw the stored errors. When every row passes,
        // the models' errors are reset to empty but the views are not redrawn here.
        if (!isValid) notifyDataSetChanged()

        return isValid
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ConsultationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsultationViewHolder {
        return ConsultationViewHolder(ViewPatientConsultationOptionsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Holds one card. The spinner adapter and the formatting watcher are set up once per holder,
     * while bind and bindLinkActions run on every rebind.
     */
    inner class ConsultationViewHolder(private val binding: ViewPatientConsultationOptionsCardBinding) : RecyclerView.ViewHolder(binding.root) {
        private val spinnerAdapter: CounselingRequestedAdapter
        /**
         * Watcher added by the last bindLinkActions call, kept so that the next bind can remove it
         * and watchers do not pile up on a recycled view.
         */
        private var phoneNumberWatcher: TextWatcher? = null

        init {
            // These defaults match the model's defaults of yes checked and no unchecked; bind
            // overwrites them.
            binding.radioButtonYes.isChecked = true
            binding.radioButtonNo.isChecked = false
            binding.pharmacistNoOptionsSpinner.isEnabled = false
            AccessibilityUtils.setHeading(binding.patientName)
            binding.patientPhoneNumber.apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                // The filter runs on every change, so the 14-character cap applies to the text as
                // it appears in the field.
                filters = arrayOf(InputFilter.LengthFilter(14))
                setRawInputType(InputType.TYPE_CLASS_PHONE)
                // This formatting watcher is added once per holder and never removed, unlike
                // phoneNumberWatcher.
                addTextChangedListener(PhoneNumberFormatWatcher(this))
            }
            spinnerAdapter = CounselingRequestedAdapter(context, android.R.layout.simple_spinner_dropdown_item)
            binding.pharmacistNoOptionsSpinner.adapter = spinnerAdapter
        }

        /**
         * Restores the normal spinner background and hides the error text. INVISIBLE keeps the
         * text's space, so the card does not change height.
         */
        private fun clearSpinnerError() {
            binding.pharmacistNoOptionsSpinner.setBackgroundResource(R.drawable.bg_telus_pharma_spinner)
            binding.pharmacistNoOptionsError.visibility = View.INVISIBLE
            binding.pharmacistNoOptionsError.text = null
        }

        /**
         * Reattaches every listener for the current row. Each listener looks up
         * items[adapterPosition] when it fires, not the model passed to bind, so it writes to
         * whichever row the holder shows at that moment.
         */
        private fun ViewPatientConsultationOptionsCardBinding.bindLinkActions(patientLink: PatientLink?) {
            updateConditionsText.setOnClickListener { onLinkClicked(patientLink, this@ConsultationAdapter, it) }
            radioButtonYes.setOnCheckedChangeListener { _, isChecked ->
                patientPhoneNumber.isEnabled = isChecked
                FormFieldStyler.showEditTextValidation(patientPhoneNumberError, patientPhoneNumber, "")
                items[adapterPosition].phoneNumberError = ""
                items[adapterPosition].yesIsChecked = isChecked
            }
            radioButtonNo.setOnCheckedChangeListener { _, isChecked ->
                pharmacistNoOptionsSpinner.isEnabled = isChecked
                clearSpinnerError()
                items[adapterPosition].noPharmacistNeededReasonError = ""
                items[adapterPosition].noIsChecked = isChecked
            }
            ViewUtils2.setFocusOnTouch(pharmacistNoOptionsSpinner)
            // Stores the selected entry's code as the reason; the selectedPosition argument is not
            // used.
            SpinnerUtils.setSpinnerSelectionListener(pharmacistNoOptionsSpinner) { selectedPosition ->
                clearSpinnerError()
                val item = items[adapterPosition]
                item.noPharmacistNeededReason = (pharmacistNoOptionsSpinner.selectedItem as CounselingRequested).code
            }
            // Drops the watcher from the previous bind before a fresh one is added.
            phoneNumberWatcher?.let { patientPhoneNumber.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Any keystroke hides the phone error on screen, but the model's
                    // phoneNumberError stays until validation or the yes box resets it.
                    FormFieldStyler.showEditTextValidation(patientPhoneNumberError, patientPhoneNumber, "")
                }

                override fun afterTextChanged(s: Editable) {
                    // Empty text is written back too, so clearing the field clears the model's number.
                    items[adapterPosition].patientPhoneNumber = patientPhoneNumber.text.toString()
                }
            }
            phoneNumberWatcher = watcher
            patientPhoneNumber.addTextChangedListener(watcher)
        }

        /**
         * Shows the error background and text on the spinner and moves both normal and
         * accessibility focus to it.
         */
        private fun showSpinnerError(error: String) {
            binding.pharmacistNoOptionsSpinner.setBackgroundResource(R.drawable.bg_telus_pharma_spinner_error)
            binding.pharmacistNoOptionsError.visibility = View.VISIBLE
            binding.pharmacistNoOptionsError.text = error
            binding.pharmacistNoOptionsSpinner.requestFocus()
            AccessibilityUtils.requestFocusDelayed(binding.pharmacistNoOptionsSpinner)
        }

        fun bind(bindItem: ConsultationOptionsModel) {
            binding.patientName.text = TextFormatUtils.getFullDisplayName(bindItem.profile)

            // Cleared so that setting isChecked below does not run the old listeners, which would
            // wipe the errors stored in the model.
            binding.radioButtonYes.setOnCheckedChangeListener(null)
            binding.radioButtonNo.setOnCheckedChangeListener(null)
            binding.radioButtonYes.isChecked = bindItem.yesIsChecked
            binding.radioButtonNo.isChecked = bindItem.noIsChecked
            binding.patientPhoneNumber.isEnabled = bindItem.yesIsChecked
            binding.pharmacistNoOptionsSpinner.isEnabled = bindItem.noIsChecked
            binding.patientPhoneNumber.setText(bindItem.patientPhoneNumber)
            // Selects the spinner entry that matches the stored reason code through
            // CounselingRequested.fromCode.
            binding.pharmacistNoOptionsSpinner.setSelection(spinnerAdapter.getPosition(CounselingRequested.fromCode(bindItem.noPharmacistNeededReason)))

            // A row with a phone error takes input focus and accessibility focus.
            if (!StringUtils.isBlank(bindItem.phoneNumberError)) {
                binding.patientPhoneNumber.requestFocus()
                AccessibilityUtils.requestFocusDelayed(binding.patientPhoneNumber)
            }
            FormFieldStyler.showEditTextValidation(binding.patientPhoneNumberError, binding.patientPhoneNumber, bindItem.phoneNumberError)
            // With an error present, screen readers hear the error before the field label.
            if (bindItem.phoneNumberError.isNotEmpty()) {
                binding.patientPhoneNumber.contentDescription = TextUtils.concat(bindItem.phoneNumberError, "\n", context.getString(R.string.general_demographic_phone_number))
            } else {
                binding.patientPhoneNumber.contentDescription = context.getString(R.string.dlv_consult_pharmacist_yes_phone_number)
            }
            if (!StringUtils.isBlank(bindItem.noPharmacistNeededReasonError)) {
                showSpinnerError(bindItem.noPharmacistNeededReasonError)
            } else {
                clearSpinnerError()
            }
            val patient = bindItem.patient
            val patientLink = bindItem.patientLink

            // The conditions section shows only for a patient with an active link when
            // isThvpFlavor is true; otherwise it is hidden.
            if (patient == null || patientLink == null || !flavorUtil.isThvpFlavor() || !patientLink.isActive) {
                binding.updateConditionsContainer.visibility = View.GONE
            } else {
                binding.updateConditionsContainer.visibility = View.VISIBLE
                // An empty list gives the label, a dash and the no-information text. Otherwise the
                // items are joined with "; " and put into the list string, so conditions A and B
                // become "A; B".
                val medicalConditions: Spannable = if (patient.conditions.isEmpty()) {
                    SpannableString(context.getString(R.string.dlv_consult_pharmacist_medical_conditions) + " - " + context.getString(R.string.no_information_provided))
                } else {
                    val text = patient.conditions.map { it.text }
                    val conditionsText = TextUtils.join("; ", text)
                    SpannableString(context.getString(R.string.dlv_consult_pharmacist_medical_conditions) + " " + context.getString(R.string.dlv_consult_pharmacist_medical_conditions_list, conditionsText))
                }
                // Colours and bolds only the leading label, because each span ends at the label's
                // length.
                medicalConditions.setSpan(ForegroundColorSpan(context.getColor(R.color.heading2_font_color)), 0, context.getString(R.string.dlv_consult_pharmacist_medical_conditions).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                medicalConditions.setSpan(StyleSpan(Typeface.BOLD), 0, context.getString(R.string.dlv_consult_pharmacist_medical_conditions).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val allergies: Spannable = if (patient.allergies.isEmpty()) {
                    SpannableString(context.getString(R.string.common_allergies) + " - " + context.getString(R.string.no_information_provided))
                } else {
                    val text = patient.allergies.map { it.text }
                    val allergiesText = TextUtils.join("; ", text)
                    SpannableString(context.getString(R.string.common_allergies) + " " + context.getString(R.string.dlv_consult_pharmacist_allergies_list, allergiesText))
                }
                allergies.setSpan(ForegroundColorSpan(context.getColor(R.color.heading2_font_color)), 0, context.getString(R.string.common_allergies).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                allergies.setSpan(StyleSpan(Typeface.BOLD), 0, context.getString(R.string.common_allergies).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.medicalConditionsText.setText(medicalConditions)
                binding.allergiesText.setText(allergies)
                // The update tile shows while either an allergies request or a conditions request
                // is pending.
                if (patient.hasPendingAdtAllergiesRequest || patient.hasPendingAdtMedicalConditionsRequest) {
                    binding.updateConditionsTile.visibility = View.VISIBLE
                } else {
                    binding.updateConditionsTile.visibility = View.GONE
                }
            }
            // Listeners are attached last, after all the programmatic view changes above.
            binding.bindLinkActions(bindItem.patientLink)
        }
    }

    /**
     * Forwards only a non-null link to the host; with a null link the tap does nothing.
     */
    private fun onLinkClicked(link: PatientLink?, adapter: ConsultationAdapter, view: View) {
        link?.let {
            itemActionCallback.onLinkSelected(link)
        }
    }

    /**
     * Callbacks to the adapter's owner, for link taps and for the phone alert raised by
     * validateItems.
     */
    interface ItemActionCallback {
        fun onLinkSelected(patientLink: PatientLink?)
        fun onAlertRequired(showAlert: Boolean)
    }
}
