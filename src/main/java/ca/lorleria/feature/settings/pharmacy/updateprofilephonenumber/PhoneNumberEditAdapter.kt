/*
 * A RecyclerView adapter that holds an editable list of phone-number models, where each row edits
 * a number, an extension and a phone type. setPhoneNumbers replaces the whole list, and each row's
 * listeners write edits straight back into the model object it was bound to, then report the
 * change through PhoneNumberCallback. Remove clicks are only forwarded to the callback, so the
 * owner must call removePhoneNumber itself. notifyPhoneNumberChanged sends a ChangePayload, which
 * makes the payload overload of onBindViewHolder refresh only the error display and leave the
 * typed text alone.
 */
package ca.lorleria.feature.settings.pharmacy.updateprofilephonenumber

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.feature.common.ui.FormFieldStyler
import ca.lorleria.feature.common.ui.PhoneNumberFormatWatcher
import ca.lorleria.feature.common.ui.PhoneType
import ca.lorleria.feature.common.ui.ReasonSpinnerAdapter
import ca.lorleria.feature.common.ui.SpinnerUtils
import ca.lorleria.feature.common.ui.attach
import ca.lorleria.feature.common.ui.toDisplayName
import ca.lorleria.feature.settings.pharmacy.PharmacyProfilePhonesUIModel
import ca.lorleria.util.AccessibilityInfoType
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.StringUtils
import ca.lorleria.util.setFocusOnTouch
import ca.walmart.pharmacy.R
import ui.binding.AddPhoneNumberBinding

