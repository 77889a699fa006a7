/*
 * A screen for a prescription transfer where the user picks a profile and a destination store, and
 * enters the source pharmacy's name, phone and fax. The fragment reads launch extras in onCreate,
 * asks the presenter to load profiles, and then renders only what arrives through the presenter's
 * viewState observers. Spinner picks, the continue tap and adapter callbacks are passed back to
 * the presenter. A second binding, inflated up front, is reused as the body of the
 * suggested-transfer dialog, and the row tapped in it is held in selectedProvider until the dialog
 * is confirmed.
 */
package ca.lorleria.feature.transfer.specifyprofileandpharmacy

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.benefitprovider.BenefitProviderSessionPresenter
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.common.ui.FlaggedValue
import ca.lorleria.feature.common.ui.FormFieldStyler
import ca.lorleria.feature.common.ui.LabeledSpinnerAdapter
import ca.lorleria.feature.common.ui.PhoneNumberFormatWatcher
import ca.lorleria.feature.common.ui.SpinnerUtils
import ca.lorleria.feature.common.ui.customdialog.DialogType
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.data.SuggestedRxTransferList
import ca.lorleria.network.api.data.SuggestedRxTransferProvider
import ca.lorleria.util.AccessibilityInfoType
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.setVisibleWhen
import ca.walmart.pharmacy.R
import ui.binding.SuggestedRxTransferProviderDialogBinding
import ui.binding.TransferUserAndPharmacyBinding
import javax.inject.Inject

/**
 * Acts as the contract view and as the callback target for both list adapters, so taps in the
 * inline provider list and in the dialog list both land here.
 */
