/*
 * Defines the contract for the placed-order screen. The presenter owns one PlacedOrderState, and
 * the view observes its LiveData fields. loadOrder receives the Order to show, and prescription
 * taps pass through the presenter to its navigator.
 */
package ca.lorleria.feature.delivery.history.placed

import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.network.api.data.Order

interface PlacedOrderContract {
    interface PlacedOrderView: ItemCallback<PlacedOrderPresenter>

    class PlacedOrderState {
        val loading = MutableLiveData<Boolean>()
        val order = MutableLiveData<Order>()
        val groups = MutableLiveData<List<Pair<String, List<OrderItemUiModel>>>>()
        val message = MutableLiveData<String>()
    }
    interface PlacedOrderNavigator {
        fun navigateToRxDetail(patientId: String, storeId: String, origRxNum: Int)
        fun onDismiss()
    }
    abstract class PlacedOrderPresenter : NavigatingPresenter<PlacedOrderView, PlacedOrderNavigator>() {

        /**
         * Created once per presenter, so a newly attached observer is handed the latest value of
         * each field.
         */
        val state = PlacedOrderState()
        abstract fun loadOrder(order: Order)
        abstract fun onPrescriptionClick(patientId: String, storeId: String, origRxNum: Int)
    }
}
