/*
 * Defines the contract for the statement list screen. The presenter's StatementListState LiveData
 * fields hold loading, error, account, store and the statement list. The listener is told when
 * loading finishes and which statement the user picked.
 */
package ca.lorleria.feature.billing

import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.network.api.data.ARBillTo
import ca.lorleria.network.api.data.ARStatement
import ca.lorleria.network.api.data.ARStore
import java.util.AbstractMap

interface StatementListContract {
    interface StatementListListener {
        fun onLoadFinished()
        fun onStatementSelected(patientId: String, statementId: String)
    }

    class StatementListState {
        @JvmField var loading: MutableLiveData<Boolean> = MutableLiveData()
        @JvmField var errorMessage: MutableLiveData<String> = MutableLiveData()
        /**
         * Pairs an account string with its bill-to details.
         */
        @JvmField var account: MutableLiveData<AbstractMap.SimpleEntry<String, ARBillTo>> =
            MutableLiveData()
        @JvmField var store: MutableLiveData<ARStore> = MutableLiveData()
        @JvmField var statements: MutableLiveData<List<ARStatement>> = MutableLiveData()
    }

    interface StatementListView : ItemCallback<StatementListPresenter>

    abstract class StatementListPresenter : NavigatingPresenter<StatementListView, StatementListListener>() {
        @JvmField var state = StatementListState()
        abstract fun loadStatements(patientId: String)
        abstract fun refreshStatements(patientId: String)
        /**
         * Takes only a statement id, while the listener's onStatementSelected also expects a
         * patient id.
         */
        abstract fun selectStatement(statementId: String)
    }
}
