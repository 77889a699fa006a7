/*
 * Runs the home screen of the pharmacy app by loading profile links, cart orders, orders, delivery
 * orders and appointments into a HomeState and then pushing greeting, patient tabs, store list,
 * account summary and prompt pills to the attached view. Each user action (cart add or remove,
 * refill exclusion, unlink, biometrics, pending registration) runs in a coroutine held in its own
 * Job field. That job is cancelled before the action is launched again, so only the latest request
 * of each kind keeps running. Most actions end by calling loadContent(false) to redraw from fresh
 * data, and cart count emissions observed from init do the same. Failures go through errorHandler,
 * which picks a reaction from the HomeAction tag, and navigation goes through navigator, which may
 * be null.
 */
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
import app.result.CachedResult
import app.result.SharedProfile
import ca.lorleria.feature.home.ui.HomeContract2.Presenter as BaseHomePresenter
import ca.lorleria.feature.home.ui.HomeContract2.HomePill as HomePrompt
import ca.lorleria.feature.home.ui.HomeContract2.View2 as HomeView
import de.adorsys.android.securestoragelibrary.SecureStorageException
import app.order.ErrorDisplay as ErrorInfo
import app.order.PatientBundle as PatientRxData
import app.order.RxChainEntry
import app.order.RxRecord
import app.codes.DispenseStatus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CancellationException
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

/**
 * The presenter is also its own CoroutineScope, so every launch below becomes a child of this
 * presenter. getRxDetails and updateRxAttribute are internal rather than private, so other code in
 * the module can reach them.
 */
