package ca.lorleria.feature.delivery.history

import ca.lorleria.network.api.data.Order
import ca.lorleria.usecase.DeliveryOrderUseCase
import ca.lorleria.usecase.OrderFetcher
import ca.lorleria.usecase.OrderSummaryUseCase
import ca.lorleria.util.CoroutineErrors
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import timber.log.Timber
import javax.inject.Inject

/**
 * Presenter that loads the placed orders and the delivery orders for the order history view.
 *
 * @param getDeliveryOrderDetails loads the delivery order details
 * @param getOrders loads the orders
 * @param getOrderViewBundles builds the order view bundles for the loaded orders
 */
class DeliveryHistoryPresenter @Inject constructor(
    private val getDeliveryOrderDetails: DeliveryOrderUseCase,
    private val getOrders: OrderFetcher,
    private val getOrderViewBundles: OrderSummaryUseCase
) :
    OrderHistoryContract.Presenter() {

    override fun onTakeView(v: OrderHistoryContract.View) {}

    /**
     * A child of the presenter's job, so it ends with the presenter. Each load replaces it after
     * cancelling the previous one.
     */
    private var loadJob: Job = Job(job)

    private fun updateOrderLists(
        retrieveAll: Boolean,
        _placedOrders: List<OrderUiModel>,
        _shippedOrders: List<OrderUiModel>?
    ) {
        // The cutoff is 30 days before now.
        val cutoff = LocalDateTime.now().minusDays(30L)
        var hasOldPlacedOrders = false
        val recentPlacedOrders = ArrayList<OrderUiModel>()
        _placedOrders.forEach { order: OrderUiModel ->
            hasOldPlacedOrders = order.orderDate!!.isBefore(cutoff)
            if (order.orderDate?.isAfter(cutoff) == true) recentPlacedOrders.add(order)
        }
        val placedOrders = if (retrieveAll) _placedOrders else recentPlacedOrders
        state.hasOlderOrders.value = hasOldPlacedOrders

        // Set the live data state to show the appropriate message.
        if (_shippedOrders == null || _shippedOrders.isEmpty()) {
            // Only the empty flag is set here; the previous shippedOrders value is left untouched.
            state.noShippedOrders.value = true
        } else {
            state.shippedOrders.value = _shippedOrders
        }
        if (placedOrders.isEmpty()) {
            // Orders exist but none fall after the cutoff, so "no recent" is shown instead of "no
            // orders".
            if (_placedOrders.isEmpty()) state.noOrders.value = true
            else state.noRecentOrders.value = true
        } else {
            state.recentOrders.value = placedOrders
        }
    }

    override fun loadOrders(
        retrieveAll: Boolean,
        forceRefresh: Boolean
    ) {
        state.isLoading.value = true
        // Cancelling first stops an earlier, slower load from writing stale lists after this one.
        loadJob.cancel()
        loadJob = launch(createExceptionHandler()) {
            //****** Get the data from the use cases.*/
            val deliveryOrderDetails =
                async { getDeliveryOrderDetails.getDeliveryOrders(forceRefresh) }
            // Both loads run at the same time; if either fails, the exception handler runs.
            val orderViewBundles = async {
                val orders = getOrders.getOrderList(forceRefresh)
                getOrderViewBundles.getOrderSummaries(orders)
            }
            val _orderDetails = deliveryOrderDetails.await()
            val _orders = orderViewBundles.await()
            // Cleared only once both results are in.
            state.isLoading.value = false

            /****** Convert to OrderUiModel types.*/
            val orders =
                _orders.filter { !it.order.storeOrderReference.isNullOrEmpty() }
                    .map { orderBundle ->
                        val order =
                            orderBundle.order.toOrderUiModel(orderBundle.store.getTimeZone())
                        order.storeName = orderBundle.store.name
                        order.order = orderBundle.order
                        order
                    }.toMutableList()
            val deliveryOrders = _orderDetails.map { orderDetail -> orderDetail.toDeliveryUiModel() }
            //****** Make the delivery orders distinct on order number, newest first.
            val deliveryItems = deliveryOrders.distinctBy { it.orderNumber }.sortedByDescending { it.orderDate }
            //****** Make the placed orders distinct on order number so if there are multiple entries
            //**   with the same order number, only the first one is shown. Then sort by order date.
            val placedOrders = orders.distinctBy { it.orderNumber }.sortedByDescending { it.orderDate }
            //****** Fill out the UI.
            updateOrderLists(retrieveAll, placedOrders, deliveryItems)
        }
    }

    // Error handling function
    private fun createExceptionHandler(): CoroutineExceptionHandler =
        CoroutineErrors.createExceptionHandler { _, e ->
            Timber.e(e)
            state.isLoading.value = false
            // A failed load closes the screen instead of showing empty lists.
            navigator?.navigateBack()
        }

    override fun openOrderDetails(deliveryOrderDetails: DeliveryOrderUseCase.DeliveryOrderDetail) {
        navigator?.navigateToOrderDetails(deliveryOrderDetails)
    }

    override fun openPlacedOrder(order: Order) {
        navigator?.navigateToOrderPlaced(order)
    }

    override fun refreshOrders(retrieveAll: Boolean) {
        loadOrders(retrieveAll, false)
    }

    override fun onDropView() {

    }

}
