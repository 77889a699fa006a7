/*
 * Shows one payment: its header, status, paid date, optional payment method, total, and the
 * invoice list through InvoiceAdapter. onCreateView inflates the binding, sets up the list, and
 * observes the presenter's view-model streams for loading, errors, details and the success card.
 * It then reads the store id, payment number and success flag from the arguments, attaches to the
 * presenter and requests the result. Nested prescription taps reach presenter.selectPrescription,
 * and the binding is cleared in onDestroy after the view detaches.
 */
package ca.lorleria.feature.payment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.network.api.data.cardNumberLastDigits
import ca.lorleria.usecase.FindPaymentDetailsUseCase
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.TextFormatUtils
import ca.lorleria.util.ToastHelper
import ca.lorleria.util.ViewUtils
import ca.walmart.pharmacy.R
import ui.binding.PrepayPaymentDetailsBinding
import javax.inject.Inject

class PaymentDetailFragment2 @Inject constructor() : BaseFragment(), PaymentContract2.PaymentView,
    InvoiceAdapter.PrescriptionListener {
    /**
     * Field-injected, so it must be set before onCreateView runs.
     */
    @Inject
    lateinit var presenter: PaymentContract2.PaymentPresenter

    /**
     * Created once per fragment and kept across view recreation; the fragment itself receives the
     * prescription clicks.
     */
    private val adapter: InvoiceAdapter = InvoiceAdapter(this)
    /**
     * Non-null only between onCreateView and onDestroy, and read through requireBinding.
     */
    private var binding: PrepayPaymentDetailsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PrepayPaymentDetailsBinding.inflate(
            inflater,
            container,
            false
        )

        requireBinding().invoices.setLayoutManager(LinearLayoutManager(requireContext()))
        requireBinding().invoices.setHasFixedSize(true)
        requireBinding().invoices.setNestedScrollingEnabled(false)
        requireBinding().invoices.setAdapter(adapter)
        // Added to the RecyclerView freshly inflated in this call, so there is one decoration per
        // view.
        requireBinding().invoices.addItemDecoration(SpacingDecoration())

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // Loading goes through the companion helper to setLoading.
        presenter.viewModel.loading.observe(this.viewLifecycleOwner, { loading: Boolean -> observeLoading(this, loading) })
        presenter.viewModel.error.observe(this.viewLifecycleOwner) { error: String ->
            this.showError(
                error
            )
        }
        presenter.viewModel.paymentDetails.observe(this.viewLifecycleOwner) { details: FindPaymentDetailsUseCase.PaymentDetailsData ->
            this.showPaymentDetails(
                details
            )
        }
        // This stream drives setProgressVisible, which shows or hides the payment-successful card.
        presenter.viewModel.showPaymentSuccessful.observe(this.viewLifecycleOwner) { visible: Boolean ->
            this.setProgressVisible(
                visible
            )
        }

        // A missing bundle or key throws IllegalArgumentException with the message "storeId"; the
        // same applies to paymentNumber.
        val storeId =
            requireNotNull(if (getArguments() == null) null else requireArguments().getString("extra_store_id")) { "storeId" }
        val paymentNumber =
            requireNotNull(if (getArguments() == null) null else requireArguments().getString("extra_payment_number")) { "paymentNumber" }
        // Only a missing bundle throws here. An absent key makes getBoolean return false.
        val showPaymentSuccessful =
            requireNotNull(getArguments()) { "showPaymentSuccessful" }.getBoolean("extra_show_payment_successful")
        // The view is attached before the result is requested, matching the dropView in onDestroy.
        presenter.takeView(this)
        presenter.showPaymentResult(storeId, paymentNumber, showPaymentSuccessful)

        return requireBinding().root
    }

    override fun onDestroy() {
        // The presenter is detached before the binding is dropped.
        presenter.dropView(this)
        this.binding = null
        super.onDestroy()
    }

    override fun onPrescriptionClick(patientId: String, rxNum: Int) {
        presenter.selectPrescription(patientId, rxNum)
    }

    /**
     * Fills the header fields from the payment, then hands the invoices to the adapter.
     */
    private fun showPaymentDetails(data: FindPaymentDetailsUseCase.PaymentDetailsData) {
        val context = requireContext()
        val payment = data.payment

        requireBinding().paymentHeader.setText(
            context.getString(
                R.string.payment_payment_number_x,
                payment.paymentNumber
            )
        )
        requireBinding().status.setText(
            context.getString(
                R.string.payment_status_x,
                payment.paymentStatusText
            )
        )

        val date = DateTimeUtils.parseDateTime(payment.date)
        requireBinding().paidDate.setText(
            context.getString(
                R.string.payment_paid_date_x, DateTimeUtils.formatRegular(
                    date, context
                )
            )
        )

        // Case-insensitive, so "PAID" and "paid" both count. The method line is visible only for
        // paid payments whose type is also "Payment".
        val paid = payment.paymentStatus.equals("Paid", true)
        val showMethod = paid && payment.paymentType.equals("Payment", true)

        // For any status or type other than paid "Payment", the line is hidden and its text is
        // left as it was.
        requireBinding().method.setVisibility(if (showMethod) View.VISIBLE else View.GONE)
        if (showMethod) {
            // Card wording needs both an "ElectronicPayment" method (any case) and a card. An
            // electronic payment with no card falls back to the generic method text.
            if (payment.paymentMethod.equals("ElectronicPayment", true) && payment.paymentCard != null) {
                requireBinding().method.setText(
                    context.getString(
                        R.string.payment_paid_by_credit_card_x_ending_in_x,
                        payment.paymentCard.cardTypeText,
                        payment.paymentCard.cardNumberLastDigits()
                    )
                )
            } else {
                requireBinding().method.setText(
                    context.getString(
                        R.string.payment_paid_by_x,
                        payment.paymentMethodText
                    )
                )
            }
        }

        requireBinding().total.setText(
            context.getString(
                R.string.payment_total_x,
                TextFormatUtils.formatCurrency(payment.total, false)
            )
        )

        // Invoices are pushed last and replace whatever the adapter held.
        adapter.setInvoices(data.invoiceList)
    }

    private fun setLoading(loading: Boolean) {
        if (loading) {
            // The announcement happens only when loading turns on, so screen readers hear nothing
            // when the indicator hides.
            requireBinding().loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading))
        }
        requireBinding().loadingIndicatorView.setVisibility(if (loading) View.VISIBLE else View.GONE)
    }

    private fun setProgressVisible(visible: Boolean) {
        requireBinding().paymentSuccessfulCardView.setVisibility(
            if (visible) View.VISIBLE else View.GONE
        )
    }

    private fun showError(error: String?) {
        // The error string is passed unchanged to the toast helper.
        ToastHelper.showToast(error, requireContext())
    }

    private inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Adds 20dp below each invoice card.
            outRect.bottom = ViewUtils.dpToPx(20f, parent.resources)
        }
    }

    private fun requireBinding(): PrepayPaymentDetailsBinding {
        // Throws NullPointerException if called before onCreateView or after onDestroy.
        return this.binding!!
    }

    companion object {
        /**
         * A static helper that takes the fragment as a parameter and forwards to its private
         * setLoading.
         */
        private fun observeLoading(fragment: PaymentDetailFragment2, loading: Boolean) {
            fragment.setLoading(loading)
        }
    }
}
