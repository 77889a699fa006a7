/*
 * Order list contract. loadOrders receives a refresh flag that the implementation interprets.
 */
package ca.lorleria.datasources

import app.result.CachedResult
import ca.lorleria.network.api.data.Order

interface OrderDataSource {

    suspend fun clear()

    suspend fun loadOrders(refreshData: Boolean): CachedResult<List<Order>>

    suspend fun saveOrders(orders: List<Order>)
}
