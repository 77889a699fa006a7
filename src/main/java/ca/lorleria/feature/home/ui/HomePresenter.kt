package ca.lorleria.feature.home.ui

import ca.lorleria.feature.delivery.history.toDeliveryUiModel
import ca.lorleria.network.api.data.Order
import ca.lorleria.usecase.ProfileLinksUseCase
import ca.lorleria.util.DateTimeUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime

/**
 * Presenter for the home screen.
 */
class HomePresenter {

    /**
     * Loads everything the home screen needs.
     *
     * Profile links, cart quotes and orders are loaded in parallel; delivery orders are loaded
     * once those three have completed. Appointments are then fetched for all patient links, and
     * the delivery history is reduced to Shipped orders from the last 10 days.
     */
    private suspend fun loadHomeData(forceRefresh: Boolean): HomeState = coroutineScope {
        val profileOptions = ProfileLinksUseCase.FetchOptions(forceRefresh).apply {
            activeOnly = true
            includeInactive = true
            includeChangePlan = true
            includeChangePhone = true
        }
        val profileLinksDeferred = async { getProfileLinksUseCase().loadProfileLinks(profileLinks = profileOptions) }
        val cartOrdersDeferred = async { getCartOrdersUseCase().getCartOrders(false, forceRefresh) }
        val ordersDeferred = async { getOrdersUseCase().getOrders(forceRefresh) }

        // Inside coroutineScope, if any of these three loads throws, the sibling loads are
        // cancelled and the exception leaves loadHomeData, so no partial HomeState is built.
        val profileLinks = profileLinksDeferred.await()
        val quotesResult = cartOrdersDeferred.await()
        val orders = ordersDeferred.await()

        // Delivery orders start only after the three loads above have returned.
        val deliveryDeferred = async { getDeliveryOrderUseCase().getDeliveryOrders(forceRefresh) }
        val deliveries = deliveryDeferred.await()

        // Build per-profile store link statuses from profile links + cart quotes.
        val storesByPatient = profileLinks.associate { profile ->
            profile.profile to profile.patientLinks.associate { storeLink ->
                val bundle = buildPatientBundle(profile.patientLinks, profile.profile, storeLink.store)
                // Consents come from the cart quotes, so quotesResult must be awaited before this
                // map is built.
                val consents = fetchStoreConsents(profile.profile, bundle, quotesResult)
                storeLink.store to StoreLinkStatus(
                    patients = profile.patientLinks,
                    registrations = buildRegistrations(profile.patientLinks),
                    consents = consents,
                    null
                )
            }
        }

        val patientLinks = profileLinks.flatMap { it.patientLinks }
        val appointmentsByLink = fetchAppointmentsByLink(patientLinks, false)

        val pendingOrders = Order.pendingTransferList(orders)

        // Only Shipped deliveries ordered and shipped within the last 10 days are shown on home.
        val recentDelivery = deliveries
            .map { it.toDeliveryUiModel() }
            .filter { delivery ->
                val dispatchedAt = DateTimeUtils.parseDateTime(delivery.deliveryDetails!!.deliveryOrder.dateShipped)
                // Both the order date and the ship date must fall after the cutoff. For example,
                // at noon the cutoff is noon ten days earlier, and an order placed exactly then is
                // left out.
                delivery.deliveryDetails?.deliveryOrder?.status == "Shipped" &&
                        delivery.orderDateTime!!.isAfter(LocalDateTime.now().minusDays(10)) &&
                        dispatchedAt!!.isAfter(LocalDateTime.now().minusDays(10))
            }

        HomeState(
            storesByPatient = storesByPatient,
            patientLinks = patientLinks,
            orderItems = pendingOrders,
            appointmentsByLink = appointmentsByLink,
            deliveryHistory = recentDelivery,
        )
    }

    // ==========================================================================
    //  Cart Badge
    // ==========================================================================

    /**
     * Pushes the cart count to the AppBar's cart badge on every update while a view is attached.
     */
    private fun observeCartUnreadCount() {
        scope2.launch {
            getCartOrdersUseCase().observeCart().collect {
                // Returning here skips only this emission and collection keeps running, so the
                // badge is set by the first update that arrives after a view attaches.
                if (!hasView) return@collect
                // A null cart shows as a count of 0.
                val unreadCount = it?.count ?: 0
                view.showCartBadgeCount(unreadCount)
            }
        }
    }
}