class HomePresenter @Inject constructor(
    internal val getRxDetails: RxDetailUseCase,
    private val getDrugImages: FetchRxFileUseCase,
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase,
    private val getCartOrders: CartOrdersUseCase,
    private val addRxToCart: AddRefillToCartUseCase,
    private val removeItemFromCart: CancelOrderItem,
    private val getOrders: OrderFetcher,
    private val getDeliveryOrderDetails: DeliveryOrderUseCase,
    private val getAppointments: AppointmentUseCase,
    internal val updateRxAttribute: UpdateRxAttributeUseCase,
    private val unlinkPatient: DeletePatientUseCase,
    private val addPushNotificationDevice: RegisterPushDeviceUseCase,
    private val cartStateBinder: CartSnackbarPresenter,
    private val userManager: UserSession,
    private val cartRepository: CartRepository,
    private val biometricsService: BiometricLoginManager,
    private val getPendingPatSelfRegistrationVerificationCodeRecipients: GetPendingSelfRegistrationRecipientsUseCase,
) : BaseHomePresenter(), CoroutineScope {

    /**
     * Profile whose tab is selected; it stays null until the first load picks one, and later loads
     * hand the previous value back to PatientTabs.chooseProfile.
     */
    private var selectedProfile: SharedProfile? = null
    /**
     * The same instance is kept for the presenter's lifetime; loadContent copies each new load
     * into it with copyFrom instead of replacing it.
     */
    private var content = HomeState()
    /**
     * Each action keeps its own child Job of parentJob, so cancelling one action leaves the others
     * running. These start as empty jobs, so cancel() is valid before the first launch.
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
        // Starts cart observation when the presenter is constructed, before any view is attached;
        // each emission triggers loadContent(false).
        observeCartUpdates()
    }

    /**
     * For a dependent profile this returns the first link whose userAccountDependentId equals the
     * profile's dependentId; for the account holder it returns the first non-dependent link. With
     * dependentId "d1" and links [holder, d2, d1], the third is returned. A null profile or no
     * match yields null.
     */
    private fun findPatientLink(selectedProfile: SharedProfile?): PatientLink? {
        if (selectedProfile == null) {
            return null
        }
        val list = content.patientLinks
        if (selectedProfile.isDependent) {
            for (link in list) {
                // The null check keeps a link without a dependent id from matching a dependent
                // profile whose dependentId is also null.
                if (link.userAccountDependentId != null && link.userAccountDependentId == selectedProfile.dependentId) {
                    return link
                }
            }
        } else {
            for (link in list) {
                if (!link.isDependent()) {
                    return link
                }
            }
        }
        return null
    }

    /**
     * Only links that are active or still registering, and that support appointment booking, are
     * queried, one after another. A failure for one link is logged and gives that link an empty
     * list, so the others still load. Links removed by the filters get no map key at all.
     */
    private suspend fun loadAppointments(
        patientLinks: List<PatientRxData>,
        preferCache: Boolean,
    ): Map<PatientRxData, List<Appointment>> {
        return patientLinks
            .filter { it.patientLink.isActive || it.patientLink.isRegistrationInProgress }
            .filter { it.patientLink.supportsAppointmentBooking }
            .map { link ->
                val appointments: List<Appointment> = try {
                    getAppointments.getAppointments(link.patientLink, preferCache)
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
     * Flattens into one list the links of every store status of every given profile, in set
     * iteration order.
     */
    private fun getPatientLinksExtended(profiles: Set<SharedProfile>): ArrayList<PatientRxData> {
        val list = ArrayList<PatientRxData>()
        for (profile in profiles) {
            val contentWrappers = content.getStoreStatuses(profile)
            if (contentWrappers.isNotEmpty()) {
                for (wrapper in contentWrappers) {
                    if (wrapper.links.isNotEmpty()) {
                        list.addAll(wrapper.links)
                    }
                }
            }
        }
        return list
    }

    /**
     * Picks the message by exception type. An UnknownHostException shows the offline banner when
     * there is no connection, and otherwise its own message or the common error. A
     * ServiceUnavailableException shows the information-unavailable panel. Anything else shows its
     * message or the common error. Nothing happens when no view is attached.
     */
    private fun handleError(e: Throwable) {
        if (!isViewAttached) {
            return
        }
        if (e is UnknownHostException) {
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
            view.showToast(message)
        } else if (e is ServiceUnavailableException) {
            view.showInformationUnavailable(App.appResources.getString(R.string.information_unavailable))
        } else {
            Timber.d("Uncaught Exception: %s", e.localizedMessage)
            val localizedMessage = e.localizedMessage
            val message = if (localizedMessage.isNullOrBlank()) {
                App.appResources.getString(R.string.common_error)
            } else {
                localizedMessage
            }
            view.showToast(message)
        }
    }

    /**
     * Cancels any running load first, so when calls overlap (cart observer, cart add or remove,
     * refill exclusion) only the last one updates the screen. Errors are tagged Reload and end in
     * handleError.
     */
    internal fun loadContent(preferCache: Boolean) {
        loadJob.cancel()
        loadJob = launch(errorHandler(HomeAction.Reload)) {
            val loaded = loadHomeData(preferCache)
            // The new data is copied in before the profile is chosen, so chooseProfile sees the
            // fresh patientKeys.
            content.copyFrom(loaded)
            selectedProfile = PatientTabs.chooseProfile("", content.patientKeys, selectedProfile)
            // The load suspends, so the view may have gone by the time it finishes; the data is
            // still kept in content.
            if (!isViewAttached) {
                return@launch
            }
            val profile = selectedProfile
            view.showGreeting(profile?.firstName)
            view.setProgressVisible(false)
            // Tabs are rebuilt from the fresh content on every load; their badge count and warning
            // flag come from makePatientTabs.
            val tabs = makePatientTabs(profile?.dependentId)
            view.showTabs(tabs)
            view.hideProgress()
            content.getStoresFor(profile)?.let { storeContent ->
                view.showOfflineStoreCount(storeContent.keys.filter { it.isOffline }.size)
            }
            showEmptyStateIfUnlinked()
            val sortedLinks = sortPatientLinks(content.linkedPatients)
            // Copies the key set into a list for the view.
            val profiles = content.patientKeys.map { it }
            view.showHomeContent(profiles, sortedLinks, content.upcomingAppointments, content.orderSummaries, content.deliveryHistory)
            val dependents = content.dependents
            val patientId = findPatientLink(profile)?.patientId
            // checkPatientLinks may itself show the empty-state warning before it returns 0, which
            // is then passed on as the count.
            view.showAccountsSummary(content.storesByPatient, checkPatientLinks(), patientId)
            view.showStoreList(getPatientLinksExtended(content.patientKeys))
            val profileComplete = !content.hasIncompleteStores(profile!!)
            // Which pill is removed depends on the state. With no dependents and an incomplete
            // profile, TALK_TO_PHARMACIST is removed. With dependents and an incomplete profile,
            // ADD_FAMILY_MEMBER is removed. With a complete profile, COMPLETE_PROFILE is removed
            // and 0 and an empty patient id are passed.
            if (dependents.size == 0 && !profileComplete) {
                view.showPillsDialog(HomePrompt.removeValue(HomePrompt.TALK_TO_PHARMACIST), checkPatientLinks(), patientId, profile)
            } else if (dependents.size > 0 && !profileComplete) {
                view.showPillsDialog(HomePrompt.removeValue(HomePrompt.ADD_FAMILY_MEMBER), checkPatientLinks(), patientId, profile)
            } else {
                view.showPillsDialog(HomePrompt.removeValue(HomePrompt.COMPLETE_PROFILE), 0, "", profile)
            }
            if (isViewAttached) {
                view.setProgressVisible(false)
            }
        }
    }

    /**
     * On a tab, isVisible ends up as the warning flag and index as the badge. Example: a profile
     * with two store statuses, one carrying an error, and consents [in cart, not in cart, not in
     * cart] gets isVisible true and index 2.
     */
    private fun makePatientTabs(selectedDependentId: String?): List<PatientTab> {
        val list = PatientTabs.createTabs(content.patientKeys, selectedDependentId)
        for (tab in list) {
            var showWarning = false
            // Reset first so a warning from an earlier load doesn't stick when no status has an
            // error now.
            tab.isVisible = false
            var badgeCount = 0
            for (wrapper in content.getStoreStatuses(tab.profile)) {
                if (wrapper.error != null) {
                    showWarning = true
                }
                for (item in wrapper.consents) {
                    if (!item.isInCart) {
                        badgeCount++
                    }
                }
            }
            tab.isVisible = showWarning
            tab.index = badgeCount
        }
        return list
    }

    /**
     * Requires selection.patientLink to be set. It fetches the recipients of the verification code
     * for that patient and hands them to the navigator to continue the registration. An
     * ApiException from this call opens the linking error screen through errorHandler; other
     * errors show a message.
     */
    private fun reviewPendingRegistration(selection: PharmacySelection) {
        val patientLink = selection.patientLink!!
        view.setProgressVisible(true)
        verificationJob.cancel()
        verificationJob = launch(errorHandler(HomeAction.ReviewPendingRegistration(selection))) {
            val response = getPendingPatSelfRegistrationVerificationCodeRecipients.getPendingSelfRegistrationRecipients(patientLink.patientId)
            if (!isViewAttached) {
                return@launch
            }
            val verificationCodeRecipientList = response.verificationCodeRecipientList
            navigator?.continuePendingStoreRegistration(selection, null, verificationCodeRecipientList, false, null)
            if (isViewAttached) {
                view.setProgressVisible(false)
            }
        }
    }

    /**
     * Checks links for the user from userManager rather than selectedProfile, and passes the
     * emptiness result either way, whereas checkPatientLinks only ever passes true.
     */
    private fun showEmptyStateIfUnlinked() {
        view.showWarning(content.getLinksForDependent(userManager.getUser()).isEmpty(), null)
    }

    // Links awaiting review come first, then pending or mismatched registrations, then failed ones.
    private fun sortPatientLinks(patientLinksExtended: List<PatientRxData>): List<PatientRxData> {
        return patientLinksExtended.sortedWith { first, second ->
            val link = first.patientLink
            val otherLink = second.patientLink
            // compareValues sorts false before true, so multiplying by -1 puts true first. If A is
            // in review and B is not, compareValues(true, false) is 1, which becomes -1, so A
            // comes before B. sortedWith is stable, so full ties keep their input order.
            val submitted = compareValues(link.isAdtSubmittedOrInReview(), otherLink.isAdtSubmittedOrInReview()) * -1
            if (submitted != 0) {
                return@sortedWith submitted
            }
            val pending = link.isRegistrationPending || link.hasMismatchedData
            val otherPending = otherLink.isRegistrationPending || otherLink.hasMismatchedData
            val pendingOrder = compareValues(pending, otherPending) * -1
            if (pendingOrder != 0) {
                return@sortedWith pendingOrder
            }
            // Last tie-breaker: failed links go ahead of the rest within the same group.
            compareValues(link.isFailed(), otherLink.isFailed()) * -1
        }
    }

    /**
     * Builds one entry per non-null chain of the bundle and drops entries whose status is
     * cancelled. It marks entries already in a cart order, attaches drug images fetched
     * concurrently, and returns them sorted by rxNum. A null bundle gives an empty list.
     */
    private suspend fun buildRxItems(
        profile: SharedProfile,
        link: PatientRxData?,
        cartOrders: CachedResult<List<Order>>,
    ): List<RxChainEntry> {
        if (link == null) {
            return emptyList()
        }
        val items = link.rxChains.filterNotNull()
            .map { RxChainEntry.create(profile, link.patientLink, link.store, it) }
            .filter { !DispenseStatus.getCancelledStatuses.contains(it.rx.rxStatus) }
        for (item in items) {
            // Every order is scanned, so when several orders hold the same rxNum, the last one's
            // ids are kept.
            for (order in cartOrders.data) {
                val orderItem = order.items.firstOrNull { it.rxNum == item.rx.rxNum }
                if (orderItem != null) {
                    item.setCartDetails(true, orderItem.orderId, orderItem.orderItemId)
                }
            }
        }
        val withImages = AsyncMapper.mapAsync(items) { item ->
            val image = try {
                getDrugImages.fetchRxFile(item.store.storeId, item.imageLookupKey)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.e(e)
                // A failed image fetch leaves an empty byte array on the entry rather than failing
                // the whole load.
                ByteArray(0)
            }
            item.image = image
            item
        }
        return withImages.sortedWith(compareBy<RxChainEntry> { it.rx.rxNum }).toList()
    }

    /**
     * For each chain, only its most recent item is checked. The Rx.NULL sentinel is skipped, and
     * one RxRecord is emitted per workflow still in progress. A latest rx with three workflows,
     * two of them in progress, yields two records.
     */
    private fun getInProgressWorkflows(links: List<PatientRxData>): List<RxRecord> {
        val list = ArrayList<RxRecord>()
        for (link in links) {
            list.addAll(
                link.rxChains.filterNotNull().map { it.getMostRecentChainItem() }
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
        // Matches on dependent id and store id, both ignoring case, with a null dependent id
        // treated as "". This lets the account holder's link match a profile with no dependentId.
        // The first match wins.
        for (link in patientLinksExtended) {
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
        if (content.getLinksForDependent(selectedProfile).size < 1) {
            view.showWarning(true, null)
        }
        return 0
    }

    /**
     * The transfer confirmation goes to the view without an attachment check; the create-profile
     * message is shown only while a view is attached.
     */
    override fun selectStore(profile: SharedProfile) {
        if (content.hasActiveStoreInProgress()) {
            view.confirmTransfer(profile.dependentId)
        } else if (isViewAttached) {
            view.showCreateProfileMessage()
        }
    }

    override fun openAppointment(patientId: String, appointmentId: String) {
        // Only when both ids are empty does the list open; if either one is set, the detail screen
        // opens.
        if (patientId.isEmpty() && appointmentId.isEmpty()) {
            navigator?.openAppointments()
        } else {
            navigator?.openAppointmentDetails(patientId, appointmentId)
        }
    }

    override fun showBiometricPrompt() {
        if (isViewAttached) {
            val cryptoObject = biometricsService.createEncryptCryptoObject()
            if (cryptoObject == null) {
                view.showMessage(App.appContext.getString(R.string.enable_biometrics_login_failed))
            } else {
                view.askToEnableBiometrics(cryptoObject)
            }
        }
    }

    override fun registerPushDevice(deviceModel: String, deviceName: String, token: String) {
        // The previous job is cancelled even when offline, in which case nothing new is launched.
        // The use case is invoked directly with the device data in the background context.
        deviceJob.cancel()
        if (NetworkChecker.isConnected(App.appContext)) {
            deviceJob = launch(CoroutineErrors.backgroundContext()) {
                addPushNotificationDevice(deviceModel, deviceName, token)
            }
        }
    }

    /**
     * Shows progress and the stored user's first name before any load finishes; loadContent later
     * replaces the greeting with the selected profile's name.
     */
    override fun onViewAttached(v: HomeView) {
        v.setProgressVisible(true)
        v.registerForPush()
        val user = userManager.getUser()
        if (user != null) {
            v.showGreeting(user.firstName)
        }
    }

    override fun onEnableBiometricsConfirmed(cryptoObject: BiometricPrompt.CryptoObject) {
        if (isViewAttached) {
            view.showBiometricPrompt(cryptoObject)
        }
    }

    override fun completeLogin(askForBiometricsRegistration: Boolean) {
        // Prefers cached data after login.
        reloadPatients(true)
        // The biometrics prompt appears only when it was requested and is available.
        // showBiometricPrompt shows a failure message if no crypto object exists.
        if (askForBiometricsRegistration && biometricsService.isBiometricAvailable()) {
            showBiometricPrompt()
        }
    }

    /**
     * After the patient data is deleted, reload(false) shows progress again and reloads from the
     * network. A failure shows the create-profile message.
     */
    override fun unlinkPatient(pendingPatientLink: PatientLink) {
        view.setProgressVisible(true)
        unlinkJob.cancel()
        unlinkJob = launch(errorHandler(HomeAction.Unlink)) {
            unlinkPatient.deletePatientData(pendingPatientLink.patientId)
            if (!isViewAttached) {
                return@launch
            }
            reload(false)
        }
    }

    /**
     * An empty string is passed as the last argument. The returned order and item ids are written
     * into the entry before the reload, so the entry reflects the cart right away.
     */
    override fun addToCart(rxItem: RxChainEntry) {
        view.setProgressVisible(true)
        refillJob.cancel()
        refillJob = launch(errorHandler(HomeAction.Reload)) {
            val response = addRxToCart.addRefillToCartByDetails(
                rxItem.store.storeId,
                rxItem.getPatientId(),
                rxItem.rx.securityToken,
                rxItem.rx.rxNum,
                "",
            )
            rxItem.setCartDetails(true, response.orderId, response.orderItemId)
            loadContent(false)
        }
    }

    /**
     * Returns early without a view, so no job is started. Failures show the biometrics failure
     * message.
     */
    override fun enableBiometrics(cryptoObject: BiometricPrompt.CryptoObject) {
        if (!isViewAttached) {
            return
        }
        view.setProgressVisible(true)
        biometricJob.cancel()
        biometricJob = launch(errorHandler(HomeAction.EnableBiometrics)) {
            biometricsService.enableBiometric(cryptoObject)
            if (isViewAttached) {
                view.setProgressVisible(false)
            }
        }
    }

    public override fun hideProgress() {
        if (isViewAttached) {
            view.setProgressVisible(false)
        }
    }

    /**
     * With an active store in progress, the new-prescription screen opens if any linked patient
     * supports it. Otherwise the paper-prescription dialog opens for the first linked patient's
     * store, or the create-profile message appears when there are no linked patients. Without such
     * a store, only the create-profile message appears.
     */
    override fun submitNewRx() {
        if (content.hasActiveStoreInProgress()) {
            if (content.linkedPatients.any { it.patientLink.supportsAddNewRxToCart }) {
                navigator?.openRxSubmitNew()
            } else {
                content.linkedPatients.firstOrNull()?.let { view.showPaperPrescriptionDialog(it.store) }
                    ?: view.showCreateProfileMessage()
            }
        } else {
            view.showCreateProfileMessage()
        }
    }

    /**
     * Runs SubmitPatientLinkLambda for the entry, then reloads. Errors tagged Refill are logged
     * and hide progress, with no message.
     */
    override fun excludeFromSuggestedRefills(rxItem: RxChainEntry) {
        view.setProgressVisible(true)
        rxJob.cancel()
        rxJob = launch(errorHandler(HomeAction.Refill)) {
            SubmitPatientLinkLambda(rxItem, this@HomePresenter)()
            loadContent(false)
        }
    }

    override fun reload(getFromCache: Boolean) {
        view.setProgressVisible(true)
        reloadPatients(getFromCache)
    }

    /**
     * Cancels the order item using the entry's stored ids and clears its cart details with empty
     * ids before the reload.
     */
    override fun removeFromCart(rxItem: RxChainEntry) {
        view.setProgressVisible(true)
        removeJob.cancel()
        removeJob = launch(errorHandler(HomeAction.Reload)) {
            removeItemFromCart.cancelOrderItem(rxItem.getOrderId(), rxItem.getOrderItemId())
            rxItem.setCartDetails(false, "", "")
            loadContent(false)
        }
    }

    override fun onPrescriptionSelected(item: RxChainEntry) {
        if (isViewAttached) {
            view.showTransferDialog(item)
        }
    }

    override fun continueRegistration(patientLink: PatientLink) {
        reviewPendingRegistration(PharmacySelection(patientLink))
    }

    override fun openRxDetail(item: RxChainEntry) {
        if (!isViewAttached) {
            return
        }
        navigator?.openRxDetail(item.patientLink, item.origRxNum)
    }

    private fun reloadPatients(preferCache: Boolean) {
        loadContent(preferCache)
    }

    /**
     * Runs in the background context for the presenter's lifetime; every cart count emission
     * reloads from the network.
     */
    private fun observeCartUpdates() {
        launch(CoroutineErrors.backgroundContext()) {
            cartRepository.observeCartCount().collect {
                loadContent(false)
            }
        }
    }

    /**
     * Every action first logs the error and hides progress if a view is attached; the when then
     * adds the reaction for each action. A new HomeAction needs its own branch here to get more
     * than that.
     */
    private fun errorHandler(action: HomeAction): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, e ->
            Timber.e(e)
            if (isViewAttached) {
                view.setProgressVisible(false)
            }
            when (action) {
                is HomeAction.ReviewPendingRegistration -> {
                    if (isViewAttached) {
                        if (e is ApiException) {
                            val errorInfo = ErrorInfo.fromApiException(e, App.appResources)
                            navigator?.showLinkingError(errorInfo, action.pendingStoreRegistration.patientLink)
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
                        view.showCreateProfileMessage()
                    }
                }
            }
        }
    }

    override fun onAccountSelected(selectedProfile: SharedProfile?) {
        navigator?.onAccountClicked(selectedProfile)
    }

    override fun openAppointments() {
        navigator?.openAppointments()
    }

    override fun openOrderDetails(deliveryOrderDetails: DeliveryOrderUseCase.DeliveryOrderDetail?) {
        navigator?.openOrderDetails(deliveryOrderDetails)
    }

    override fun openTrackingUrl(trackingUrl: String?) {
        navigator?.openTrackingUrl(trackingUrl)
    }

    override fun openTransferSelection() {
        navigator?.openTransferSelection(null)
    }

    @Throws(SecureStorageException::class)
    override fun setBiometricEnabled(value: Boolean) {
        BiometricStore.setBiometricEnabled(value)
    }

    override fun onDropView() {
        // Only the cart snackbar presenter is cancelled here.
        cartStateBinder.cancel()
    }

    override fun openVirtualCare() {
        navigator?.openVirtualCare()
    }

    override fun openNewPatientRegistration(patientId: String?) {
        navigator?.openNewPatientRegistration(patientId)
    }

    override fun openTransferSelection(patientId: String) {
        navigator?.openTransferSelection(patientId)
    }

    override fun onPatientSaved(storeId: String?, isDependent: Boolean, patient: Patient) {
        navigator?.onPatientUpdated(storeId, isDependent, patient)
    }

    override fun openAddFamilyMember() {
        navigator?.openAddFamilyMember()
    }

    override fun onPrescriptionCancelled(item: RxChainEntry) {
        // This goes to the view directly rather than through the navigator used by openRxDetail.
        view.openRxDetail(item.patientLink, item.origRxNum)
    }

    /**
     * Tags each launched coroutine so errorHandler can choose its reaction;
     * ReviewPendingRegistration carries the selection so the linking error can name its patient
     * link.
     */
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
        // Asks for patient, bulletin, rx chain and rx dispense data along with the profile links.
        val profileOptions = GetProfilePatientLinkDetailsUseCase.FetchOptions(forceRefresh).apply {
            includePatient = true
            includeBulletins = true
            includeRxChains = true
            includeRxDispenses = true
        }
        // If any of these calls fails, coroutineScope cancels the other children and rethrows, so
        // loadContent's handler receives the error.
        val profileLinksDeferred = async { getProfilePatientLinkDetails.loadProfileLinks(profileOptions) }
        val cartOrdersDeferred = async { getCartOrders.getCartOrders(false, forceRefresh) }
        val ordersDeferred = async { getOrders.getOrderList(forceRefresh) }

        val profileLinks = profileLinksDeferred.await()
        val quotesResult = cartOrdersDeferred.await()
        val orders = ordersDeferred.await()

        val deliveryDeferred = async { getDeliveryOrderDetails.getDeliveryOrders(forceRefresh) }
        val deliveries = deliveryDeferred.await()

        // Build per-profile store link statuses from profile links + cart quotes.
        val storesByPatient = profileLinks.associate { profile ->
            profile.profile to profile.patientLinks.associate { storeLink ->
                val bundle = findPatientLinkExtended(profile.patientLinks, profile.profile, storeLink.store)
                val consents = buildRxItems(profile.profile, bundle, quotesResult)
                storeLink.store to StoreLinkStatus(
                    profile.patientLinks,
                    getInProgressWorkflows(profile.patientLinks),
                    consents,
                    null
                )
            }
        }

        val patientLinks = profileLinks.flatMap { it.patientLinks }
        // Passes false for preferCache whatever forceRefresh is.
        val appointmentsByLink = loadAppointments(patientLinks, false)

        val pendingOrders = Order.pendingTransferList(orders)

        // Only Shipped deliveries ordered and shipped within the last 10 days are shown on home.
        val recentDelivery = deliveries
            .map { it.toDeliveryUiModel() }
            .filter { delivery ->
                val dispatchedAt = DateTimeUtils.parseDateTime(delivery.deliveryOrderDetails!!.deliveryOrder.dateShipped)
                delivery.deliveryOrderDetails?.deliveryOrder?.status == "Shipped" &&
                        delivery.orderDate!!.isAfter(LocalDateTime.now().minusDays(10)) &&
                        dispatchedAt!!.isAfter(LocalDateTime.now().minusDays(10))
            }

        // Positional arguments; their order must match the HomeState constructor.
        HomeState(
            storesByPatient,
            patientLinks,
            pendingOrders,
            appointmentsByLink,
            recentDelivery,
        )
    }

    // ==========================================================================
    //  Cart Badge
    // ==========================================================================

    /**
     * Pushes the cart count to the AppBar's cart badge on every update while a view is attached.
     */
    private fun observeCartUnreadCount() {
        // Launched in the presenter's own context, unlike observeCartUpdates, which uses the
        // background context.
        launch {
            cartRepository.observeCartCount().collect {
                // Emissions that arrive while no view is attached are skipped, and a null count
                // shows as 0.
                if (!hasView) return@collect
                val unreadCount = it?.itemsInCartCount ?: 0
                view.showCartCount(unreadCount)
            }
        }
    }
}
