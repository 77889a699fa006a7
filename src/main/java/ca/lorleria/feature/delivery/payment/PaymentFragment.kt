/*
 * Renders the payment-method selection screen and turns user input into calls on an injected
 * PaymentPresenter. onCreateView inflates the binding, configures the views and subscribes to
 * PaymentViewState fields. It then attaches to the presenter and reports the argument flags. From
 * then on, state flows from the presenter into the views through LiveData observers. Clicks, text
 * edits, list selections and express checkout dialog callbacks flow back as presenter calls. The
 * binding exists only between onCreateView and onDestroyView, while the presenter stays attached
 * until onDestroy.
 */
package ca.lorleria.feature.delivery.payment

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.common.ui.CurrencyTextWatcher
import ca.lorleria.feature.common.ui.FlaggedValue
import ca.lorleria.feature.common.ui.PaymentMethodAdapter
import ca.lorleria.feature.common.ui.SimpleTextWatcher
import ca.lorleria.feature.delivery.OrderSummary
import ca.lorleria.feature.delivery.payment.PaymentContract.PaymentPresenter
import ca.lorleria.feature.delivery.payment.PaymentContract.PaymentView
import ca.lorleria.usecase.GetPaymentMethodsUseCase
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.StringUtils
import ca.lorleria.util.ToastHelper
import ca.lorleria.util.ViewUtils
import ca.walmart.pharmacy.R
import ui.binding.PaymentBinding
import ui.binding.StoreNotSupportOnlinePaymentBinding
import javax.inject.Inject

