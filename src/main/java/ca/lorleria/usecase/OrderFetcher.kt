/*
 * Thin pass-through to the order repository that unwraps the value of each fetch, for one order by
 * id or the full list, with preferCache forwarded unchanged.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.OrderRepository
import ca.lorleria.network.api.data.Order
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderFetcher @Inject constructor(
    private val orderRepository: OrderRepository
) {
    suspend fun getOrder(orderId: String, preferCache: Boolean): Order {
        return orderRepository.fetchOrder(orderId, preferCache).value
    }

    suspend fun getOrderList(preferCache: Boolean): List<Order> {
        return orderRepository.fetchOrders(preferCache).value
    }
}
