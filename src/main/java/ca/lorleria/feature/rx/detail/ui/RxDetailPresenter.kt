/*
 * Drives a prescription detail screen by resolving the patient link and loading the prescription,
 * patient, store, cart orders, education and drug image at the same time into one
 * PatientStoreRxDetailWrapper, which it then pushes to the view. Cart add and remove, the
 * suggested-refill exclusion and refill notifications each run in their own Job, and that Job is
 * cancelled before a new one starts so repeated taps never overlap. Both attribute updates end
 * with a network reload. Each launch gets an exception handler keyed by an RxDetailAction, which
 * restores the view for that action. A cart-count collector started at construction keeps the
 * badge in step with CartRepository.
 */
package ca.lorleria.feature.rx.detail.ui

import ca.lorleria.App
import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.RxDetail
import ca.lorleria.network.api.data.RxEducation
import ca.lorleria.usecase.AddRefillToCartUseCase
import ca.lorleria.usecase.CancelOrderItem
import ca.lorleria.usecase.CartOrdersUseCase
import ca.lorleria.usecase.FetchRxFileUseCase
import ca.lorleria.usecase.GetPatientUseCase
import ca.lorleria.usecase.GetRxEducationUseCase
import ca.lorleria.usecase.PatientLinkUseCase
import ca.lorleria.usecase.RxDetailUseCase
import ca.lorleria.usecase.StoreUseCase
import ca.lorleria.usecase.UpdateRxAttributeUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.NetworkUtil
import ca.lorleria.util.Preconditions
import ca.lorleria.util.ToastHelper

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * patientLink and patientId are var because loadRxDetail may resolve the link from patientId on
 * first load and then clear patientId.
 */
