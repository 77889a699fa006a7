/*
 * Declares the payment list screen's contract: a presenter base class that owns a
 * PaymentListState, the list actions it accepts, and the navigator it drives to open an invoice or
 * a payment result. Loaded invoices and payments arrive together as one PaymentListData, next to
 * separate loading, error and offline-count LiveData.
 */
package ca.lorleria.feature.payment

import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.network.api.data.ARInvoice

class PaymentListContract {
    interface PaymentListView : ItemCallback<PaymentListPresenter>

    abstract class PaymentListPresenter : NavigatingPresenter<PaymentListView, PaymentListNavigator>() {
        val state = PaymentListState()

        abstract fun payInvoice(storeInvoice: StoreInvoiceData)

        abstract fun payPayment(storePayment: StorePaymentData)

        abstract fun loadPaymentList(storeId: String, paymentNumber: String)
        abstract fun refresh()
    }

    interface PaymentListNavigator {
        fun openPaymentSuccess(storeId: String, paymentNumber: String, showPaymentSuccessful: Boolean)
        fun openInvoice(storeId: String, invoice: ARInvoice)
    }

    class PaymentListState {
        val result = MutableLiveData<PaymentListData>()
        val loading = MutableLiveData<Boolean>()
        val error = MutableLiveData<String>()
        val offlineCount = MutableLiveData<Int>()
    }

    /**
     * Pairs the two lists so both sections update from a single result.
     */
    data class PaymentListData(
            val invoiceList: List<StoreInvoiceData>,
            val paymentList: List<StorePaymentData>)
}
