/*
 * Loads payment details and prescription workflow items for the payment details screen. It writes
 * loading, results and errors into viewModel fields and sends screen changes through navigator.
 * showPaymentResult stores the store id, payment number and success flag, then fetches with
 * forceRefresh true. refreshInvoices repeats the fetch with the stored keys and forceRefresh
 * false. Each kind of load cancels its previous job first, so only the latest request publishes.
 * Failures are logged, loading is cleared and a user-facing message is set.
 */
package ca.lorleria.feature.payment

import ca.lorleria.usecase.FindPaymentDetailsUseCase
import ca.lorleria.usecase.GetPatientRxs
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class PaymentDetailsPresenter @Inject
constructor(private val getPrePayPaymentDetails: FindPaymentDetailsUseCase,
            private val getWorkflowItems: GetPatientRxs) : PaymentContract2.PaymentPresenter(), CoroutineScope {

    // Payment and workflow loads are tracked separately, so starting one never cancels the other.
    private var paymentJob: Job = Job(parentJob)
    private var workflowJob: Job = Job(parentJob)

    // Filled in by showPaymentResult. refreshInvoices reuses them, so it depends on that call
    // having happened first.
    private var storeId: String = ""
    private var paymentNumber: String = ""
    private var showPaymentSuccessful = false

    override fun onTakeView(view: PaymentContract2.PaymentView) {
    }

    override fun onDropView() {
    }

    override fun showPaymentResult(storeId: String, paymentNumber: String, showPaymentSuccessful: Boolean) {
        this.storeId = storeId
        this.paymentNumber = paymentNumber
        this.showPaymentSuccessful = showPaymentSuccessful
        fetchPaymentDetails(true)
    }

    override fun refreshInvoices() {
        fetchPaymentDetails(false)
    }

    // Cancels a running load; closes the screen when no details come back.
    private fun fetchPaymentDetails(forceRefresh: Boolean) {
        // The cancelled job does not reset loading. The new job clears it on success, and the
        // handler clears it on failure.
        viewModel.loading.value = true
        paymentJob.cancel()
        paymentJob = launch(createExceptionHandler()) {
            val paymentDetails = getPrePayPaymentDetails.findPaymentDetails(storeId, paymentNumber, forceRefresh)
            viewModel.loading.value = false
            if (paymentDetails != null) {
                viewModel.showPaymentSuccessful.value = showPaymentSuccessful
                viewModel.paymentDetails.value = paymentDetails
            } else {
                // When no details are found, the screen is closed. If the navigator has already
                // been cleared, the safe call does nothing.
                navigator?.onDismiss()
            }
        }
    }

    override fun selectPrescription(patientId: String, rxNum: Int) {
        viewModel.loading.value = true
        workflowJob.cancel()
        workflowJob = launch(createExceptionHandler()) {
            val workflowItems = getWorkflowItems.getRxs(patientId, rxNum)
            // first() throws on an empty list. The exception handler catches it and shows an error
            // instead of navigating.
            val workflowItem = workflowItems.first()
            viewModel.loading.value = false
            navigator?.navigateToWorkflow(workflowItem)
        }
    }

    // A new handler is made for each launch. It clears loading so a failed request does not leave
    // the spinner showing.
    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, throwable ->
            Timber.e(throwable)
            viewModel.loading.value = false
            val errorMessage = ErrorMessages.getUserFriendlyMessage(throwable)
            viewModel.error.value = errorMessage
        }
    }
}
