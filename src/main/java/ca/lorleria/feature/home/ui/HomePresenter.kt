package ca.lorleria.feature.home.ui

import androidx.biometric.BiometricPrompt
import ca.lorleria.App
import ca.lorleria.config.BiometricStore
import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.feature.cart.snackbar.ui.CartSnackbarPresenter
import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.feature.login.ui.BiometricLoginManager
import ca.lorleria.feature.patient.tabs.ui.PatientTab
import ca.lorleria.feature.patient.tabs.ui.PatientTabs
import ca.lorleria.network.ServiceUnavailableException
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.data.Appointment
import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.AddRefillToCartUseCase
import ca.lorleria.usecase.AppointmentUseCase
import ca.lorleria.usecase.CancelOrderItem
import ca.lorleria.usecase.CartOrdersUseCase
import ca.lorleria.usecase.DeliveryOrderUseCase
import ca.lorleria.usecase.DeletePatientUseCase
import ca.lorleria.usecase.FetchRxFileUseCase
import ca.lorleria.usecase.GetPendingSelfRegistrationRecipientsUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.OrderFetcher
import ca.lorleria.usecase.RegisterPushDeviceUseCase
import ca.lorleria.usecase.RxDetailUseCase
import ca.lorleria.usecase.UpdateRxAttributeUseCase
import ca.lorleria.user.UserSession
import ca.lorleria.util.AsyncMapper
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.NetworkChecker
import ca.walmart.pharmacy.R
import common.Resource
import app.result.SharedProfile
import contract.BaseHomePresenter
import contract.HomePrompt
import contract.HomeView
import de.lorsatec.android.securestoragelibrary.SecureStorageException
import model.ErrorInfo
import model.PatientRxData
import app.order.RxChainEntry
import app.order.RxRecord
import rxstatus.RxStatusFilter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import timber.log.Timber
import javax.inject.Inject
import ca.lorleria.feature.delivery.history.toDeliveryUiModel
import ca.lorleria.usecase.ProfileLinksUseCase
import ca.lorleria.util.DateTimeUtils
import kotlinx.coroutines.async
import org.threeten.bp.LocalDateTime

