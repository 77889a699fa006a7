/*
 * Groups the view, navigator, presenter and view-model types for a payment screen. The presenter
 * holds one PaymentViewModel, whose LiveData fields carry the loading state, payment details, a
 * success flag and an error message to observers. The navigator handles dismissal and opening a
 * workflow for an Rx record.
 */
package ca.lorleria.feature.payment

import androidx.lifecycle.MutableLiveData
import app.order.RxRecord
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.usecase.FindPaymentDetailsUseCase

class PaymentContract2 {

    interface PaymentView : ItemCallback<PaymentPresenter>

    interface PaymentNavigator {
        fun onDismiss()
        fun navigateToWorkflow(workflowItem: RxRecord)
    }

    abstract class PaymentPresenter : NavigatingPresenter<PaymentView, PaymentNavigator>() {
        abstract fun selectPrescription(patientId: String, rxNum: Int)
        abstract fun showPaymentResult(storeId: String, paymentNumber: String, showPaymentSuccessful: Boolean)
        abstract fun refreshInvoices()
        /**
         * Created with the presenter, so observers stay bound to the same LiveData objects for its
         * lifetime.
         */
        val viewModel = PaymentViewModel()
    }

    class PaymentViewModel {
        var loading = MutableLiveData<Boolean>()
        var paymentDetails = MutableLiveData<FindPaymentDetailsUseCase.PaymentDetailsData>()
        val showPaymentSuccessful = MutableLiveData<Boolean>()
        var error = MutableLiveData<String>()
    }
}
