/*
 * Backs a RecyclerView form in which each row edits one prescription to transfer: a drug name, a
 * prescription number and, outside HBM mode, a choice between waiting and filling now. The adapter
 * owns a mutable list of DrugInputModel rows. Each view holder has its own text watchers and radio
 * listener, which write user edits straight into the row at the position last given by bind.
 * Callers add rows with addEmptyItem, replace them (errors included) through updateItems, read
 * them back with getItemsSnapshot, and learn of delete taps through PrescriptionRemoveCallback.
 */
package ca.lorleria.feature.transfer.medication

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ca.lorleria.feature.common.ui.FormFieldStyler
import ca.lorleria.util.AccessibilityInfoType
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.StringUtils
import ca.lorleria.util.ViewUtils
import ca.walmart.pharmacy.R

import ui.binding.TransferDrugBinding

class TransferMedicationAdapter(
    private val callback: PrescriptionRemoveCallback,
    private val isHbmIntegration: Boolean
) : RecyclerView.Adapter<TransferMedicationAdapter.MedicationViewHolder>() {

    /**
     * These rows are shared and mutable: bind reads them and the watchers write into them, so
     * edits land here without any notify call.
     */
    private var items: MutableList<DrugInputModel> = mutableListOf()

    init {
        // Outside HBM mode the form opens with one blank wait-to-fill row; in HBM mode it starts
        // empty until rows are added.
        if (!isHbmIntegration) {
            items.add(
                DrugInputModel(
                    name = "",
                    prescriptionNumber = "",
                    waitToFill = true,
                    nameError = null,
                    prescriptionError = null
                )
            )
        }
    }

    fun addEmptyItem() {
        // Appends a blank wait-to-fill row with no errors at index items.size, which is the end;
        // the current time becomes its id, which getItemId returns.
        items.add(items.size, DrugInputModel(System.currentTimeMillis(), "", "", true, null, null))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicationViewHolder {
        val binding = TransferDrugBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder gets its own watcher and listener instances, created once here and pointed
        // at a row again on every bind.
        val nameWatcher = NameTextWatcher()
        val prescriptionWatcher = PrescriptionNumberTextWatcher()
        val waitListener = WaitCheckedListener()
        return MedicationViewHolder(
            binding,
            nameWatcher,
            prescriptionWatcher,
            waitListener
        )
    }

    override fun onBindViewHolder(holder: MedicationViewHolder, position: Int) {
        holder.bind(position, items[position])
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items[position].id

    /**
     * The list is a new copy, but it holds the same DrugInputModel objects that the watchers keep
     * mutating.
     */
    fun getItemsSnapshot(): List<DrugInputModel> = items.toList()

    fun removeItem(position: Int) {
        // A position outside the list throws IndexOutOfBoundsException; the full refresh rebinds
        // every row, so rows after the removed one move down by one.
        items.removeAt(position)
        notifyDataSetChanged()
    }

    fun updateItems(newData: List<DrugInputModel>) {
        // Compares the old rows with the new ones so that only the needed insert, remove, move and
        // change notifications are sent.
        val diffResult = DiffUtil.calculateDiff(
            DrugInputDiffCallback(
                oldList = items,
                newList = newData
            )
        )
        diffResult.dispatchUpdatesTo(this)
        items = newData.toMutableList()
        // Rows the diff left alone may have moved; rebinding gives every row its current position
        // for the watchers, the delete callback, the delete button and the "position + 1" label.
        notifyItemRangeChanged(0, items.size)
    }

    interface PrescriptionRemoveCallback {

        fun onPrescriptionRemove(position: Int)
    }

    inner class MedicationViewHolder(
        private val binding: TransferDrugBinding,
        private val nameWatcher: NameTextWatcher,
        private val prescriptionWatcher: PrescriptionNumberTextWatcher,
        private val waitListener: WaitCheckedListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are attached once per holder because holders are recycled; bind only changes
         * which row they write to.
         */
        init {
            binding.drugNameInput.addTextChangedListener(nameWatcher)
            binding.drugPrescriptionInput.addTextChangedListener(prescriptionWatcher)
            binding.drugCheckboxFillGroup.setOnCheckedChangeListener(waitListener)

            if (isHbmIntegration) {
                // Show the header instead of the fill options and anchor the row's views to it
                binding.drugAddPrescriptionHeader.visibility = View.VISIBLE
                binding.drugCheckboxFillGroup.visibility = View.GONE
                (binding.drugNameLabel.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Moves the name label's top constraint from the parent to the bottom of the
                    // header, with a 24 dp gap.
                    topToBottom = R.id.drug_add_prescription_header
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    topMargin = ViewUtils.dpToPx(24F, binding.root.resources)
                }

                (binding.drugDeleteBtn.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Centers the delete button vertically on the header.
                    topToTop = R.id.drug_add_prescription_header
                    bottomToBottom = R.id.drug_add_prescription_header
                }
            }
        }

        fun bind(position: Int, item: DrugInputModel) {
            // Positions are set before the check and setText calls below because those calls fire
            // the listeners. The listeners then write the bound values back into this same row,
            // not into whichever row the holder showed before.
            nameWatcher.setPosition(position)
            prescriptionWatcher.setPosition(position)
            waitListener.setPosition(position)

            FormFieldStyler.showEditTextValidation(
                errorTextView = binding.drugNameError,
                editText = binding.drugNameInput,
                error = item.nameError.orEmpty()
            )
            FormFieldStyler.showEditTextValidation(
                errorTextView = binding.drugPrescriptionError,
                editText = binding.drugPrescriptionInput,
                error = item.prescriptionError.orEmpty()
            )

            // Exactly one of the two buttons ends up checked; the change fires waitListener, which
            // stores the same value back into the item.
            if (item.waitToFill) {
                binding.transferThirdCheckboxWait.isChecked = true
                binding.transferFourthCheckboxFillnow.isChecked = false
            } else {
                binding.transferThirdCheckboxWait.isChecked = false
                binding.transferFourthCheckboxFillnow.isChecked = true
            }

            binding.drugDeleteBtn.setOnClickListener { view -> onDeleteClicked(position, view) }
            // Outside HBM mode the last remaining row cannot be deleted: with one row and HBM off
            // the button is GONE, while with two rows, or in HBM mode even with one, it is shown.
            binding.drugDeleteBtn.visibility =
                if (items.size <= 1 && !isHbmIntegration) View.GONE else View.VISIBLE
            // The spoken label counts from one, so position 0 is formatted as 1.
            AccessibilityUtils.setAccessibilityInfo(
                binding.drugDeleteBtn,
                String.format(
                    binding.root.context.getString(R.string.transfer_remove_prescription_x),
                    position + 1
                ),
                AccessibilityInfoType.INFO_TEXT
            )

            binding.drugNameInput.setText(item.name)
            binding.drugPrescriptionInput.setText(item.prescriptionNumber)

            // Focus moves to the name field, and its error is announced, only when the row has
            // both a name error and a prescription error; a single error leaves focus where it is.
            if (!StringUtils.isBlank(item.nameError) && !StringUtils.isBlank(item.prescriptionError)) {
                AccessibilityUtils.requestFocusDelayed(binding.drugNameInput)
                AccessibilityUtils.setAccessibilityInfo(
                    binding.drugNameInput,
                    item.nameError,
                    AccessibilityInfoType.INFO_TEXT
                )
            }
        }

        private fun onDeleteClicked(position: Int, view: View) {
            // Passes the position captured at bind time; the adapter does not remove the row here.
            callback.onPrescriptionRemove(position)
        }
    }

    inner class NameTextWatcher : TextWatcher {
        /**
         * The row this watcher writes to, as of the holder's last bind; it is 0 until then.
         */
        private var position = 0

        fun setPosition(position: Int) {
            this.position = position
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Writes on every text change, so the row always holds the field's latest text.
            items[position].name = s.toString()
        }

        override fun afterTextChanged(s: Editable) = Unit
    }

    inner class PrescriptionNumberTextWatcher : TextWatcher {
        private var position = 0

        fun setPosition(position: Int) {
            this.position = position
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Makes the same in-place write as NameTextWatcher, for the prescription number.
            items[position].prescriptionNumber = s.toString()
        }

        override fun afterTextChanged(s: Editable) = Unit
    }

    inner class WaitCheckedListener : RadioGroup.OnCheckedChangeListener {
        private var position = 0

        fun setPosition(position: Int) {
            this.position = position
        }

        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            // A null group changes nothing. Only the wait button gives true; any other id,
            // including -1 when the group is cleared, sets waitToFill to false.
            group?.let {
                items[position].waitToFill =
                    it.checkedRadioButtonId == R.id.transfer_third_checkbox_wait
            }
        }
    }
}
