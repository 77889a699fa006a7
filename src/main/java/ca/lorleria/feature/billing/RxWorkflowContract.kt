/*
 * Declares the Rx workflow screen's view, navigator, LiveData view state and abstract presenter. A
 * presenter subclass owns an RxWorkflowViewState, loads invoice details or a prescription's
 * workflow, and can pass an RxRecord to openWorkflow.
 */
package ca.lorleria.feature.billing

import androidx.lifecycle.MutableLiveData

import app.order.RxRecord
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.network.api.data.ARBillTo
import ca.lorleria.network.api.data.ARStore

import java.util.AbstractMap

interface RxWorkflowContract {
    interface RxWorkflowView : ItemCallback<RxWorkflowPresenter>

    interface RxWorkflowNavigator {
        fun dismiss()
        fun openWorkflow(workflowItem: RxRecord)
    }

    class RxWorkflowViewState {
        @JvmField
        var loading = MutableLiveData<Boolean>()
        @JvmField
        var errorMessage = MutableLiveData<String>()
        @JvmField
        var accountInfo = MutableLiveData<AbstractMap.SimpleEntry<String, ARBillTo>>()
        @JvmField
        var store = MutableLiveData<ARStore>()
        /**
         * Holds a list of WorkflowEntry values; the other fields carry the loading flag, error
         * text, a string paired with an ARBillTo, and the store.
         */
        @JvmField
        var items = MutableLiveData<List<WorkflowEntry>>()
    }

    abstract class RxWorkflowPresenter : NavigatingPresenter<RxWorkflowView, RxWorkflowNavigator>() {
        @JvmField
        var state = RxWorkflowViewState()
        abstract fun loadInvoiceDetails(patientId: String, invoiceNumber: String)
        abstract fun loadRxWorkflow(patientId: String, rxNum: Int)
    }
}
