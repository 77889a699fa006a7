/*
 * A vertical LinearLayout that combines a label, a text input, an add button, a checkbox and a
 * container of removable chips. Assigning model binds the label, hint and checkbox text, builds
 * the model's chips and wires the listeners. Text sent by IME done, Enter or the add button goes
 * through ChipsCallback.createChip, becomes a chip and is reported with onChipAdded. Tapping a
 * chip removes it and reports onChipRemoved. Checking the box disables input, hides the chips and
 * notifies CheckedListener.
 */
package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import ui.binding.AllergiesAndDiagnosesBinding
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.hideKeyboardFromView
import ca.walmart.pharmacy.R

internal class AllergiesAndDiagnosesInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Mirrors the chips shown in the container. Entries are appended only by setupChip and removed
     * only by chip taps, so assigning model again appends its chips to those already held.
     */
    private val inflatedChips: MutableList<InflatedChip> = mutableListOf()
    private val binding = AllergiesAndDiagnosesBinding.inflate(LayoutInflater.from(context), this, true)

    var model: AllergiesAndDiagnosesInputModel = AllergiesAndDiagnosesInputModel()
        set(value) {
            field = value
            bindModel(value)
        }

    private var checkedListener: CheckedListener? = null
    private var chipsListener: ChipsCallback? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Text typed but not yet turned into a chip does not count as an entry.
     */
    fun hasAnyEntry(): Boolean {
        return model.isChecked || inflatedChips.isNotEmpty()
    }

    fun setCheckedChangeListener(checkedListener: CheckedListener) {
        this.checkedListener = checkedListener
    }

    fun setChipsListener(chipCallback: ChipsCallback) {
        this.chipsListener = chipCallback
    }

    private fun addChips(chips: List<Describable>) {
        chips.forEachIndexed { index, chip ->
            setupChip(chip)

            // Refreshes once, after the last chip rather than per chip. For three chips, setupChip
            // runs three times and then refreshes at index 2. An empty list never refreshes.
            if (index == chips.size - 1) {
                this.refreshChipViews()
            }
        }
    }

    private fun bindModel(model: AllergiesAndDiagnosesInputModel) = with(binding) {
        // A null id leaves the label's text and visibility unchanged.
        model.textInputLabelTextId?.let { resId ->
            allergiesAndDiagnosesLabel.text = allergiesAndDiagnosesLabel.context.getString(resId)
            allergiesAndDiagnosesLabel.visibility = View.VISIBLE
        }

        model.textInputHintTextId?.let { resId ->
            val hint = SpannableString(context.getString(resId))
            val span = TextAppearanceSpan(context, R.style.SpinnerHintTextStyle)

            // The span covers the whole hint, from 0 to its length.
            hint.setSpan(span, 0, context.getString(resId).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            allergiesAndDiagnosesInput.hint = hint
        }

        model.checkboxTextId?.let { resId ->
            allergiesAndDiagnosesCheckbox.text = allergiesAndDiagnosesCheckbox.context.getString(resId)
            allergiesAndDiagnosesCheckbox.visibility = View.VISIBLE
        }

        model.chips?.let { chips ->
            addChips(chips)
        }

        // Listeners are bound before isChecked is set. If model.isChecked differs from the
        // checkbox's state, onCheckedChanged runs and checkedListener is called.
        bindListeners()

        allergiesAndDiagnosesCheckbox.isChecked = model.isChecked

        AccessibilityUtils.setHeading(allergiesAndDiagnosesLabel)

        // Requires textInputLabelTextId to be non-null at this point, although the label block
        // above accepts null.
        addMedicalConditionsAndAllergies.contentDescription = context.getString(
            R.string.allergies_and_diagnoses_add,
            context.getString(model.textInputLabelTextId!!),
        )
    }

    private fun onChipRemoveClicked(inflatedChip: InflatedChip, chip: Describable, view: View) {
        // parentLayout is the chips container captured when the chip was built.
        inflatedChip.parentLayout.removeView(inflatedChip.chipView)
        inflatedChips.remove(inflatedChip)

        chipsListener?.onChipRemoved(chip)
    }

    private fun addChip(chip: Describable) = with(binding) {
        this@AllergiesAndDiagnosesInputView.setupChip(chip)
        refreshChipViews()
    }

    private fun refreshChipViews() = with(binding) {
        allergiesAndDiagnosesChipsContainer.removeAllViews()
        // Views are re-added in case-insensitive order of description. For example, "cats",
        // "Apple", "bees" become Apple, bees, cats.
        inflatedChips.sortWith(ChipLabelComparator(String.CASE_INSENSITIVE_ORDER))
        inflatedChips.forEach { allergiesAndDiagnosesChipsContainer.addView(it.chipView) }
    }

    /**
     * Builds the chip and records it, but does not attach it. The caller must run
     * refreshChipViews.
     */
    private fun setupChip(chip: Describable) = with(binding) {
        val currentChipView = View.inflate(
            this@AllergiesAndDiagnosesInputView.context,
            R.layout.allergies_and_diagnoses_chip_view,
            null,
        )

        val chipButton = currentChipView.findViewById<TextView>(R.id.chip_button)!!

        chipButton.apply {
            text = chip.description
            contentDescription = this@AllergiesAndDiagnosesInputView.context.getString(
                R.string.acc_remove_label_x,
                chip.description,
            )
        }

        val inflatedChip = InflatedChip(currentChipView, allergiesAndDiagnosesChipsContainer, chip.description)
        inflatedChips.add(inflatedChip)

        chipButton.setOnClickListener { view ->
            chip.let { mChip ->
                this@AllergiesAndDiagnosesInputView.onChipRemoveClicked(inflatedChip, mChip, view)
            }
        }
    }

    private fun bindListeners() {
        binding.allergiesAndDiagnosesCheckbox.setOnCheckedChangeListener { compoundButton, value ->
            onCheckedChanged(compoundButton, value)
        }
        binding.allergiesAndDiagnosesInput.setOnEditorActionListener { textView, actionId, keyEvent ->
            onEditorAction(textView, actionId, keyEvent)
        }
        binding.addMedicalConditionsAndAllergies.setOnClickListener { view ->
            onAddClicked(view)
        }
    }

    private fun onCheckedChanged(compoundButton: CompoundButton, value: Boolean) {
        binding.allergiesAndDiagnosesInput.apply {
            // Unchecking re-enables input, and the chips still held become visible again.
            isEnabled = !value
            text?.clear()
        }

        binding.allergiesAndDiagnosesChipsContainer.visibility = if (value) GONE else VISIBLE

        model.isChecked = value

        binding.addMedicalConditionsAndAllergies.isEnabled = !value

        checkedListener?.onCheckedChanged(value)
    }

    private fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // Consumes DONE, or any key event with the Enter key code. Other actions return false and
        // pass through.
        if (actionId == EditorInfo.IME_ACTION_DONE || keyEvent != null &&
            keyEvent.keyCode == KeyEvent.KEYCODE_ENTER
        ) {
            val description = textView.text.toString()

            // Whitespace-only text is ignored and stays in the field.
            if (description.isNotEmpty() and description.isNotBlank()) {
                // Null when no ChipsCallback is set. Nothing is added and the text remains.
                val newChip = chipsListener?.createChip(description)

                newChip?.let {
                    addChip(newChip)
                    textView.setText("")
                    chipsListener?.onChipAdded(newChip)
                }
            }

            // The keyboard is hidden even when no chip was added.
            textView.hideKeyboardFromView()
            return true
        }

        return false
    }

    /**
     * Same flow as the editor action, but the keyboard stays open.
     */
    private fun onAddClicked(view: View) {
        val description = binding.allergiesAndDiagnosesInput.text.toString()

        if (description.isNotEmpty() and description.isNotBlank()) {
            val newChip = chipsListener?.createChip(description)

            newChip?.let {
                addChip(it)
                binding.allergiesAndDiagnosesInput.text?.clear()
                chipsListener?.onChipAdded(it)
            }
        }
    }

    interface CheckedListener {
        fun onCheckedChanged(value: Boolean)
    }

    interface ChipsCallback {
        fun onChipAdded(value: Describable)
        fun onChipRemoved(value: Describable)
        fun createChip(description: String): Describable
    }

    /**
     * chipValue holds the description, which is used only for sorting.
     */
    private data class InflatedChip(val chipView: View, val parentLayout: ViewGroup, val chipValue: String)

    private class ChipLabelComparator(private val comparator: Comparator<String>) : Comparator<InflatedChip> {
        override fun compare(lhs: InflatedChip, rhs: InflatedChip): Int {
            return comparator.compare(lhs.chipValue, rhs.chipValue)
        }
    }
}
