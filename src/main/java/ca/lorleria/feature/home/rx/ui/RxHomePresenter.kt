/*
 * Loads the signed-in account's prescriptions and shows them for one profile tab at a time, with
 * store, status and sort filters and cart add and remove actions. onViewAttached binds the cart
 * snackbar and starts loadRxList. That load fetches profile links and cart orders in parallel,
 * builds an AccountRxBundle per profile, marks items already in a cart and attaches drug images.
 * The results are then copied into accountRxMap, profileLinks and recentStores, which
 * refreshRxList reads together with selectedAccount, selectedStore, rxSortBy and showInactiveRxs
 * to filter and sort what the view shows. Cart actions update each RxChainEntry in place, and a
 * per-action error handler undoes the change when the call fails.
 */
package ca.lorleria.feature.home.rx.ui

import app.codes.DispenseStatus
import app.order.PatientRxSummary
import app.order.RxChainEntry
import app.result.SharedProfile
import ca.lorleria.App
import ca.lorleria.feature.cart.snackbar.ui.CartSnackbarPresenter
import ca.lorleria.feature.patient.tabs.ui.PatientTab
import ca.lorleria.feature.patient.tabs.ui.PatientTabs
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.AddRefillToCartUseCase
import ca.lorleria.usecase.CancelOrderItem
import ca.lorleria.usecase.CartOrdersUseCase
import ca.lorleria.usecase.FetchRxFileUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.ProfileLinksUseCase
import ca.lorleria.usecase.RxProfileUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ProfileMatcher
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class RxHomePresenter @Inject constructor(
    private val getDrugImages: FetchRxFileUseCase,
    private val cartStateBinder: CartSnackbarPresenter,
    private val getProfilePatientLinkDetails: ProfileLinksUseCase,
    private val getPatientRxProfile: RxProfileUseCase,
    private val getCartOrders: CartOrdersUseCase,
    private val addRxToCart: AddRefillToCartUseCase,
    private val removeItemFromCart: CancelOrderItem
) : RxListContract.Presenter() {
    /**
     * Stays null until a load yields at least one profile or a tab is selected;
     * onTransferRequested and onSortRequested dereference it with !! and so need that to have
     * happened.
     */
    private var selectedAccount: SharedProfile? = null
    /**
     * Null means no store filter. It is cleared on tab change and forced to the only store when
     * the selected dependent has exactly one.
     */
    private var selectedStore: Store? = null
    /**
     * LinkedHashMap keeps profiles in the order the link use case returned them, and tabs are
     * built from these keys in that order.
     */
    private val accountRxMap = LinkedHashMap<SharedProfile, List<RxChainEntry>>()
    /**
     * Deduplicated by Store equality. Rebuilt on every load from Rx profile stores, or from active
     * or pending link stores when a profile has no Rx profiles.
     */
    private val recentStores = HashSet<Store>()
    private val profileLinks= LinkedHashMap<SharedProfile, List<PatientLink>>()
    private var rxSortBy: RxListSort = RxListSort.REFILL_PRIORITY
    private var showInactiveRxs = false
    /**
     * Each job is a child of the presenter's job, so cancelling that job stops them all. Each
     * action but add keeps at most one running job.
     */
    private var loadJob: Job = Job(job)
    private var addJob: Job = Job(job)
    private var removeJob: Job = Job(job)

    override fun onViewAttached(v: RxListContract.View) {
        cartStateBinder.bind(v.createSnackbarHost())
        loadRxList(true)
    }

    /**
     * Only the snackbar binding is cancelled here. Running load and cart jobs are left as they
     * are, and each checks hasView before touching the view.
     */
    override fun onDropView() {
        cartStateBinder.cancel()
    }

    private fun hasAccounts(): Boolean {
        return this.accountRxMap.keys.isNotEmpty()
    }

    /**
     * Does nothing until a load has stored at least one profile, so a refresh before the first
     * successful load is ignored.
     */
    override fun onRefresh() {
        if (this.hasAccounts()) {
            this.loadRxList(true)
        }
    }

    override fun onTransferRequested() {
        this.view.showTransferDialog(selectedAccount!!.dependentId)
    }

    override fun showRxDetails(item: RxChainEntry) {
        this.navigator?.openAddLabel(item.rx.drugLine1, item.rx.origRxNum, item.patientLink, item.rx.customDrugName)
    }

    override fun onRxItemClicked(item: RxChainEntry) {
        this.navigator?.openRxDetail(item.patientLink,item.origRxNum)
    }

    override fun onRxItemSelected(item: RxChainEntry) {
        if (this.hasView()) {
            this.view.showRenewalDialog(item)
        }
    }

    /**
     * addJob is reassigned without cancelling the previous one, so several adds can run at once.
     */
    override fun addRefillToCart(rxItem: RxChainEntry) {
        this.view.setProgressVisible(true)
        addJob = launch(this.createErrorHandler(RxItemAction.AddToCart(rxItem))) {
            val response = addRxToCart.addRefillToCartByDetails(
                rxItem.store.storeId,
                rxItem.getPatientId(),
                rxItem.rx.securityToken,
                rxItem.rx.rxNum,
                ""
            )


            // Records the ids returned by the server so that removeFromCart can later cancel that
            // exact order item.
            rxItem.setCartDetails(true, response.orderId, response.orderItemId)

            // The item keeps its cart state even without a view, so the next refreshRxList shows
            // it in the cart.
            if (!hasView()) return@launch

            view.setProgressVisible(false)
            view.updatePrescription(rxItem)
        }
    }

    /**
     * Any combination of changes triggers at most one refreshRxList call.
     */
    override fun applyFilters(rxSortBy: RxListSort, storeFilter: Store?, showInactiveRxs: Boolean) {
        var needRefresh = false

        if (this.rxSortBy != rxSortBy) {
            this.rxSortBy = rxSortBy
            needRefresh = true
        }

        if (this.showInactiveRxs != showInactiveRxs) {
            this.showInactiveRxs = showInactiveRxs
            needRefresh = true
        }

        // Stores are compared by their string form, ignoring case. Two Store objects that print
        // the same text therefore count as the same filter.
        val storeFilterChanged = !(selectedStore?.toString() ?: "").equals(storeFilter.toString(), ignoreCase = true)
        if (storeFilterChanged) {
            selectedStore = storeFilter
        }

        if (storeFilterChanged || needRefresh) {
            refreshRxList()
        }
    }

    override fun onLoadRequested() {
        this.loadRxList(false)
    }

    override fun onPatientSelected(patientId: String) {
        this.navigator?.openTransfer(patientId)
    }

    /**
     * The store filter is dropped because the available stores depend on the selected dependent.
     */
    override fun onProfileTabSelected(profileTab: PatientTab) {
        selectedAccount = profileTab.profile
        selectedStore = null
        refreshRxList()
    }

    override fun removeFromCart(rxItem: RxChainEntry) {
        this.view.setProgressVisible(true)
        // Only the newest remove runs; cancelling an earlier one before it finishes also skips its
        // success path.
        removeJob.cancel()
        removeJob = launch(this.createErrorHandler(RxItemAction.RemoveFromCart(rxItem))) {

            // Uses the order ids set by a previous add, or by the order matching in
            // loadAccountRxMap.
            removeItemFromCart.cancelOrderItem(rxItem.getOrderId(), rxItem.getOrderItemId())
            rxItem.setCartDetails(false, "", "")

            if (!hasView()) return@launch

            view.setProgressVisible(false)
            view.updatePrescription(rxItem)
        }
    }

    override fun onSortRequested() {
        val selectedAccountTemp = selectedAccount!!
        // Passes false, so only fully active links count here. refreshRxList passes true and also
        // counts links whose registration is in progress, so the dialog can list fewer stores than
        // refreshRxList considers.
        val accountStores = getStoresForDependent(selectedAccountTemp.dependentId, false)

        this.view.showFilterDialog(rxSortBy, showInactiveRxs, ArrayList(accountStores), selectedStore)
    }

    private fun loadRxList(forceRefresh: Boolean) {
        this.view.showLoading(true)
        // Cancelling the earlier load stops an older result from overwriting a newer one.
        loadJob.cancel()
        loadJob = launch(this.createErrorHandler(RxItemAction.RefreshAction)) {
            val accountRxMapLocal = loadAccountRxMap(forceRefresh)

            // When the view is gone, the cached maps keep the previous load's data untouched.
            if (!this@RxHomePresenter.hasView()) return@launch
            this@RxHomePresenter.view.showLoading(false)

            // The maps and recentStores are rebuilt from scratch on every load.
            this@RxHomePresenter.profileLinks.clear()
            this@RxHomePresenter.accountRxMap.clear()
            this@RxHomePresenter.recentStores.clear()

            // Both flags cover all profiles. Each stops being recomputed once it becomes true.
            var anyActiveLinks = false
            var anySupportTransferFlag = false

            for ((profile, rxProfile) in accountRxMapLocal) {
                this@RxHomePresenter.profileLinks[profile] = rxProfile.patientLinks
                this@RxHomePresenter.accountRxMap[profile] = rxProfile.rxItems

                if (!anyActiveLinks) {
                    anyActiveLinks = rxProfile.patientLinks.any { it.isActive || it.isRegistrationInProgress }
                }

                if (!anySupportTransferFlag) {
                    anySupportTransferFlag = rxProfile.patientLinks.any { it.supportsAddTransferRxToCart }
                }
            }

            // Runs after the first loop so every profile's stores are collected, whatever the map
            // order.
            for (rxProfile in accountRxMapLocal.values) {
                if (rxProfile.patRxProfile.isNotEmpty()) {
                    for (patRxProfile in rxProfile.patRxProfile) {
                        this@RxHomePresenter.recentStores.add(patRxProfile.store)
                    }
                } else if (rxProfile.activeStores.isNotEmpty()) {
                    this@RxHomePresenter.recentStores.addAll(rxProfile.activeStores)
                }
            }

            // With no profiles, selectedAccount keeps its previous value and no tabs are shown.
            if (this@RxHomePresenter.accountRxMap.isEmpty()) {
                this@RxHomePresenter.view.showEmptyState(anySupportTransferFlag)
            } else {
                // Chooses the tab to select from the loaded profiles, given the previous
                // selection.
                this@RxHomePresenter.selectedAccount = PatientTabs.chooseProfile(
                    "",
                    this@RxHomePresenter.accountRxMap.keys,
                    this@RxHomePresenter.selectedAccount
                )

                val tabs = PatientTabs.createTabs(
                    this@RxHomePresenter.accountRxMap.keys,
                    this@RxHomePresenter.selectedAccount?.dependentId
                )
                this@RxHomePresenter.view.showPatientTabs(tabs, anyActiveLinks)
                this@RxHomePresenter.refreshRxList()
            }
        }
    }

    /**
     * coroutineScope makes a failure in either async cancel the other and rethrow to loadRxList's
     * handler. Links and orders load in parallel, but each profile's Rx profiles and images load
     * one after another.
     */
    private suspend fun loadAccountRxMap(forceRefresh: Boolean): Map<SharedProfile, AccountRxBundle> = coroutineScope {
        val profileLinksDeferred = async {
            getProfilePatientLinkDetails.loadProfileLinks(GetProfilePatientLinkDetailsUseCase.FetchOptions(forceRefresh))
        }
        val ordersDeferred = async {
            getCartOrders.getCartOrders(false, forceRefresh)
        }

        val profileLinksResult = profileLinksDeferred.await()

        val orders = ordersDeferred.await()

        profileLinksResult.map { profileWithLinks ->
            val patientLinks = profileWithLinks.patientLinks.map { it.patientLink }
            val patRxProfiles = getPatientRxProfile.loadRxProfiles(patientLinks, forceRefresh)
            val activeStores = profileWithLinks.getActiveOrPendingLinks().map { it.store }.distinct()
            val accountRxProfile = AccountRxBundle(patientLinks, patRxProfiles, activeStores)

            // Each item is checked against every order, and an item whose rxNum appears in two
            // orders ends up with the ids from the later order.
            accountRxProfile.rxItems.onEach { rxItem ->
                orders.getData().forEach { order ->
                    order.items.find { it.rxNum == rxItem.rx.rxNum }
                        ?.let { rxItem.setCartDetails(true, it.orderId, it.orderItemId) }
                }
            }

            // Images load before the map is returned, so the list appears only after every image
            // fetch has finished or failed.
            loadDrugImages(accountRxProfile.rxItems)
            profileWithLinks.profile to accountRxProfile
        }.toMap()
    }

    /**
     * Returns recent stores whose id is enabled for the dependent, sorted with
     * Store.compareStoreName. If either set is empty, the list is empty.
     */
    private fun getStoresForDependent(selectedDependentId: String?, considerInProgressLinks: Boolean): List<Store> {
        val enabledStoreIds = getEnabledStoreIdsByDependentId(selectedDependentId, considerInProgressLinks)
        val accountStores = mutableListOf<Store>()
        if (this.recentStores.size > 0 && enabledStoreIds.size > 0) {
            accountStores.addAll(this.recentStores.filter { enabledStoreIds.contains(it.storeId) })
        }
        return accountStores.sortedWith { storeA, storeB -> Store.compareStoreName(storeA, storeB) }
    }

    /**
     * A link with a blank dependent id matches only a null or blank requested id. Otherwise the
     * ids must be equal: a requested "d1" picks only links whose dependent id is "d1". Duplicate
     * store ids are kept.
     */
    private fun getEnabledStoreIdsByDependentId(dependentId: String?, considerInProgressLinks: Boolean): List<String> {
        val enabledStoreIds = mutableListOf<String>()
        val activePatientLinks = this.filterActiveLinks(this.profileLinks, considerInProgressLinks)
        if (activePatientLinks.isNotEmpty()) {
            activePatientLinks.forEach { link ->
                val linkDependentId = link.userAccountDependentId
                if (linkDependentId.isNullOrBlank()) {
                    if (dependentId.isNullOrBlank()) {
                        enabledStoreIds.add(link.storeId)
                    }
                } else if (linkDependentId == dependentId) {
                    enabledStoreIds.add(link.storeId)
                }
            }
        }
        return enabledStoreIds
    }

    /**
     * Checks all profiles' links, not only the selected profile's own, using ProfileMatcher to tie
     * a link to the account.
     */
    private fun hasActiveLinkFor(profileLinks: Map<SharedProfile, List<PatientLink>>, selectedAccount: SharedProfile): Boolean {
        return profileLinks.values.flatten().any { ProfileMatcher.matchesPatientLink(selectedAccount, it) && it.isActive }
    }

    private fun hasPendingLinkFor(profileLinks: Map<SharedProfile, List<PatientLink>>, selectedAccount: SharedProfile): Boolean {
        return profileLinks.values.flatten().any { ProfileMatcher.matchesPatientLink(selectedAccount, it) && it.isRegistrationInProgress }
    }

    /**
     * A failed fetch is logged and leaves the image null, while cancellation is rethrown so a
     * cancelled load stops. An empty byte array is stored as null.
     */
    private suspend fun loadDrugImages(rxItems: List<RxChainEntry>) {
        rxItems.forEach { rxItem: RxChainEntry ->
            val image = runCatching<ByteArray?> {
                this.getDrugImages.fetchRxFile(rxItem.store.storeId, rxItem.imageLookupKey)
            }.onFailure { error: Throwable ->
                if (error is CancellationException) throw error
                Timber.e(error)
            }.getOrNull()
            rxItem.image = image?.takeIf { bytes: ByteArray -> bytes.isNotEmpty() }
        }
    }

    /**
     * Runs when an action's coroutine fails, logs the error and puts the UI back into a consistent
     * state for that action.
     */
    private fun createErrorHandler(action: RxItemAction): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, error ->
            Timber.e(error)
            when (action) {
                /**
                 * Caught an [RxItemAction.AddToCart] event.
                 */
                is RxItemAction.AddToCart -> {
                    // The failed add is undone so the item no longer shows as in the cart.
                    action.rxItem.setCartDetails(false, "", "")

                    if (!hasView()) return@createExceptionHandler

                    view.setProgressVisible(false)
                    view.updatePrescription(action.rxItem)
                }

                /**
                 * Caught an [RxItemAction.RemoveFromCart] event.
                 */
                is RxItemAction.RemoveFromCart -> {
                    // The ids are still intact because they are cleared only after cancelOrderItem
                    // succeeds, so this restores the in-cart state.
                    action.rxItem.setCartDetails(true, action.rxItem.getOrderId(), action.rxItem.getOrderItemId())
                    if (!hasView()) return@createExceptionHandler

                    view.setProgressVisible(false)
                    view.updatePrescription(action.rxItem)
                }

                /**
                 * Caught an [RxItemAction.RefreshAction] event.
                 */
                is RxItemAction.RefreshAction -> {
                    // Already cached data stays in place; only the loading indicators are hidden.
                    if (!hasView()) return@createExceptionHandler
                    view.showLoading(false)
                    view.hideShimmer()
                }
            }
        }
    }

    /**
     * Works only when the selected account has cached items. Filters by store, drops cancelled
     * statuses, hides inactive items unless asked, then sorts with rxSortBy's comparator.
     */
    private fun refreshRxList() {
        val selectedAccountTemp = selectedAccount ?: return
        val selectedAccountRxItems = accountRxMap[selectedAccountTemp] ?: return
        val hasActiveLink = hasActiveLinkFor(profileLinks, selectedAccountTemp)
        hasPendingLinkFor(profileLinks, selectedAccountTemp)

        if (!hasView()) return
        if (!hasAccounts()) return

        val accountStores = getStoresForDependent(selectedAccountTemp.dependentId, true)

        // A single store is selected automatically. The storeCount check below then leaves it out
        // of the filter count.
        if (accountStores.size == 1) {
            selectedStore = accountStores.first()
        }

        val selectedStoreTemp = selectedStore
        // Store objects are compared with ==, while the offline store filter below compares store
        // ids ignoring case.
        val rxItemsFilteredByStore = selectedAccountRxItems.filter { rxItem -> selectedStoreTemp == null || selectedStoreTemp == rxItem.store }
        val rxItemsFilteredByCancelledStatus = rxItemsFilteredByStore.filter { rxItem -> !DispenseStatus.getCancelledStatuses.contains(rxItem.rx.rxStatus) }
        val rxItemsFilteredByActiveInactive = rxItemsFilteredByCancelledStatus.filter { rxItem -> showInactiveRxs || !rxItem.isInactive() }

        val rxItemsFiltered = rxItemsFilteredByActiveInactive.sortedWith { rxChainEntry1, rxChainEntry2 -> rxSortBy.comparator.compare(rxChainEntry1, rxChainEntry2) }

        // Offline stores are gathered from the account's items and recentStores. They are limited
        // to the selected store's id when one is set, then reduced to one store per id.
        val offlineStoresList = selectedAccountRxItems.map { rxItem -> rxItem.store } + recentStores
        val offlineStoresFiltered = offlineStoresList
            .filter { selectedStoreTemp == null || it.storeId.equals(selectedStoreTemp.storeId, ignoreCase = true) }
        val offlineStores = offlineStoresFiltered.filter { it.isOffline }.distinctBy { it.storeId }

        // The store filter only counts when there is more than one store to choose from.
        val storeCount = if (selectedStore != null && accountStores.size > 1) 1 else 0

        // For example, a chosen store among three and inactive items shown gives a count of 2 in
        // the title.
        var filtersCount = storeCount
        if (showInactiveRxs) filtersCount++

        if (filtersCount > 0) {
            view.setTitleText(App.appResources.getString(R.string.prescription_filters_x_count, filtersCount))
        } else {
            view.setTitleText("")
        }

        // The offline screen replaces the list only when the account has an active link, nothing
        // passed the filters and at least one relevant store is offline.
        if (hasActiveLink && rxItemsFiltered.isEmpty() && offlineStores.isNotEmpty()) {
            view.showStoresOffline(selectedStore != null)
        } else {
            view.showPrescriptions(rxItemsFiltered, hasActiveLink, profileLinks.values.flatten().any { it.supportsAddTransferRxToCart })
        }
        view.showOfflineStores(offlineStores.size, hasActiveLink)
    }

    /**
     * Active links always count. Links whose registration is in progress count only when
     * considerInProgressLinks is true.
     */
    private fun filterActiveLinks(profileLinks: Map<SharedProfile, List<PatientLink>>, considerInProgressLinks: Boolean): List<PatientLink> {
        return profileLinks.values.flatten().filter {
            it.isActive || (considerInProgressLinks && it.isRegistrationInProgress)
        }
    }

    /**
     * Combines [PatientLink], [PatientRxSummary], and active stores.
     * On first access, computes a list containing each prescription of the [PatientRxSummary] items.
     *
     * @property patientLinks [List] of [PatientLink] related to the [PatientRxSummary].
     * @property patRxProfile [List] of [PatientRxSummary] loaded for the [patientLinks].
     * @property activeStores [List] of [Store] of the account's active links.
     * @property rxItems [List] of [RxChainEntry] for the given [PatientRxSummary].
     */
    private class AccountRxBundle(
        val patientLinks: List<PatientLink>,
        val patRxProfile: List<PatientRxSummary>,
        val activeStores: List<Store>
    ) {
        /** [List] of [RxChainEntry] for the given [PatientRxSummary]. */
        val rxItems: List<RxChainEntry> by lazy { patRxProfile.flatMap { it.buildRxItems() } }
    }

    /**
     * [RxListContract.View] actions for handling prescription data.
     */
    private sealed class RxItemAction {
        /** Refresh all prescriptions. */
        object RefreshAction : RxItemAction()

        /**
         * Add [rxItem] to the cart.
         *
         * @property rxItem [RxChainEntry] to add to the cart.
         */
        data class AddToCart(val rxItem: RxChainEntry) : RxItemAction()

        /**
         * Remove [rxItem] from the cart.
         *
         * @property rxItem [RxChainEntry] to remove from the cart.
         */
        data class RemoveFromCart(val rxItem: RxChainEntry) : RxItemAction()
    }
}
