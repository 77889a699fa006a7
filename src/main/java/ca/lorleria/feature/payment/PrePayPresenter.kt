/*
 * Loads a patient's store receivables and publishes payable invoices and paid or pending payments
 * for a payment list. A refresh fetches patient data, keeps the stores that support online
 * payments, drops duplicate stores and then fetches each store's receivables in turn. The results
 * become store/invoice and store/payment pairs, sorted newest first and written to the shared
 * state together with an offline-store count.
 */
package ca.lorleria.feature.payment

import ca.lorleria.network.api.data.ARInvoice
import ca.lorleria.network.api.data.ARPayment
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.data.canMakePayment
import ca.lorleria.usecase.FetchPatientDataUseCase
import ca.lorleria.usecase.StoreArUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import app.order.PatientBundle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class PrePayPresenter @Inject constructor(
        getPatientLinkDetails: FetchPatientDataUseCase,
        getPrePayStoreARs: StoreArUseCase)
    : PaymentListContract.PaymentListPresenter() {
    private val patientLinkDetails = getPatientLinkDetails
    private val prePayStoreARs = getPrePayStoreARs
    /**
     * Holds the running refresh so that a later refresh can cancel it.
     */
    private var currentJob: Job = Job(job)

    /**
     * Pairs a store's response with the number of distinct stores fetched, or with 0 when that
     * store was unavailable.
     */
    private data class ContentWrapper(val totalLinks: Int, val response: StoreArUseCase.StoreAR)

    private suspend fun fetchPayableStoresFor(preferCache: Boolean): List<ContentWrapper> {
        val patientStoreRxRecords = patientLinkDetails.fetchPatientDataForRequest(
                FetchPatientDataUseCase.FetchRequest(preferCache = preferCache))
        // filter out stores which don't support online payments
        val filteredRecords = patientStoreRxRecords.filter { pb -> pb.patientLink.supportsOnlinePayments }
        val filteredStoreRecords = distinctStores(filteredRecords)
        // fetch the ARs for each accepted store
        return filteredStoreRecords.map { record -> fetchStoreARFor(filteredStoreRecords.size, record, preferCache) }
    }

    private suspend fun fetchStoreARFor(storesSize: Int, store: Store, preferCache: Boolean): ContentWrapper {
        try {
            return ContentWrapper(storesSize, prePayStoreARs.fetchStoreArs(store, preferCache))
        } catch (throwable: Throwable) {
            // An unavailable store yields an empty list with 0 links, so it adds no rows and does
            // not switch on store labels. Any other error reaches the refresh's error handler.
            if (ErrorMessages.instance.isServiceUnavailable(throwable)) {
                return ContentWrapper(0, StoreArUseCase.StoreAR(store, listOf()))
            }
            throw throwable
        }
    }

    override fun refresh() {
        refresh(false)
    }

    private fun refresh(preferCache: Boolean) {
        // Resets the loading flag and the offline count, then cancels any earlier refresh so its
        // results cannot overwrite this one's.
        state.loading.value = true
        state.offlineCount.value = 0
        currentJob.cancel()
        currentJob = launch(createErrorHandler()) {
            val storeRxRecords = fetchPayableStoresFor(preferCache)
            state.loading.value = false

            var showStore = false
            val invoices = arrayListOf<Pair<Store, ARInvoice>>()
            val payments = arrayListOf<Pair<Store, ARPayment>>()
            storeRxRecords.forEach { wrapper ->
                showStore = showStore || wrapper.totalLinks > 0
                val storeRecord = wrapper.response.store
                // Wrapping the AR list in a one-element list runs this block once, with stores
                // being that list.
                listOf(wrapper.response.arList).forEach { stores ->
                    stores.flatMap { ar ->
                        ar.invoiceList
                    }.filter { invoice -> invoice.canMakePayment }.forEach { invoice ->
                        invoices.add(Pair(storeRecord, invoice))
                    }
                    // Only payments with status Paid or PaymentPending, ignoring case, are listed.
                    stores.flatMap { ar ->
                        ar.paymentList
                    }.filter { payment ->
                        payment.paymentStatus.equals("Paid", true) ||
                                payment.paymentStatus.equals("PaymentPending", true)
                    }.forEach { payment ->
                        payments.add(Pair(storeRecord, payment))
                    }
                }
            }

            state.result.value = PaymentListContract.PaymentListData(
                    invoices.map { p ->
                        StoreInvoiceData(p.first, p.second, showStore)
                    }.sortedWith(InvoiceDateComparator()),
                    payments.map { p ->
                        StorePaymentData(p.first, p.second, showStore)
                    }.sortedWith(PaymentDateComparator())
            )

            var offlineCount = 0
            storeRxRecords.forEach { wrapper ->
                if (wrapper.response.store.isOffline) offlineCount++
            }
            state.offlineCount.value = offlineCount
        }
    }

    /**
     * Keeps the first store for each storeId, since HashSet.add returns false for a repeat: stores
     * A, B, A give A, B.
     */
    private fun distinctStores(storeRxRecords: List<PatientBundle>): List<Store> {
        val set = HashSet<String>()
        return storeRxRecords
                .map { psb -> psb.store }
                .filter { store -> set.add(store.storeId) }
    }

    /**
     * Starts a refresh without waiting for it, then opens the success screen with its flag set to
     * true, unlike payPayment, which passes false.
     */
    override fun loadPaymentList(storeId: String, paymentNumber: String) {
        refresh()
        navigator?.openPaymentSuccess(storeId, paymentNumber, true)
    }

    override fun payInvoice(storeInvoice: StoreInvoiceData) {
        navigator?.openInvoice(storeInvoice.storeInfo.storeId, storeInvoice.invoice)
    }

    override fun payPayment(storePayment: StorePaymentData) {
        navigator?.openPaymentSuccess(storePayment.storeInfo.storeId, storePayment.payment.paymentNumber, false)
    }

    /**
     * Attaching a view refreshes with preferCache true, whereas refresh() passes false.
     */
    override fun onTakeView(v: PaymentListContract.PaymentListView) {
        refresh(true)
    }

    override fun onDropView() {}

    /**
     * Any uncaught refresh failure is logged, clears the loading flag and posts a user-facing
     * message, and no result is published for that refresh.
     */
    private fun createErrorHandler(): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, throwable ->
            Timber.e(throwable)
            state.loading.value = false
            val msg = ErrorMessages.getUserFriendlyMessage(throwable)
            state.error.value = msg
        }
    }

}
