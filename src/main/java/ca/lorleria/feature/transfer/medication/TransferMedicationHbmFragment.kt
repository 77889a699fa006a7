/*
 * Collects a prescription transfer request for a pharmacy that was picked earlier. It reads the
 * transfer details and that pharmacy from the host activity's intent in onCreate, then hands both
 * to the injected presenter once the view exists. The presenter's state LiveData then drives the
 * screen: transfer details, the pharmacy's prescription list, the editable drug rows, the loading
 * indicator, errors and a spoken confirmation after submit. The user chooses between transferring
 * all listed prescriptions or only some. Choosing some reveals the pharmacy's list plus drug rows
 * the user adds by hand. On submit, the screen checks that the "some" choice has at least one
 * entry, then passes the radio choices, the comment and both lists to the presenter.
 */
package ca.lorleria.feature.transfer.medication

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.common.ui.FormFieldStyler
import ca.lorleria.feature.transfer.DrugPrescriptionModel
import ca.lorleria.feature.transfer.TransferInfo
import ca.lorleria.network.api.data.SuggestedRxTransferList
import ca.lorleria.network.api.messages.RxRequestItem
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.RxFormatter
import ca.lorleria.util.TextFormatUtils
import ca.lorleria.util.showMessageLength
import ca.walmart.pharmacy.R
import com.google.android.material.textfield.TextInputEditText
import ui.binding.HbmTransferMedicationBinding
import javax.inject.Inject

