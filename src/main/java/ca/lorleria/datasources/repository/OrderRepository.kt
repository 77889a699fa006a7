/*
 * Serves single orders, delivery orders and order lists by handing fetchMemCacheOrNetwork three
 * lambdas per request: a remote load, a load from the order history cache, and a save that writes
 * the result's value back into that cache. The caller's preferCache flag passes straight through,
 * and clearCache empties the one cache all three fetches share.
 */
package ca.lorleria.datasources.repository

import ca.lorleria.datasources.cache.OrderHistoryCache
import ca.lorleria.datasources.remote.OrderRemoteDataSource
import ca.lorleria.network.api.data.DeliveryOrder
import ca.lorleria.network.api.data.Order
import javax.inject.Inject
import javax.inject.Singleton
import app.result.CachedResult

@Singleton
class OrderRepository
@Inject
constructor(private val orderRemoteDataSource: OrderRemoteDataSource, private val orderCacheDataSource: OrderHistoryCache) {

    // Clearing affects all three fetches below, since each one reads from and saves to this same
    // cache.
    suspend fun clearCache() {
        orderCacheDataSource.clear()
    }

    suspend fun fetchOrder(orderId: String, preferCache: Boolean): CachedResult<Order> {
        return fetchMemCacheOrNetwork(
            preferCache = preferCache,
            { orderRemoteDataSource.loadOrder(orderId) },
            { orderCacheDataSource.loadOrder(orderId) },
            { orderCacheDataSource.saveOrder(it.value) })
    }

    // Delivery orders are saved under orderId, while fetchOrder's save takes only the order
    // itself.
    suspend fun fetchDeliveryOrders(orderId: String, preferCache: Boolean): CachedResult<List<DeliveryOrder>> {
        return fetchMemCacheOrNetwork(
            preferCache = preferCache,
            { orderRemoteDataSource.loadDeliveryOrders(orderId) },
            { orderCacheDataSource.loadDeliveryOrders(orderId) },
            { orderCacheDataSource.saveDeliveryOrders(orderId, it.value) })
    }

    // The whole order list is loaded and saved without any key.
    suspend fun fetchOrders(preferCache: Boolean): CachedResult<List<Order>> {
        return fetchMemCacheOrNetwork(
            preferCache = preferCache,
            { orderRemoteDataSource.loadOrders() },
            { orderCacheDataSource.loadOrders() },
            { orderCacheDataSource.saveOrders(it.value) })
    }
}