class HomePresenter @Inject constructor(
    private val getRxDetails: RxDetailUseCase,
    private val getDrugImages: FetchRxFileUseCase,
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase,
    private val getCartOrders: CartOrdersUseCase,
    private val addRxToCart: AddRefillToCartUseCase,
    private val removeItemFromCart: CancelOrderItem,
    private val getOrders: OrderFetcher,
    private val getDeliveryOrderDetails: DeliveryOrderUseCase,
    private val getAppointments: AppointmentUseCase,
    private val updateRxAttribute: UpdateRxAttributeUseCase,
    private val unlinkPatient: DeletePatientUseCase,
    private val addPushNotificationDevice: RegisterPushDeviceUseCase,
    private val cartStateBinder: CartSnackbarPresenter,
    private val userManager: UserSession,
    private val cartRepository: CartRepository,
    private val biometricsService: BiometricLoginManager,
    private val getPendingPatSelfRegistrationVerificationCodeRecipients: GetPendingSelfRegistrationRecipientsUseCase,
) : BaseHomePresenter(), CoroutineScope {

    private var selectedProfile: SharedProfile? = null
    private var content = HomeState()
    /**
     * Each job is a child of parentJob and starts as an idle placeholder, so the first cancel()
     * before a launch has nothing to stop.
     */
    private var rxJob: Job = Job(parentJob)
    private var refillJob: Job = Job(parentJob)
    private var removeJob: Job = Job(parentJob)
    private var verificationJob: Job = Job(parentJob)
    private var unlinkJob: Job = Job(parentJob)
    private var loadJob: Job = Job(parentJob)
    private var deviceJob: Job = Job(parentJob)
    private var biometricJob: Job = Job(parentJob)

    init {
        observeCartUpdates()
    }

    private fun findPatientLink(selectedProfile: SharedProfile?): PatientLink? {
        if (selectedProfile == null) {
            return null
        }
        val list = content.allPatientLinks
        if (selectedProfile.isDependent) {
            for (link in list) {
                if (link.userAccountDependentId != null && link.userAccountDependentId == selectedProfile.dependentId) {
                    return link
                }
            }
        } else {
            for (link in list) {
                if (!link.isDependent) {
                    return link
                }
            }
        }
        return null
    }

    private suspend fun loadAppointments(
        patientLinks: List<PatientRxData>,
        preferCache: Boolean,
    ): Map<PatientRxData, List<Appointment>> {
        // Only links that are active or mid-registration, and that support booking, are queried. A
        // failure for one link yields an empty list for it, so the other links still show
        // appointments.
        return patientLinks
            .filter { it.patientLink.isActive || it.patientLink.isRegistrationInProgress }
            .filter { it.patientLink.supportsAppointmentBooking }
            .map { link ->
                val appointments: List<Appointment> = try {
                    getAppointments.execute(link.patientLink, preferCache)
                } catch (e: Throwable) {
                    Timber.d("error for %s", link.patientLink.patientId)
                    Timber.e(e)
                    ArrayList()
                }
                link to appointments
            }
            .toMap()
    }

    /**
     * Collects extended links from every wrapper of every profile, in profile order; duplicates
     * are kept.
     */
    private fun getPatientLinksExtended(profiles: Set<SharedProfile>): ArrayList<PatientRxData> {
        val list = ArrayList<PatientRxData>()
        for (profile in profiles) {
            val contentWrappers = content.getContentWrappers(profile)
            if (contentWrappers.isNotEmpty()) {
                for (wrapper in contentWrappers) {
                    if (wrapper.patientLinksExtended.isNotEmpty()) {
                        list.addAll(wrapper.patientLinksExtended)
                    }
                }
            }
        }
        return list
    }

    private fun handleError(e: Throwable) {
        if (!isViewAttached) {
            return
        }
        if (e is UnknownHostException) {
            // A host lookup failure while offline shows the offline banner. Otherwise the
            // exception message is shown, or the generic error when that message is null or blank.
            val message = if (!NetworkChecker.isConnected(App.appContext)) {
                App.appContext.getString(R.string.offline_banner)
            } else {
                val localizedMessage = e.localizedMessage
                if (localizedMessage.isNullOrBlank()) {
                    App.appContext.getString(R.string.common_error)
                } else {
                    localizedMessage
                }
            }
            view.showError(message)
        } else if (e is ServiceUnavailableException) {
            // Service-unavailable errors use their own view state instead of the generic error
            // message.
            view.showUnavailable(App.appResources.getString(R.string.information_unavailable))
        } else {
            Timber.d("Uncaught Exception: %s", e.localizedMessage)
            val localizedMessage = e.localizedMessage
            val message = if (localizedMessage.isNullOrBlank()) {
                App.appResources.getString(R.string.common_error)
            } else {
                localizedMessage
            }
            view.showError(message)
        }
    }

    private fun loadContent(preferCache: Boolean) {
        // Cancelling the previous load keeps an older, slower fetch from overwriting newer
        // content. Cart updates, refills, removals and attribute changes all funnel through here,
        // so only the latest request renders.
        loadJob.cancel()
        loadJob = launch(errorHandler(HomeAction.Reload)) {
            val loaded = fetchContent(preferCache)
            content.update(loaded)
            // The previous selection is passed in along with the refreshed profiles.
            selectedProfile = PatientTabs.findSelectedProfile("", content.profiles, selectedProfile)
            // Content and selection are updated even when the view has gone; only the rendering
            // below is skipped.
            if (!isViewAttached) {
                return@launch
            }
            val profile = selectedProfile
            view.showFirstName(profile?.firstName)
            view.setLoading(false)
            val tabs = makePatientTabs(profile?.dependentId)
            view.showPatientTabs(tabs)
            view.refreshPatientTabs()
            content.getStoreContent(profile)?.let { storeContent ->
                view.showOfflineStoreCount(storeContent.keys.filter { it.isOffline }.size)
            }
            showEmptyStateIfUnlinked()
            val sortedLinks = sortPatientLinks(content.patientLinksExtended)
            val profiles = content.profiles.map { it }
            view.showContent(profiles, sortedLinks, content.inProgressRx, content.appointments, content.orders)
            val dependents = content.dependents
            val patientId = findPatientLink(profile)?.patientId
            view.showDeliveryOrders(content.deliveryOrders, checkPatientLinks(), patientId)
            view.showPatientLinks(getPatientLinksExtended(content.profiles))
            // Requires a selected profile. If none is found, this throws and the Reload handler
            // shows the error.
            val profileComplete = content.isProfileComplete(profile!!)
            // Which prompt is removed depends on dependents and profile completeness. When the
            // profile is complete, no link count or patient id is passed.
            if (dependents.size == 0 && !profileComplete) {
                view.showPrompt(HomePrompt.removeValue(HomePrompt.TALK_TO_PHARMACIST), checkPatientLinks(), patientId, profile)
            } else if (dependents.size > 0 && !profileComplete) {
                view.showPrompt(HomePrompt.removeValue(HomePrompt.ADD_FAMILY_MEMBER), checkPatientLinks(), patientId, profile)
            } else {
                view.showPrompt(HomePrompt.removeValue(HomePrompt.COMPLETE_PROFILE), 0, "", profile)
            }
            if (isViewAttached) {
                view.setLoading(false)
            }
        }
    }

    /**
     * A tab warns when any of its wrappers is not up to date. Its badge counts unviewed items
     * across all wrappers, e.g. wrappers with 2 and 1 unviewed items give a badge of 3.
     */
    private fun makePatientTabs(selectedDependentId: String?): List<PatientTab> {
        val list = PatientTabs.makePatientTabList(content.profiles, selectedDependentId)
        for (tab in list) {
            var showWarning = false
            tab.showWarning = false
            var badgeCount = 0
            for (wrapper in content.getContentWrappers(tab.profile)) {
                if (!wrapper.isUpToDate) {
                    showWarning = true
                }
                for (item in wrapper.rxItems) {
                    if (!item.isViewed) {
                        badgeCount++
                    }
                }
            }
            tab.showWarning = showWarning
            tab.badgeCount = badgeCount
        }
        return list
    }

    private fun reviewPendingRegistration(selection: PharmacySelection) {
        // Precondition: the selection must carry a patient link; a null one throws before loading
        // starts.
        val patientLink = selection.patientLink!!
        view.setLoading(true)
        verificationJob.cancel()
        // On failure, an ApiException opens the registration error screen and any other error
        // shows a message.
        verificationJob = launch(errorHandler(HomeAction.ReviewPendingRegistration(selection))) {
            val response = getPendingPatSelfRegistrationVerificationCodeRecipients.execute(patientLink.patientId)
            if (!isViewAttached) {
                return@launch
            }
            val verificationCodeRecipientList = response.verificationCodeRecipientList
            router?.showVerification(selection, null, verificationCodeRecipientList, false, null)
            if (isViewAttached) {
                view.setLoading(false)
            }
        }
    }

    private fun showEmptyStateIfUnlinked() {
        view.showEmptyState(content.getPatientLinks(userManager.getUser()).isEmpty(), null)
    }

    // Links awaiting review come first, then pending or mismatched registrations, then failed ones.
    private fun sortPatientLinks(patientLinksExtended: List<PatientRxData>): List<PatientRxData> {
        return patientLinksExtended.sortedWith { first, second ->
            val link = first.patientLink
            val otherLink = second.patientLink
            // compareValues orders false before true, so multiplying by -1 puts links with the
            // flag first. sortedWith is stable, so ties keep their input order.
            val submitted = compareValues(link.isAdtSubmittedOrInReview, otherLink.isAdtSubmittedOrInReview) * -1
            if (submitted != 0) {
                return@sortedWith submitted
            }
            val pending = link.isRegistrationPending || link.hasMismatchedData
            val otherPending = otherLink.isRegistrationPending || otherLink.hasMismatchedData
            val pendingOrder = compareValues(pending, otherPending) * -1
            if (pendingOrder != 0) {
                return@sortedWith pendingOrder
            }
            compareValues(link.isFailed, otherLink.isFailed) * -1
        }
    }

    private suspend fun buildRxItems(
        profile: SharedProfile,
        link: PatientRxData?,
        cartOrders: Resource<List<Order>>,
    ): List<RxChainEntry> {
        if (link == null) {
            return emptyList()
        }
        val items = link.rxChain
            .map { RxChainEntry.create(profile, link.patientLink, link.store, it) }
            .filter { !RxStatusFilter.hiddenStatuses().contains(it.rx.rxStatus) }
        for (item in items) {
            // An item is marked in cart when any cart order has an item with the same rxNum. If
            // several orders match, the last one scanned supplies the order ids.
            for (order in cartOrders.data) {
                val orderItem = order.items.firstOrNull { it.rxNum == item.rx.rxNum }
                if (orderItem != null) {
                    item.setInCart(true, orderItem.orderId, orderItem.orderItemId)
                }
            }
            // Derived only after the whole cart scan, so an item already in the cart can never be
            // added again.
            item.canAddToCart = !item.isInCart
        }
        val withImages = AsyncMapper.mapAsync(items) { item ->
            val image = try {
                getDrugImages.execute(item.store.storeId, item.drugId)
            } catch (e: Throwable) {
                Timber.e(e)
                ByteArray(0)
            }
            item.drugImage = image
            item
        }
        // Final order is by rxNum, regardless of chain order or image fetch order.
        return withImages.sortedWith(compareBy<RxChainEntry> { it.rx.rxNum }).toList()
    }

    private fun getInProgressWorkflows(links: List<PatientRxData>): List<RxRecord> {
        val list = ArrayList<RxRecord>()
        for (link in links) {
            list.addAll(
                link.rxList
                    .filter { it != Rx.NULL }
                    .flatMap { rx ->
                        rx.workflows
                            .filter { it.isInProgress }
                            .map { workflow -> RxRecord(link.patientLink, link.store, rx, workflow) }
                    }
            )
        }
        return list
    }

    private fun findPatientLinkExtended(
        patientLinksExtended: List<PatientRxData>,
        profile: SharedProfile,
        store: Store,
    ): PatientRxData? {
        for (link in patientLinksExtended) {
            // A null dependent id on either side becomes "", so the account holder's own link
            // matches a profile with no dependent id. Ids compare case-insensitively and the first
            // match wins.
            val dependentId = link.dependentId ?: ""
            val profileDependentId = profile.dependentId ?: ""
            if (dependentId.equals(profileDependentId, ignoreCase = true) &&
                link.store.storeId.equals(store.storeId, ignoreCase = true)
            ) {
                return link
            }
        }
        return null
    }

    // Shows the empty state when the selected profile has no linked patients; always returns 0.
    private fun checkPatientLinks(): Int {
        if (content.getPatientLinks(selectedProfile).size < 1) {
            view.showEmptyState(true, null)
        }
        return 0
    }

    override fun selectStore(profile: SharedProfile) {
        if (content.hasStores()) {
            view.showAccountsSummary(profile.dependentId)
        } else if (isViewAttached) {
            view.showAccountFilter()
        }
    }

    override fun onAppointmentSelected(patientId: String, appointmentId: String) {
        // Only when both ids are empty does this open the appointment list. One empty id still
        // goes to the details screen.
        if (patientId.isEmpty() && appointmentId.isEmpty()) {
            router?.showAppointments()
        } else {
            router?.showAppointmentDetails(patientId, appointmentId)
        }
    }

    override fun onRetry() {
        if (isViewAttached) {
            val cryptoObject = biometricsService.cryptoObject
            if (cryptoObject == null) {
                view.showMessage(App.appContext.getString(R.string.enable_biometrics_login_failed))
            } else {
                view.showBiometricsRegistration(cryptoObject)
            }
        }
    }

    override fun registerPushDevice(deviceModel: String, deviceName: String, token: String) {
        // Any pending registration is cancelled even when offline, and no new attempt is made
        // then. Errors go to the background context, not the view.
        deviceJob.cancel()
        if (NetworkChecker.isConnected(App.appContext)) {
            deviceJob = launch(CoroutineErrors.backgroundContext()) {
                addPushNotificationDevice.execute(deviceModel, deviceName, token)
            }
        }
    }

    override fun onViewAttached(v: HomeView) {
        v.setLoading(true)
        v.clearContent()
        val user = userManager.getUser()
        if (user != null) {
            v.showFirstName(user.firstName)
        }
    }

    override fun onBiometricAuthenticated(cryptoObject: BiometricPrompt.CryptoObject) {
        if (isViewAttached) {
            view.loginWithBiometrics(cryptoObject)
        }
    }

    override fun onHomeStarted(askForBiometricsRegistration: Boolean) {
        reloadPatients(true)
        // The biometrics prompt appears only when it was requested and is available. onRetry shows
        // a failure message if no crypto object exists.
        if (askForBiometricsRegistration && biometricsService.isBiometricsAvailable()) {
            onRetry()
        }
    }

    override fun onPatientLinkRemoved(pendingPatientLink: PatientLink) {
        view.setLoading(true)
        unlinkJob.cancel()
        unlinkJob = launch(errorHandler(HomeAction.Unlink)) {
            unlinkPatient.execute(pendingPatientLink.patientId)
            if (!isViewAttached) {
                return@launch
            }
            // Reloads with fresh data rather than cache, so the removed link no longer appears.
            loadData(false)
        }
    }

    override fun onAddToCart(rxItem: RxChainEntry) {
        view.setLoading(true)
        refillJob.cancel()
        refillJob = launch(errorHandler(HomeAction.Reload)) {
            val response = addRxToCart.addRefill(
                rxItem.store.storeId,
                rxItem.patientId,
                rxItem.rx.securityToken,
                rxItem.rx.rxNum,
                "",
            )
            // Marks the item in cart right away with the returned ids before the reload replaces
            // the content.
            rxItem.setInCart(true, response.orderId, response.orderItemId)
            // loadContent launches on the presenter scope, not inside this coroutine, so the
            // reload is not a child of refillJob. A later refillJob.cancel() does not stop it.
            loadContent(false)
        }
    }

    override fun enableBiometrics(cryptoObject: BiometricPrompt.CryptoObject) {
        if (!isViewAttached) {
            return
        }
        view.setLoading(true)
        biometricJob.cancel()
        biometricJob = launch(errorHandler(HomeAction.EnableBiometrics)) {
            biometricsService.enableBiometrics(cryptoObject)
            if (isViewAttached) {
                view.setLoading(false)
            }
        }
    }

    override fun hideLoading() {
        if (isViewAttached) {
            view.setLoading(false)
        }
    }

    override fun onAddNewRx() {
        if (content.hasStores()) {
            // New prescriptions are allowed if any link supports it. Otherwise the first link's
            // store is shown as unavailable, or the account filter is shown when there are no
            // links.
            if (content.patientLinksExtended.any { it.patientLink.supportsAddNewRxToCart }) {
                router?.showAddNewRx()
            } else {
                content.patientLinksExtended.firstOrNull()?.let { view.showAddRxUnavailable(it.store) }
                    ?: view.showAccountFilter()
            }
        } else {
            view.showAccountFilter()
        }
    }

    override fun onRxAttributeChanged(rxItem: RxChainEntry) {
        view.setLoading(true)
        rxJob.cancel()
        rxJob = launch(errorHandler(HomeAction.Refill)) {
            // A failed attribute update only logs and hides loading; the Refill action shows no
            // message.
            updateRxAttribute.execute(rxItem)
            loadContent(false)
        }
    }

    override fun loadData(getFromCache: Boolean) {
        view.setLoading(true)
        reloadPatients(getFromCache)
    }

    override fun onRemoveFromCart(rxItem: RxChainEntry) {
        view.setLoading(true)
        removeJob.cancel()
        removeJob = launch(errorHandler(HomeAction.Reload)) {
            removeItemFromCart.execute(rxItem.orderId, rxItem.orderItemId)
            // Clears the cart ids so the item no longer points at the removed order item.
            rxItem.setInCart(false, "", "")
            loadContent(false)
        }
    }

    override fun onPrescriptionSelected(item: RxChainEntry) {
        if (isViewAttached) {
            view.showRxDetails(item)
        }
    }

    override fun onPatientLinkSelected(patientLink: PatientLink) {
        reviewPendingRegistration(PharmacySelection(patientLink))
    }

    override fun onTransferDetails(item: RxChainEntry) {
        if (!isViewAttached) {
            return
        }
        router?.onTransferDetailsSelected(item.rxId, item.pharmacyId)
    }

    private fun reloadPatients(preferCache: Boolean) {
        loadContent(preferCache)
    }

    private fun observeCartUpdates() {
        // Runs for the presenter's lifetime from init, and every cart change triggers a reload
        // that skips the cache.
        launch(CoroutineErrors.backgroundContext()) {
            cartRepository.cartUpdates.collect {
                loadContent(false)
            }
        }
    }

    /**
     * Builds a fresh HomeState rather than mutating `content`, so a failed fetch leaves the
     * current screen data untouched. Patient links, cart orders, orders and delivery orders are
     * not caught here, so any of them failing aborts the whole load and goes to the Reload
     * handler. Only appointment and drug-image failures are absorbed.
     */
    private suspend fun fetchContent(preferCache: Boolean): HomeState = coroutineScope {
        val loaded = HomeState()
        val patientLinks = getProfilePatientLinkDetails.execute(preferCache)
        val cartOrders = getCartOrders.execute(preferCache)
        loaded.setPatientLinksExtended(patientLinks)
        for (profile in loaded.profiles) {
            for (store in loaded.getStores(profile)) {
                // A profile/store pair with no matching link gets an empty list from buildRxItems.
                val link = findPatientLinkExtended(patientLinks, profile, store)
                loaded.setRxItems(profile, store, buildRxItems(profile, link, cartOrders))
            }
        }
        loaded.setInProgressRx(getInProgressWorkflows(patientLinks))
        loaded.setAppointments(loadAppointments(patientLinks, preferCache))
        loaded.setOrders(getOrders.execute(preferCache))
        loaded.setDeliveryOrders(getDeliveryOrderDetails.execute(preferCache))
        loaded
    }

    private fun errorHandler(action: HomeAction): CoroutineExceptionHandler {
        // Every handler logs and hides loading first, then reacts per action; view calls are
        // skipped once the view has detached.
        return CoroutineErrors.createExceptionHandler { _, e ->
            Timber.e(e)
            if (isViewAttached) {
                view.setLoading(false)
            }
            when (action) {
                is HomeAction.ReviewPendingRegistration -> {
                    if (isViewAttached) {
                        if (e is ApiException) {
                            val errorInfo = ErrorInfo.from(e, App.appResources)
                            router?.showRegistrationError(errorInfo, action.pendingStoreRegistration.patientLink)
                        } else {
                            view.showMessage(ErrorMessages.messageFor(e))
                        }
                    }
                }
                is HomeAction.Reload -> handleError(e)
                is HomeAction.EnableBiometrics -> {
                    if (isViewAttached) {
                        view.showMessage(App.appContext.getString(R.string.enable_biometrics_login_failed))
                    }
                }
                is HomeAction.Refill -> Unit
                is HomeAction.Unlink -> {
                    if (isViewAttached) {
                        view.showUnlinkError()
                    }
                }
            }
        }
    }

    override fun onAccountSelected(selectedProfile: SharedProfile?) {
        router?.onAccountSelected(selectedProfile)
    }

    override fun onAppointmentsClicked() {
        router?.showAppointments()
    }

    override fun onDeliveryOrderSelected(deliveryOrderDetails: DeliveryOrderUseCase.Details?) {
        router?.showDeliveryOrderDetails(deliveryOrderDetails)
    }

    override fun onTrackOrder(trackingUrl: String?) {
        router?.showTracking(trackingUrl)
    }

    override fun notifyTransferRequested() {
        router?.onRefillRequested()
    }

    /**
     * A storage failure propagates to the caller; it is not handled here.
     */
    @Throws(SecureStorageException::class)
    override fun onBiometricToggled(value: Boolean) {
        BiometricStore.setBiometricEnabled(value)
    }

    override fun onViewDetached() {
        cartStateBinder.unbind()
    }

    override fun onTalkToPharmacist() {
        router?.showTalkToPharmacist()
    }

    override fun onPatientProfileSelected(patientId: String?) {
        router?.showPatientProfile(patientId)
    }

    override fun onLinkSelected(patientId: String) {
        router?.onPatientLinkSelected(patientId)
    }

    override fun onDependentSaved(storeId: String?, isDependent: Boolean, patient: Patient) {
        router?.onDependentSaved(storeId, isDependent, patient)
    }

    override fun onAddFamilyMember() {
        router?.showAddFamilyMember()
    }

    override fun onRxInfoSelected(item: RxChainEntry) {
        view.showRxInfo(item.rxId, item.pharmacyId)
    }

    private sealed class HomeAction {
        object EnableBiometrics : HomeAction()
        object Refill : HomeAction()
        object Unlink : HomeAction()
        data class ReviewPendingRegistration(val pendingStoreRegistration: PharmacySelection) : HomeAction()
        object Reload : HomeAction()
    }

    /**
     * Loads everything the home screen needs.
     *
     * Profile links, cart quotes and orders are loaded in parallel; delivery orders are loaded
     * once those three have completed. Appointments are then fetched for all patient links, and
     * the delivery history is reduced to Shipped orders from the last 10 days.
     */
    private suspend fun loadHomeData(forceRefresh: Boolean): HomeState = coroutineScope {
        val profileOptions = GetProfilePatientLinkDetailsUseCase.FetchOptions(forceRefresh).apply {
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