class RxDetailPresenter @Inject constructor(
    @param:Named("patientLink") private var patientLink: PatientLink?,
    @param:Named("origRxNum") private val origRxNum: Int,
    @param:Named("patientId") private var patientId: String?,
    private val addRxToCart: AddRefillToCartUseCase,
    private val removeItemFromCart: CancelOrderItem,
    private val getCartOrders: CartOrdersUseCase,
    private val getStores: StoreUseCase,
    private val getRxDetails: RxDetailUseCase,
    private val getPatient: GetPatientUseCase,
    private val getDrugImages: FetchRxFileUseCase,
    private val getPatientLinks: PatientLinkUseCase,
    private val getRxEducation: GetRxEducationUseCase,
    private val updateRxAttribute: UpdateRxAttributeUseCase,
    private val cartRepository: CartRepository,
) : RxDetailContract.Presenter() {

    /**
     * Set only when a reload produced a wrapper with non-null rxDetail, store and patient while a
     * view was attached.
     */
    private var detailItem: PatientStoreRxDetailWrapper? = null
    /**
     * Each Job is created as a child of parentJob, so cancelling parentJob also cancels whichever
     * job currently occupies these slots.
     */
    private var addJob: Job = Job(parentJob)
    private var removeJob: Job = Job(parentJob)
    private var reloadJob: Job = Job(parentJob)
    private var suggestedRefillJob: Job = Job(parentJob)
    private var refillEnabledJob: Job = Job(parentJob)

    init {
        // Construction fails immediately when origRxNum is -1, since every load, education lookup
        // and label navigation keys on it.
        Preconditions.checkArgument(origRxNum != -1, TAG + ": origRxNum = -1")
        // Starts in init, before any view is attached; observeCartCount drops emissions while
        // hasView() is false.
        launch(CoroutineErrors.createDefaultHandler()) { observeCartCount() }
    }

    override fun onTakeView(view: RxDetailContract.RxDetailView) {
        // Passing true lets the detail and cart-order use cases answer from cache, while
        // onRefreshRequested passes false.
        reload(true)
    }

    override fun onDropView() {}

    override fun onRefreshRequested() {
        reload(false)
    }

    override fun onRenewRequested(item: PatientStoreRxDetailWrapper) = onAddToCart(item)

    override fun onAddToCart(item: PatientStoreRxDetailWrapper) {
        view.setLoading(true)
        // Requires patientLink to be set already, which loadRxDetail guarantees after the first
        // reload; it is read before the launch.
        val link = patientLink!!
        addJob.cancel()
        addJob = launch(createExceptionHandler(RxDetailAction.AddAction)) {
            // The refill is added using the security token and rx number of the most recent item
            // in the prescription chain.
            val response = addRxToCart.addRefillToCartByDetails(
                link.storeId, link.patientId,
                item.rxDetail.rxChain.getMostRecentChainItem().securityToken, item.rxDetail.rxChain.getMostRecentChainItem().rxNum,
                ""
            )
            // Storing the order ids on the wrapper lets a later onRemoveFromCart cancel exactly
            // this order item.
            item.setOrderInfo(true, response.orderId, response.orderItemId)
            if (!hasView()) return@launch
            view.setLoading(false)
            view.setInCart(true)
            // Reads the flow's current value instead of waiting for an emission, falling back to 0
            // when no cart state exists yet.
            val cartCount = cartRepository.observeCartCount().value?.itemsInCartCount ?: 0
            view.showCartCount(cartCount)
        }
    }

    override fun onRemoveFromCart(item: PatientStoreRxDetailWrapper) {
        view.setLoading(true)
        removeJob.cancel()
        removeJob = launch(createExceptionHandler(RxDetailAction.RemoveAction)) {
            removeItemFromCart.cancelOrderItem(item.orderId, item.orderItemId)
            // Clears the in-cart flag and blanks both ids so the wrapper no longer points at the
            // cancelled item.
            item.setOrderInfo(false, "", "")
            if (!hasView()) return@launch
            view.setLoading(false)
            view.setInCart(false)
            val cartCount = cartRepository.observeCartCount().value?.itemsInCartCount ?: 0
            view.showCartCount(cartCount)
        }
    }

    override fun onAddLabelClicked(rxDetail: RxDetail) {
        val mostRecent = rxDetail.rxChain.getMostRecentChainItem()
        // Identity comparison against the Rx.NULL sentinel, so nothing happens when the chain has
        // no most recent item.
        if (mostRecent !== Rx.NULL) {
            view.navigateToAddLabel(mostRecent.drugLine1, origRxNum, patientLink, mostRecent.customDrugName)
        }
    }

    override fun onEducationRequested(item: PatientStoreRxDetailWrapper) {
        if (hasView()) view.showEducation(item)
    }

    override fun onRefillOptionsRequested(item: RxDetail) {
        val link = patientLink!!
        view.setLoading(true)
        suggestedRefillJob.cancel()
        suggestedRefillJob = launch(createExceptionHandler(RxDetailAction.UpdateAction)) {
            // Sends the opposite of the current flag, for example excludeRxFromSuggestedRefills
            // false gives "true", so each call toggles the setting.
            val exclude = if (!item.rxChain.getMostRecentRx().excludeRxFromSuggestedRefills) "true" else "false"
            val req = UpdateRxAttributeUseCase.ExcludeRxFromSuggestedRefillsRequest(link, item.rxChain.getMostRecentRx().origRxNum, exclude)
            updateRxAttribute.updateAttribute(req)
            if (!hasView()) return@launch
            view.setLoading(false)
            // Reloads with the cache bypassed so the view shows the attribute as the server now
            // reports it.
            reload(false)
        }
    }

    override fun onRefillOptionChanged(item: RxDetail, isEnabled: Boolean) {
        val link = patientLink!!
        view.setLoading(true)
        refillEnabledJob.cancel()
        refillEnabledJob = launch(createExceptionHandler(RxDetailAction.UpdateAction)) {
            val notif = UpdateRxAttributeUseCase.RefillNotificationsRequest(link, item.rxChain.getMostRecentRx().origRxNum, isEnabled)
            updateRxAttribute.updateAttribute(notif)
            if (!hasView()) return@launch
            view.setLoading(false)
            reload(false)
        }
    }

    /**
     * Shared by first display, pull-to-refresh and both attribute updates; cancelling reloadJob
     * first means only the newest reload publishes its result.
     */
    private fun reload(preferCache: Boolean) {
        view.setLoading(true)
        reloadJob.cancel()
        reloadJob = launch(createExceptionHandler(RxDetailAction.RefreshAction)) {
            val rxDetails = loadRxDetail(preferCache)
            // All three parts must be present before anything is shown or cached in detailItem.
            if (hasView() && rxDetails.rxDetail != null && rxDetails.store != null && rxDetails.patient != null) {
                detailItem = rxDetails
                view.setLoading(false)
                view.showRxDetail(rxDetails)
                // canRefill picks between the cart toggle and the not-refillable state, while
                // isRefillable is checked independently, so the alert can appear with either.
                if (rxDetails.canRefill()) {
                    view.setInCart(rxDetails.isInCart)
                } else {
                    view.showNotRefillable()
                }
                if (rxDetails.isRefillable()) {
                    view.showRefillAlert()
                }
            }
            view.setEducationAvailable(rxDetails.hasPatientEducation())
        }
    }

    private suspend fun loadRxDetail(getFromCache: Boolean): PatientStoreRxDetailWrapper {
        // On the first load without a link, it is fetched from patientId and patientId is nulled
        // so the link is the only source afterwards; patientId must then be non-null.
        if (patientLink == null) {
            patientLink = getPatientLinks.getPatient(patientId!!, true)
            patientId = null
        }
        val link = patientLink!!
        // All five requests start before any await, so they run concurrently; a failure in detail,
        // patient, store or cart orders surfaces at its await and reaches the RefreshAction
        // handler.
        val rxDetailJob = async { getRxDetails.getRxDetail(link, origRxNum, getFromCache) }
        val patientJob = async { getPatient.fetchPatientByLink(link, false) }
        val storeJob = async { getStores.getStore(link.storeId, false) }
        val cartOrdersJob = async { getCartOrders.getCartOrders(false, getFromCache) }
        val educationJob = async { getRxEducation.getRxEducation(link.patientId, link.storeId, origRxNum, false) }
        val rxDetail = rxDetailJob.await()
        val patient = patientJob.await()
        val store = storeJob.await()
        var rxEducation: RxEducation? = null
        try {
            // Education is optional, so a failure is logged and the wrapper gets a null education.
            rxEducation = educationJob.await()
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        val wrapper = PatientStoreRxDetailWrapper(
            rxDetail, link,
            patient, store, rxEducation
        )
        val rx = wrapper.rxDetail.getRx(wrapper.rxDetail.rxChain.mostRecentRxNum)
        var drugImageList: ByteArray? = null
        try {
            drugImageList = getDrugImages.fetchRxFile(link.storeId, rx?.drugImageLookupKey)
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            // A failed image fetch becomes an empty array, which the next line treats the same as
            // a missing image, namely null.
            drugImageList = ByteArray(0)
        }
        wrapper.setDrugImage(if (drugImageList == null || drugImageList.isEmpty()) null else drugImageList)
        val orderNum = wrapper.rxDetail.rxChain.mostRecentRxNum
        val cartOrders = cartOrdersJob.await()
        // Every cart order is scanned for an item matching the most recent rx number; if several
        // orders match, the last one's ids are kept.
        for (order in cartOrders.data) {
            order.items.firstOrNull { t -> t.rxNum == orderNum }?.let { orderItem ->
                wrapper.setOrderInfo(true, orderItem.orderId, orderItem.orderItemId)
            }
        }
        return wrapper
    }

    private suspend fun observeCartCount() {
        // Collects for the presenter's lifetime; a null cart state is shown as 0.
        cartRepository.observeCartCount().collect { cartState ->
            if (!hasView()) return@collect
            view.showCartCount(cartState?.itemsInCartCount ?: 0)
        }
    }

    /**
     * Maps the failed action to the view rollback it needs, after always logging the exception.
     */
    private fun createExceptionHandler(action: RxDetailAction): CoroutineExceptionHandler =
        CoroutineErrors.createExceptionHandler { _, ex ->
            Timber.e(ex)
            if (!hasView()) return@createExceptionHandler
            when (action) {
                RxDetailAction.UpdateAction -> {
                    view.setLoading(false)
                    ToastHelper.showMessageLength(
                        ErrorMessages.getUserFriendlyMessage(ex),
                        App.appContext
                    )
                }
                RxDetailAction.RefreshAction -> {
                    view.setLoading(false)
                    // A refresh failure shows the offline banner when there is no network and a
                    // readable error otherwise, and hides the content in both cases.
                    if (!NetworkUtil.isNetworkConnected(App.appContext)) {
                        ToastHelper.showOfflineBanner(App.appContext)
                    } else {
                        view.showError(ErrorMessages.getUserFriendlyMessage(ex))
                    }
                    view.hideContent()
                }
                RxDetailAction.AddAction -> {
                    // A failed add reverts the toggle to not-in-cart, and a failed remove (below)
                    // reverts it to in-cart.
                    view.setInCart(false)
                    if (hasView()) view.setLoading(false)
                }
                RxDetailAction.RemoveAction -> {
                    view.setInCart(true)
                    if (hasView()) view.setLoading(false)
                }
            }
        }

    /**
     * Tags which operation a handler belongs to, so one factory can produce the right rollback.
     */
    private sealed class RxDetailAction {
        object AddAction : RxDetailAction()
        object UpdateAction : RxDetailAction()
        object RefreshAction : RxDetailAction()
        object RemoveAction : RxDetailAction()
    }

    companion object {
        /**
         * Used in the precondition message raised at construction.
         */
        private const val TAG = "RxDetailPresenter"
    }
}