class PaymentFragment @Inject constructor() : BaseFragment(), PaymentView,
    PaymentMethodAdapter.SelectionCallback, ExpressCheckoutDialog.ExpressCheckoutListener {
    @Inject
    lateinit var presenter: PaymentPresenter

    @Inject
    lateinit var flavorUtil: FlavorUtil

    private var _binding: PaymentBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView. Any other access throws NullPointerException.
     */
    private val binding: PaymentBinding
        get() = _binding!!
    private var showCvvError: Boolean = false

    /**
     * A blank message clears the error on the max transaction field; any other text is shown as
     * that field's error.
     */
    private fun updateErrorMessage(error: String?) {
        if (StringUtils.isBlank(error)) {
            binding.maxTransactionTextView.clearError()
        } else {
            binding.maxTransactionTextView.showError(error)
        }
    }

    /**
     * Created once per fragment instance and reattached to each newly inflated RecyclerView, so it
     * outlives individual views.
     */
    private var adapter = PaymentMethodAdapter(this, PaymentMethodAdapter.PaymentTextMode.PreAuthorized)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PaymentBinding.inflate(inflater, container, false)
        // Must be read before setupViews, which copies it into state.cvvErrorVisible; reading it
        // later would leave the default false in place.
        showCvvError = arguments?.getBoolean(PaymentContract.SHOW_CVV_ERROR_MESSAGE_EXTRA) ?: false
        setupViews()
        // Observers are bound to viewLifecycleOwner, so they fire only while the view is at least
        // started. Each delivers the latest value on becoming active and is removed with the view.
        observeState()
        val hasRxCounselingSupport =
            arguments?.getBoolean(PaymentContract.HAS_RX_COUNSELING_SUPPORT_EXTRA, false) ?: false
        val editCardOnly =
            arguments?.getBoolean(PaymentContract.EDIT_CARD_ONLY_EXTRA) ?: false

        // Paired with dropView in onDestroy rather than onDestroyView, so the presenter stays
        // attached across view recreation and takeView runs again each time.
        presenter.takeView(this)
        presenter.onViewCreated(hasRxCounselingSupport, editCardOnly, savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // binding is released.
        binding.paymentMethodsRecyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.dropView(this)
        super.onDestroy()
    }

    private fun observeState() {
        presenter.state.loading.observe(viewLifecycleOwner) { setLoadingVisibility(it) }
        // A null value is passed through, but showPaymentSheet ignores it.
        presenter.state.navData.observe(viewLifecycleOwner) { navData: ExpressCheckoutDialogData? ->
            showPaymentSheet(
                navData
            )
        }
        presenter.state.error.observe(viewLifecycleOwner) { showErrorToast(it) }
        // Each new list replaces the adapter's items wholesale.
        presenter.state.paymentMethods.observe(viewLifecycleOwner) { paymentMethods ->
            showPaymentMethods(
                paymentMethods
            )
        }
        presenter.state.orderSummaries.observe(viewLifecycleOwner) { summaries ->
            showOrderSummaries(
                summaries
            )
        }
        presenter.state.maxTransactionVisible.observe(viewLifecycleOwner) { setMaxTransactionVisibility(it) }
        presenter.state.inputText.observe(viewLifecycleOwner) { setInputText(it) }
        presenter.state.errorMessage.observe(viewLifecycleOwner) { updateErrorMessage(it) }
        presenter.state.unsupportedStores.observe(viewLifecycleOwner) { showUnsupportedStores(it) }
        presenter.state.finishEvent.observe(viewLifecycleOwner) { finishIfRequested(it) }
        presenter.state.cvvErrorVisible.observe(viewLifecycleOwner) { updateCvvErrorVisibility(it) }
    }

    private fun updateCvvErrorVisibility(visible: Boolean) {
        binding.errorAlertCvv.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setupViews() {
        // The header and the progress bar root are shown or hidden together, based only on the
        // flavor check.
        if (flavorUtil.isThvpFlavor()) {
            binding.headerTextView.visibility = View.VISIBLE
            binding.progressBar.root.visibility = View.VISIBLE
        } else {
            binding.headerTextView.visibility = View.GONE
            binding.progressBar.root.visibility = View.GONE
        }
        binding.paymentMethodsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.paymentMethodsRecyclerView.setHasFixedSize(true)
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        binding.paymentMethodsRecyclerView.isNestedScrollingEnabled = false
        binding.paymentMethodsRecyclerView.adapter = adapter
        // Safe to add on every setup because each setup runs on a freshly inflated RecyclerView,
        // so decorations do not pile up.
        binding.paymentMethodsRecyclerView.addItemDecoration(ItemSpacingDecoration())

        binding.continueButton.setOnClickListener { view: View -> this.onSaveClick(view) }
        binding.addNewCardButton.visibility =
            if (ApiEndpoints.getFeatureFlags().isPrimaryHost) View.VISIBLE else View.GONE
        binding.addNewCardButton.setOnClickListener { view: View -> this.onAddCardClick(view) }

        val input: EditText = binding.maxTransactionTextView.getEditText()
        // Numeric input with a decimal point, reformatted by CurrencyTextWatcher.
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        input.addTextChangedListener(CurrencyTextWatcher(input, false))
        // Every text change in the max transaction field is sent to presenter.onCvvChanged as a
        // plain string.
        SimpleTextWatcher.attach(input) { text: Editable -> this.onCvvTextChanged(text) }
        setupAccessibilityHeadings()
        // Seeds the shared state from the argument; the observer registered later in observeState
        // receives this value once the view starts.
        presenter.state.cvvErrorVisible.value = showCvvError
    }

    private fun setupAccessibilityHeadings() {
        val accessibilityUtils = AccessibilityUtils.Companion
        accessibilityUtils.setHeading(binding.headerTextView)
        accessibilityUtils.setHeading(binding.choosePaymentOptionTitle)
    }


    private fun showPaymentSheet(navData: ExpressCheckoutDialogData?) {
        if (navData != null) {
            // The dialog is hosted by childFragmentManager, and reports back through onCardEdit
            // and onCardConfirm.
            ExpressCheckoutDialog.show(navData, childFragmentManager)
            presenter.onRefresh()
        }
    }

    private fun setMaxTransactionVisibility(visible: Boolean) {
        binding.maxTransactionLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showUnsupportedStores(stores: List<String>) {
        // A non-empty list rebuilds the rows from scratch; an empty list leaves old rows in place
        // but hides the container below.
        if (stores.isNotEmpty()) {
            // Clear anything inside container
            binding.notSupportOnlinePaymentAlertViewContainer.removeAllViews()

            val parentLayout: ViewGroup = binding.root

            // Create an inflater specific to the context
            val inflater =
                LayoutInflater.from(parentLayout.context)

            // Create a ViewBinding for each storeName
            for (storeName in stores) {
                // Empty names are skipped, but they still count toward visibility; ["A", "", "B"]
                // yields two rows in a visible container.
                if (storeName.isNotEmpty()) {
                    // Inflate the layout using ViewBinding
                    val rowBinding: StoreNotSupportOnlinePaymentBinding =
                        StoreNotSupportOnlinePaymentBinding.inflate(
                            inflater,
                            parentLayout,
                            false
                        )

                    // Set text
                    val text =
                        getString(R.string.payment_not_support_online_payment_x, storeName)
                    rowBinding.alertTextView.text = text

                    // Add binding root to the container
                    binding.notSupportOnlinePaymentAlertViewContainer.addView(rowBinding.root)
                }
            }
        }

        // Set container visibility
        binding.notSupportOnlinePaymentAlertViewContainer.visibility =
            if (stores.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setLoadingVisibility(visible: Boolean) {
        // The loading text is announced only when the indicator becomes visible, not when it
        // hides.
        if (visible) {
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading))
        }

        binding.loadingIndicatorView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun showErrorToast(errorMsg: String?) {
        if (errorMsg != null) {
            // A toast is shown only for a non-null message, and the presenter is then told the
            // error was dismissed.
            ToastHelper.showMessageLength(errorMsg, requireContext())
            presenter.onErrorDismissed()
        }
    }

    private fun showOrderSummaries(data: List<OrderSummary>) {
        // The flavor flag and the summaries are passed to the summary view, and its click is
        // forwarded to presenter.onOrderSummaryClick.
        binding.orderSummaryView.bind(flavorUtil.isThvpFlavor(), data) { v ->
            this.onOrderSummaryClick(
                v
            )
        }
    }

    override fun onStart() {
        super.onStart()
    }

    private fun onSaveClick(view: View) {
        presenter.onSaveClick()
    }

    private fun onAddCardClick(view: View) {
        presenter.onAddCardClick()
    }

    private fun onCvvTextChanged(editable: Editable) {
        presenter.onCvvChanged(editable.toString())
    }

    private fun setInputText(value: String?) {
        binding.maxTransactionTextView.getEditText().setText(value)
    }

    private fun onOrderSummaryClick(view: View) {
        presenter.onOrderSummaryClick()
    }

    override fun onItemSelected(item: FlaggedValue<GetPaymentMethodsUseCase.PaymentMethodItem>) {
        presenter.onPaymentMethodSelected(item.value)
    }

    private fun showPaymentMethods(paymentMethods: List<FlaggedValue<GetPaymentMethodsUseCase.PaymentMethodItem>>) {
        adapter.updateItems(paymentMethods)
    }

    override fun onCardEdit(navData: ExpressCheckoutDialogData) {
        // An edit completes the card flow only when the dialog data asks to submit payment info;
        // otherwise it is ignored.
        if (navData.doSubmitPaymentInfo) presenter.onCardFlowComplete()
    }

    override fun onCardConfirm(navData: ExpressCheckoutDialogData) {
        // Unlike an edit, a confirmation is always forwarded to the presenter.
        presenter.onNavigate(navData)
    }

    private fun finishIfRequested(doFinish: Boolean) {
        // Only a true value finishes the host activity; false is a no-op.
        if (doFinish) requireActivity().finish()
    }

    private inner class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every item except the last one gets a bottom gap
            val itemCount = parent.adapter?.itemCount
            // With 3 items, positions 0 and 1 get a 16dp bottom gap and position 2 gets none. If
            // the adapter is null, itemCount is null, so no item counts as last and every item
            // gets the gap.
            val isLastItem = itemCount != null && parent.getChildAdapterPosition(view) == itemCount - 1
            if (!isLastItem) {
                outRect.bottom = ViewUtils.dpToPx(16f, parent.resources)
            }
        }
    }
}
