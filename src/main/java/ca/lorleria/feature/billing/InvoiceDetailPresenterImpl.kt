/*
 * Loads one invoice's detail rows and opens a prescription workflow, writing results into the
 * inherited state LiveData and the navigator. loadInvoiceDetails reads the patient's
 * accounts-receivable record, finds the invoice by number and builds a header row, one row per
 * item and a tax summary row. loadRxWorkflow resolves the patient link, its store and the Rx list,
 * then hands the matching Rx's workflow to the navigator. Each load cancels its own earlier job
 * before launching, so a newer request replaces an older one.
 */
package ca.lorleria.feature.billing

import app.order.RxRecord
import ca.lorleria.App
import ca.lorleria.feature.billing.RxWorkflowContract.RxWorkflowPresenter
import ca.lorleria.feature.billing.RxWorkflowContract.RxWorkflowView
import ca.lorleria.usecase.AccountsReceivableUseCase
import ca.lorleria.usecase.GetRxListUseCase
import ca.lorleria.usecase.GetPatientLinks
import ca.lorleria.usecase.StoreUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.ToastHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.AbstractMap
import javax.inject.Inject
import timber.log.Timber

class InvoiceDetailPresenterImpl @Inject internal constructor(
    private val getPostPayARs: AccountsReceivableUseCase,
    private val getRxDispenses: GetRxListUseCase,
    private val getPatientLinks: GetPatientLinks,
    private val getStores: StoreUseCase,
) : RxWorkflowPresenter() {
    /**
     * Created as a child of the inherited job, so cancelling that parent also stops this load;
     * reassigned on every fetch.
     */
    private var statementJob: Job = Job(job)
    private var rxJob: Job = Job(job)

    override fun onTakeView(v: RxWorkflowView) {

    }

    override fun onDropView() {

    }

    override fun loadInvoiceDetails(patientId: String, invoiceNumber: String) {
        fetchInvoice(patientId, invoiceNumber)
    }

    override fun loadRxWorkflow(patientId: String, rxNum: Int) {
        rxJob.cancel()
        // Uses the default handler, so a failure here leaves the loading flag and error message
        // untouched.
        rxJob = launch(CoroutineErrors.createDefaultHandler()) {
            var patientLink = getPatientLinks.getPatient(patientId, true)
            val store = getStores.getStore(patientLink.storeId, true)

            val rxList = getRxDispenses.getRxList(patientLink, true)
            // If no Rx has this number, nothing is opened and the call ends silently.
            val rx = rxList.find { it.rxNum == rxNum }
            rx?.let {
                // Only the first workflow of the matched Rx is opened.
                val workflow = it.workflows[0]
                val data = RxRecord(patientLink, store, it, workflow)
                navigator?.openWorkflow(data)
            }
        }
    }

    private fun showError(message: String) {
        // When the offline banner is shown, the specific message is suppressed; the screen is
        // dismissed in both cases.
        if (!ToastHelper.showOfflineBanner(App.appContext)) {
            state.errorMessage.value = message
        }
        navigator?.dismiss()
    }

    private fun fetchInvoice(patientId: String, invoiceNumber: String) {
        statementJob.cancel()
        statementJob = launch(createExceptionHandler()) {
            state.loading.value = true

            val ar = getPostPayARs.getAr(patientId, true)

            // If no invoice matches, the list stays empty, but account and store are still
            // published below.
            val invoice = ar.invoiceList.find { it.invoiceNumber == invoiceNumber }

            val list = mutableListOf<WorkflowEntry>()
            invoice?.let {
                list.add(StringPairListItem(invoice.invoiceNumber, invoice.date))
                it.items.forEach { item -> list.add(InvoiceListItem(patientId, item)) }
                list.add(TaxSummaryItem(invoice.total, invoice.subtotal, invoice.taxes))
            }

            state.apply {
                accountInfo.value = AbstractMap.SimpleEntry(ar.accountNumber, ar.billTo)
                store.value = ar.store
                items.value = list
                loading.value = false
            }
        }
    }

    /**
     * Logs the error, shows a user-friendly message and resets loading, because the failed
     * coroutine never reaches its own loading = false.
     */
    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, t ->
            Timber.e(t)
            showError(ErrorMessages.getUserFriendlyMessage(t))
            state.loading.value = false
        }
    }
}
