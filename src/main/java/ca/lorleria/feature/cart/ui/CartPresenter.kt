/*
 * Drives the shopping cart screen. Each action runs in a coroutine: it loads the cart overview
 * from the use case, or cancels items or adds a refill and then reloads. Every reload passes
 * through renderBundle, which stores the result in cartViewBundle and flattens it into per-store
 * display lists for the view. Checkout and store removal read that stored bundle, so they act on
 * whatever was last rendered. Failures in any launched job reach showError through
 * createErrorHandler, which shows a message or offline banner and then finishes the view.
 */
package ca.lorleria.feature.cart.ui

import ca.lorleria.App
import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.feature.cart.ui.adapter.CartItemWrapper
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.delivery.CheckoutState
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.AddRefillToCartUseCase
import ca.lorleria.usecase.CancelOrderItem
import ca.lorleria.usecase.CartOverviewLoader
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.NetworkChecker
import ca.lorleria.util.ProfileMatcher
import ca.lorleria.util.ToastHelper
import app.order.OrderBundles
import app.order.OrderLine
import app.order.OrderViewBundle
import app.order.RxChainEntry
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber

class CartPresenter @Inject constructor(
    private val getShoppingCartViewBundle: CartOverviewLoader,
    private val addRxToCart: AddRefillToCartUseCase,
    private val removeItemFromCart: CancelOrderItem,
    private val cartRepository: CartRepository,
    private val flavorUtil: FlavorUtil
) : ShoppingCartContract.Presenter() {

    /**
     * Each operation keeps its own job, created as a child of the presenter's job. Starting a new
     * load, refill or removal cancels only the previous job of the same kind.
     */
    private var loadJob: Job = Job(job)
    private var rxJob: Job = Job(job)
    private var removeJob: Job = Job(job)
    /**
     * Replaced only in renderBundle, and only while a view is attached.
     */
    private var cartViewBundle = OrderBundles()

    /**
     * Works on a copy of allCartItems. ArrayList.remove drops only the first equal element, so
     * with all [A, B, A] and erroneous [A] the result is [B, A].
     */
    private fun excludeItems(
            erroneousCartItems: List<OrderLine>,
            allCartItems: List<OrderLine>
    ): List<OrderLine> {
        val filteredItems = ArrayList<OrderLine>(allCartItems)
        for (incomingErroneous in erroneousCartItems) {
            if (allCartItems.contains(incomingErroneous)) {
                filteredItems.remove(incomingErroneous)
            }
        }
        return filteredItems
    }

    /**
     * Keeps the input order, which buildDisplayList relies on for the error section.
     */
    private fun filterErroneous(cartItems: List<OrderLine>): List<OrderLine> {
        val erroneousItems = mutableListOf<OrderLine>()
        for (item in cartItems) {
            if (item.orderItem.hasError()) {
                erroneousItems.add(item)
            }
        }
        return erroneousItems
    }

    private fun renderBundle(bundle: OrderBundles) {
        // Returning here also leaves cartViewBundle unchanged, so a result that arrives after the
        // view detaches is discarded.
        if (!hasView()) return

        view.setLoading(false)
        cartViewBundle = bundle

        val displayItems = buildDisplayList()
        view.showItems(displayItems)
        // Store headers are also in the flattened list, so only OrderLine entries are kept
        // before grouping by store.
        val storesWithOfflineItems = displayItems
                .flatten()
                .filterIsInstance<OrderLine>()
                .filter { it.store.isOffline }
                .groupBy { it.store }

        // use storesWithOfflineItems to return the number of stores with offline items
        val storesWithOfflineItemsCount = storesWithOfflineItems.count()
        // groupBy makes one key per distinct offline store, so two offline items from store S1 and
        // one from S2 give a count of 2.
        view.setOfflineStoreCount(storesWithOfflineItemsCount)
        view.setCartCount(cartRepository.getCartCount())
    }

    private fun showError(error: Throwable) {
        // Logging happens before the view check, so errors are recorded even after detach.
        Timber.e(error)
        if (!hasView()) {
            return
        }
        view.setLoading(false)

        // Only show the error itself when the device is online
        if (NetworkChecker.isNetworkConnected(App.appContext)) {
            view.showMessage(ErrorMessages.getUserFriendlyMessage(error))
        } else {
            ToastHelper.showOfflineBanner(App.appContext)
        }
        // Both the online and offline branches close the screen after reporting.
        view.finish()
    }

    private fun loadCart(periodic: Boolean) {
        view.setLoading(true)
        // Cancelling the previous load keeps an older, slower result from overwriting a newer one.
        loadJob.cancel()

        loadJob = launch(createErrorHandler()) {
            val bundle = getShoppingCartViewBundle.loadCartOverview(periodic)
            renderBundle(bundle)
        }
    }

    /**
     * A null store selects every item in the cart, while a non-null store matches items by
     * storeId.
     */
    private fun removeItemsFromStore(store: Store?) {
        view.setLoading(true)
        // Items are read from the last rendered bundle before launching, not after.
        val allItems = cartViewBundle.getAllItems()
        removeJob.cancel()

        removeJob =
                launch(createErrorHandler()) {
                    val chosenItems =
                            allItems.filter { (store == null) || (store.storeId == it.store.storeId) }
                    // Each item is cancelled in its own child coroutine. joinAll waits for all of
                    // them before the single reload.
                    chosenItems
                            .map { cartItem ->
                                launch(CoroutineErrors.createDefaultHandler()) {
                                    removeItemFromCart.cancelOrderItem(
                                            cartItem.orderItem.orderId,
                                            cartItem.orderItem.orderItemId
                                    )
                                    GlobalAppState.getInstance().setReady(true)
                                }
                            }
                            .joinAll()
                    loadCart(true)
            }
    }

    /**
     * Returns one inner list per order bundle, sorted by store name. For two stores, profile P
     * with erroneous item X, valid item Y and refills R1 and R2, the list is [store, P,
     * CartErrorMessage, X, Y, RefillCount(2), CartItemWrapper(P), R1, R2].
     */
    private fun buildDisplayList(): List<List<Any>> {
        val orders = cartViewBundle.orderBundles
        val sortedOrders = orders.sortedWith { a, b -> compareStores(a, b) }
        return sortedOrders.map { orderViewBundle ->
            val bundleList = ArrayList<Any>()
            var accumulatedRxItems = 0
            val accumulatedRxItemsEntries = ArrayList<Any>()
            val allOrderItemsAccumulator = mutableListOf<OrderLine>()
            // The sortedStores count is checked, not the number of order bundles.
            if (cartViewBundle.sortedStores.count() !=
                            1
            ) { // 1 store doesn't need store listing
                bundleList.add(orderViewBundle.store)
            }

            val rxItemsInStore = cartViewBundle.getRxItemsForStore(orderViewBundle.store)
            val allSharedProfilesInOrder = cartViewBundle.getProfilesForOrder(orderViewBundle)

            allSharedProfilesInOrder.forEach { sharedProfile ->
                val allItemsForProfile =
                        orderViewBundle.getItemsForProfile(sharedProfile).sortedWith {
                            itemOrderA,
                            itemOrderB ->
                            compareItemDescriptions(itemOrderA, itemOrderB)
                        }
                val rxItemsForProfile =
                        rxItemsInStore.filter {
                            ProfileMatcher.isSameProfile(it.profile, sharedProfile)
                        }
                allOrderItemsAccumulator.addAll(allItemsForProfile)
                // A profile header is added only when that profile has order items. Its refills
                // can still be listed later.
                if (allItemsForProfile.isNotEmpty()) {
                    bundleList.add(sharedProfile)
                }
                val erroneousItemsForProfile = filterErroneous(allItemsForProfile)
                if (erroneousItemsForProfile.isNotEmpty()) {
                    bundleList.add(
                            CartErrorMessage(R.string.cart_error_state_label)
                    )
                    bundleList.addAll(erroneousItemsForProfile)
                }
                val nonErroneousItemsForProfile =
                        excludeItems(erroneousItemsForProfile, allItemsForProfile)
                bundleList.addAll(nonErroneousItemsForProfile)
                // Refill entries are collected apart from the items so that every profile's
                // refills come after all profiles' order items.
                if (rxItemsForProfile.isNotEmpty()) {
                    accumulatedRxItems += rxItemsForProfile.size
                    accumulatedRxItemsEntries.add(CartItemWrapper(sharedProfile))
                    accumulatedRxItemsEntries.addAll(rxItemsForProfile)
                }
            }

            // The refill section is skipped when isThvpFlavor is true, when there are no refills,
            // or when the store has no order items.
            if (!flavorUtil.isThvpFlavor() &&
                            accumulatedRxItems > 0 &&
                            allOrderItemsAccumulator.isNotEmpty()
            ) {
                bundleList.add(RefillCount(accumulatedRxItems))
                bundleList.addAll(accumulatedRxItemsEntries)
            }
            if (allOrderItemsAccumulator.isEmpty()
            ) { // no order items in this store, so the store header isn't shown
                // Removes the header added at the start. With a single store no header was added,
                // and this call changes nothing.
                bundleList.remove(orderViewBundle.store)
            }
            return@map bundleList.toList()
        }
    }

    private fun findErroneousItem(): OrderLine? {
        // Returns the first item with an error in bundle order, or null.
        return cartViewBundle.getAllItems().firstOrNull { item -> item.orderItem.hasError() }
    }

    override fun onItemUpdated(rxItem: RxChainEntry) {
        view.setLoading(true)
        rxJob.cancel()
        rxJob =
                launch(createErrorHandler()) {
                    addRxToCart.addRefillToCartByDetails(
                            rxItem.store.storeId,
                            rxItem.getPatientId(),
                            rxItem.rx.securityToken,
                            rxItem.rx.rxNum,
                            ""
                    )
                    GlobalAppState.getInstance().setReady(true)
                    loadCart(true)
            }
    }

    override fun onCheckoutRequested() {
        if (!hasView()) {
            return
        }
        val erroneousOrderItem = findErroneousItem()
        // Erroneous items block checkout before anything else is checked. An empty cart triggers a
        // reload instead of navigation.
        if (erroneousOrderItem != null) {
            view.showNonRefillableError(erroneousOrderItem)
        } else if (cartViewBundle.getAllItems().isEmpty()) {
            onRefresh()
        } else {
            // Checkout starts with all order ids from the current bundle and an empty second list.
            val checkoutState = CheckoutState(cartViewBundle.orderIds, ArrayList<String>())
            view.navigateToDelivery(checkoutState)
        }
    }

    override fun onItemRemoved(cartItem: OrderLine) {
        view.setLoading(true)
        // This shares removeJob with store removal, so removing one item cancels a pending bulk
        // removal, and a bulk removal cancels this.
        removeJob.cancel()
        removeJob =
                launch(createErrorHandler()) {
                    removeItemFromCart.cancelOrderItem(
                            cartItem.orderItem.orderId,
                            cartItem.orderItem.orderItemId
                    )
                    GlobalAppState.getInstance().setReady(true)
                    loadCart(true)
            }
    }

    private fun compareStores(a: OrderViewBundle, b: OrderViewBundle): Int {
        // Orders are sorted by the rule in Store.compareStoreName.
        return Store.compareStoreName(a.store, b.store)
    }

    private fun compareItemDescriptions(a: OrderLine, b: OrderLine): Int {
        // String.compareTo is case-sensitive, so in this ordering "Zinc" sorts before "aspirin".
        return a.orderItem.description.compareTo(b.orderItem.description)
    }

    /**
     * A new handler is built for each launch, and every handler routes failures to showError.
     */
    private fun createErrorHandler() =
            CoroutineErrors.createExceptionHandler { _, throwable -> showError(throwable) }

    override fun onTakeView(v: ShoppingCartContract.View2) {
        // The view argument is not used. Attaching simply triggers a full load.
        loadCart(true)
    }

    override fun onDropView() {
    }

    override fun onRefresh() {
        loadCart(true)
    }

    override fun onRemoveAllRequested() {
        // Passing null removes items from all stores.
        removeItemsFromStore(null)
    }

    override fun onStoreRemoved(store: Store) {
        removeItemsFromStore(store)
    }
}