class SpecifyProfileAndPharmacyFragment @Inject constructor() : BaseFragment(),
        TransferProfileAndPharmacyContract.View,
        ProviderAdapter.ProviderCallback,
        TransferListAdapter.TransferItemCallback {

    /**
     * It is lateinit and onCreate uses it, so it must be injected before onCreate runs;
     * newInstance does not set it.
     */
    @Inject
    lateinit var presenter: TransferProfileAndPharmacyContract.Presenter

    /**
     * Stays null when the launching intent has no such extra, and is passed to the presenter as
     * is.
     */
    private var dependentId: String? = null
    /**
     * Set only for launches through a benefitprovider URI; otherwise it stays null.
     */
    private var benefitProviderType: String? = null
    private lateinit var viewBinding: TransferUserAndPharmacyBinding
    /**
     * Inflated in onCreateView but not attached to the fragment's layout; its root becomes the
     * suggested-provider dialog body.
     */
    private lateinit var viewBindingTransferProvidersDialog: SuggestedRxTransferProviderDialogBinding
    private lateinit var suggestedRxTransferProvidersAdapter: ProviderAdapter
    private lateinit var suggestedRxTransferProvidersDialogAdapter: TransferListAdapter

    private var profileAdapter: LabeledSpinnerAdapter<String>? = null
    private var pharmacyAdapter: ArrayAdapter<String>? = null

    /**
     * Set by a tap in the dialog list and read on confirm. It is not cleared afterward, so a later
     * dialog confirmed without a tap reuses the earlier choice.
     */
    private var selectedProvider: SuggestedRxTransferList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lookup goes through the hosting activity's intent, not fragment arguments, so the
        // key must be on the activity's launch intent.
        dependentId = requireActivity().intent.getStringExtra("extra_dependent_id")
        if (requireActivity().intent.data != null) {
            val openingURL = requireActivity().intent.data!!
            // Only the scheme is checked. The URI's host, path and query are ignored, and the
            // session value comes from BenefitProviderSessionPresenter instead.
            if (openingURL.scheme == "benefitprovider") {
                benefitProviderType = BenefitProviderSessionPresenter.getSessionId()
            }
        }
        // The load starts here, before takeView, so its results are not pushed to the view
        // directly; they show up once the viewState observers registered in onCreateView receive
        // them.
        presenter.loadProfile(dependentId, benefitProviderType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root itself.
        viewBinding = TransferUserAndPharmacyBinding.inflate(inflater, container, false)
        viewBindingTransferProvidersDialog = SuggestedRxTransferProviderDialogBinding.inflate(inflater, container, false)
        // Caps the pharmacy name at 100 characters.
        viewBinding.pharmacyNameEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
        setupListeners()
        // Must run before observeViewModel: the provider observers call the lateinit adapters
        // created here, and would throw if these were still unset.
        setupRecyclerViews(requireContext())
        observeViewModel()
        setupSpinners()
        setupInputFilters()
        setupTransferFromLabel()
        setupValidation()
        // Attaching the view last means every observer, adapter and listener already exists when
        // the presenter starts talking to it.
        presenter.takeView(this)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // The view is detached before super tears it down, so the presenter stops calling it while
        // the bindings can still be reached.
        presenter.dropView(this)
        super.onDestroyView()
    }

    private fun onProfileSpinnerSelected(position: Int) {
        presenter.selectProfile(position)
    }

    private fun onPharmacySpinnerSelected(position: Int) {
        presenter.selectStore(position)
    }

    companion object {
        fun newInstance(): SpecifyProfileAndPharmacyFragment {
            return SpecifyProfileAndPharmacyFragment()
        }
    }

    private fun setupTransferFromLabel() {
        // Set up custom accessibility structure for transfer section
        AccessibilityUtils.setHeading(viewBinding.transferFromText)
    }

    private fun setupListeners() {
        viewBinding.continueButton.setOnClickListener { onContinueClicked(it) }
    }

    private fun setupSpinners() {
        val context = requireContext()
        // Set up profile select spinner
        val spinnerAdapter = LabeledSpinnerAdapter<String>(context) { spinnerText: String -> spinnerText }
        profileAdapter = spinnerAdapter
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        viewBinding.patientSelectCard.patientSpinner.adapter = spinnerAdapter
        // Each spinner pick sends only its position; the presenter maps it back to its own profile
        // list.
        SpinnerUtils.setSpinnerSelectionListener(viewBinding.patientSelectCard.patientSpinner) { onProfileSpinnerSelected(it) }

        // Set up pharmacy select spinner
        pharmacyAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item
        )
        // The `!!` holds because the adapter was assigned just above.
        pharmacyAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        viewBinding.patientSelectCard.pharmacySpinner.adapter = pharmacyAdapter
        SpinnerUtils.setSpinnerSelectionListener(viewBinding.patientSelectCard.pharmacySpinner) { onPharmacySpinnerSelected(it) }
    }

    private fun setupInputFilters() {
        // One 14-character filter array is shared by the phone and fax fields, and the number
        // input type applies to both.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(14))
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_NUMBER, filters, viewBinding.pharmacyPhoneNumberEditText)
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_NUMBER, filters,viewBinding.pharmacyFaxNumberEditText)
        viewBinding.pharmacyPhoneNumberEditText.addTextChangedListener(PhoneNumberFormatWatcher(viewBinding.pharmacyPhoneNumberEditText))
        viewBinding.pharmacyFaxNumberEditText.addTextChangedListener(PhoneNumberFormatWatcher(viewBinding.pharmacyFaxNumberEditText))
    }

    private fun observeViewModel() {
        presenter.viewState.nameMissingError.observe(viewLifecycleOwner) { showError: Boolean ->
            applyPharmacyNameError(
                showError
            )
        }
        // This and phoneInvalidError write to the same error label and field, so the last of the
        // two to emit decides what shows. For example, missing=true followed by invalid=false
        // clears the missing-number message.
        presenter.viewState.phoneMissingError
            .observe(viewLifecycleOwner) { showError: Boolean ->
                applyPhoneNumberError(
                    showError
                )
            }
        // ==== &&&&&&&&&&&&  observe view state changes
        presenter.viewState.phoneInvalidError
            .observe(viewLifecycleOwner) { showError: Boolean ->
                applyPhoneFormatError(
                    showError
                )
            }
        // ==== &&&&&&&&&&&&  observe view status changes
        presenter.viewState.faxInvalidError.observe(viewLifecycleOwner) { showError: Boolean ->
            applyFaxNumberError(
                showError
            )
        }
        // ==== &&&&&&&&&&&&  observe view status changes
        presenter.viewState.storeOffline.observe(viewLifecycleOwner) { showError: Boolean ->
            applyStoreOfflineState(
                showError
            )
        }
        // ==== &&&&&&&&&&&&  observe view state changes
        presenter.viewState.profileNames.observe(viewLifecycleOwner) { profileList: List<String> ->
            updateProfileOptions(
                profileList
            )
        }
        // ==== &&&&&&&&&&&&  observe view state changes
        presenter.viewState.selectedProfileIndex.observe(viewLifecycleOwner) { position: Int ->
            selectProfile(
                position
            )
        }
        // ==== &&&&&&&&&&&&  observe view state changes
        presenter.viewState.storeNames.observe(viewLifecycleOwner) { options: List<String> ->
            updatePharmacyOptions(
                options
            )
        }
        // ==== &&&&&&&&&&&&  observe view state changes
        presenter.viewState.selectedStore.observe(viewLifecycleOwner) { store: Store ->
            showStoreInfo(
                store
            )
        }
        // ==== &&&&&&&&&&&&  observe view state changes
        presenter.viewState.loading
            .observe(viewLifecycleOwner) { transferLoading: Boolean ->
                toggleLoadingState(
                    transferLoading
                )
            }
        // Drives the inline provider list, which also depends on a feature flag.
        presenter.viewState.suggestedProviders
            .observe(viewLifecycleOwner) { suggestedRxTransferProvidersList ->
                updateProvidersList(
                    suggestedRxTransferProvidersList
                )
            }
        // Each emission opens a dialog, either the selection dialog or the no-prescription notice,
        // so repeated emissions open repeated dialogs.
        presenter.viewState.pharmacies
            .observe(viewLifecycleOwner) { suggestedRxTransferProvidersList ->
                showSuggestedProviders(
                    suggestedRxTransferProvidersList
                )
            }
    }

    private fun applyPharmacyNameError(showError: Boolean) {
        // True shows the required-name message under the field; false restores the normal style
        // and hides it.
        if (showError) {
            // Show a validation error
            FormFieldStyler.showEditTextValidation(
                    viewBinding.pharmacyNameError, viewBinding.pharmacyNameEditText, getString(R.string.transfer_pharmacy_name_required))

        } else {
            // The reset also runs on the first false emission, when no error has been shown yet.
            FormFieldStyler.resetEditTextStyle(viewBinding.pharmacyNameError, viewBinding.pharmacyNameEditText)
        }
    }

    private fun applyPhoneNumberError(showError: Boolean) {
        if (showError) {
            // Show a validation error
            FormFieldStyler.showEditTextValidation(
                    viewBinding.pharmacyPhoneNumberError, viewBinding.pharmacyPhoneNumberEditText, getString(R.string.error_phone_number_required))
        } else {
            FormFieldStyler.resetEditTextStyle(viewBinding.pharmacyPhoneNumberError, viewBinding.pharmacyPhoneNumberEditText)
        }
    }

    // ==== &&&&&&&&&&&&  do work to show the user that a phone number format has a problem
    private fun applyPhoneFormatError(showError: Boolean) {
        if (showError) {
            // Show a validation error
            FormFieldStyler.showEditTextValidation(
                viewBinding.pharmacyPhoneNumberError, viewBinding.pharmacyPhoneNumberEditText, getString(R.string.notification_sms_add_invalid_format_phone_number))
        } else {
            FormFieldStyler.resetEditTextStyle(viewBinding.pharmacyPhoneNumberError, viewBinding.pharmacyPhoneNumberEditText)
        }
    }

    // ==== &&&&&&&&&&&&  do work to show the user that a fax number format has a problem
    private fun applyFaxNumberError(showError: Boolean) {
        if (showError) {
            // Show a validation error
            FormFieldStyler.showEditTextValidation(
                viewBinding.pharmacyFaxNumberError, viewBinding.pharmacyFaxNumberEditText, getString(R.string.transfer_pharmacy_fax_number_invalid_format))
        } else {
            FormFieldStyler.resetEditTextStyle(viewBinding.pharmacyFaxNumberError, viewBinding.pharmacyFaxNumberEditText)
        }
    }

    private fun applyStoreOfflineState(storeOffline: Boolean) {
        // True shows the offline notice and hides the eight form views below it, the continue
        // button included, so nothing can be submitted. False reverses each of them.
        viewBinding.storeOfflineError.setVisibleWhen { storeOffline }
        viewBinding.transferFromText.setVisibleWhen { !storeOffline }
        viewBinding.pharmacyName.setVisibleWhen { !storeOffline }
        viewBinding.pharmacyNameEditText.setVisibleWhen { !storeOffline }
        viewBinding.pharmacyPhoneNumber.setVisibleWhen { !storeOffline }
        viewBinding.pharmacyPhoneNumberEditText.setVisibleWhen { !storeOffline }
        // ==== &&&&&&&&&&&&  change the visibility of the pharmacy's fax number
        viewBinding.pharmacyFaxNumber.setVisibleWhen { !storeOffline }
        // ==== &&&&&&&&&&&&  change the visibility of the pharmacy's fax number inputbox
        viewBinding.pharmacyFaxNumberEditText.setVisibleWhen { !storeOffline }
        viewBinding.continueButton.setVisibleWhen { !storeOffline }
    }

    private fun onContinueClicked(view: View) {
        // No checks happen here; the three fields are sent as typed, and an empty field arrives as
        // an empty string.
        presenter.saveContactInfo(
                viewBinding.pharmacyNameEditText.text.toString(),
                viewBinding.pharmacyPhoneNumberEditText.text.toString(),
                viewBinding.pharmacyFaxNumberEditText.text.toString()
        )
    }

    /**
     * Triggered from a row of the inline provider list; no item details are passed, only the fact
     * that one was tapped.
     */
    override fun onProviderSelected() {
        presenter.openBenefitProvider()
    }

    // ==========
    // Pharmacy selection UI section
    // ==========

    private fun updateProfileOptions(options: List<String>) {
        // The store list is cleared along with the profiles, because stores belong to the profile
        // that was selected before.
        profileAdapter?.clear()
        pharmacyAdapter?.clear()
        profileAdapter?.addAll(options)
        profileAdapter?.notifyDataSetChanged()
        // Defaults to the first profile. On an empty list the spinner stays visible and empty, and
        // index 0 is still sent.
        presenter.selectProfile(0)
        // With exactly one profile a plain label replaces the spinner, so there is no one-item
        // dropdown. Two or more bring the spinner back.
        if (options.size == 1) {
            viewBinding.patientSelectCard.singlePatientView.text = options.first()
            viewBinding.patientSelectCard.singlePatientView.visibility = View.VISIBLE
            viewBinding.patientSelectCard.patientSpinner.visibility = View.GONE
        } else {
            viewBinding.patientSelectCard.singlePatientView.visibility = View.GONE
            viewBinding.patientSelectCard.patientSpinner.visibility = View.VISIBLE
        }
    }

    private fun selectProfile(position: Int) {
        // The presenter is also told directly, because the screen does not count on the spinner
        // listener firing for a programmatic selection.
        viewBinding.patientSelectCard.patientSpinner.setSelection(position)
        presenter.selectProfile(position)
    }

    private fun updatePharmacyOptions(options: List<String>) {
        // Only two or more stores switch to the dropdown; with zero or one, visibility is left as
        // it was, and showStoreInfo usually shows the single-store card.
        if (options.size > 1) {
            viewBinding.patientSelectCard.pharmacySpinner.visibility = View.VISIBLE
            viewBinding.patientSelectCard.singlePharmacyView.root.visibility = View.GONE
        }
        pharmacyAdapter?.clear()
        pharmacyAdapter?.addAll(options)
        pharmacyAdapter?.notifyDataSetChanged()
        // Defaults to the first store each time the list is replaced.
        presenter.selectStore(0)
    }

    private fun showStoreInfo(store: Store) {
        // Every store emission hides the store spinner and shows the single-store card with that
        // store's details.
        viewBinding.patientSelectCard.pharmacySpinner.visibility = View.GONE
        val storeInfo = viewBinding.patientSelectCard.singlePharmacyView.root
        storeInfo.visibility = View.VISIBLE
        viewBinding.patientSelectCard.singlePharmacyView.pharmaTitle.text = store.name
        var address = store.address1
        // The second address line appears only when it is non-empty. With address1 "A", address2
        // "B", city "C", province "P" and postal "Z", the text is "A\nB\nC P Z"; with an empty
        // address2 it is "A\nC P Z".
        if (store.address2.isNotEmpty()) {
            address += "\n${store.address2}"
        }
        address += "\n${store.city} ${store.province} ${store.postal}"
        viewBinding.patientSelectCard.singlePharmacyView.pharmaAddress.text = address
    }

    private fun toggleLoadingState(transferLoading: Boolean) {
        if (transferLoading) {
            viewBinding.loadingIndicator.visibility = View.VISIBLE
            // INVISIBLE, unlike GONE, keeps the content's space in the layout while the indicator
            // shows, so nothing jumps when loading ends.
            viewBinding.contentGroup.visibility = View.INVISIBLE
        } else {
            viewBinding.contentGroup.visibility = View.VISIBLE
            viewBinding.loadingIndicator.visibility = View.GONE
        }
    }

    // Suggested Pharmacy List

    override fun onTransferSelected(item: FlaggedValue<SuggestedRxTransferList>) {
        // Only the unwrapped value is kept; the flag wrapping it is dropped.
        selectedProvider = item.value
    }

    private fun updateProvidersList(suggestedRxTransferProvidersList: List<SuggestedRxTransferProvider>?) {
        val featureFlags = ApiEndpoints.getFeatureFlags()
        // The list shows only when the flag is on and there is at least one provider. A null list,
        // an empty list or a disabled flag all hide it without updating the adapter.
        if (featureFlags.isSuggestedRxTransferEnabled() && !suggestedRxTransferProvidersList.isNullOrEmpty()) {
            viewBinding.suggestedProvidersRecyclerView.visibility = View.VISIBLE
            suggestedRxTransferProvidersAdapter.updateItems(suggestedRxTransferProvidersList)
        } else {
            viewBinding.suggestedProvidersRecyclerView.visibility = View.GONE
        }
    }
    private fun setupRecyclerViews(context: Context) {

        // Suggested Rx Transfers from provider
        viewBinding.suggestedProvidersRecyclerView.layoutManager = LinearLayoutManager(context)
        // Not fixed size, because the item count changes with each emission.
        viewBinding.suggestedProvidersRecyclerView.setHasFixedSize(false)
        viewBinding.suggestedProvidersRecyclerView.isVerticalScrollBarEnabled = false
        // Nested scrolling is off, so this list scrolls with the surrounding layout instead of on
        // its own.
        viewBinding.suggestedProvidersRecyclerView.isNestedScrollingEnabled = false

        suggestedRxTransferProvidersAdapter = ProviderAdapter(this)

        viewBinding.suggestedProvidersRecyclerView.adapter = suggestedRxTransferProvidersAdapter

        // Transfer list dialog box
        viewBindingTransferProvidersDialog.titleRecyclerView.layoutManager = LinearLayoutManager(context)
        viewBindingTransferProvidersDialog.titleRecyclerView.setHasFixedSize(false)
        viewBindingTransferProvidersDialog.titleRecyclerView.isVerticalScrollBarEnabled = false
        viewBindingTransferProvidersDialog.titleRecyclerView.isNestedScrollingEnabled = false

        // Both adapters report to this fragment, but they report through different callbacks:
        // onProviderSelected and onTransferSelected.
        suggestedRxTransferProvidersDialogAdapter = TransferListAdapter(this)

        viewBindingTransferProvidersDialog.titleRecyclerView.adapter = suggestedRxTransferProvidersDialogAdapter
    }

    private fun showSuggestedProviders(suggestedRxTransferProvidersList: List<FlaggedValue<SuggestedRxTransferList>>?) {
        // A null or empty list opens the informational dialog instead of the selection dialog.
        if (suggestedRxTransferProvidersList.isNullOrEmpty()) {
            showNoRxPrescriptionDialog()
            return
        } else {
            // The dialog is shown before the title and items are set. This works because its body
            // is the shared binding, so changes made after show still reach the visible view.
            showSuggestedProvidersDialog(suggestedRxTransferProvidersList)
            when (suggestedRxTransferProvidersList.size) {
                // The title is hidden when there is exactly one suggestion and shown for two or
                // more.
                1 -> {
                    // Hide title
                    viewBindingTransferProvidersDialog.rxSuggestedTransferProviderDialogTitle.visibility = View.GONE
                }
                else -> {
                    // Show title
                    viewBindingTransferProvidersDialog.rxSuggestedTransferProviderDialogTitle.visibility = View.VISIBLE
                }
            }
            suggestedRxTransferProvidersDialogAdapter.updateItems(suggestedRxTransferProvidersList)
        }

    }

    private fun showSuggestedProvidersDialog(suggestedRxTransferProvidersList: List<FlaggedValue<SuggestedRxTransferList>>) {
        // The body inflater ignores its argument and returns the binding made in onCreateView, so
        // every showing of this dialog uses the same view.
        MessageDialogFragment.Builder(requireActivity())
            .setTitle(getString(R.string.transfer_hbm_rx_prescription_dialog_title))
            .setBodyInflater { viewBindingTransferProvidersDialog }
            .setConfirmText(getString(R.string.common_continue))
            .setCancelText(getString(R.string.common_cancel))
            .setType(DialogType.CONFIRMATION)
            .setOnConfirmListener { dialog -> confirmProviderSelection(suggestedRxTransferProvidersList, dialog) }
            .build()
            .showDialog()
    }

    /**
     * The caller only gets here with a non-empty list, which keeps the [0] fallback inside bounds.
     */
    private fun confirmProviderSelection(suggestedProviders: List<FlaggedValue<SuggestedRxTransferList>>, dialog: DialogInterface) {
        // Default to the first suggestion if none selected
        if (selectedProvider == null) {
            selectedProvider = suggestedProviders[0].value
        }
        // The choice goes to the presenter before the dialog is dismissed.
        presenter.selectPharmacy(selectedProvider)
        dialog.dismiss()
    }

    private fun showNoRxPrescriptionDialog() {
        // The notice has a single OK action, which just closes it.
        MessageDialogFragment.Builder(requireActivity())
            .setTitle(getString(R.string.transfer_hbm_no_rx_prescription_dialog_title))
            .setBody(getString(R.string.transfer_hbm_no_rx_prescription_dialog_body))
            .setConfirmText(getString(R.string.common_ok))
            .setType(DialogType.INFORMATIONAL)
            .setOnConfirmListener { obj: DialogInterface -> obj.dismiss() }
            .build()
            .showDialog()
    }

    /**
     * Only the name and phone fields get the required hint; the fax field is left unmarked.
     */
    private fun setupValidation() {
        // Set up fields initial accessibility cue of requiredness
        AccessibilityUtils.setAccessibilityInfo(
                viewBinding.pharmacyNameEditText,
                getString(R.string.common_required), AccessibilityInfoType.INFO_TEXT)
        AccessibilityUtils.setAccessibilityInfo(
                viewBinding.pharmacyPhoneNumberEditText,
                getString(R.string.common_required), AccessibilityInfoType.INFO_TEXT)
    }
}
