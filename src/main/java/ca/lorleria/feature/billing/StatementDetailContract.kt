/*
 * Defines the contract between the statement detail screen, its presenter and the listener that
 * receives navigation events. The presenter holds a StatementDetailState whose LiveData fields
 * carry loading, error, account, store, the statement and its lines. Its abstract methods cover
 * loading and refreshing a statement, fetching its PDF, opening an invoice and opening an Rx
 * workflow. Results leave through listener callbacks such as onPdfReady and onWorkflowItemReady.
 */
package ca.lorleria.feature.billing

import androidx.lifecycle.MutableLiveData
import app.order.RxRecord
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.network.api.data.ARBillTo
import ca.lorleria.network.api.data.ARStatement
import ca.lorleria.network.api.data.ARStore
import java.util.AbstractMap

interface StatementDetailContract {
    interface StatementDetailListener {
        fun onLoadFinished()
        fun onInvoiceClicked(patientId: String, invoiceNumber: String)
        /**
         * Accepts null, so receivers must handle a missing record.
         */
        fun onWorkflowItemReady(workflowItem: RxRecord?)
        fun onPdfReady(statementPdfUrl: String)
    }

    class StatementDetailState {
        @JvmField var loading: MutableLiveData<Boolean> = MutableLiveData()
        @JvmField var errorMessage: MutableLiveData<String> = MutableLiveData()
        /**
         * Pairs an account string with its bill-to details in one value, so both change together.
         */
        @JvmField var accountBillTo: MutableLiveData<AbstractMap.SimpleEntry<String, ARBillTo>> =
            MutableLiveData()
        @JvmField var store: MutableLiveData<ARStore> = MutableLiveData()
        @JvmField var showAll: MutableLiveData<Boolean> = MutableLiveData()
        @JvmField var statement: MutableLiveData<ARStatement> = MutableLiveData()
        /**
         * Holds the rows shown for the statement, each one a StatementLine.
         */
        @JvmField var lines: MutableLiveData<List<StatementLine>> = MutableLiveData()
    }

    interface StatementDetailView : ItemCallback<StatementDetailPresenter>

    abstract class StatementDetailPresenter : NavigatingPresenter<StatementDetailView, StatementDetailListener>() {
        @JvmField var state = StatementDetailState()
        abstract fun loadStatementDetail(patientId: String, statementId: String)
        /**
         * Takes no identifiers, unlike loadStatementDetail.
         */
        abstract fun refreshStatement()
        abstract fun loadPdf(patientId: String, documentId: String)
        abstract fun loadInvoice(patientId: String, invoiceNumber: String)
        abstract fun loadRxWorkflow(patientId: String, rxNum: Int)
    }
}
