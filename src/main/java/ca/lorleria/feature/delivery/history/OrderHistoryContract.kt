/*
 * Defines the roles of the order-history screen: a View typed as an ItemCallback of the Presenter,
 * an abstract Presenter that loads and refreshes orders and asks a Navigator to open placed-order
 * or detail screens, and the Navigator itself. The Presenter owns one State whose LiveData fields
 * carry order lists, loading flags and messages for the view to observe.
 */
package ca.lorleria.feature.delivery.history

import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.network.api.data.Order
import ca.lorleria.usecase.DeliveryOrderUseCase.DeliveryOrderDetail

interface OrderHistoryContract {

    interface View : ItemCallback<Presenter>

    /**
     * Each presenter creates its own State at construction, so results reach the view through
     * presenter.state; the load and refresh methods return nothing.
     */
    abstract class Presenter : NavigatingPresenter<View, Navigator>() {

        abstract fun loadOrders(retrieveAll: Boolean, preferCache: Boolean)
        abstract fun refreshOrders(retrieveAll: Boolean)
        abstract fun openPlacedOrder(order: Order)
        abstract fun openOrderDetails(deliveryOrderDetails: DeliveryOrderDetail)
        val state = State()
    }

    interface Navigator {
        fun navigateToOrderPlaced(order: Order)
        fun navigateBack()
        fun navigateToOrderDetails(deliveryOrderDetails: DeliveryOrderDetail)
    }

    class State {
        val orders = MutableLiveData<List<OrderUiModel>>()
        val loading = MutableLiveData<Boolean>()
        val refreshing = MutableLiveData<Boolean>()
        val deliveryOrders = MutableLiveData<List<OrderUiModel>>()
        val showEmpty = MutableLiveData<Boolean>()
        val showError = MutableLiveData<Boolean>()
        val message = MutableLiveData<String>()
        val showRetry = MutableLiveData<Boolean>()
        val isLoading = MutableLiveData<Boolean>()
        val recentOrders = MutableLiveData<List<OrderUiModel>>()
        val shippedOrders = MutableLiveData<List<OrderUiModel>>()
        val hasOlderOrders = MutableLiveData<Boolean>()
        val noOrders = MutableLiveData<Boolean>()
        val noRecentOrders = MutableLiveData<Boolean>()
        val noShippedOrders = MutableLiveData<Boolean>()
    }
}
