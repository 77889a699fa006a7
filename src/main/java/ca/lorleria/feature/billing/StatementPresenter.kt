/*
 * Builds one statement's detail view for a patient and handles the actions started from it.
 * loadStatementDetail stores the patient and statement ids and runs reloadStatements, which
 * fetches accounts-receivable data and turns the matching statement into a list of StatementLine
 * rows. It publishes that list along with the account and store, and refreshStatement toggles the
 * tax view and reloads. loadRxWorkflow resolves a prescription's first workflow into an RxRecord,
 * while loadPdf and loadInvoice pass a path or ids to the navigator. Each new statement load or
 * workflow lookup cancels the previous one of its kind.
 */
package ca.lorleria.feature.billing

import ca.lorleria.App
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.network.api.data.AR
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.AccountsReceivableUseCase
import ca.lorleria.usecase.GetPatientLinks
import ca.lorleria.usecase.GetRxListUseCase
import ca.lorleria.usecase.StoreUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.NetworkChecker
import ca.lorleria.util.ToastHelper

import ca.walmart.pharmacy.R

import app.order.RxRecord

import java.net.URLEncoder
import java.util.AbstractMap

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class StatementPresenter @Inject constructor(
    private val getPostPayARs: AccountsReceivableUseCase,
    private val getRxDispenses: GetRxListUseCase,
    private val getPatientLinks: GetPatientLinks,
    private val getStores: StoreUseCase
) : StatementDetailContract.StatementDetailPresenter() {
    private var statementId: String? = null
    private var patientId: String? = null
    /**
     * When true, every line type except Unknown is listed; when false, only Invoice, Credit and
     * Payment lines are listed.
     */
    private var showTax = false
    private var loadJob: Job = Job(job)
    private var rxJob: Job = Job(job)

    private fun reloadStatements() {
        loadJob.cancel()
        loadJob = launch(createExceptionHandler()) {
            state.loading.value = true
            // patientId must already be set by loadStatementDetail.
            val ar: AR = getPostPayARs.getAr(patientId!!, true)
            // Connectivity is checked after the fetch; when offline, the banner text is shown and
            // the statement, account and store are left unchanged.
            if (!NetworkChecker.isNetworkConnected(App.appContext)) {
                state.errorMessage.value = App.appContext.getString(R.string.offline_banner)
                state.loading.value = false
                return@launch
            }
            for (ardPeriodData in ar.statementList) {
                if (ardPeriodData.statementId == statementId) {
                    // Example with lines Invoice, Other, Payment, Unknown: with showTax the list
                    // is opening balance, Invoice, NullBillingEntry, Other, Payment; without it,
                    // the list is opening balance, Invoice, Payment.
                    val list: MutableList<StatementLine> = ArrayList()
                    val openingBalance = OpeningBalance(ardPeriodData.statementStartDate, ardPeriodData.balanceBreakdownOpeningBalance)
                    list.add(openingBalance)
                    if (showTax) {
                        for (data in ardPeriodData.statementLines) {
                            if (data.lineType != "Unknown") {
                                val sd = StatementData(data)
                                list.add(sd)
                                if (data.lineType == "Invoice") {
                                    list.add(NullBillingEntry())
                                }
                            }
                        }
                    } else {
                        for (data in ardPeriodData.statementLines) {
                            if (data.lineType != "Unknown") {
                                if (data.lineType == "Invoice" || data.lineType == "Credit" || data.lineType == "Payment") {
                                    val sd = StatementData(data)
                                    list.add(sd)
                                }
                            }
                        }
                    }
                    state.statement.value = ardPeriodData
                    state.lines.value = list
                    break
                }
            }
            // Runs even when no statement matched statementId, so the account and store still
            // update while the lines stay as before.
            state.accountBillTo.value = AbstractMap.SimpleEntry(ar.accountNumber, ar.billTo)
            state.store.value = ar.store
            state.loading.value = false
        }
    }

    /**
     * Offline errors become a banner instead of an error message; either way the navigator is told
     * that loading has finished.
     */
    private fun showError(message: String?) {
        if (!NetworkChecker.isNetworkConnected(App.appContext)) {
            ToastHelper.showOfflineBanner(App.appContext)
        } else {
            state.errorMessage.value = message
        }
        navigator?.onLoadFinished()
    }

    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, e ->
            // Log the exception for debugging
            Timber.e(e)
            // Show user-friendly error message
            val userMessage = ErrorMessages.getUserFriendlyMessage(e)
            // Loading is cleared here because an exception skips the reset at the end of the
            // coroutine.
            showError(userMessage)
            // Ensure loading state is reset if something goes wrong
            state.loading.value = false
        }
    }

    override fun onTakeView(v: StatementDetailContract.StatementDetailView) {
    }

    override fun loadStatementDetail(patientId: String, statementId: String) {
        this.patientId = patientId
        this.statementId = statementId
        reloadStatements()
    }

    override fun onDropView() {
    }

    override fun loadRxWorkflow(patientId: String, rxNum: Int) {
        rxJob.cancel()
        // Failures go to the default handler from CoroutineErrors rather than to this presenter's
        // showError.
        rxJob = launch(CoroutineErrors.createDefaultHandler()) {
            val patientLink: PatientLink = getPatientLinks.getPatient(patientId, true)
            val store: Store = getStores.getStore(patientLink.storeId, true)
            val rxList = getRxDispenses.getRxList(patientLink, true)
            var rx: Rx? = null
            // Picks the first Rx whose rxNum matches; with no match, the navigator is not called.
            for (item in rxList) {
                if (item.rxNum == rxNum) {
                    rx = item
                    break
                }
            }
            if (rx != null) {
                // Uses the first workflow entry, so a matched Rx needs at least one.
                val workflowEntry = rx.workflows[0]
                val wfItem = RxRecord(patientLink, store, rx, workflowEntry)
                navigator?.onWorkflowItemReady(wfItem)
            }
        }
    }

    override fun refreshStatement() {
        // showAll receives the value from before the toggle: starting from false, the first call
        // publishes false, switches to the full tax view and reloads.
        state.showAll.value = showTax
        showTax = !showTax
        reloadStatements()
    }

    override fun loadPdf(patientId: String, documentId: String) {
        // Only builds the URL, with both ids form-encoded as UTF-8 so that a space becomes a plus
        // sign; no request is made here.
        val path: String = ApiEndpoints.getRxApiUrl2022() + "/ar/getDocument?patientId=" + URLEncoder.encode(patientId, "UTF-8") +
                "&documentType=ARDocumentType.Statement&documentId=" + URLEncoder.encode(documentId, "UTF-8")
        navigator?.onPdfReady(path)
    }

    override fun loadInvoice(patientId: String, invoiceNumber: String) {
        navigator?.onInvoiceClicked(patientId, invoiceNumber)
    }
}
