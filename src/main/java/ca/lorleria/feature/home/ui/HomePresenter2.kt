package ca.lorleria.feature.home.ui

import app.codes.DispenseStatus
import app.order.PatientBundle
import app.order.RxChainEntry
import app.result.CachedResult
import app.result.SharedProfile
import ca.lorleria.network.api.data.NotificationEmail
import ca.lorleria.network.api.data.NotificationSms
import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.data.Preference
import ca.lorleria.network.api.data.RxChainItem
import ca.lorleria.usecase.ProfileLinksUseCase.FetchOptions
import ca.lorleria.usecase.ProfileLinksUseCase.ProfileWithLinks

class HomePresenter2 {

    /**
     * Casts each argument to RxChainEntry, so sorting any other element type throws
     * ClassCastException. compareValues places a null relevancySortOrder before any non-null one.
     */
    private class RxItemValueComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                (o1 as RxChainEntry).relevancySortOrder,
                (o2 as RxChainEntry).relevancySortOrder
            )
        }
    }

    // Links each entry to a matching cart order item; entries already in the cart start unselected.
    private class OrderItemLinker(private val orders: CachedResult<List<Order>>) :
        (RxChainEntry) -> Unit {
        override fun invoke(rxItem: RxChainEntry) {
            linkOrderItems(rxItem)
        }

        private fun linkOrderItems(rxItem: RxChainEntry) {
            // Every order is scanned, so a later matching item overwrites the cart details set by
            // an earlier one. With no orders, nothing is linked.
            orders.data.forEach { order ->
                order.items.firstOrNull { it.rxNum == rxItem.rx.rxNum }?.let { orderItem ->
                    rxItem.setCartDetails(true, orderItem.orderId, orderItem.orderItemId)
                }
            }
            // Runs only after all orders are checked, so selection reflects the final cart state.
            rxItem.selected = !rxItem.isInCart
        }
    }

    private class RxItemMapper(
        private val profile: SharedProfile,
        private val bundle: PatientBundle
    ) : (RxChainItem) -> RxChainEntry {
        override fun invoke(chainItem: RxChainItem): RxChainEntry {
            return RxChainEntry.factory.create(profile, bundle.patientLink, bundle.store, chainItem)
        }
    }

    private object SuggestedRefillFilter : (RxChainEntry) -> Boolean {
        override fun invoke(rxItem: RxChainEntry): Boolean {
            return rxItem.rx.isSuggestedRefill()
        }
    }

    private object RxStatusFilter : (RxChainEntry) -> Boolean {
        override fun invoke(rxItem: RxChainEntry): Boolean {
            // Keeps an entry only when its status is not among the cancelled statuses.
            return DispenseStatus.cancelledStatuses.contains(rxItem.rx.rxStatus).not()
        }
    }

    private suspend fun loadChainItems(request: FetchOptions): List<ProfileWithLinks> {
        return getProfileLinkDetails().loadProfileLinks(request).toList()
    }

    private suspend fun loadOrders(skipCache: Boolean): CachedResult<List<Order>> {
        // Only skipCache varies per call; the first argument is always false.
        return getCartOrdersUseCase().getCartOrders(false, skipCache)
    }

    private suspend fun loadNotificationEmails(): List<NotificationEmail> {
        return getNotificationEmailUseCase().getNotificationEmails()
    }

    private suspend fun loadNotificationSms(): List<NotificationSms> {
        return getNotificationSmsUseCase().getNotificationSmsList()
    }

    private suspend fun loadNotificationPreferences(): List<Preference> {
        return getNotificationPreferencesUseCase().getNotificationPreferences()
    }

}
