/*
 * Shows the standard medication transfer form: patient and pharmacy details, a choice between
 * transferring all or some prescriptions, an editable list of drug rows and a comment box. The
 * view model's LiveData streams drive the detail labels, which sections are visible, the drug
 * rows, loading, errors and the submission announcement, while user actions are passed to the view
 * model. The transfer data comes from the host activity's intent in onCreate. onCreateView then
 * builds the list, the listeners and the observers before it attaches this view and asks the view
 * model to load that data.
 */
package ca.lorleria.feature.transfer.medication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.common.ui.FormFieldStyler
import ca.lorleria.feature.transfer.TransferInfo
import ca.lorleria.util.StringUtils
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R
import com.google.android.material.textfield.TextInputEditText
import ui.binding.TransferMedicationBinding
import javax.inject.Inject

class TransferMedicationFragment @Inject constructor() : BaseFragment(), MedicationContract.MedicationView,
    TransferMedicationAdapter.PrescriptionRemoveCallback {
    private lateinit var viewBinding: TransferMedicationBinding
    private lateinit var transferInfo: TransferInfo
    private lateinit var transferDrugsAdapter: TransferMedicationAdapter
    /**
     * This flag is set when a drug row is added. It is cleared only once the new last row's input
     * gets focus, so the request survives layout passes that run before that row is on screen.
     */
    private var focusLastDrugPending = false

    @Inject
    lateinit var presenter: MedicationContract.MedicationViewModel

    private fun bindTransferInfo(transferInfo: TransferInfo) {
        viewBinding.transferForUserName.text = transferInfo.patientName
        viewBinding.transferToPharmacyName.text = transferInfo.transferToName
        viewBinding.transferToPharmacyAddress1.text = transferInfo.transferToAddress1
        viewBinding.transferToPharmacyAddress2.text = transferInfo.transferToAddress2
        // The second address line is GONE when empty, so it takes up no space.
        val a2Visibility = if (transferInfo.transferToAddress2.isNotEmpty())
            View.VISIBLE
        else
            View.GONE
        viewBinding.transferToPharmacyAddress2.visibility = a2Visibility
        viewBinding.transferToPharmacyCityProvPostal.text = transferInfo.transferToCityProvPostal
        viewBinding.transferFromPharmacyName.text = transferInfo.transferFromName
        viewBinding.transferFromPharmacyPhone.text = transferInfo.transferFromPhoneNumber
        // The fax line is hidden when StringUtils.isBlank reports the number blank; otherwise it
        // is shown with the number.
        if (StringUtils.isBlank(transferInfo.transferFromFaxNumber)) {
            viewBinding.transferFromPharmacyFax.visibility = View.GONE
        } else {
            viewBinding.transferFromPharmacyFax.visibility = View.VISIBLE
            viewBinding.transferFromPharmacyFax.text = transferInfo.transferFromFaxNumber
        }
    }

    /**
     * true means the some option is active: the fill choice is hidden and the drug list with its
     * add button is shown. false gives the reverse layout.
     */
    private fun setHbmProgressVisible(show: Boolean) {
        if (show) {
            viewBinding.transferCheckboxFillGroup.visibility = View.GONE
            viewBinding.transferDrugsRv.visibility = View.VISIBLE
            viewBinding.transferDrugsAddMoreButton.visibility = View.VISIBLE
        } else {
            viewBinding.transferCheckboxFillGroup.visibility = View.VISIBLE
            viewBinding.transferDrugsRv.visibility = View.GONE
            viewBinding.transferDrugsAddMoreButton.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        // The observers are tied to the view lifecycle. They stop at onDestroyView, so a newly
        // created view registers fresh observers without duplicates.
        presenter.liveData.transferInfo.observe(viewLifecycleOwner) { data -> bindTransferInfo(data) }
        presenter.liveData.showSome.observe(viewLifecycleOwner) { show -> setHbmProgressVisible(show) }
        presenter.liveData.prescriptions.observe(viewLifecycleOwner) { validatedList -> showValidatedDrugs(validatedList) }
        presenter.liveData.loading.observe(viewLifecycleOwner) { show -> setLoadingVisible(show) }
        presenter.liveData.error.observe(viewLifecycleOwner) { errorMessage -> showToast(errorMessage) }
        presenter.liveData.transferSubmitted.observe(viewLifecycleOwner) { submitted -> announceSubmitted(submitted) }
    }

    private fun setLoadingVisible(show: Boolean) {
        if (show) {
            // Screen readers hear the loading message only when the indicator appears, not when it
            // hides.
            viewBinding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading))
        }
        viewBinding.loadingIndicatorView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun init() {
        viewBinding.transferDrugsRv.layoutManager =
            object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                /**
                 * After a layout pass that follows adding a drug, focus the drug name input of the last item
                 */
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    // Most layout passes do nothing here; only a pending add triggers the focus
                    // lookup.
                    if (!focusLastDrugPending) return
                    val editText = viewBinding.transferDrugsRv.layoutManager
                        ?.findViewByPosition(transferDrugsAdapter.itemCount - 1)
                        ?.findViewById<TextInputEditText>(R.id.drug_name_input)
                    // If the last row is not laid out yet, the lookup yields null and the flag
                    // stays set, so the next layout pass tries again.
                    if (editText != null) {
                        focusLastDrugPending = false
                        editText.requestFocus()
                    }
                }
            }
        // The list height follows its content, and scrolling is left to the enclosing layout.
        viewBinding.transferDrugsRv.setHasFixedSize(false)
        viewBinding.transferDrugsRv.isNestedScrollingEnabled = false
        transferDrugsAdapter = TransferMedicationAdapter(this, false)
        viewBinding.transferDrugsRv.adapter = transferDrugsAdapter
    }

    private fun setupListeners() {
        viewBinding.transferCheckboxAllGroup.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            onTransferTypeChanged(group, checkedId)
        }
        viewBinding.transferDrugsAddMoreButton.setOnClickListener { view: View -> onAddDrugClicked(view) }
        viewBinding.submitButton.setOnClickListener { view: View -> onSubmitClicked(view) }
    }

    private fun onAddDrugClicked(view: View) {
        // Adding is refused only once the snapshot holds more than 50 rows; at exactly 50, a click
        // still adds a 51st.
        if (transferDrugsAdapter.getItemsSnapshot().size > 50) {
            return
        }
        // The flag is set before the row is added, so the layout pass that follows can focus the
        // new row's input.
        focusLastDrugPending = true
        transferDrugsAdapter.addEmptyItem()
    }

    private fun onSubmitClicked(view: View) {
        // With no button checked, checkedRadioButtonId is -1, so both flags come out false.
        val showAll =
            viewBinding.transferCheckboxAllGroup.checkedRadioButtonId == R.id.transfer_first_checkbox_all
        val waitForUserToFill =
            viewBinding.transferCheckboxFillGroup.checkedRadioButtonId == R.id.transfer_third_checkbox_wait
        val additionalMessage = viewBinding.transferComment.text.toString()
        presenter.submitTransfer(
            showAll,
            waitForUserToFill,
            additionalMessage,
            transferDrugsAdapter.getItemsSnapshot()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the activity was started without extra_transfer_data; both start methods
        // of TransferMedicationActivity put it.
        transferInfo = requireActivity().intent.getParcelableExtra("extra_transfer_data")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The adapter and binding must exist before observeViewModel, because the observers call
        // into them.
        viewBinding = TransferMedicationBinding.inflate(inflater, container, false)
        init()
        setupListeners()
        observeViewModel()

        // Lets the comment text wrap onto further lines instead of scrolling sideways.
        viewBinding.transferComment.setHorizontallyScrolling(false)
        FormFieldStyler.setupTouchListener(viewBinding.transferComment)

        // The view is attached before the load request, so results of the load have a view to
        // reach.
        presenter.takeView(this)
        presenter.loadTransferInfo(transferInfo)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Detaches from the view model before the binding's views are torn down.
        presenter.dropView(this)
        super.onDestroyView()
    }

    private fun showValidatedDrugs(validatedList: List<DrugInputModel>) {
        transferDrugsAdapter.updateItems(validatedList)
    }

    private fun showToast(errorMessage: String) {
        ToastHelper.showToast(errorMessage)
    }

    private fun announceSubmitted(aBoolean: Boolean?) {
        // The announcement is made on any emission, whatever its value.
        viewBinding.root.announceForAccessibility(getString(R.string.your_transfer_has_been_submitted))
    }

    private fun onTransferTypeChanged(radioGroup: RadioGroup?, checkedId: Int) {
        // Reads the group's current selection rather than the passed arguments; only the second
        // option, some, turns the drug list on.
        val changeInUi =
            viewBinding.transferCheckboxAllGroup.checkedRadioButtonId == R.id.transfer_second_checkbox_some
        presenter.setShowSome(changeInUi)
    }

    override fun onPrescriptionRemove(position: Int) {
        // The adapter calls this through its remove callback with the row's position.
        transferDrugsAdapter.removeItem(position)
    }
}
