/*
 * Reads orders and delivery orders from OrderApi on the IO dispatcher and wraps each result in
 * CachedResult. Every save method throws UnsupportedOperationException, and clear does nothing,
 * because the class holds no state of its own.
 */
package ca.lorleria.datasources.remote

import app.result.CachedResult
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.DeliveryOrderDataSource
import ca.lorleria.network.api.OrderApi
import ca.lorleria.network.api.data.DeliveryOrder
import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.messages.GetDeliveryOrdersRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderRemoteDataSource @Inject constructor(private val orderApi: OrderApi) : DeliveryOrderDataSource {

    override suspend fun clear() {
       /* No op */
    }

    /**
     * Any call throws, as do saveOrder and saveDeliveryOrders, so writes must go to another
     * DeliveryOrderDataSource.
     */
    override suspend fun saveOrders(orders: List<Order>) {
        throw UnsupportedOperationException()
    }

    override suspend fun loadOrder(orderId: String): CachedResult<Order> {
        return withContext(Dispatchers.IO) {
            val  order = orderApi.getOrder(ApiEndpoints.getApiRxUrl(), orderId)
            CachedResult(order)
        }
    }

    override suspend fun saveOrder(order: Order) {
        throw UnsupportedOperationException()
    }

    override suspend fun loadDeliveryOrders(storeId: String): CachedResult<List<DeliveryOrder>> {
        return withContext(Dispatchers.IO) {
            // The store id is sent inside a request object, not as a path argument.
            val request = GetDeliveryOrdersRequest(storeId)
            val response = orderApi.getDeliveryOrders(ApiEndpoints.getApiRxUrl(), request)
            // Only deliveryOrderList is kept; the rest of the response is dropped.
            CachedResult(response.deliveryOrderList)
        }
    }

    override suspend fun loadOrders(): CachedResult<List<Order>> {
        return withContext(Dispatchers.IO) {
            // Only the base URL is passed, so the server decides which orders come back.
            val response = orderApi.getOrderList(ApiEndpoints.getApiRxUrl())
            CachedResult(response.orderList)
        }
    }

    override suspend fun saveDeliveryOrders(storeId: String, orders: List<DeliveryOrder>) {
        throw UnsupportedOperationException()
    }
}
