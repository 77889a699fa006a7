/*
 * Defines the payment screen's contract: a presenter base class that holds a PaymentState of
 * LiveData fields, the actions a view can trigger on it, and the navigator calls it can route to.
 * The view receives the presenter through ItemCallback, and the presenter publishes results by
 * writing into the state's LiveData rather than by calling back into the view.
 */
package ca.lorleria.feature.payment

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.order.RxRecord
import ca.lorleria.feature.common.ui.FlaggedValue
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.usecase.GetPaymentMethodsUseCase
import ca.lorleria.usecase.GetInvoiceDetails

class PaymentContract {
    interface PaymentView: ItemCallback<PaymentPresenter>

    abstract class PaymentPresenter: NavigatingPresenter<PaymentView, PaymentNavigator>() {
        /**
         * Created once per presenter instance, so the state lives as long as the presenter does
         * and observers read it directly from here.
         */
        val state = PaymentState()
        abstract fun loadPayments()
        abstract fun selectPaymentCard(paymentCardId: String)
        abstract fun payInvoice(storeId: String, invoiceNum: String)
        abstract fun selectPaymentMethod(paymentMethod: GetPaymentMethodsUseCase.PaymentMethodItem)
        abstract fun submitPayment()
        abstract fun cancel()
        abstract fun loadRxPayment(patientId: String, rxNum:Int)

        abstract fun showMessage(@StringRes resId: Int)
        abstract fun setTitle(title: String?)
    }

    interface PaymentNavigator {
        fun openWorkflowItem(workflowItem: RxRecord)
        fun close()
        fun openPayment(storeId: String, paymentNumber: String)
        fun openUrl(url: String)
    }

    class PaymentState {
        val loading = MutableLiveData<Boolean>()
        val invoiceDetails = MutableLiveData<GetInvoiceDetails.InvoiceDetailsData?>()
        val paymentMethods = MutableLiveData<List<FlaggedValue<GetPaymentMethodsUseCase.PaymentMethodItem>>?>()
        val title = MutableLiveData<String>()
        val message = MutableLiveData<Int>()
        val errorMessage = MutableLiveData<String>()
    }
}