class TransferMedicationHbmFragment @Inject constructor() :
    BaseFragment(),
    TransferMedicationContract.TransferMedicationView,
    TransferMedicationAdapter.PrescriptionRemoveCallback {

    companion object {
        /**
         * Upper limit on hand-added drug rows: once the adapter holds 50 rows, onAddDrugClick
         * ignores further clicks, so the 51st click adds nothing.
         */
        private const val MAX_ITEM_COUNT = 50
    }

    @Inject
    lateinit var presenter: TransferMedicationContract.TransferMedicationBasePresenter
    private lateinit var viewBinding: HbmTransferMedicationBinding
    private lateinit var transferInfo: TransferInfo
    private lateinit var selectedPharmacy: SuggestedRxTransferList

    private lateinit var transferDrugsAdapter: TransferMedicationAdapter
    private lateinit var transferSpecificDrugsAdapter: TransferMedicationAdapter2
    /**
     * Set when a row is added, so that the layout manager focuses the new last row after layout.
     * It is cleared only once that row's field is found, so it survives layout passes in which the
     * row is not yet bound.
     */
    private var focusLastDrugPending = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = HbmTransferMedicationBinding.inflate(inflater, container, false)
        // init must run first because it creates both adapters, and the listeners and observers
        // below call into them.
        init()
        bindListeners()
        observeViewModel()
        setContentDescriptions()
        viewBinding.transferComment.setHorizontallyScrolling(false)
        FormFieldStyler.setupTouchListener(viewBinding.transferComment)
        // The view is attached before the data is passed, and that data relies on onCreate having
        // already filled both lateinit fields.
        presenter.takeView(this)
        presenter.setTransferInfo(transferInfo, selectedPharmacy)

        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the activity was started without either extra, so this screen cannot
        // open without both values.
        transferInfo = requireActivity().intent.getParcelableExtra<TransferInfo>("extra_transfer_data")!!
        selectedPharmacy = requireActivity().intent.getParcelableExtra<SuggestedRxTransferList>("extra_selected_hbm_pharmacy")!!
    }

    override fun onDestroyView() {
        // The isInitialized check avoids an UninitializedPropertyAccessException if injection
        // never set the presenter.
        if (::presenter.isInitialized) {
            presenter.dropView(this)
        }
        super.onDestroyView()
    }

    /**
     * Called back by the row adapter; position indexes the hand-added rows in
     * transferDrugsAdapter.
     */
    override fun onPrescriptionRemove(position: Int) =
        transferDrugsAdapter.removeItem(position)

    private fun bindListeners() = with(viewBinding) {
        // Only the all/some group has a listener, because it changes the layout; the fill group is
        // just read when the user submits.
        transferHbmCheckboxAllGroup.setOnCheckedChangeListener(::onSecondaryOptionChanged)

        transferDrugsAddMoreButton.setOnClickListener(::onAddDrugClick)
        submitButton.setOnClickListener(::onSubmitClick)
    }

    private fun onAddDrugClick(view: View) {
        if (transferDrugsAdapter.getItemsSnapshot().size >= MAX_ITEM_COUNT) {
            return
        }
        focusLastDrugPending = true
        transferDrugsAdapter.addEmptyItem()
    }

    private fun onSubmitClick(view: View) {
        with(viewBinding) {
            // The empty-selection error appears only when "some" is checked and both lists are
            // empty. For example, with "some" chosen, a pharmacy list of zero items and no added
            // rows, the error shows and the presenter is never called.
            if (transferHbmSecondCheckboxSome.isChecked) {
                if (transferSpecificDrugsAdapter.items.isEmpty()) {
                    if (transferDrugsAdapter.getItemsSnapshot().isEmpty()) {
                        specificHbmDrugsEmptyError.visibility = View.VISIBLE
                        if (AccessibilityUtils.isAccessibilityEnabled(requireContext())) {
                            specificHbmDrugsEmptyError.announceForAccessibility(getString(R.string.transfer_hbm_secondary_checkbox_empty_prescriptions))
                        }
                        return
                    }
                }
            }

            // Clears an error left over from an earlier failed submit once the check passes.
            specificHbmDrugsEmptyError.visibility = View.GONE

            // The arguments are, in order: whether "all" is checked, whether the "wait" fill
            // option is checked, the comment text, the added rows, and the pharmacy items (only
            // when "some" is checked).
            presenter.submitTransfer(
                transferHbmCheckboxAllGroup.checkedRadioButtonId == R.id.transfer_hbm_first_checkbox_all,
                transferHbmCheckboxFillGroup.checkedRadioButtonId == R.id.transfer_hbm_third_checkbox_wait,
                viewBinding.transferComment.text.toString(),
                transferDrugsAdapter.getItemsSnapshot(),
                if (viewBinding.transferHbmSecondCheckboxSome.isChecked) {
                    transferSpecificDrugsAdapter.items
                } else {
                    emptyList()
                }
            )
        }
    }

    /**
     * checkedId is ignored and the group is read again, so any id other than the second option
     * hides the section, including -1 when nothing is checked.
     */
    private fun onSecondaryOptionChanged(group: RadioGroup, checkedId: Int) =
        setSpecificSectionVisible(viewBinding.transferHbmCheckboxAllGroup.checkedRadioButtonId == R.id.transfer_hbm_second_checkbox_some)

    private fun showSelectedPharmacy(selectedPharmacy: SuggestedRxTransferList) {
        // The pharmacy's items become rows marked as not transfer-all, and they are passed as a
        // mutable copy.
        transferSpecificDrugsAdapter.submitList(selectedPharmacy.transferFromRxList.toTransferItems().toMutableList())
        // Each prescription is formatted as a label, with a blank line between labels; two
        // prescriptions give label, empty line, label.
        viewBinding.transferHbmAllContainer.text = selectedPharmacy.transferFromRxList.joinToString(separator = "\n\n") { item ->
            RxFormatter.formatRxLabel(item.getDrugName(), item.getRxNum())
        }
    }

    private fun showTransferInfo(info: TransferInfo) = with(viewBinding) {
        transferForUserName.text = info.patientName
        transferFromPharmacyName.text = info.transferFromName
        transferFromPharmacyPhone.text = TextFormatUtils.formatNationalPhone(info.transferFromPhoneNumber)
    }

    /**
     * Switches between the two modes. "Some" hides the all-prescriptions card and shows both lists
     * and the add button; any other choice does the reverse.
     */
    private fun setSpecificSectionVisible(showSome: Boolean) {
        if (showSome) {
            viewBinding.transferHbmAllCard.visibility = View.GONE
            viewBinding.transferSpecificHbmDrugsRv.visibility = View.VISIBLE

            viewBinding.transferDrugsRv.visibility = View.VISIBLE
            viewBinding.transferDrugsAddMoreButton.visibility = View.VISIBLE
        } else {
            viewBinding.transferHbmAllCard.visibility = View.VISIBLE
            viewBinding.transferSpecificHbmDrugsRv.visibility = View.GONE

            viewBinding.transferDrugsRv.visibility = View.GONE
            viewBinding.transferDrugsAddMoreButton.visibility = View.GONE
        }
    }

    private fun setupDrugRecycler() {
        // A subclass is used so that focus can move only after layout, when the newly added row
        // actually has a view.
        viewBinding.transferDrugsRv.layoutManager =
            object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {

                // Moves focus to the drug name field of the last row once layout completes
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    if (!focusLastDrugPending) return

                    // The last row's view may not be laid out yet, for example when it is off
                    // screen. The lookup then yields null, the flag stays set, and the next layout
                    // pass tries again.
                    val editText = viewBinding.transferDrugsRv.layoutManager
                        ?.findViewByPosition(transferDrugsAdapter.itemCount - 1)
                        ?.findViewById<TextInputEditText>(R.id.drug_name_input)
                    if (editText != null) {
                        focusLastDrugPending = false
                        editText.requestFocus()
                    }
                }
            }
        viewBinding.transferDrugsRv.setHasFixedSize(false)
        viewBinding.transferDrugsRv.isNestedScrollingEnabled = false
        // Passing this fragment as the callback routes row removals back through
        // onPrescriptionRemove.
        transferDrugsAdapter = TransferMedicationAdapter(this, true)
        viewBinding.transferDrugsRv.adapter = transferDrugsAdapter
    }

    private fun setupSpecificDrugRecycler() {
        viewBinding.transferSpecificHbmDrugsRv.layoutManager = LinearLayoutManager(context)
        viewBinding.transferSpecificHbmDrugsRv.setHasFixedSize(false)
        viewBinding.transferSpecificHbmDrugsRv.isVerticalScrollBarEnabled = false
        viewBinding.transferSpecificHbmDrugsRv.isNestedScrollingEnabled = false
        transferSpecificDrugsAdapter = TransferMedicationAdapter2()
        viewBinding.transferSpecificHbmDrugsRv.adapter = transferSpecificDrugsAdapter
    }

    private fun init() {
        // The screen starts in the all-prescriptions layout until onSecondaryOptionChanged reports
        // the second option.
        setSpecificSectionVisible(false)
        // The label shows how many prescriptions the selected pharmacy lists; the same count is
        // repeated in its content description.
        viewBinding.transferHbmFirstCheckboxAll.text = getString(
            R.string.transfer_hbm_first_checkbox_prescriptions, selectedPharmacy.transferFromRxList.size
        )
        setupDrugRecycler()
        setupSpecificDrugRecycler()
    }

    /**
     * Maps each request item to a row model that keeps the drug name and Rx number, with
     * transferAllRxs false.
     */
    private fun List<RxRequestItem>.toTransferItems(): List<DrugPrescriptionModel> =
        map { DrugPrescriptionModel(transferAllRxs = false, drugName = it.getDrugName(), prescriptionNumber = it.getRxNum()) }

    private fun setContentDescriptions() = with(viewBinding) {
        // Each option's spoken description puts its section heading first, then a newline, then
        // the option text, so a screen reader gives context before the choice.
        transferHbmFirstCheckboxAll.contentDescription = TextUtils.concat(
            getString(R.string.transfer_prescriptions_to_be_transferred),
            "\n",
            getString(R.string.transfer_hbm_first_checkbox_prescriptions, selectedPharmacy.transferFromRxList.size)
        )
        transferHbmSecondCheckboxSome.contentDescription = TextUtils.concat(
            getString(R.string.transfer_prescriptions_to_be_transferred),
            "\n",
            getString(R.string.transfer_hbm_secondary_checkbox_prescriptions)
        )
        transferHbmFourthCheckboxFillNow.contentDescription = TextUtils.concat(
            getString(R.string.transfer_medication_fill_preference),
            "\n",
            getString(R.string.transfer_fourth_checkbox_prescriptions)
        )
        transferHbmThirdCheckboxWait.contentDescription = TextUtils.concat(
            getString(R.string.transfer_medication_fill_preference),
            "\n",
            getString(R.string.transfer_third_checkbox_prescriptions)
        )
    }

    /**
     * Inside this with block, transferInfo and selectedPharmacy refer to the state's LiveData
     * rather than this fragment's fields. All observers use viewLifecycleOwner, so they stop when
     * the view is destroyed.
     */
    private fun observeViewModel() = with(presenter.state) {
        transferInfo.observe(viewLifecycleOwner, ::showTransferInfo)
        selectedPharmacy.observe(viewLifecycleOwner, ::showSelectedPharmacy)
        prescriptions.observe(viewLifecycleOwner, ::updateDrugs)
        loading.observe(viewLifecycleOwner, ::updateLoading)
        error.observe(viewLifecycleOwner, ::showToast)
        submitted.observe(viewLifecycleOwner, ::announceSubmitted)
    }

    /**
     * The presenter's validated list replaces the rows held by the adapter.
     */
    private fun updateDrugs(validatedList: List<DrugInputModel>) =
        transferDrugsAdapter.updateItems(validatedList)

    private fun updateLoading(loading: Boolean) {
        // The loading announcement is spoken only when loading starts; visibility follows the flag
        // both ways.
        if (loading) {
            viewBinding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading))
        }
        viewBinding.loadingIndicatorView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun announceSubmitted(submitted: Boolean) =
        viewBinding.root.announceForAccessibility(getString(R.string.your_transfer_has_been_submitted))

    /**
     * Error strings from the presenter state are shown through the showMessageLength extension.
     */
    private fun showToast(message: String) =
        message.showMessageLength()
}
