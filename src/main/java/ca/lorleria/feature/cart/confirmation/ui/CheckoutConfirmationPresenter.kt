/*
 * Drives the checkout confirmation screen. init stores the checkout results, and onTakeView needs
 * them. onTakeView re-fetches each successful order, then loads order summaries and notification
 * preferences in parallel, then fetches patient links. It copies the fresh summaries onto the
 * matching results and passes everything to applyNotificationSettings to render. The hasFailures
 * flag set there decides whether a retry returns to the cart or refreshes cart orders and goes
 * home.
 */
package ca.lorleria.feature.cart.confirmation.ui

import app.checkout.result.CheckoutResult
import app.checkout.result.ItemsResult
import app.order.OrderViewBundle
import ca.lorleria.feature.cart.confirmation.ui.CartConfirmationContract.CartConfirmationPresenter
import ca.lorleria.feature.cart.confirmation.ui.CartConfirmationContract.CartConfirmationView
import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Preference
import ca.lorleria.usecase.CartOrdersUseCase
import ca.lorleria.usecase.GetNotificationPreferencesUseCase
import ca.lorleria.usecase.OrderFetcher
import ca.lorleria.usecase.OrderSummaryUseCase
import ca.lorleria.usecase.GetPatientLinks
import ca.lorleria.util.CoroutineErrors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class CheckoutConfirmationPresenter @Inject
    constructor(
        private val cartOrders: CartOrdersUseCase,
        private val orders: OrderFetcher,
        private val orderViewBundles: OrderSummaryUseCase,
        private val notificationPreferences: GetNotificationPreferencesUseCase,
        private val patientLinks: GetPatientLinks,
    ) : CartConfirmationPresenter() {
        // Written only by applyNotificationSettings. Until a load finishes it stays false, so an
        // early retry takes the refresh-and-go-home path.
        private var hasFailures = false

        // Must be set through init before onTakeView runs, because checkNotNull throws
        // IllegalStateException while it is null.
        private var checkoutResults: ItemsResult? = null

        // A child of parentJob. onRetryRequested cancels and replaces it on each retry.
        private var notifyJob: Job = Job(parentJob)

        // A child of parentJob. onTakeView cancels and replaces it, so a second attach stops the
        // earlier load before starting a new one.
        private var checkoutJob: Job = Job(parentJob)

        // Turns preferences and patient links into the two flags passed to showSuccessOrAlternate.
        // It then sorts results into failed and successful and updates the view, but only while
        // one is attached.
        private fun applyNotificationSettings(
            notificationPreferences: List<Preference>,
            patientLinks: List<PatientLink>,
        ) {
            val failedCheckouts = mutableListOf<CheckoutResult>()
            val checkoutResults = checkNotNull(checkoutResults)

            val notificationTypePayment = "RxReadyForPickup"
            val notificationPushPreferenceType = "Notifications.EnablePushNotifications"
            val notificationWebPreferenceType = "Notifications.EnableEmailNotifications"
            val notificationMobilePreferenceType = "Notifications.EnableSmsNotifications"
            // Only the first preference of each type counts, and the type match ignores case. A
            // missing push preference counts as enabled, while missing email and SMS preferences
            // count as disabled, so a user with no stored preferences gets notificationsEnabled
            // true.
            val notificationPush = notificationPreferences
                .firstOrNull { it.preferenceType.equals(notificationPushPreferenceType, ignoreCase = true) }
                ?.preferenceValue
                ?.toBoolean() ?: true
            val notificationWeb = notificationPreferences
                .firstOrNull { it.preferenceType.equals(notificationWebPreferenceType, ignoreCase = true) }
                ?.preferenceValue
                ?.toBoolean() ?: false
            val notificationMobile = notificationPreferences
                .firstOrNull { it.preferenceType.equals(notificationMobilePreferenceType, ignoreCase = true) }
                ?.preferenceValue
                ?.toBoolean() ?: false
            // Patients without notifications are skipped. paymentNotification is true if any
            // linked patient has an enabled RxReadyForPickup message.
            val patientNotifications = patientLinks
                .filter { it.notifications != null }
                .flatMap { checkNotNull(it.notifications) }
            val paymentNotification = patientNotifications
                .filter { it.messageType.equals(notificationTypePayment, ignoreCase = true) }
                .any { it.enabled }
            val notificationsEnabled = notificationWeb || notificationMobile || notificationPush

            // Store ids are lowercased before counting, so "A1" and "a1" count as one store. That
            // gives numberOfStores 1, and the per-order list stays hidden.
            val storeIds = checkoutResults.items.map { it.orderViewBundle.store.storeId.lowercase() }

            val numberOfStores = storeIds.distinct().count()

            val confirmationDataWrappers = mutableListOf<CartConfirmationDataWrapper>()

            checkoutResults.items.forEach { result ->
                if (!result.isSuccessful) {
                    failedCheckouts.add(result)
                } else {
                    // Runs once for each successful result, so three successes make three
                    // identical calls.
                    view.showSuccessOrAlternate(notificationsEnabled, paymentNotification)
                }
                confirmationDataWrappers.add(CartConfirmationDataWrapper(result))
            }

            // Either a fatal error on the whole result or any failed item counts as a failure.
            hasFailures = checkoutResults.hasFatalError() || failedCheckouts.isNotEmpty()

            if (!hasView()) {
                return
            }

            view.showOrderResult(hasFailures)

            // The error text appears only when there is exactly one result and it failed. With 2
            // of 2 failed, the error is hidden and the list shows only if more than one store is
            // involved.
            if (checkoutResults.items.size == failedCheckouts.size && failedCheckouts.size == 1) {
                view.showError(true, failedCheckouts[0].errorMessage)
            } else {
                view.showError(false, "")
                if (numberOfStores > 1) {
                    view.showOrderItems(confirmationDataWrappers)
                }
            }
        }

        // Compares every result with every bundle by order id, ignoring case. If several bundles
        // match, the last one wins, and results with no match keep their bundle.
        private fun attachOrderBundles(
            checkoutResults: ItemsResult,
            orderViewBundles: List<OrderViewBundle>,
        ) {
            checkoutResults.items.forEach { checkoutResult: CheckoutResult ->
                orderViewBundles.forEach { orderViewBundle ->
                    if (checkoutResult.orderViewBundle.order.orderId.equals(orderViewBundle.order.orderId, ignoreCase = true)) {
                        checkoutResult.orderViewBundle = orderViewBundle
                    }
                }
            }
        }

        // Collects patients from successful orders only. Null and blank ids are dropped, and
        // duplicates are removed by exact, case-sensitive comparison.
        private fun collectPatientIds(checkoutResults: ItemsResult): List<String> {
            return checkoutResults.items
                .filter { it.isSuccessful }
                .map { it.orderViewBundle }
                .flatMap { it.orderItems }
                .map { it.patient?.patientId }
                .filter { !it.isNullOrBlank() }
                .map { checkNotNull(it) }
                .distinct()
        }

        override fun onTakeView(v: CartConfirmationView) {
            val checkoutResults = checkNotNull(checkoutResults)
            view.showLoading(true)
            checkoutJob.cancel()
            checkoutJob =
                launch(createErrorHandler()) {
                    // Orders are fetched one after another before the parallel loads start. Any
                    // exception goes to createErrorHandler, and nothing is rendered.
                    val fetchedOrders =
                        checkoutResults.items
                            .filter { it.isSuccessful }
                            .map { orders.getOrder(it.orderViewBundle.order.orderId, false) }
                    val orderBundles =
                        async {
                            orderViewBundles.getOrderSummaries(fetchedOrders)
                        }
                    val preferences =
                        async {
                            notificationPreferences.getNotificationPreferences()
                        }
                    val awaitedOrderBundles = orderBundles.await()
                    val awaitedPreferences = preferences.await()
                    val patientIds = collectPatientIds(checkoutResults)
                    // Runs after both awaits, so it is not parallel with them.
                    val openPatientLinks =
                        patientLinks.getPatientLinks(
                            GetPatientLinks.PatientRequestOptions(
                                true,
                                false,
                                false,
                                false,
                            ),
                        )
                    // Keeps only links whose patientId matches a collected id, ignoring case.
                    val linkedPatients =
                        openPatientLinks.filter {
                            patientIds.any { id -> id.equals(it.patientId, true) }
                        }

                    // If the view has detached, results are discarded. Bundles stay unattached and
                    // hasFailures keeps its old value.
                    if (!hasView()) {
                        return@launch
                    }
                    view.showLoading(false)

                    // Has to run before applyNotificationSettings, which reads store ids from
                    // these bundles.
                    attachOrderBundles(checkoutResults, awaitedOrderBundles)

                    applyNotificationSettings(awaitedPreferences, linkedPatients)
                }
        }

        override fun onDropView() = Unit

        override fun onRetryRequested() {
            if (hasFailures) {
                if (!hasView()) {
                    return
                }
                // Does nothing if navigator is null.
                navigator?.openShoppingCart()
            } else {
                notifyJob.cancel()
                notifyJob =
                    launch(CoroutineErrors.createDefaultHandler()) {
                        // The returned orders are not used; only the call itself matters before
                        // opening home.
                        cartOrders.getCartOrders(
                            false,
                            false,
                        )
                        if (!hasView()) {
                            return@launch
                        }
                        navigator?.openHome()
                    }
            }
        }

        override fun init(checkoutResults: ItemsResult) {
            this.checkoutResults = checkoutResults
        }

        override fun onEnableNotificationsRequested() {
            navigator?.openAccountSettings()
        }

        override fun onOrderClicked(order: Order?) {
            navigator?.openOrderPlaced(order)
        }

        // Logs the failure and hides the spinner if a view is still attached. No error message is
        // shown to the user.
        private fun createErrorHandler(): CoroutineExceptionHandler {
            return CoroutineErrors.createExceptionHandler { _, throwable ->
                Timber.e(throwable)
                if (!hasView()) {
                    return@createExceptionHandler
                }
                view.showLoading(false)
            }
        }
    }
