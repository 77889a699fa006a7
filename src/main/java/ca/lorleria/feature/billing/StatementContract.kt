/*
 * Declares the statement list screen's view, navigator, LiveData view state and abstract
 * presenter. The presenter subclass owns a StatementListViewState and loads account data from a
 * SharedProfile. The navigator offers destinations for payments, invoices, statement documents,
 * stores, patient history and the patient account, each keyed by a patient or store identifier.
 */
package ca.lorleria.feature.billing

import androidx.lifecycle.MutableLiveData

import app.result.SharedProfile
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.feature.patient.tabs.ui.PatientTab
import ca.lorleria.network.api.data.ARDetailsData

interface StatementContract {
    interface StatementListView : ItemCallback<StatementListPresenter>

    interface StatementNavigator {
        fun openPayment(patientId: String, paymentNumber: String)
        fun openInvoice(patientId: String, invoiceNumber: String)
        fun openStatementDocument(patientId: String, statementId: String)
        fun openStore(storeId: String)

        fun openPatientHistory(patientId: String)
        fun openPatientAccount(patientId: String)
        fun dismiss()
    }

    class StatementListViewState {
        @JvmField
        var arDetails = MutableLiveData<List<ARDetailsData>>()
        @JvmField
        var loading = MutableLiveData<Boolean>()
        @JvmField
        var errorMessage = MutableLiveData<String>()
        @JvmField
        var tabs = MutableLiveData<List<PatientTab>>()
        @JvmField
        var showAll = MutableLiveData<Boolean>()
        @JvmField
        var noAccounts = MutableLiveData<Boolean>()
    }

    /**
     * loadAccount and loadAccountDetails accept a null SharedProfile, so implementations must
     * handle the case where no profile is given.
     */
    abstract class StatementListPresenter : NavigatingPresenter<StatementListView, StatementNavigator>() {
        @JvmField
        var state = StatementListViewState()
        abstract fun viewStatement(patientId: String, statementId: String)
        abstract fun viewPayment(patientId: String, paymentNumber: String)
        abstract fun viewInvoice(patientId: String, invoiceNumber: String)
        abstract fun viewStore(storeId: String)
        abstract fun viewStatements(patientId: String)
        abstract fun loadAccount(account: SharedProfile?)
        abstract fun viewPatientAccount(patientId: String)
        abstract fun loadAccountDetails(account: SharedProfile?)
    }
}
