/*
 * Loads every shared profile's patient links and prescription summaries, together with the open
 * cart orders, and turns them into profile tabs plus a filtered, sorted prescription list for the
 * view. A load runs from loadRxs through fetchAccountRx and replaces profileLinks, accountRxMap
 * and patientStores as a whole. rebuildRxList then reads those maps with the current
 * selectedProfile, showInactive and sortBy. Most actions cancel their previous Job before
 * relaunching. Any failure is routed through errorHandlerFor, which uses the RxAction tag to
 * choose the recovery. The cart badge is fed by a repository flow that init starts collecting for
 * the presenter's lifetime.
 */
package ca.lorleria.feature.home.rx.ui

import app.codes.DispenseStatus
import app.order.ErrorDisplay
import app.order.PatientBundle
import app.order.PatientRxSummary
import app.order.RxChainEntry
import app.result.SharedProfile
import ca.lorleria.App
import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.feature.home.ui.adapter.ProfileStatusItem
import ca.lorleria.feature.home.ui.adapter.ProfileStatusType
import ca.lorleria.feature.patient.tabs.ui.PatientTab
import ca.lorleria.feature.patient.tabs.ui.PatientTabs
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.data.Dependent
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.AddRefillToCartUseCase
import ca.lorleria.usecase.CancelOrderItem
import ca.lorleria.usecase.CartOrdersUseCase
import ca.lorleria.usecase.DeletePatientUseCase
import ca.lorleria.usecase.FetchRxFileUseCase
import ca.lorleria.usecase.GetPatientUseCase
import ca.lorleria.usecase.GetPendingSelfRegistrationRecipientsUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.ChainItemRequest
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.DependentFetchOptions
import ca.lorleria.usecase.RxProfileUseCase
import ca.lorleria.util.CoroutineErrors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class HomeRxPresenter @Inject constructor(
    private val getDrugImages: FetchRxFileUseCase,
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase,
    private val getCartOrders: CartOrdersUseCase,
    private val addRxToCart: AddRefillToCartUseCase,
    private val removeItemFromCart: CancelOrderItem,
    private val unlinkPatient: DeletePatientUseCase,
    private val getPendingPatSelfRegistrationVerificationCodeRecipients: GetPendingSelfRegistrationRecipientsUseCase,
    private val getPatientRxProfile: RxProfileUseCase,
    private val getPatient: GetPatientUseCase,
    private val cartRepository: CartRepository,
) : RxListThvpContract.ThvpPresenter() {

    /**
     * Null until the first successful load picks a profile. Handlers that dereference it with !!
     * need a load to have set it first.
     */
    private var selectedProfile: SharedProfile? = null
    /**
     * When true, the list keeps only inactive items and sorts them by mostRecentSort, ignoring
     * sortBy.
     */
    private var showInactive = false
    /**
     * Applies only while showInactive is false.
     */
    private var sortBy: RxListSort = RxListSort.REFILL_PRIORITY
    private val mostRecentSort = RxListSort.MOST_RECENT
    /**
     * Keeps profiles in the order fetchAccountRx returned them. Each load clears and refills it,
     * and hasAccountRx checks only whether it has keys.
     */
    private val accountRxMap = LinkedHashMap<SharedProfile, List<RxChainEntry>>()
    /**
     * Holds the stores of every profile from the latest load, so rebuildRxList can spot offline
     * stores beyond the selected profile's own items.
     */
    private val patientStores = hashSetOf<Store>()
    /**
     * Its keys, minus dependents without links, become the profile tabs.
     */
    private val profileLinks = LinkedHashMap<SharedProfile, List<PatientLink>>()

    /**
     * Each job starts as a child of job so the first cancel() call has a Job to act on before any
     * real launch replaces it.
     */
    private var accountRxJob: Job = Job(job)
    private var addToCartJob: Job = Job(job)
    private var removeFromCartJob: Job = Job(job)
    private var loadPatientJob: Job = Job(job)
    private var pendingRegistrationJob: Job = Job(job)
    private var unlinkJob: Job = Job(job)
    private var verificationRecipientsJob: Job = Job(job)

    /**
     * Tags which operation failed so errorHandlerFor can pick a recovery. The cart variants carry
     * the item whose cart flags must be rolled back.
     */
    private sealed class RxAction {
        object RefreshAction: RxAction()
        object CheckPendingStatusAction: RxAction()
        object LoadPatientAction: RxAction()
        data class AddToCart(val rxItem: RxChainEntry): RxAction()
        data class RemoveFromCart(val rxItem: RxChainEntry): RxAction()
        data class ReviewPendingRegistration(val pendingStoreRegistration: PharmacySelection): RxAction()
    }

    init {
        launch(CoroutineErrors.createDefaultHandler()) {
            observeCartCount()
        }
    }

    /**
     * Collects active links from all profiles whose dependent id matches. The result decides
     * whether add-transfer is offered for the current profile.
     */
    private fun activeLinksForDependent(dependentId: String?): List<PatientLink> =
        profileLinks.activeLinks().filter { it.matchesDependentId(dependentId) }

    /**
     * Precedence is fixed by the order of the branches: submitted or in review wins over
     * registration pending, which wins over failed. A link in none of these states yields null.
     */
    private fun PatientBundle.statusItemFor(fullName: String): ProfileStatusItem? =
        when {
            patientLink.isAdtSubmittedOrInReview() -> {
                ProfileStatusItem(ProfileStatusType.SUBMITTED, fullName, this)
            }
            patientLink.isRegistrationPending -> {
                ProfileStatusItem(ProfileStatusType.PARTIAL_INFORMATION, fullName, this)
            }
            patientLink.isFailed() -> {
                ProfileStatusItem(ProfileStatusType.FAILED, fullName, this)
            }
            else -> {
                null
            }
        }

    /**
     * For a dependent profile, the link must be a dependent link whose non-blank
     * userAccountDependentId equals the profile's dependentId, compared ignoring case. For the
     * account holder, any non-dependent active link in any profile counts.
     */
    private fun Map<SharedProfile, List<PatientLink>>.hasActiveLinkFor(
        selectedAccount: SharedProfile,
    ): Boolean = activeLinks().any { patientLink ->
        val matches = if (selectedAccount.isDependent) {
            patientLink.isDependent() &&
                !patientLink.userAccountDependentId.isNullOrBlank() &&
                patientLink.userAccountDependentId.equals(
                    selectedAccount.dependentId,
                    true
                )
        } else {
            !patientLink.isDependent()
        }
        matches && patientLink.isActive
    }

    private fun Map<SharedProfile, List<PatientLink>>.activeLinks(): List<PatientLink> =
        values.flatten().filter { it.isActive }

    /**
     * Uses the same matching as hasActiveLinkFor but looks at all links, active or not. It is true
     * when a matching link is submitted, in review, or registration pending.
     */
    private fun Map<SharedProfile, List<PatientLink>>.hasPendingLinkFor(
        selectedAccount: SharedProfile,
    ): Boolean {
        val links = values.flatten()
        return links.any { patientLink ->
            val matches = if (selectedAccount.isDependent) {
                patientLink.isDependent() &&
                    !patientLink.userAccountDependentId.isNullOrBlank() &&
                    patientLink.userAccountDependentId.equals(
                        selectedAccount.dependentId,
                        true
                    )
            } else {
                !patientLink.isDependent()
            }
            matches && (patientLink.isAdtSubmittedOrInReview() || patientLink.isRegistrationPending)
        }
    }

    /**
     * Re-fetches the selected profile's links with preferCache = false, so the status banner
     * reflects the server rather than the data loaded by loadRxs.
     */
    private fun checkPendingRegistration() {
        pendingRegistrationJob.cancel()
        pendingRegistrationJob = launch(errorHandlerFor(RxAction.CheckPendingStatusAction)) {

            val patientLinkBundle = getProfilePatientLinkDetails.getProfileLinks(
                DependentFetchOptions(
                    dependentId = selectedProfile!!.dependentId,
                    preferCache = false
                )
            )

            val pendingStatusItem = when {
                // With no links at all, the view is told to show its empty-or-content state with
                // true, and no status is computed.
                patientLinkBundle.patientLinks.isEmpty() -> {
                    view.showEmptyOrContent(true, null)
                    return@launch
                }
                else -> {
                    // The last bundle decides which status is shown
                    patientLinkBundle.patientLinks
                        .fold(null as ProfileStatusItem?) { _, bundle ->
                            val fullName: String? = bundle.run {
                                val current = selectedProfile!!
                                if (patientLink.matchesDependentId(current.dependentId) &&
                                    patientLink.isDependent()
                                ) {
                                    (current as Dependent).fullName
                                } else {
                                    null
                                }
                            }
                            bundle.statusItemFor(fullName ?: "")
                        }
                }
            }

            when {
                pendingStatusItem != null -> {
                    view.showProfileStatus(pendingStatusItem)
                }
                else -> {
                    // Reached when the last bundle has no status, even if earlier bundles did.
                    view.showEmptyOrContent(false, null)
                }
            }
        }
    }

    /**
     * The previous load is cancelled first, so only the newest fetch writes the maps.
     */
    private fun loadRxs(includeInactive: Boolean) {
        view.setRefreshing(true)

        accountRxJob.cancel()
        accountRxJob = launch(errorHandlerFor(RxAction.RefreshAction)) {
            val results = fetchAccountRx(includeInactive)

            // If the view was dropped during the fetch, the maps are left unchanged and nothing is
            // shown.
            if (!hasView()) return@launch
            view.setRefreshing(false)

            profileLinks.clear()
            accountRxMap.clear()
            results.forEach { (profile, bundle) ->
                profileLinks[profile] = bundle.patientLinks
                accountRxMap[profile] = bundle.rxItems
            }

            // Checks all profiles, not just the selected one. The result is used only for the
            // empty state.
            val canAddTransfer = profileLinks.values.any { links ->
                links.any { it.supportsAddTransferRxToCart }
            }

            patientStores.clear()
            results.values.forEach { bundle ->
                bundle.patRxProfile.forEach { patientRxSummary ->
                    patientStores.add(patientRxSummary.store)
                }
            }

            when {
                accountRxMap.isEmpty() -> {
                    view.showEmptyState(canAddTransfer)
                }
                else -> {
                    // Chooses a profile from the freshly loaded keys, passing the previous
                    // selection in.
                    selectedProfile = PatientTabs.chooseProfile("", accountRxMap.keys, selectedProfile)
                    val selectedDependentId = selectedProfile?.dependentId
                    // Dependents with no links get no tab. The account holder's tab is kept
                    // whenever the holder is a key.
                    val tabs = PatientTabs.createTabs(
                        profileLinks.keys
                        .filterNot { it.isDependent && profileLinks[it].isNullOrEmpty() },
                        selectedDependentId)
                    view.showPatientSelector(tabs, selectedProfile!!.fullName)
                    rebuildRxList()
                }
            }
        }
    }

    override fun onCareTeamClicked() {
        // Returns silently when no profile has been chosen yet.
        val profile = selectedProfile ?: return
        view.openCareTeam(profile.dependentId)
    }

    override fun onProfileDetailsClicked() {
        view.openProfileDetails(selectedProfile!!.dependentId)
    }

    /**
     * Fetches the selected profile's links fresh, then loads every linked patient concurrently.
     * Only the first result is bound. One failing fetch fails the whole job, which the
     * LoadPatientAction handler just logs at debug level.
     */
    private fun loadPatientDetails() {
        loadPatientJob.cancel()
        loadPatientJob = launch(errorHandlerFor(RxAction.LoadPatientAction)) {
            val patientDetails = getProfilePatientLinkDetails.getProfileLinks(
                DependentFetchOptions(
                    dependentId = selectedProfile!!.dependentId,
                    preferCache = false
                )
            )
            val patientInfoResults = patientDetails.patientLinks.map {
                async { getPatient.fetchPatientByLink(it.patientLink, true) }
            }.awaitAll()

            if (patientInfoResults.isNotEmpty()) {
                view.bindPatient(patientInfoResults[0])
            }
        }
    }

    override fun onUnlinkPatient(patientLink: PatientLink) {
        view.setRefreshing(true)

        unlinkJob.cancel()
        // Failures use the RefreshAction handler, so the spinner started above is cleared.
        unlinkJob = launch(errorHandlerFor(RxAction.RefreshAction)) {
            unlinkPatient.deletePatientData(patientLink.patientId)

            if (!hasView()) return@launch

            view.setRefreshing(false)

            // The global app state is marked ready before going home.
            GlobalAppState.getInstance().setReady(true)

            navigator?.navigateHome()
        }
    }

    /**
     * Suspends for as long as the presenter's scope lives. Emissions arriving while no view is
     * attached are skipped, and a null state counts as 0.
     */
    private suspend fun observeCartCount() {
        cartRepository.observeCartCount().collect { cartState ->
            if (!hasView()) return@collect
            view.onRequestResult(cartState?.itemsInCartCount ?: 0)
        }
    }

    override fun onAddToCart(rxItem: RxChainEntry) {
        view.setLoadingVisible(true)

        // Unlike the other actions, the previous addToCartJob is not cancelled here, so adds for
        // different items can run at the same time.
        addToCartJob = launch(errorHandlerFor(RxAction.AddToCart(rxItem))) {
            val response = addRxToCart.addRefillToCartByDetails(
                storeId = rxItem.store.storeId,
                patientId = rxItem.getPatientId(),
                securityToken = rxItem.rx.securityToken,
                rxNum = rxItem.rx.rxNum,
                comment = ""
            )

            // The item's cart flags are updated before the view check, so the model stays correct
            // even if the view is gone.
            rxItem.setCartDetails(true, response.orderId, response.orderItemId)

            if (!hasView()) return@launch

            view.setLoadingVisible(false)
            view.onPrescriptionAdded(rxItem)
            // Reads the current value of the repository's cart count rather than waiting for the
            // next emission.
            view.onRequestResult(cartRepository.observeCartCount().value?.itemsInCartCount ?: 0)
        }
    }

    override fun onRemoveFromCart(rxItem: RxChainEntry) {
        view.setLoadingVisible(true)

        removeFromCartJob.cancel()
        removeFromCartJob = launch(errorHandlerFor(RxAction.RemoveFromCart(rxItem))) {
            // Uses the order ids recorded on the item, either by fetchAccountRx or by a successful
            // add.
            removeItemFromCart.cancelOrderItem(rxItem.getOrderId(), rxItem.getOrderItemId())

            // Empty strings clear the ids. If the cancel call throws, this line is never reached,
            // so the ids remain for the rollback in errorHandlerFor.
            rxItem.setCartDetails(false, "", "")

            if (!hasView()) return@launch

            view.setLoadingVisible(false)
            view.onPrescriptionRemoved(rxItem)
            view.onRequestResult(cartRepository.observeCartCount().value?.itemsInCartCount ?: 0)
        }
    }

    override fun onAddLabel(item: RxChainEntry) {
        view.openAddLabel(item.rx.drugLine1, item.rx.origRxNum, item.patientLink, item.rx.customDrugName)
    }

    override fun onRenew(item: RxChainEntry) {
        if (hasView()) view.showRenewalDialog(item)
    }

    override fun onVerifyRecipients(patientLink: PatientLink) {
        loadVerificationRecipients(patientLink)
    }

    override fun onTransferClicked() {
        view.showTransferDialog(selectedProfile!!.dependentId)
    }

    override fun onRxDetailClicked(item: RxChainEntry) {
        view.openRxDetail(item.patientLink, item.origRxNum)
    }

    private fun loadVerificationRecipients(patientLink: PatientLink) {
        // Wraps the link so both the navigator and the error handler receive it as a
        // PharmacySelection.
        val pending = PharmacySelection(patientLink)

        verificationRecipientsJob.cancel()
        verificationRecipientsJob = launch(errorHandlerFor(RxAction.ReviewPendingRegistration(pending))) {
            val response = getPendingPatSelfRegistrationVerificationCodeRecipients
                .getPendingSelfRegistrationRecipients(pending.patientLink!!.patientId)
            if (!hasView()) return@launch

            view.setRefreshing(false)
            navigator?.onVerificationSent(
                pending,
                null,
                response.verificationCodeRecipientList,
                false,
                null
            )
        }
    }

    /**
     * Images are fetched one item at a time. A null result or any ordinary failure becomes an
     * empty array. CancellationException is rethrown, so cancelling accountRxJob stops the loop
     * instead of being treated as a missing image.
     */
    private suspend fun loadDrugImages(rxItems: List<RxChainEntry>) {
        rxItems.forEach { rxItem ->
            val image = try {
                getDrugImages.fetchRxFile(rxItem.store.storeId, rxItem.imageLookupKey) ?: ByteArray(0)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Throwable) {
                Timber.e(ex)
                ByteArray(0)
            }
            // Empty bytes are stored as null, so the view sees a single form for "no image".
            rxItem.image = image.takeIf { it.isNotEmpty() }
        }
    }

    /**
     * Requires a selected profile that has an entry in accountRxMap. Without one, nothing is
     * drawn.
     */
    private fun rebuildRxList() {
        val currentProfile = selectedProfile ?: return
        val rxItems = accountRxMap[currentProfile] ?: return

        val hasActiveLinks = profileLinks.hasActiveLinkFor(currentProfile)
        val hasPendingLinks = profileLinks.hasPendingLinkFor(currentProfile)

        if (!hasView()) return
        if (!hasAccountRx()) return

        // Keeps items that have an active link, a store that is not offline, a status outside the
        // cancelled set, and an inactive flag equal to showInactive. Example: with showInactive
        // false, an inactive item is dropped.
        val filtered = rxItems
            .filter { it.patientLink.isActive }
            .filterNot { it.store.isOffline }
            .filterNot {
                it.rx.rxStatus in DispenseStatus.getCancelledStatuses
            }
            .filter {
                it.isInactive() == showInactive
            }.sortedWith { o1, o2 ->
                val sort = if (showInactive) mostRecentSort else sortBy
                sort.comparator.compare(o1, o2)
            }
        // Offline stores come from this profile's items and from every store gathered in the
        // latest load. Duplicates are removed by storeId.
        val offlineStores = (rxItems.map { it.store } + patientStores)
            .filter { it.isOffline }
            .distinctBy { it.storeId }

        // True whenever the profile has an active link and any store is offline, whatever filtered
        // contains. Example: one offline store and two filtered items show those two items with
        // all flags false, then the offline state.
        val rxListIsEmptyWhileOffline = hasActiveLinks && offlineStores.isNotEmpty()

        // With an active link and offline stores the offline state replaces the regular list
        if (rxListIsEmptyWhileOffline) {
            if (filtered.isNotEmpty()) {
                view.showPrescriptions(filtered, false, false, false)
            }
            view.showOfflineState(filtered)
        } else {
            view.showPrescriptions(
                filtered,
                hasActiveLinks,
                hasPendingLinks,
                activeLinksForDependent(currentProfile.dependentId)
                    .any { it.supportsAddTransferRxToCart }
            )
            // Patient details and pending status are refreshed only in the regular branch, never
            // in the offline state.
            loadPatientDetails()
            checkPendingRegistration()
        }
    }

    /**
     * The rebuild is synchronous, so the refreshing indicator turns on and off within this call. A
     * rebuild runs only when sort or filter actually changed.
     */
    override fun updateSort(rxSortBy: RxListSort, showInactiveRxs: Boolean) {
        view.setRefreshing(true)

        val sortChanged = sortBy != rxSortBy
        if (sortChanged) {
            sortBy = rxSortBy
        }
        val inactiveChanged = showInactive != showInactiveRxs
        if (inactiveChanged) {
            showInactive = showInactiveRxs
        }
        if (sortChanged || inactiveChanged) {
            rebuildRxList()
        }

        view.setRefreshing(false)
    }

    /**
     * Builds a handler that captures the action, so each launch gets recovery that matches what it
     * was doing.
     */
    private fun errorHandlerFor(action: RxAction): CoroutineExceptionHandler =
        CoroutineErrors.createExceptionHandler { _, err ->
            when (action) {
                is RxAction.AddToCart -> {
                    Timber.e(err)
                    action.rxItem.run {
                        // Rolls the item back to not-in-cart. onPrescriptionAdded is sent again so
                        // the row redraws in its reverted state.
                        setCartDetails(isInCart = false, orderId = "", orderItemId = "")
                        if (hasView()) {
                            view.setLoadingVisible(false)
                            view.onPrescriptionAdded(this)
                        }
                    }
                }
                is RxAction.RemoveFromCart -> {
                    Timber.e(err)
                    action.rxItem.run {
                        // Restores in-cart status using the ids still on the item, which stay set
                        // because the clearing step runs only after a successful cancel.
                        setCartDetails(isInCart = true, orderId = getOrderId(), orderItemId = getOrderItemId())
                        if (hasView()) {
                            view.setLoadingVisible(false)
                            view.onPrescriptionRemoved(this)
                        }
                    }
                }
                is RxAction.CheckPendingStatusAction -> {
                    Timber.e("shouldShowCompleteProfileForPatient() onError, err: %s", err.message)
                }
                is RxAction.RefreshAction -> {
                    Timber.e(err)
                    if (hasView()) {
                        view.setRefreshing(false)
                        view.hideRefreshIndicator()
                    }
                }
                is RxAction.LoadPatientAction -> {
                    Timber.d("getProfilePatientInfo(), err: %s", err.message)
                }
                is RxAction.ReviewPendingRegistration -> {
                    Timber.e(err)
                    view.setRefreshing(false)
                    // API errors are turned into an ErrorDisplay using the app resources and
                    // passed to the navigator along with the link. Other errors only hide the
                    // indicator.
                    if (err is ApiException) {
                        val error = ErrorDisplay.fromApiException(err, App.appResources)
                        navigator?.onLinkUpdated(error, action.pendingStoreRegistration.patientLink)
                    } else {
                        view.hideRefreshIndicator()
                    }
                }
            }
        }

    override fun onSortChanged(sortBy: RxListSort) {
        updateSort(sortBy, showInactive)
    }

    override fun onShowInactiveChanged(showInactive: Boolean) {
        updateSort(sortBy, showInactive)
    }

    override fun onRetry() {
        // Retry loads active items only, while onTakeView and onRefresh include inactive ones.
        loadRxs(includeInactive = false)
    }

    override fun onRefresh() {
        // Refresh is ignored until a load has produced at least one profile. After an empty
        // result, only onRetry or a new view triggers a load.
        if (!hasAccountRx()) return
        loadRxs(includeInactive = true)
    }

    override fun onRegisterPatient(patientId: String?) {
        view.openNewPatientRegistration(patientId)
    }

    override fun onOpenPatient(patientId: String) {
        navigator?.openTransfer(patientId)
    }

    override fun onProfileTabSelected(profileTab: PatientTab) {
        // Switching tabs rebuilds from the cached maps with no network call.
        selectedProfile = profileTab.profile
        rebuildRxList()
    }

    override fun onDropView() {

    }

    override fun onTakeView(v: RxListThvpContract.ThvpView) {
        // Every attach starts a full reload.
        loadRxs(includeInactive = true)
    }

    /**
     * Profile links and cart orders are fetched in parallel. Each profile's Rx profile, cart marks
     * and images are then handled one profile at a time, and the returned map keeps the order of
     * the results.
     */
    private suspend fun fetchAccountRx(
        includeInactive: Boolean,
    ): Map<SharedProfile, ProfileRxBundle> = coroutineScope {
        val profileLinksDeferred = async {
            getProfilePatientLinkDetails.loadProfileLinks(ChainItemRequest(includeInactive))
        }
        val cartOrdersDeferred = async {
            getCartOrders.getCartOrders(false, false)
        }
        val results = profileLinksDeferred.await()
        val cartOrders = cartOrdersDeferred.await()

        val accounts = LinkedHashMap<SharedProfile, ProfileRxBundle>()
        for (result in results) {
            val links = result.patientLinks.map { it.patientLink }
            val rxProfile = getPatientRxProfile.loadRxProfiles(
                patientLinks = links,
                includeInactive
            )
            val bundle = ProfileRxBundle(
                patientLinks = links,
                patRxProfile = rxProfile
            )
            // Mark rx items that are already part of a cart order
            bundle.rxItems.forEach { rxItem ->
                cartOrders.data.forEach { order ->
                    val cartItem = order.items.find { it.rxNum == rxItem.rx.rxNum }
                    cartItem?.let {
                        rxItem.setCartDetails(
                            isInCart = true,
                            orderId = it.orderId,
                            orderItemId = it.orderItemId
                        )
                    }
                }
            }
            loadDrugImages(bundle.rxItems)
            accounts[result.profile] = bundle
        }

        accounts
    }

    private fun hasAccountRx(): Boolean = accountRxMap.keys.isNotEmpty()

    /**
     * rxItems is built once and cached. This keeps the cart marks and images set in fetchAccountRx
     * on the same RxChainEntry instances that are later shown; building the list again would
     * return fresh items without them.
     */
    private class ProfileRxBundle(
        val patientLinks: List<PatientLink>,
        val patRxProfile: List<PatientRxSummary>,
    ) {
        private var cachedRxItems: List<RxChainEntry>? = null

        val rxItems: List<RxChainEntry>
            get() {
                cachedRxItems?.let { return it }
                val built = buildList {
                    patRxProfile.forEach { summary ->
                        addAll(summary.buildRxItems())
                    }
                }
                cachedRxItems = built
                return built
            }
    }
}
