/*
 * Loads a patient's account statement and shows all payments and invoices in one list, newest
 * first; invoice and payment taps go straight to the navigator. loadAccount and loadPayments run
 * the same fetch, which cancels any earlier load so only the latest one writes state. The fetch
 * reads the AR record, flags offline use through errorMessage, merges and sorts the transactions,
 * then publishes account, store, list and loading together. Failures go to a handler that logs,
 * reports, dismisses and clears loading.
 */
package ca.lorleria.feature.billing

import ca.lorleria.App
import ca.lorleria.feature.billing.BillingContract.BillingPresenter
import ca.lorleria.feature.billing.BillingContract.BillingView
import ca.lorleria.network.api.data.TransactionModel
import ca.lorleria.usecase.AccountsReceivableUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.NetworkChecker
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import java.util.AbstractMap
import javax.inject.Inject
import timber.log.Timber

class PostPayPresenterImpl @Inject internal constructor(
    private val getPostPayAR: AccountsReceivableUseCase
) : BillingPresenter() {
    /**
     * Child of the inherited job; replaced on every fetch so that only one load runs at a time.
     */
    private var loadJob: Job = Job(job)

    override fun onTakeView(v: BillingView) {

    }

    override fun onDropView() {

    }

    override fun loadAccount(patientId: String) {
        fetchStatement(patientId)
    }

    override fun viewInvoice(patientId: String, invoiceNumber: String) {
        navigator?.openInvoice(patientId, invoiceNumber)
    }

    override fun viewPayment(patientId: String, paymentNumber: String) {
        navigator?.openPayment(patientId, paymentNumber)
    }

    override fun loadPayments(patientId: String) {
        fetchStatement(patientId)
    }

    private fun showError(message: String) {
        // Offline shows the banner instead of the message; the navigator is dismissed either way.
        if (!NetworkChecker.isNetworkConnected(App.appContext)) {
            ToastHelper.showOfflineBanner(App.appContext)
        } else {
            state.errorMessage.value = message
        }
        navigator?.dismiss()
    }

    private fun fetchStatement(patientId: String) {
        loadJob.cancel()
        loadJob = launch(createExceptionHandler()) {
            state.loading.value = true

            val ar = getPostPayAR.getAr(patientId, true)

            // Show banner if offline
            if (!NetworkChecker.isNetworkConnected(App.appContext)) {
                // Cached data is still published after this, so the screen shows content together
                // with the offline notice.
                state.errorMessage.value = App.appContext.getString(R.string.offline_banner)
            }

            val txList = mutableListOf<TransactionModel>()
            txList.addAll(ar.paymentList)
            txList.addAll(ar.invoiceList)
            // Missing or unparseable dates fall back to LocalDate.MIN, so under the descending
            // order such an entry sorts after every dated payment or invoice.
            txList.sortWith { o1, o2 ->
                val o1Date = DateTimeUtils.parseDate(o1.transactionDate) ?: LocalDate.MIN
                val o2Date = DateTimeUtils.parseDate(o2.transactionDate) ?: LocalDate.MIN

                o2Date.compareTo(o1Date) // Descending order
            }

            state.apply {
                accountBillTo.value = AbstractMap.SimpleEntry(ar.accountNumber, ar.billTo)
                store.value = ar.store
                transactions.value = txList
                loading.value = false
            }
        }
    }

    /**
     * Resets loading here because an exception skips the loading = false inside the fetch.
     */
    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, t ->
            Timber.e(t)
            showError(ErrorMessages.getUserFriendlyMessage(t))
            state.loading.value = false
        }
    }
}
