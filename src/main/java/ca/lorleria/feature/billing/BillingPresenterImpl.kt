/*
 * Loads a patient's accounts receivable record through the use case and publishes the account,
 * store and statements into the presenter's state. Load and refresh take the same path: remember
 * the patient, mark loading, cancel any earlier load, then fetch. Every coroutine failure goes to
 * one handler that logs it, reports a readable message and clears loading.
 */
package ca.lorleria.feature.billing

import ca.lorleria.App
import ca.lorleria.usecase.AccountsReceivableUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.NetworkUtil
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R
import java.util.AbstractMap
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class BillingPresenterImpl @Inject constructor(private val getPostPayARs: AccountsReceivableUseCase) : StatementListContract.StatementListPresenter() {

    /**
     * Set by each load. selectStatement force-unwraps it, so a load must run before any statement
     * is selected.
     */
    private var patientId: String? = null

    /**
     * When offline, shows the banner instead of setting a message. In both cases the navigator is
     * told that loading finished.
     */
    private fun showError(message: String) {
        val context = App.appContext
        if (!NetworkUtil.isNetworkConnected(context)) {
            ToastHelper.showOfflineBanner(context)
        } else {
            state.errorMessage.setValue(message)
        }
        navigator?.onLoadFinished()
    }

    override fun onTakeView(v: StatementListContract.StatementListView) = Unit

    override fun onDropView() {
    }

    override fun loadStatements(patientId: String) {
        loadAccount(patientId)
    }

    override fun refreshStatements(patientId: String) {
        loadAccount(patientId)
    }

    /**
     * This is a child of job, so the first cancel in loadAccount always has a job to act on.
     */
    private var loadJob: Job = Job(job)
    private fun loadAccount(patientId: String) {
        this.patientId = patientId
        state.loading.value = true
        // Cancels an earlier load that is still running, so its result is not published alongside
        // this one.
        loadJob.cancel()
        loadJob = launch(createErrorHandler()) {
            val account = getPostPayARs.getAr(patientId = patientId, preferCache = false)
            val context = App.appContext
            // Checked after the fetch, so a fetched account is dropped while offline and only the
            // offline message is set.
            if (!NetworkUtil.isNetworkConnected(context)) {
                state.errorMessage.setValue(context.getString(R.string.offline_banner))
                state.loading.value = false
                return@launch
            }
            // Pairs the account number with its bill-to as a single entry.
            state.account.value = AbstractMap.SimpleEntry(account.accountNumber, account.billTo)
            state.store.value = account.store
            state.statements.value = account.statementList
            state.loading.value = false
        }
    }

    private fun createErrorHandler() = CoroutineErrors.createExceptionHandler { _, error ->
        Timber.e(error)
        val message = ErrorMessages.getUserFriendlyMessage(error)
        showError(message)
        state.loading.value = false
    }

    override fun selectStatement(statementId: String) {
        navigator?.onStatementSelected(patientId!!, statementId)
    }

}