class PhoneNumberEditAdapter(
    private val callback: PhoneNumberCallback,
) : RecyclerView.Adapter<PhoneNumberEditAdapter.PhoneNumberEditViewHolder>() {
    /**
     * The row listeners mutate these models in place, so callers holding the same objects see the
     * edits.
     */
    private val phoneNumbers = mutableListOf<PharmacyProfilePhonesUIModel>()
    /**
     * Each view holder's init overwrites this field, so it points at the spinner adapter of the
     * most recently created holder; onPhoneTypeSelected reads its items through it.
     */
    private var phoneTypeSpinnerAdapter: ReasonSpinnerAdapter? = null

    /**
     * The copy stops callers from adding or removing items, but the model objects inside are the
     * same instances the rows edit.
     */
    fun getPhoneNumbers(): List<PharmacyProfilePhonesUIModel> {
        return phoneNumbers.toList()
    }

    /**
     * The incoming items are copied rather than keeping the caller's list, and then every row is
     * rebound.
     */
    fun setPhoneNumbers(phoneNumbers: List<PharmacyProfilePhonesUIModel>) {
        this.phoneNumbers.clear()
        this.phoneNumbers.addAll(phoneNumbers)
        notifyDataSetChanged()
    }

    // Rebinds only the error state of the given item
    fun notifyPhoneNumberChanged(phoneNumberModel: PharmacyProfilePhonesUIModel) {
        // indexOf matches by the model's equals; for a model not in the list it returns -1, and
        // the method does nothing.
        val position = phoneNumbers.indexOf(phoneNumberModel)
        if (position < 0) return
        // A range of one item with a ChangePayload avoids a full bind, which would call setText
        // and reset the field while the user is typing.
        notifyItemRangeChanged(position, 1, ChangePayload())
    }

    /**
     * remove drops only the first equal element; if none matches, the list is unchanged but all
     * rows are still rebound.
     */
    fun removePhoneNumber(phoneNumberModel: PharmacyProfilePhonesUIModel) {
        this.phoneNumbers.remove(phoneNumberModel)
        notifyDataSetChanged()
    }

    override fun getItemCount() = phoneNumbers.size

    /**
     * A marker payload that carries no data; onBindViewHolder recognises it by type only.
     */
    class ChangePayload

    inner class PhoneNumberEditViewHolder(private val viewBinding: AddPhoneNumberBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        private fun onPhoneNumberTextChanged(
            phoneNumberModel: PharmacyProfilePhonesUIModel,
            holder: PhoneNumberEditViewHolder,
            adapter: PhoneNumberEditAdapter,
            editable: Editable?,
        ) {
            // The value comes from the field's current text rather than from the editable
            // argument.
            phoneNumberModel.phoneNumber = holder.viewBinding.phoneNumberInput.text.toString()
            adapter.callback.onPhoneNumberChanged(phoneNumberModel)
        }

        private fun onSecondaryTextChanged(
            phoneNumberModel: PharmacyProfilePhonesUIModel,
            holder: PhoneNumberEditViewHolder,
            adapter: PhoneNumberEditAdapter,
            editable: Editable?,
        ) {
            phoneNumberModel.extension = holder.viewBinding.phoneExtensionInput.text.toString()
            adapter.callback.onPhoneNumberChanged(phoneNumberModel)
        }

        private fun onPhoneTypeSelected(
            adapter: PhoneNumberEditAdapter,
            holder: PhoneNumberEditViewHolder,
            phoneNumberModel: PharmacyProfilePhonesUIModel,
            position: Int,
        ) {
            // A null item falls back to MOBILE. For example, bind calls setSelection(type.code),
            // so a model whose code is 2 selects position 2, and getItem(2) maps it back to a
            // type.
            val phoneType = adapter.phoneTypeSpinnerAdapter!!.getItem(position)
                ?: PhoneType.MOBILE
            holder.viewBinding.apply {
                // Only office types show the extension fields; hiding them leaves any extension
                // text already stored in the model.
                if (PhoneType.isOffice(phoneType)) {
                    phoneExtensionLabel.visibility = View.VISIBLE
                    phoneExtensionInput.visibility = View.VISIBLE
                } else {
                    phoneExtensionLabel.visibility = View.GONE
                    phoneExtensionInput.visibility = View.GONE
                }
            }
            phoneNumberModel.type = phoneType
            // The display name is stored as descriptionHint, which PhoneNumberListAdapter uses in
            // its delete-button descriptions.
            phoneNumberModel.descriptionHint = phoneType.toDisplayName()

            adapter.callback.onPhoneNumberChanged(phoneNumberModel)
        }

        private fun onRemoveClicked(
            adapter: PhoneNumberEditAdapter,
            phoneNumberModel: PharmacyProfilePhonesUIModel,
            view: View
        ) {
            // The list is not changed here; the rows rebind with the same data until the owner
            // removes the model.
            adapter.callback.onPhoneNumberRemoved(phoneNumberModel)
            adapter.notifyDataSetChanged()
        }

        /**
         * Runs once per created holder, so these settings are not repeated when the holder is
         * rebound.
         */
        init {
            viewBinding.apply {
                AccessibilityUtils.setAccessibilityInfo(
                    removePhoneNumber,
                    viewBinding.root.context.getString(
                        R.string.acc_update_profile_remove_phone_number
                    ),
                    AccessibilityInfoType.INFO_TEXT
                )
                // Numeric phone keypad, at most 14 characters, formatted while typing
                with(phoneNumberInput) {
                    // setRawInputType changes the keyboard to the phone layout without replacing
                    // the numeric key listener that the inputType assignment installed.
                    inputType = InputType.TYPE_CLASS_NUMBER
                    // The 14-character limit applies to the text as it sits in the field,
                    // including any characters the format watcher adds.
                    filters = arrayOf(InputFilter.LengthFilter(14))
                    setRawInputType(InputType.TYPE_CLASS_PHONE)
                    addTextChangedListener(PhoneNumberFormatWatcher(this))
                }

                // The lambda reads this holder's spinner selection each time it is called, instead
                // of capturing a fixed position.
                phoneTypeSpinnerAdapter = ReasonSpinnerAdapter(viewBinding.root.context,
                    android.R.layout.simple_spinner_item,
                    { getSelectedPhoneTypePosition(this@PhoneNumberEditViewHolder) })
                phoneTypeSpinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                phoneTypeSpinner.adapter = phoneTypeSpinnerAdapter

                val inputFilter = arrayOf(
                    InputFilter.LengthFilter(
                        8
                    )
                )
                // Extensions are limited to 8 characters.
                phoneExtensionInput.filters = inputFilter
            }
        }

        private fun getSelectedPhoneTypePosition(holder: PhoneNumberEditViewHolder): Int {
            return holder.viewBinding.phoneTypeSpinner.selectedItemPosition
        }

        /**
         * A blank value, as judged by StringUtils.isBlank, leaves the field empty. The text is set
         * before this call attaches its text listeners.
         */
        fun bind(phoneNumberModel: PharmacyProfilePhonesUIModel) {
            if (!StringUtils.isBlank(phoneNumberModel.phoneNumber))
                viewBinding.phoneNumberInput.setText(phoneNumberModel.phoneNumber)
            else
                viewBinding.phoneNumberInput.setText("")

            if (!StringUtils.isBlank(phoneNumberModel.extension))
                viewBinding.phoneExtensionInput.setText(phoneNumberModel.extension)
            else
                viewBinding.phoneExtensionInput.setText("")

            viewBinding.phoneNumberInput.attach { editable ->
                onPhoneNumberTextChanged(phoneNumberModel, this@PhoneNumberEditViewHolder, this@PhoneNumberEditAdapter, editable)
            }

            viewBinding.phoneExtensionInput.attach { editable ->
                onSecondaryTextChanged(phoneNumberModel, this@PhoneNumberEditViewHolder, this@PhoneNumberEditAdapter, editable)
            }

            // The type code is used directly as the spinner position, so the spinner's item order
            // must match the type codes.
            viewBinding.phoneTypeSpinner.setSelection(phoneNumberModel.type.code)
            viewBinding.phoneTypeSpinner.setFocusOnTouch()
            SpinnerUtils.setSpinnerSelectionListener(viewBinding.phoneTypeSpinner) { position ->
                onPhoneTypeSelected(
                    this@PhoneNumberEditAdapter,
                    this@PhoneNumberEditViewHolder,
                    phoneNumberModel,
                    position
                )
            }

            // A full bind reapplies the error state through the same method that the ChangePayload
            // path uses.
            showPhoneNumberError(phoneNumberModel)

            viewBinding.removePhoneNumber.setOnClickListener { view ->
                onRemoveClicked(
                    this@PhoneNumberEditAdapter,
                    phoneNumberModel,
                    view
                )
            }
        }

        /**
         * A non-blank error marks the row root as an accessibility heading; otherwise the heading
         * flag is cleared.
         */
        fun showPhoneNumberError(phoneNumberModel: PharmacyProfilePhonesUIModel) {
            if (!StringUtils.isBlank(phoneNumberModel.phoneNumberError)) {
                AccessibilityUtils.setHeading(viewBinding.root)
            } else {
                ViewCompat.setAccessibilityHeading(viewBinding.root, false)
            }

            FormFieldStyler.showEditTextValidation(
                viewBinding.phoneNumberInputError,
                viewBinding.phoneNumberInput,
                phoneNumberModel.phoneNumberError
            )
        }
    }

    override fun onBindViewHolder(
        holder: PhoneNumberEditViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind. Otherwise each ChangePayload reapplies the
        // error display and other payload types are ignored.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position)
        else {
            payloads.forEach { payload ->
                if (payload is ChangePayload) {
                    holder.showPhoneNumberError(phoneNumbers[position])
                }
            }
        }
    }

    interface PhoneNumberCallback {
        fun onPhoneNumberChanged(phoneNumberModel: PharmacyProfilePhonesUIModel)
        fun onPhoneNumberRemoved(phoneNumberModel: PharmacyProfilePhonesUIModel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PhoneNumberEditAdapter.PhoneNumberEditViewHolder {
        val binding = AddPhoneNumberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PhoneNumberEditViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhoneNumberEditViewHolder, position: Int) {
        // A full bind of the model at this position, which resets text, type, listeners and error
        // state.
        holder.bind(phoneNumbers[position])
    }
}
