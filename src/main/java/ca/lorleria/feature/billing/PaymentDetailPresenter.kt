/*
 * Loads a patient's accounts-receivable data and publishes the account, the store and the matching
 * payment into the presenter's state. loadPayment starts fetchPayment, which runs in a coroutine
 * under an exception handler. On failure the handler logs the exception, passes a user-friendly
 * message to showError and clears the loading flag.
 */
package ca.lorleria.feature.billing

import ca.lorleria.App
import ca.lorleria.network.api.data.ARPayment
import ca.lorleria.usecase.AccountsReceivableUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.ToastHelper

import java.util.AbstractMap

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class PaymentDetailPresenter @Inject constructor(private val getPostPayARs: AccountsReceivableUseCase) : BillingScreen.BillingPresenter() {
    /**
     * Child of the presenter's job, so cancelling that job also stops a pending load.
     */
    private var loadJob: Job = Job(job)

    /**
     * If showOfflineBanner returns true, the message is dropped; the navigator is dismissed either
     * way.
     */
    private fun showError(message: String?) {
        val offline = ToastHelper.showOfflineBanner(App.appContext)
        if (!offline) {
            state.errorMessage.value = message
        }
        navigator?.onDismiss()
    }

    private fun fetchPayment(patientId: String, paymentDate: String) {
        // Cancel any earlier load so that an older response cannot overwrite the newer one.
        loadJob.cancel()
        loadJob = launch(createExceptionHandler()) {
            state.loading.value = true
            val data = getPostPayARs.getAr(patientId, true)
            state.loading.value = false
            state.accountBillTo.value = AbstractMap.SimpleEntry(data.accountNumber, data.billTo)
            state.store.value = data.store
            // Holds the first payment whose paymentNumber equals the paymentDate argument; with no
            // match, the payment and tax fields are left as they were.
            var result: ARPayment? = null
            for (payment in data.paymentList) {
                if (payment.paymentNumber == paymentDate) {
                    result = payment
                    break
                }
            }
            if (result != null) {
                state.payment.value = result
                if (result.hasTax()) {
                    state.taxes.value = result.taxes
                }
            }
        }
    }

    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, e ->
            // Log the exception for debugging
            Timber.e(e)
            // Show user-friendly error message
            val userMessage = ErrorMessages.getUserFriendlyMessage(e)
            showError(userMessage)
            // Ensure loading state is reset if something goes wrong
            state.loading.value = false
        }
    }

    override fun onTakeView(v: BillingScreen.View) {
    }

    override fun onDropView() {
    }

    override fun loadPayment(patientId: String, paymentNumber: String) {
        fetchPayment(patientId, paymentNumber)
    }

    override fun loadTitle(title: String) {
        navigator?.onTitleChanged(title)
    }
}
