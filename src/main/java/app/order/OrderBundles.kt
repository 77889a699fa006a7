/*
 * Holds one order bundle per store together with a set of suggested Rx entries, and answers
 * queries that the checkout and delivery screens need. Order ids and store ids are always compared
 * ignoring case. Suggested Rx entries are reached only through getRxItemsForStore, which filters
 * them by store. updateOrder swaps a bundle's order in place, so every later query sees the new
 * order. buildDeliveryOrders turns the bundles into summaries with one entry per store, grouped by
 * patient.
 */
package app.order

import app.result.SharedProfile
import ca.lorleria.feature.delivery.OrderItem2
import ca.lorleria.feature.delivery.OrderSummary
import ca.lorleria.feature.delivery.PatientOrder
import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.data.OrderItem
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.ProfileMatcher
import ca.lorleria.util.TextFormatUtils
import java.io.Serializable

class OrderBundles(orderBundles: List<OrderViewBundle>, suggestedOrderItemsViewBundle: SuggestedOrderItemsViewBundle) : Serializable {

   /**
    * With no bundles and no suggestions, every query returns an empty list, false or null.
    */
   constructor() : this(emptyList(), SuggestedOrderItemsViewBundle(emptyList()))

   val orderBundles: List<OrderViewBundle> =
      orderBundles

   private val suggestedItems = suggestedOrderItemsViewBundle

   fun anySupportsCounselling() = orderBundles.any { it.supportsCounsellingOnPatientsBehalf }

   fun anySupportsOnlinePayments() = orderBundles.any { it.supportsOnlinePayments }

   /**
    * Searches lines in bundle order and returns the order id of the first line whose order needs
    * card presence verification, or null if there is none.
    */
   fun getCardPresenceOrderId() = getAllItems().firstOrNull { it.order.requiresCardPresenceVerification() }?.order?.orderId

   fun getAllItems(): List<OrderLine> {

      val items = mutableListOf<OrderLine>()
      // Lines are joined bundle by bundle, and each bundle keeps its own line order.
      orderBundles.forEach { items.addAll(it.orderItems) }

      return items
   }

   /**
    * Order IDs associated with existing order bundles
    */
   val orderIds: MutableList<String> get() = orderBundles.map { it.order.orderId }.toMutableList()

   fun getOrderItemsForProfile(profile: SharedProfile): List<OrderItem> {
      return orderBundles.flatMap { it.getItemsForProfile(profile).map { it.orderItem } }
   }

   fun buildDeliveryOrders(): MutableList<OrderSummary> {

      val orders = mutableListOf<OrderSummary>()

      // Each bundle yields one OrderSummary, with one PatientOrder for each of the bundle's
      // profiles.
      orderBundles.forEach { orderBundle ->
         val store = orderBundle.store
         val orderSummary = OrderSummary(
            pharmacyPhone = store.phone1,
            pharmacyName = store.name,
            orders = orderBundle.profiles.map { profile ->
               val orderItems = orderBundle.getItemsForProfile(profile).map { item ->
                  OrderItem2(item.orderItem.description,
                     item.orderItem.itemType.equals("TransferRx", true))

               }
               val personName: String = TextFormatUtils.getFullDisplayName(profile)
               PatientOrder(personName, orderItems)
            })
         orders.add(orderSummary)
      }

      return orders
   }

   fun findOrderById(orderId: String?): OrderViewBundle? = orderBundles.firstOrNull { it.order.orderId.equals(orderId, true) }

   /**
    * Returns the first bundle whose store id matches, ignoring case.
    */
   fun findOrderByStore(store: Store): OrderViewBundle? = orderBundles.firstOrNull { it.store.storeId.equals(store.storeId, true) }

   /**
    * Returns profiles associated with an order or that can be linked to the order through an Rx
    *
    * @param orderViewBundle An order view bundle
    * @return A list of profiles associated with an order or that can be linked to the order through an Rx
    */
   fun getProfilesForOrder(orderViewBundle: OrderViewBundle) : List<SharedProfile> {

      val profiles = hashSetOf<SharedProfile>()
      profiles.addAll(orderViewBundle.profiles)
      // Profiles on suggested Rx entries at the bundle's store are added here. groupBy is used
      // only for its distinct keys, and the hash set drops profiles already present before sorting
      // by display name.
      getRxItemsForStore(orderViewBundle.store).groupBy { it.profile }.let { profiles.addAll(it.keys) }

      return ProfileMatcher.sortByDisplayName(profiles)
   }

   private fun compareStores(store1: Store, store2: Store): Int {
      return Store.compareStoreName(store1, store2)
   }

   fun getRxItemsForStore(store: Store): List<RxChainEntry> {
      return suggestedItems.getItemsForStore(store)
   }

   /**
    * This is rebuilt and re-sorted by store name on every access.
    */
   val sortedStores: Iterable<Store> get() = orderBundles.asSequence().map { it.store }.sortedWith { store1, store2 -> compareStores(store1, store2) }.toList()

   fun matchesCheckoutOrderIds(checkoutStateOrderIds: MutableList<String>): Boolean {

      val ids = orderBundles.map { it.order.orderId }

      // The sizes must match first; after that, every bundle's order id must appear in the
      // checkout list ignoring case. For example, [A,B] against [b,a] gives true, and [A,B]
      // against [A] gives false.
      if (ids.size != checkoutStateOrderIds.size) {
         return false
      }

      ids.forEach { id -> if (checkoutStateOrderIds.firstOrNull { it.equals(id, true) } == null) return false }

      return true
   }

   fun updateOrder(order: Order) {
      // If no bundle has this order id, nothing changes.
      findOrderById(order.orderId)?.order = order
   }

}
