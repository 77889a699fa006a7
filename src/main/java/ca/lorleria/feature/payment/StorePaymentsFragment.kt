/*
 * Lists a user's store invoices and payments. It inflates the binding, wires the list, the
 * swipe-to-refresh control and the offline banner, then subscribes to the presenter's state for
 * loading, errors, results and offline store counts. After that it attaches itself to the
 * presenter. A pull to refresh calls presenter.refresh, and a tapped invoice or payment goes back
 * to the presenter. The binding is valid only from onCreateView until onDestroyView.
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
import ca.lorleria.util.ToastHelper
import ca.lorleria.util.ViewUtils
import ca.lorleria.util.observe
import ca.lorleria.util.setVisibleWhen
import ca.walmart.pharmacy.R
import ui.binding.PaymentListBinding
import javax.inject.Inject

class StorePaymentsFragment @Inject constructor() : BaseFragment(), PaymentListContract.PaymentListView,
    PaymentListAdapter.PaymentListListener {

    @Inject
    lateinit var presenter: PaymentListContract.PaymentListPresenter

    /**
     * Puts 20dp below every item, the last one included.
     */
    private class BottomSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.bottom = ViewUtils.dpToPx(20f, parent.resources)
        }
    }

    private var binding: PaymentListBinding? = null
    private val adapter = PaymentListAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the view binding
        binding = PaymentListBinding.inflate(inflater, container, false)
        binding().paymentsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding().paymentsRecycler.adapter = adapter
        binding().paymentsRecycler.addItemDecoration(BottomSpacingDecoration())
        binding().offlineStore.txtDismiss.setOnClickListener(::onOfflineBannerDismissed)
        binding().swipeRefresh.setOnRefreshListener(::onRefresh)
        // These observers use the fragment's view lifecycle as lifecycle owner.
        with(presenter.state) {
            loading.observe(viewLifecycleOwner, ::showLoading)
            error.observe(viewLifecycleOwner, ::showError)
            result.observe(viewLifecycleOwner, ::showPayments)
            offlineCount.observe(viewLifecycleOwner, ::showOfflineStores)
        }
        // Attached only after the observers are registered.
        presenter.takeView(this)
        return binding().root
    }

    /**
     * The presenter is detached before the binding is cleared, matching the view lifetime used for
     * the observers.
     */
    override fun onDestroyView() {
        presenter.dropView(this)
        binding = null
        super.onDestroyView()
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun binding() = binding!!

    private fun onOfflineBannerDismissed(view: View) {
        // This only hides the banner; any later offline count above zero shows it again.
        binding().offlineStore.root.isVisible = false
    }

    private fun onRefresh() {
        presenter.refresh()
    }

    /**
     * Every loading update stops the swipe spinner, even when loading turns on; progress is then
     * shown by the separate loading indicator.
     */
    private fun showLoading(active: Boolean) {
        if (active) binding().loadingIndicator.announceForAccessibility(getString(R.string.acc_loading))
        binding().loadingIndicator.isVisible = active
        binding().swipeRefresh.isRefreshing = false
    }

    private fun showPayments(loadData: PaymentListContract.PaymentListData) {
        adapter.showInvoicesAndPayments(loadData.invoiceList, loadData.paymentList)
        // The empty-state card shows only when both the invoice list and the payment list are
        // empty.
        binding().noPaymentsCardView.setVisibleWhen { loadData.invoiceList.isEmpty() && loadData.paymentList.isEmpty() }
    }

    private fun showOfflineStores(offlineStoresSize: Int) {
        // A count of zero or less hides the banner; otherwise the plural resource picks its
        // wording from the count, so 1 and 3 can use different forms.
        if (offlineStoresSize > 0) {
            binding().offlineStore.root.isVisible = true
            binding().offlineStore.txtOfflineMessage.text = resources.getQuantityString(R.plurals.offline_stores_plural, offlineStoresSize)
        } else {
            binding().offlineStore.root.isVisible = false
        }
    }


    private fun showError(error: String) {
        ToastHelper.showMessageLength(error, requireContext())
    }

    /**
     * Both selection callbacks return whatever the presenter call returns.
     */
    override fun onInvoiceSelected(storeInvoice: StoreInvoiceData) = presenter.payInvoice(storeInvoice)

    override fun onPaymentSelected(storePayment: StorePaymentData) = presenter.payPayment(storePayment)
}
