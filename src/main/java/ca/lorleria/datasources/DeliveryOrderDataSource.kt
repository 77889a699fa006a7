/*
 * Order storage contract. Delivery orders are keyed by store id, general orders are saved and
 * loaded without a key, and a single order is fetched by its id.
 */
package ca.lorleria.datasources

import app.result.CachedResult
import ca.lorleria.network.api.data.DeliveryOrder
import ca.lorleria.network.api.data.Order

interface DeliveryOrderDataSource {

    suspend fun clear()

    suspend fun loadDeliveryOrders(storeId: String): CachedResult<List<DeliveryOrder>>

    suspend fun saveDeliveryOrders(storeId: String, orders: List<DeliveryOrder>)

    /**
     * No store or patient id is passed here, unlike the delivery-order methods.
     */
    suspend fun saveOrders(orders: List<Order>)

    suspend fun loadOrders(): CachedResult<List<Order>>

    suspend fun loadOrder(orderId: String): CachedResult<Order>

    suspend fun saveOrder(order: Order)

}
