/*
 * Keeps two independent caches: orders by id, and delivery orders per store. Each order is stored
 * in a CachedResult stamped when it was saved. All stores share one delivery timestamp. The
 * "updated at" fields mark whether a bulk load has happened. loadOrders and loadDeliveryOrders
 * throw DataNotAvailableException until the matching bulk save has run. Clear holds both locks so
 * it empties everything together.
 */
package ca.lorleria.datasources.cache

import app.result.CachedResult
import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.DeliveryOrderDataSource
import ca.lorleria.network.api.data.DeliveryOrder
import ca.lorleria.network.api.data.Order
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

class OrderHistoryCache @Inject constructor(): DeliveryOrderDataSource {
    private val ordersById = ConcurrentHashMap<String, CachedResult<Order>>()

    // Key - storeId || Delivery orders for a specific store in the patient's order history
    private val deliveryOrdersByStore = ConcurrentHashMap<String, List<DeliveryOrder>>()

    /**
     * Set only by saveOrders, so saving single orders with saveOrder never makes loadOrders
     * succeed.
     */
    private var ordersUpdatedAt: LocalDateTime? = null
    /**
     * Shared across stores: saving store A's list also changes the time reported for store B.
     */
    private var deliveryOrdersUpdatedAt: LocalDateTime? = null

    /**
     * All orders in one call share one timestamp, and existing orders not in the list are kept.
     */
    override suspend fun saveOrders(orders: List<Order>) {
        synchronized(ordersById) {
            val lastUpdated = LocalDateTime.now()
            orders.forEach {
                val freshOrder = CachedResult(
                    it,
                    true,
                    lastUpdated,
                    null
                )

                ordersById[it.orderId] = freshOrder
            }

            ordersUpdatedAt = lastUpdated
        }
    }

    /**
     * Works after saveOrder alone, since it checks only for the id and not ordersUpdatedAt.
     */
    override suspend fun loadOrder(orderId: String): CachedResult<Order> {
        return synchronized(ordersById) {
            ordersById[orderId] ?: throw DataNotAvailableException()
        }
    }

    override suspend fun saveOrder(order: Order) {
        synchronized(ordersById) {
            val freshOrder = CachedResult(
                order,
                true,
                LocalDateTime.now(),
                null
            )

            ordersById[order.orderId] = freshOrder
        }
    }

    override suspend fun loadDeliveryOrders(storeId: String): CachedResult<List<DeliveryOrder>> {
        return synchronized(deliveryOrdersByStore) {
            // A null timestamp means no store has been saved yet. After any save, a store without
            // an entry still fails via the lookup below.
            if (deliveryOrdersUpdatedAt == null) {
                throw DataNotAvailableException()
            }

            deliveryOrdersByStore[storeId]?.let {
                CachedResult(it,true, deliveryOrdersUpdatedAt, null)
            } ?: throw DataNotAvailableException()
        }
    }

    override suspend fun loadOrders(): CachedResult<List<Order>> {
        return synchronized(ordersById) {
            if (ordersUpdatedAt == null) {
                throw DataNotAvailableException()
            }

            // Per-order timestamps are dropped, and ordersUpdatedAt is reported instead, even for
            // orders saved later through saveOrder.
            val orders = ordersById.values.map { it.data }.toMutableList()
            CachedResult(orders, true, ordersUpdatedAt, null)
        }
    }

    override suspend fun saveDeliveryOrders(storeId: String, orders: List<DeliveryOrder>) {
        synchronized(deliveryOrdersByStore) {
            deliveryOrdersByStore[storeId] = orders
            deliveryOrdersUpdatedAt = LocalDateTime.now()
        }
    }

    override suspend fun clear() {
        synchronized(ordersById) {
            ordersById.clear()
            ordersUpdatedAt = null
            // Locks are always taken ordersById first, and no other method holds both, so this
            // nesting cannot meet the opposite order.
            synchronized(deliveryOrdersByStore) {
                deliveryOrdersByStore.clear()
                deliveryOrdersUpdatedAt = null
            }
        }
    }
}
