/*
 * Declares the billing screen's view, navigator, observable view state and abstract presenter as
 * one contract. A BillingPresenter subclass owns a BillingViewState, fills its LiveData fields
 * when loadPayments or loadAccount run, and routes viewPayment and viewInvoice requests toward a
 * BillingNavigator, whose methods take the same patient and document identifiers.
 */
package ca.lorleria.feature.billing

import androidx.lifecycle.MutableLiveData

import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.network.api.data.ARBillTo
import ca.lorleria.network.api.data.ARStore
import ca.lorleria.network.api.data.TransactionModel

import java.util.AbstractMap

interface BillingContract {
    interface BillingView : ItemCallback<BillingPresenter>

    interface BillingNavigator {
        fun openPayment(patientId: String, paymentNumber: String)
        fun openInvoice(patientId: String, invoiceNumber: String)
        fun dismiss()
    }

    class BillingViewState {
        @JvmField
        var loading = MutableLiveData<Boolean>()
        @JvmField
        var errorMessage = MutableLiveData<String>()
        @JvmField
        var accountBillTo = MutableLiveData<AbstractMap.SimpleEntry<String, ARBillTo>>()
        @JvmField
        var store = MutableLiveData<ARStore>()
        @JvmField
        var transactions = MutableLiveData<List<TransactionModel>>()
    }

    abstract class BillingPresenter : NavigatingPresenter<BillingView, BillingNavigator>() {
        @JvmField
        var state = BillingViewState()
        abstract fun viewPayment(patientId: String, paymentNumber: String)
        abstract fun viewInvoice(patientId: String, invoiceNumber: String)

        abstract fun loadPayments(patientId: String)
        abstract fun loadAccount(patientId: String)
    }
}
