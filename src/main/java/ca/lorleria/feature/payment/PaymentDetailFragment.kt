/*
 * Shows one invoice so it can be paid, and passes the user's actions to the presenter. In
 * onCreateView the fragment inflates the binding and sets up both lists. It then subscribes to the
 * presenter's state and attaches itself to the presenter before asking it to load the invoice
 * named in the arguments. Emitted invoice details fill the bill-to block, the subtotal, up to two
 * tax lines, the total and the item list; emitted payment methods fill the method list. Clicks on
 * pay, on a prescription and on a payment method go back to the presenter.
 */
package ca.lorleria.feature.payment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.common.ui.FlaggedValue
import ca.lorleria.feature.common.ui.PaymentMethodAdapter
import ca.lorleria.usecase.GetPaymentMethodsUseCase
import ca.lorleria.usecase.GetInvoiceDetails
import ca.lorleria.util.DateTimeParser
import ca.lorleria.util.TextFormatUtils
import ca.lorleria.util.ToastHelper
import ca.lorleria.util.ViewUtils
import ca.lorleria.util.setVisibleWhen
import ca.walmart.pharmacy.R
import ui.binding.PrepayMakePaymentBinding
import java.math.BigDecimal
import javax.inject.Inject

class PaymentDetailFragment @Inject constructor() : BaseFragment(), PaymentContract.PaymentView,
    PaymentMethodAdapter.SelectionCallback, InvoiceItemAdapter.InvoiceItemListener {

    /**
     * Injected before the view is created; observeViewModel reads presenter.state, so the field
     * must be set by the time onCreateView runs.
     */
    @Inject
    lateinit var presenter: PaymentContract.PaymentPresenter

    /**
     * Set in onCreateView and cleared in onDestroy; all reads go through binding(), which fails
     * outside that window.
     */
    private var binding: PrepayMakePaymentBinding? = null

    /**
     * Receives this fragment as listener, so prescription taps reach onPrescriptionClick.
     */
    private val itemAdapter = InvoiceItemAdapter(this)
        // Adds bottom spacing after every item except the last one
        private class BottomSpacingDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // The adapter position is compared with the adapter's item count; with three
                // items, positions 0 and 1 get 32dp below them and position 2 gets none, and a
                // missing adapter counts as not last.
                val isLastItem =
                    parent.adapter?.let { parent.getChildAdapterPosition(view) == it.itemCount - 1 } == true
                if (!isLastItem) {
                    outRect.bottom = ViewUtils.dpToPx(32f, parent.resources)
                }
            }
        }

    /**
     * Receives this fragment as the selection callback, so a tapped method reaches onItemSelected.
     */
    private val paymentMethodAdapter = PaymentMethodAdapter(this, PaymentMethodAdapter.PaymentTextMode.PayNow)

        /**
         * Needs the binding, so it runs only after inflation in onCreateView; nested scrolling is
         * turned off on both lists.
         */
        private fun setupRecyclerViews() {
            binding().invoiceItems.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                adapter = itemAdapter
                addItemDecoration(BottomSpacingDecoration())
            }

            binding().paymentMethodItems.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                adapter = paymentMethodAdapter
            }

            binding().payNow.setOnClickListener(::onPayClicked)
        }

        private fun bindInvoice(data: GetInvoiceDetails.InvoiceDetailsData) {
            val context = requireContext()
            
            // AR / Customer details (show if data has been provided)
            val billTo = data.ar.billTo
            // The else branch also clears every text field, so a later emission without bill-to
            // data leaves no values from an earlier one behind.
            if (billTo != null) {
                binding().billTo.root.isVisible = true
                binding().billTo.run {
                    billingName.text = TextFormatUtils.joinNameWithFallback(billTo.firstName, billTo.lastName, "")
                    billingStreet.text = billTo.address1
                    billingAddress2.text = billTo.address2
                    billingAddress2.setVisibleWhen { !billTo.address2.isNullOrBlank() }
                    billingCity.text = TextFormatUtils.joinCityProvincePostal(billTo.city, billTo.prov, billTo.postal)
                    billingPhone.text = TextFormatUtils.formatNationalPhone(billTo.phone1)
                }
            } else {
                binding().billTo.root.isVisible = false
                binding().billTo.billingName.text = null
                binding().billTo.billingStreet.text = null
                binding().billTo.billingAddress2.text = null
                binding().billTo.billingCity.text = null
                binding().billTo.billingPhone.text = null
            }

            // Subtotal, shown only when it differs from the total
            if (data.invoice.subtotal.compareTo(data.invoice.total) != 0) {
                binding().invoiceSubtotal.isVisible = true
                binding().invoiceSubtotal.text = context.getString(R.string.payment_subtotal_x, TextFormatUtils.formatCurrency(data.invoice.subtotal, false))
            } else {
                binding().invoiceSubtotal.isVisible = false
                binding().invoiceSubtotal.text = null
            }

            // An empty tax list or a first tax of zero both give null and hide the line.
            val firstTaxWithValue = data.invoice.taxes.firstOrNull()?.takeIf { it.amount.compareTo(BigDecimal.ZERO) != 0 }
            if (firstTaxWithValue != null) {
                binding().invoiceTax1.isVisible = true
                binding().invoiceTax1.text = context.getString(R.string.payment_tax_x_x, firstTaxWithValue.taxTypeText, TextFormatUtils.formatCurrency(firstTaxWithValue.amount, false))
            } else {
                binding().invoiceTax1.isVisible = false
                binding().invoiceTax1.text = null
            }

            // getOrNull handles a list with fewer than two entries; taxes after the second are not
            // shown.
            val secondTaxWithValue = data.invoice.taxes.getOrNull(1)?.takeIf { it.amount.compareTo(BigDecimal.ZERO) != 0 }
            if (secondTaxWithValue != null) {
                binding().invoiceTax2.isVisible = true
                binding().invoiceTax2.text = context.getString(R.string.payment_tax_x_x, secondTaxWithValue.taxTypeText, TextFormatUtils.formatCurrency(secondTaxWithValue.amount, false))
            } else {
                binding().invoiceTax2.isVisible = false
                binding().invoiceTax2.text = null
            }

            binding().invoiceNumber.text = getString(R.string.invoice_number, data.invoice.invoiceNumber)
            binding().invoiceTotal.text = context.getString(R.string.payment_total_x, TextFormatUtils.formatCurrency(data.invoice.total, false))

            val time = DateTimeParser.parseDateTime(data.invoice.date)
            binding().invoiceDate.text = DateTimeParser.formatRegular(time, context)

            // Items
            itemAdapter.setItems(data.invoice.items)

            // The balance line uses totalToPay, a separate field from the total shown above it.
            binding().outstandingBalance.text = context.getString(R.string.payment_total_payment_x, TextFormatUtils.formatCurrency(data.invoice.totalToPay, false))
        }

        private fun showPaymentMethods(paymentMethods: List<FlaggedValue<GetPaymentMethodsUseCase.PaymentMethodItem>>) {
            paymentMethodAdapter.updateItems(paymentMethods)
            // The adapter always gets the list, but the section appears only with two or more
            // methods; zero or one hides it.
            binding().paymentMethod.setVisibleWhen { paymentMethods.size > 1 }
        }

    private fun showLoading(active: Boolean) {
        if (active) binding().loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading))
        binding().loadingIndicatorView.isVisible = active
    }

    /**
     * Observers are bound to the view lifecycle; null emissions for invoice details and payment
     * methods are ignored, so the views keep their last bound values.
     */
    private fun observeViewModel() = with(presenter.state) {
        loading.observe(viewLifecycleOwner, ::showLoading)
        errorMessage.observe(viewLifecycleOwner, ::showError)
        invoiceDetails.observe(viewLifecycleOwner) { it?.let(::bindInvoice) }
        paymentMethods.observe(viewLifecycleOwner) { it?.let(::showPaymentMethods) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PrepayMakePaymentBinding.inflate(inflater, container, false)

        setupRecyclerViews()
        observeViewModel()

        // A missing store id or invoice number argument throws IllegalArgumentException and stops
        // the view from being created.
        val storeId = arguments?.getString("extra_store_id") ?: throw IllegalArgumentException("storeId")
        val invoiceNumber = arguments?.getString("extra_invoice_number") ?: throw IllegalArgumentException("invoiceNum")

        // The view is attached before the load request so the presenter has a view while handling
        // it.
        presenter.takeView(this)
        presenter.payInvoice(storeId, invoiceNumber)
        return binding().root
    }

    /**
     * The presenter is detached before the binding is dropped.
     */
    override fun onDestroy() {
        presenter.dropView(this)
        binding = null
        super.onDestroy()
    }

    @Suppress("NOTHING_TO_INLINE")
    inline private fun binding() = binding!!

    private fun onPayClicked(view: View) {
        presenter.submitPayment()
    }

    private fun showError(error: String) {
        ToastHelper.showMessageLength(error, requireContext())
    }

    /**
     * Forwards the tapped prescription's patient id and number to the presenter.
     */
    override fun onPrescriptionClick(patientId: String, rxNum: Int) {
        presenter.loadRxPayment(patientId, rxNum)
    }

    /**
     * The presenter gets only the wrapped payment method, not the FlaggedValue around it.
     */
    override fun onItemSelected(item: FlaggedValue<GetPaymentMethodsUseCase.PaymentMethodItem>) {
        presenter.selectPaymentMethod(item.value)
    }
}
