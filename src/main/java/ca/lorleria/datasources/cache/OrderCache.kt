/*
 * Keeps orders by orderId plus a flag set by the first save. Saves merge into the map rather than
 * replace it. Loads throw DataNotAvailableException until a save has happened, even an empty one.
 * Clear resets both the map and the flag under the map's lock.
 */
package ca.lorleria.datasources.cache

import app.result.CachedResult
import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.OrderDataSource
import ca.lorleria.network.api.data.Order
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class OrderCache @Inject constructor() : OrderDataSource {
    private var ordersLoaded = false
    private val ordersById = ConcurrentHashMap<String, Order>()

    /**
     * Upserts: after saving [o1, o2] and then [o2'], the cache holds o1 and o2', so orders missing
     * from a later list remain.
     */
    override suspend fun saveOrders(orders: List<Order>) {
        synchronized(ordersById) {
            orders.forEach {
                ordersById[it.orderId] = it
            }

            ordersLoaded = true
        }
    }

    override suspend fun loadOrders(refreshData: Boolean): CachedResult<List<Order>> {
        return synchronized(ordersById) {
            if (!ordersLoaded) {
                throw DataNotAvailableException()
            } else {
                // Values come in the map's iteration order, not in the order they were saved.
                CachedResult(ordersById.values.toList())
            }
        }
    }

    override suspend fun clear() {
        synchronized(ordersById) {
            ordersById.clear()
            ordersLoaded = false
        }
    }
}
