/*
 * Presents the home screen by loading every profile's patient links per store, turning each link
 * into derived lists (in-progress workflows, suggested refills, statement bulletin, upcoming
 * appointments, pending consents) and pushing the result to the view as profile tabs, store
 * statuses and visibility flags. loadContent drives this: loadContentAsync builds a fresh
 * HomeState2, which is copied into the shared content field before selectedProfile is rechosen and
 * the view is updated. Tab selection, new-Rx checks and needsRefresh later read that same content
 * without refetching. Each user action runs in a coroutine kept in its own Job field, and most
 * actions cancel the previous job of that kind before launching. Failures are routed through
 * coroutineErrorHandler, where a PresenterAction picks the feedback shown.
 */
package ca.lorleria.feature.home.ui

import androidx.biometric.BiometricPrompt
import ca.lorleria.App
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.config.BiometricStore
import ca.lorleria.feature.cart.snackbar.ui.CartSnackbarPresenter
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.home.ui.adapter.PendingConsent
import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.feature.home.ui.adapter.StoreHeaderItem
import ca.lorleria.feature.home.ui.adapter.UpcomingAppointment
import ca.lorleria.feature.login.ui.BiometricLoginManager
import ca.lorleria.feature.patient.tabs.ui.PatientTab
import ca.lorleria.feature.patient.tabs.ui.PatientTabs
import ca.lorleria.network.api.data.NotificationEmail
import ca.lorleria.network.api.data.NotificationSms
import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Preference
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.RxChainItem
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.AddRefillToCartUseCase
import ca.lorleria.usecase.CartOrdersUseCase
import ca.lorleria.usecase.DeletePatientUseCase
import ca.lorleria.usecase.DismissBulletin
import ca.lorleria.usecase.DismissBulletinUseCase
import ca.lorleria.usecase.GetNotificationEmailsUseCase
import ca.lorleria.usecase.GetNotificationPreferencesUseCase
import ca.lorleria.usecase.GetNotificationSmsListUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.GetUserBulletinsUseCase
import ca.lorleria.usecase.PendingStoreRegistrationUseCase
import ca.lorleria.usecase.RegisterPushDeviceUseCase
import ca.lorleria.usecase.RemovePushNotificationDeviceUseCase
import ca.lorleria.usecase.RxDetailUseCase
import ca.lorleria.usecase.SavePatientConsentUseCase
import ca.lorleria.usecase.StoreUseCase
import ca.lorleria.usecase.UpdateRxAttributeUseCase
import ca.lorleria.user.UserSession
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.NetworkChecker
import ca.lorleria.util.ProfileMatcher
import ca.lorleria.util.StringUtils
import ca.walmart.pharmacy.R
import app.codes.DispenseStatus
import app.order.PatientBundle
import app.order.RxChainEntry
import app.order.RxRecord
import app.result.CachedResult
import app.result.SharedProfile

import de.adorsys.android.securestoragelibrary.SecureStorageException

import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import timber.log.Timber

/**
 * The cartStateBinder is bound to the view's snackbar delegate in onViewAttached and cancelled in
 * onDropView, so its lifetime follows the attached view rather than this presenter.
 */
class HomePresenter2 @Inject constructor(
    internal val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase,
    private val getNextContinueStoreRegistrationAction: PendingStoreRegistrationUseCase,
    private val getStores: StoreUseCase,
    private val getRxDetails: RxDetailUseCase,
    private val updateRxAttribute: UpdateRxAttributeUseCase,
    private val dismissBulletin: DismissBulletin,
    internal val getCartOrders: CartOrdersUseCase,
    internal val getNotificationEmailAddresses: GetNotificationEmailsUseCase,
    internal val getNotificationSMSNumbers: GetNotificationSmsListUseCase,
    private val addPushNotificationDevice: RegisterPushDeviceUseCase,
    private val removePushNotificationDevice: RemovePushNotificationDeviceUseCase,
    internal val addRxToCart: AddRefillToCartUseCase,
    private val cartStateBinder: CartSnackbarPresenter,
    private val userManager: UserSession,
    private val biometricsService: BiometricLoginManager,
    private val deletePatientLink: DeletePatientUseCase,
    private val dismissConsent: SavePatientConsentUseCase,
    internal val getNotificationPreferences: GetNotificationPreferencesUseCase,
    private val flavorUtil: FlavorUtil,
    private val getUserBulletins: GetUserBulletinsUseCase,
    private val dismissUserBulletins: DismissBulletinUseCase
) : HomeContract.HomePresenter() {
    /**
     * Chosen profile tab; null until the first load. It is passed back into
     * PatientTabs.chooseProfile on every load, and openLinkPatient and startTransfer dereference
     * it with !!, so those actions assume a load has completed.
     */
    private var selectedProfile: SharedProfile? = null
    /**
     * Single instance updated in place by copyFrom; tab switching, needsRefresh and
     * openRxSubmitNew read it between loads.
     */
    private val content = HomeState2()
    /**
     * Each job field starts as a Job created with `job` as parent, so the first cancel() before a
     * launch always has a target; each is then replaced by the launched job so only the latest
     * request of that kind keeps running.
     */
    private var profileJob: Job = Job(job)
    private var cartJob: Job = Job(job)
    private var deviceJob: Job = Job(job)
    private var biometricJob: Job = Job(job)
    private var rxItemJob: Job = Job(job)
    private var pendingStoreJob: Job = Job(job)
    private var statementJob: Job = Job(job)
    private var patientLinkJob: Job = Job(job)
    private var consentJob: Job = Job(job)
    private var bulletinJob: Job = Job(job)

    /**
     * Returns notification item for new statement bulletin, if exists.
     */
    internal fun getNewStatementBulletin(link: PatientBundle?): StoreHeaderItem? {
        // A missing bundle yields null, meaning no statement notice for that store.
        if (link == null) return null
        // Null bulletins are skipped and the type is matched ignoring case; only the first
        // NewStatement bulletin becomes an item, tagged with the link's patient id and store.
        return link.bulletins.filterNotNull()
            .filter { it.bulletinType.equals("NewStatement", true) }
            .map { StoreHeaderItem(link.patientLink.patientId, it.contextId, it.bulletinId, link.store) }
            .firstOrNull()
    }

    /**
     * Returns pending consent entries for a patient.
     */
    internal fun getPendingConsents(link: PatientBundle?): List<PendingConsent>? {
        if (link == null) return null
        // Only consents awaiting an answer count; in the THVP flavor ones the user has already
        // dismissed are dropped too.
        val consents = link.consents
            .filter { it.status.equals("NeedsToBeAnswered", true) }
            .filter { if (flavorUtil.isThvpFlavor()) !it.isConsentDismissed() else true }
        val patient = link.patient
        // Returns null rather than an empty list when nothing is pending or the bundle has no
        // patient.
        if (consents.isEmpty() || patient == null) return null
        // Default result: one entry for the first consent, flagged true when more remain, e.g.
        // three pending consents give consents[0] with true.
        val message = PendingConsent(link.store, patient, consents[0], consents.size > 1)
        // THVP splits by type: each Privacy consent gets its own unflagged entry, and all others
        // collapse into one. Example: [Privacy A, Privacy B, Other C, Other D] gives A(false),
        // B(false), C(true).
        return if (flavorUtil.isThvpFlavor()) {
            val privacyConsents = consents
                .filter { it.consentType.equals("Privacy", true) }
                .map { PendingConsent(link.store, patient, it, false) }
            val otherConsents = consents.filter { !it.consentType.equals("Privacy", true) }
            if (otherConsents.isNotEmpty()) {
                privacyConsents + PendingConsent(link.store, patient, otherConsents[0], otherConsents.size > 1)
            } else {
                privacyConsents
            }
        } else {
            listOf(message)
        }
    }

    /**
     * Returns pending prescription work flow details per patient link.
     */
    internal fun getActiveWorkflows(link: PatientBundle?): List<RxRecord> {
        // No bundle means no workflows for that store.
        if (link == null) return emptyList()
        val workflows = mutableListOf<RxRecord>()
        // Each non-null chain contributes only its most recent item, and the Rx.NULL sentinel is
        // skipped; every in-progress workflow of that item becomes its own RxRecord, so one Rx
        // with two active workflows yields two records.
        for (rx in link.rxChains.filterNotNull().map { it.getMostRecentChainItem() }.filter { it != Rx.NULL }) {
            workflows.addAll(
                rx.workflows.filter { it.isInProgress }
                    .map { workflow -> RxRecord(link.patientLink, link.store, rx, workflow) }
            )
        }
        return workflows
    }

    /**
     * Returns prescription items of a patient link, marked against the cart orders.
     */
    internal fun getRxItems(
        profile: SharedProfile,
        link: PatientBundle?,
        cartOrders: CachedResult<List<Order>>
    ): List<RxChainEntry> {
        // No bundle yields an empty list, so stores without a matching link show no refills.
        if (link == null) return emptyList()
        // Lazy pipeline: wrap each chain item as an entry, keep suggested refills, drop cancelled
        // statuses, mark entries already in a cart order, then sort by ascending
        // relevancySortOrder; marking runs only on entries that passed both filters.
        return link.rxChains.filterNotNull()
            .asSequence()
            .map(RxItemMapper(profile, link))
            .filter(SuggestedRefillFilter)
            .filter(RxStatusFilter)
            .onEach(OrderItemLinker(cartOrders))
            .sortedWith(RxItemValueComparator())
            .toList()
    }

    private fun List<NotificationEmail>.filterUnconfirmedEmails(preferences: List<Preference>): List<NotificationEmail> {
        // When the email notification preference is off the result is empty, so the
        // unverified-email prompt is hidden however many addresses are unconfirmed.
        val preferenceEnabled = Preference.isPreferenceEnabled(preferences, EMAIL_NOTIFICATION_SETTING)
        val unconfirmed = this.filter { !it.emailConfirmed }
        return if (!preferenceEnabled) emptyList() else unconfirmed
    }

    private fun List<NotificationSms>.filterUnconfirmedSms(preferences: List<Preference>): List<NotificationSms> {
        // Same rule as for email: unconfirmed numbers only count while SMS notifications are
        // enabled.
        val preferenceEnabled = Preference.isPreferenceEnabled(preferences, SMS_NOTIFICATION_SETTING)
        val unconfirmed = this.filter { !it.phoneNumberConfirmed }
        return if (!preferenceEnabled) emptyList() else unconfirmed
    }

    /**
     * Returns appointments starting within the next 48 hours that have not ended more than 4 hours ago.
     */
    internal fun getUpcomingAppointments(link: PatientBundle?): List<UpcomingAppointment> {
        // A null bundle gives no appointments.
        if (link == null) return emptyList()
        return link.appointments.filterNotNull().filter {
            // Only scheduled appointments whose start and end both parse in the device's zone are
            // considered; an unparseable date drops the appointment.
            if (!it.isScheduled) {
                return@filter false
            }
            val startDate = DateTimeUtils.parseIsoLocalDateTime(it.startDate, ZoneId.systemDefault())
                ?: return@filter false
            val endDate = DateTimeUtils.parseIsoLocalDateTime(it.endDate, ZoneId.systemDefault())
                ?: return@filter false
            // Window check against the current time, e.g. at 10:00 an appointment starting two
            // days later at 09:00 (47 h ahead) is kept, one starting at 11:00 that day is dropped,
            // and one that ended at 07:00 today is kept because 07:00 is after 06:00.
            startDate.isBefore(LocalDateTime.now().plusHours(48)) && endDate.isAfter(LocalDateTime.now().minusHours(4))
        }.map {
            UpcomingAppointment(
                link.patientLink.patientId,
                it.appointmentId,
                it.startDate,
                it.appointmentServiceTypeText,
                it.patient?.getFullName() ?: "",
                link.store
            )
        }
    }

    internal fun findMatchingLink(patientLinksExtended: List<PatientBundle>, profile: SharedProfile, store: Store): PatientBundle? {
        // Returns the first link whose dependent id and store id both match ignoring case; a null
        // dependent id on either side counts as an empty string, so the main profile matches links
        // with null or empty dependent ids.
        for (link in patientLinksExtended) {
            val dependentId = link.dependentId ?: ""
            val profileDependentId = profile.dependentId ?: ""
            if (dependentId.equals(profileDependentId, true) && link.store.storeId.equals(store.storeId, true)) {
                return link
            }
        }
        return null
    }

    /**
     * Returns the stores of the profile's links, plus the store of a pending self-registration
     * when the profile belongs to the logged-in user.
     */
    internal suspend fun loadProfileStores(profileDetails: GetProfilePatientLinkDetailsUseCase.ChainItemResult): List<Store> {
        // Stores come in link order, one per link, without removing repeats.
        val usedStores = ArrayList<Store>()
        for (item in profileDetails.patientLinks) usedStores.add(item.store)
        // The pending self-registration store is added only when a user is logged in, this profile
        // is that user's, a registration is pending, and its store is not already listed; each
        // failed check returns the link stores as they are.
        val user = userManager.getUser() ?: return usedStores
        if (!ProfileMatcher.isSameProfile(profileDetails.profile, user)) return usedStores
        val newLoginSelfRegistration = GlobalAppState.getInstance().pendingStoreRegistration ?: return usedStores
        if (usedStores.any { it.storeId.equals(newLoginSelfRegistration.storeId, true) }) return usedStores
        // Suspending fetch of the pending store; a failure here propagates and aborts the whole
        // content load.
        usedStores.add(getStores.getStore(newLoginSelfRegistration.storeId, true))
        return usedStores
    }

    private fun showError(e1: Throwable) {
        // With no view attached the error is dropped silently.
        if (!hasView()) {
            return
        }

        when (e1) {
            is UnknownHostException -> {
                var error: String?
                if (!NetworkChecker.isNetworkConnected(App.appContext)) {
                    error = App.appContext.getString(R.string.offline_banner)
                } else {
                    error = e1.localizedMessage
                    if (StringUtils.isBlank(error)) {
                        error = App.appContext.getString(R.string.common_error)
                    }
                }
                view?.showError(error)
            }
            else -> {
                // Any other exception is logged at debug level and shown with the same
                // blank-message fallback.
                Timber.d("Uncaught Exception: %s", e1.localizedMessage)
                var errorMessage = e1.localizedMessage
                if (StringUtils.isBlank(errorMessage)) {
                    errorMessage = App.appContext.getString(R.string.common_error)
                }
                view?.showError(errorMessage)
            }
        }
    }

    /**
     * clear the pendingStoreRegistration (registration in progress) once store registration complete
     */
    internal fun updateActiveProfile(hasActivePatientLink: Boolean, patientLink: PatientLink?) {
        // Without a logged-in user or a pending registration nothing changes.
        if (userManager.getUser() == null) {
            return
        }

        val selfRegistration = GlobalAppState.getInstance().pendingStoreRegistration ?: return
        // An active link clears the pending registration outright; otherwise it is cleared only
        // for the user's own link (blank dependent id) at the pending store that is either still
        // pending self-registration or has no mismatched data. This runs for every profile and
        // store during a load, after loadProfileStores has already used the pending store.
        if (hasActivePatientLink) {
            GlobalAppState.getInstance().pendingStoreRegistration = null
        } else if (patientLink != null
            && StringUtils.isBlank(patientLink.userAccountDependentId)
            && patientLink.storeId.equals(selfRegistration.storeId, true)
            && (patientLink.isPendingSelfRegistration() || !patientLink.hasMismatchedData)
        ) {
            GlobalAppState.getInstance().pendingStoreRegistration = null
        }
    }

    internal fun loadContent(preferCache: Boolean, callback: (() -> Unit)?) {
        // Cancelling the previous load first means overlapping reloads never copy older results
        // over newer ones; failures go through ContentAction to showError.
        profileJob.cancel()
        profileJob = launch(coroutineErrorHandler(PresenterAction.ContentAction)) {
            val loaded = loadContentAsync(preferCache)
            // The result is copied only after the whole load succeeds, so a failed load leaves the
            // previous content intact.
            content.copyFrom(loaded)

            // Rechoosing after each load keeps the previous selection when possible, given the new
            // set of profiles.
            selectedProfile = PatientTabs.chooseProfile("", content.keys, selectedProfile)
            if (hasView()) {
                val tabs = buildPatientTabs(selectedProfile?.dependentId)
                val isStoreActive = content.hasAnyActiveStore()
                // Transfer is offered only when the content allows it and the remote feature flag
                // is on.
                val transferRxEnabled = content.canTransferRx()
                    && ApiEndpoints.getFeatureFlags().isTransferRxToCartEnabled
                view?.setTransferVisible(transferRxEnabled)
                view?.setRefillHistoryVisible(isStoreActive)
                view?.showTabs(tabs)
                view?.rebindDrawerMenu()
                view?.setProgressVisible(false)
                // Verification prompts are recomputed from the fresh notification lists and
                // preferences each load.
                val unconfirmedSms = content.smsNotifications.filterUnconfirmedSms(content.preferences)
                view.setUnverifiedSmsVisible(unconfirmedSms.isNotEmpty())
                val unconfirmedEmails = content.emailNotifications.filterUnconfirmedEmails(content.preferences)
                view.setUnverifiedEmailVisible(unconfirmedEmails.isNotEmpty())
                // When the selected profile has no store map the previous statuses stay; otherwise
                // the offline count is the number of stores flagged offline.
                content.getStoresFor(selectedProfile)?.let { storeStatuses ->
                    view?.showStoreStatuses(storeStatuses)
                    view?.showOfflineStoreCount(storeStatuses.keys.count { it.isOffline })
                }
                updateLinkedStores(content)
            }
            // The callback runs after a successful load even when no view is attached; a failed
            // load never reaches it.
            callback?.invoke()
        }
    }

    private fun buildPatientTabs(selectedDependentId: String?): List<PatientTab> {
        // A tab is visible only if at least one of its stores has non-empty state, and its index
        // is the number of transfers not yet in a cart across all its stores, e.g. transfers 3 (1
        // in cart) and 2 (none in cart) give 4.
        val tabs = PatientTabs.createTabs(content.keys, selectedDependentId)
        for (tab in tabs) {
            var hasAlerts = false
            tab.isVisible = false
            var count = 0
            for (storeState in content.getStatesForKey(tab.profile)) {
                if (!storeState.isEmpty) {
                    hasAlerts = true
                }
                for (item in storeState.transfers) {
                    if (!item.isInCart) {
                        count++
                    }
                }
            }
            tab.isVisible = hasAlerts
            tab.index = count
        }
        return tabs
    }

    private fun dismissBulletinAsync(bulletinId: String, doNotShowAgain: Boolean): Job {
        // The flag picks between a permanent dismissal and one lasting until the next login.
        val bulletinStatus = if (doNotShowAgain) "DismissedPermanently" else "DismissedUntilNextLogin"
        // Progress is shown before launching; success hides it here, and on failure BulletinAction
        // handling hides it and shows a toast.
        view?.setProgressVisible(true)
        return launch(coroutineErrorHandler(PresenterAction.BulletinAction)) {
            dismissUserBulletins.dismissBulletin(bulletinId, bulletinStatus)
            view?.setProgressVisible(false)
        }
    }

    private fun updateLinkedStores(content: HomeState2) {
        // First collects the stores where the user's own link is active, then removes those where
        // the selected dependent already has an active, in-progress or mismatched link. Example:
        // own active links at S1 and S2, selected dependent active at S2, gives [S1]. With the
        // main profile selected (null dependent id) nothing is removed.
        val links = content.patientLinks
        val set: MutableSet<String> = HashSet()
        for (link in links) {
            if (!link.isDependent() && link.isActive) set.add(link.storeId)
        }
        for (link in links) {
            if (link.isDependent() && link.userAccountDependentId != null) {
                if (link.userAccountDependentId.equals(selectedProfile?.dependentId, true)
                    && (link.isActive || link.isRegistrationInProgress || link.hasMismatchedData)
                ) {
                    set.remove(link.storeId)
                }
            }
        }
        view?.showProfile(selectedProfile, userManager.getUser()!!, set.toList())
    }

    private fun checkTwoFactorReminder() {
        // Checks run only when the reminder flag is on and a logged-in session has a user; the
        // first reminder bulletin found opens the dialog with its id.
        if (!ApiEndpoints.getFeatureFlags().isTwoFactorReminderEnabled) return
        if (!userManager.isLoggedIn()) return
        if (userManager.getSession().user == null) return
        view?.setProgressVisible(true)
        launch(CoroutineErrors.createDefaultHandler()) {
            val twoFactorBulletin = getUserBulletins.fetchUserBulletins().firstOrNull { it.is2FaReminder() }
            if (twoFactorBulletin != null) {
                view?.showTwoFactorDialog(twoFactorBulletin.bulletinId)
            }
            view?.setProgressVisible(false)
        }
    }

    override fun handleRxRecord(workflowItem: RxRecord) {
        if (!hasView()) return
        navigator?.onRxRecordSelected(workflowItem)
    }

    /**
     * Progress is hidden again inside loadContent only when a view is attached at the end.
     */
    override fun reload(getFromCache: Boolean) {
        view?.setProgressVisible(true)
        loadContentWithCallback(getFromCache, null)
    }

    override fun openRxDetail(item: RxChainEntry) {
        if (!hasView()) return
        navigator?.openRxDetail(item.patientLink, item.origRxNum)
    }

    override fun openNewPatientRegistration() {
        // Both a selected profile and an attached view are needed; otherwise the call does
        // nothing.
        if (selectedProfile != null && hasView()) {
            navigator?.openNewPatientRegistration(selectedProfile!!.dependentId)
        }
    }

    override fun openRxSubmitNew() {
        if (selectedProfile != null && hasView()) {
            // When the selected profile cannot add a new Rx, showMessage gets null instead of
            // navigating.
            if (content.canAddNewRx(selectedProfile!!)) {
                navigator?.openRxSubmitNew()
            } else {
                view?.showMessage(null)
            }
        }
    }

    override fun showBiometricPrompt() {
        if (!hasView()) return
        // A null crypto object means encryption for biometrics could not be prepared, so a failure
        // toast replaces the enable dialog.
        val cryptoObject: BiometricPrompt.CryptoObject? = biometricsService.createEncryptCryptoObject()
        if (cryptoObject == null) {
            val error = App.appContext.getString(R.string.enable_biometrics_login_failed)
            view?.showToast(error)
        } else {
            view?.askToEnableBiometrics(cryptoObject)
        }
    }

    override fun registerPushDevice(deviceModel: String, deviceName: String, token: String) {
        // Register and unregister share deviceJob, so each cancels the other; the earlier job is
        // cancelled even when offline and nothing new is launched.
        deviceJob.cancel()
        if (NetworkChecker.isNetworkConnected(App.appContext)) {
            deviceJob = launch(CoroutineErrors.createDefaultHandler()) {
                addPushNotificationDevice(deviceModel, deviceName, token)
            }
        }
    }

    override fun unregisterPushDevice(token: String) {
        deviceJob.cancel()
        // Unlike registration, removal is attempted without checking connectivity.
        deviceJob = launch(CoroutineErrors.createDefaultHandler()) {
            removePushNotificationDevice.removePushNotificationDevice(token)
        }
    }

    override fun onEnableBiometricsConfirmed(cryptoObject: BiometricPrompt.CryptoObject) {
        if (!hasView()) return
        view?.showBiometricAuth(cryptoObject)
    }

    override fun onViewAttached(v: HomeContract.HomeView?) {
        // A null view is ignored entirely.
        v ?: return

        // Progress is shown until content arrives, and the view registers for push.
        cartStateBinder.bind(v.snackbarDelegate)
        v.setProgressVisible(true)
        v.registerForPush()
    }

    override fun dismissUserBulletin(
        bulletinId: String,
        doNotShowAgain: Boolean
    ) {
        // Replaces any dismissal still running with the new one.
        bulletinJob.cancel()
        with(
            dismissBulletinAsync(bulletinId, doNotShowAgain)
        ) {
            bulletinJob = this
        }
    }

    protected fun onLoginComplete(askForBiometricsRegistration: Boolean) {
        // The two-factor check waits for a successful load, while the biometric prompt below is
        // shown right away without waiting.
        loadContentWithCallback(true) { checkTwoFactorReminder() }
        if (askForBiometricsRegistration && biometricsService.needsBiometricPrompt()) {
            showBiometricPrompt()
        }
    }

    override fun addToCart(itemsForCart: List<RxChainEntry>) {
        // An empty selection does nothing, not even showing progress.
        if (itemsForCart.isEmpty()) return
        view?.setProgressVisible(true)
        cartJob.cancel()
        cartJob = launch(coroutineErrorHandler(PresenterAction.ContentAction)) {
            // After the refills are added the content is reloaded preferring cache; any failure is
            // reported like a load failure via showError.
            AddRefillsToCartLambda.run(this@HomePresenter2, itemsForCart)
            if (!hasView()) return@launch
            view?.setProgressVisible(false)
            loadContent(true, null)
        }
    }

    override fun enableBiometrics(cryptoObject: BiometricPrompt.CryptoObject) {
        if (!hasView()) return
        view?.setProgressVisible(true)
        biometricJob.cancel()
        // Failure hides progress and shows the biometrics failure toast through BiometricsAction.
        biometricJob = launch(coroutineErrorHandler(PresenterAction.BiometricsAction)) {
            biometricsService.enableBiometric(cryptoObject)
            if (hasView()) {
                view?.setProgressVisible(false)
            }
        }
    }

    override fun hideProgress() {
        if (hasView()) {
            view?.setProgressVisible(false)
        }
    }

    override fun continueStoreRegistration(pendingStoreRegistration: PharmacySelection) {
        if (!hasView()) return
        pendingStoreJob.cancel()
        pendingStoreJob = launch(coroutineErrorHandler(PresenterAction.StoreRegistrationAction)) {
            view?.setProgressVisible(true)
            // The use case picks the next step; each of the three result types routes the
            // navigator to profile mismatch, continued registration, or a linking error.
            val action = getNextContinueStoreRegistrationAction.execute(pendingStoreRegistration)
            if (!hasView()) return@launch
            when (action) {
                is PendingStoreRegistrationUseCase.MismatchedProfileAction ->
                    navigator?.openProfilesDifferent(action.patientLink, action.store)
                is PendingStoreRegistrationUseCase.ContinueRegistrationAction ->
                    navigator?.continuePendingStoreRegistration(
                        action.pendingStoreRegistration,
                        action.securityQuiz,
                        action.verificationCodeRecipients,
                        action.isDeferredCode,
                        action.linkTypeMatchResult
                    )
                is PendingStoreRegistrationUseCase.PatientLinkingErrorAction ->
                    navigator?.showLinkingError(action.error, action.patientLink)
            }
        }
    }

    override fun unlinkPatient(patientLink: PatientLink) {
        view?.setProgressVisible(true)

        patientLinkJob.cancel()
        patientLinkJob = launch(coroutineErrorHandler(PresenterAction.PatientLinkAction)) {
            // After deletion the content is reloaded with preferCache false.
            deletePatientLink.deletePatientData(patientLink.patientId)
            if (!hasView()) return@launch
            view?.setProgressVisible(false)
            reload(false)
        }
    }

    override fun dismissStatementBulletin(patientId: String, bulletinId: String) {
        // A newer dismissal cancels one still running.
        statementJob.cancel()
        statementJob = launch(CoroutineErrors.createDefaultHandler()) {
            dismissBulletin.dismissBulletin(patientId, bulletinId)
            // The refresh flag is set only after the dismissal call returns without throwing.
            GlobalAppState.getInstance().isReady = true
            navigator?.refreshIfReady()
        }
    }

    override fun excludeFromSuggestedRefills(rxItem: RxChainEntry) {
        view?.setProgressVisible(true)
        rxItemJob.cancel()
        rxItemJob = launch(coroutineErrorHandler(PresenterAction.RxItemAction)) {
            // Marks the Rx as excluded with the string "true", refetches its detail, then reloads
            // content from cache; failures only hide progress because RxItemAction adds no
            // message.
            updateRxAttribute.updateAttribute(
                UpdateRxAttributeUseCase.ExcludeRxFromSuggestedRefillsRequest(rxItem.patientLink, rxItem.rx.origRxNum, "true")
            )
            getRxDetails.getRxDetail(rxItem.patientLink, rxItem.rx.origRxNum, false)
            if (!hasView()) return@launch
            view?.setProgressVisible(false)
            loadContent(true, null)
        }
    }

    override fun openLinkPatient() {
        if (!hasView()) return
        navigator?.openLinkPatient(selectedProfile!!.dependentId)
    }

    override fun reloadIfNeeded() {
        // Loads without preferring cache only when content holds no states, e.g. before the first
        // successful load.
        if (needsRefresh()) {
            loadContent(false, null)
        }
    }

    override fun onTabSelected(profileTab: PatientTab) {
        // Switching tabs reuses the loaded content; nothing is fetched.
        selectedProfile = profileTab.profile
        view?.showStoreStatuses(content.getStoresFor(profileTab.profile))
        updateLinkedStores(content)
    }

    override fun selectStore(store: Store) {
    }

    override fun openDocuments() {
        navigator?.openDocuments()
    }

    override fun openSmsNotifications() {
        navigator?.openSmsNotifications()
    }

    override fun openRxList() {
        navigator?.openRxList()
    }

    override fun startTransfer() {
        view.showTransferDialog(selectedProfile!!.dependentId)
    }

    override fun openAppointmentDetails(patientId: String, appointmentId: String) {
        navigator?.openAppointmentDetails(patientId, appointmentId)
    }

    override fun openPaymentList() {
        navigator?.openPaymentList()
    }

    override fun openRefillList() {
        navigator?.openRefillList()
    }

    override fun openEmailNotifications() {
        navigator?.openEmailNotifications()
    }

    override fun openConsentDetails(store: Store, patient: Patient, patientConsent: PatientConsent) {
        navigator?.openConsentDetails(store, patientConsent, patient)
    }

    @Throws(SecureStorageException::class)
    override fun storeBiometricPreference(value: Boolean) {
        // A SecureStorageException from saving propagates to the caller.
        BiometricStore.savePromptedBiometrics(value)
    }

    override fun completeLogin(askForBiometricsRegistration: Boolean) {
        onLoginComplete(askForBiometricsRegistration)
    }

    override fun onDropView() {
        cartStateBinder.cancel()
    }

    override fun openTwoFactorSetup(bulletinId: String, doNotShowAgain: Boolean) {
        // The dismissal runs as its own job, and join waits for it to finish however it ends, so
        // the setup page opens after the dismissal completes even if it failed.
        launch(coroutineErrorHandler(PresenterAction.ContentAction)) {
            bulletinJob.cancel()
            bulletinJob = dismissBulletinAsync(bulletinId, doNotShowAgain)
            bulletinJob.join()
            val url = ApiEndpoints.buildAccountUrl(userManager.getSession())
            navigator?.openTwoFactorSetup(url)
        }
    }

    override fun openStatementDetails(patientId: String, statementId: String) {
        navigator?.openStatementDetails(patientId, statementId)
    }

    override fun openRefillByScan(patientId: String?) {
        navigator?.openRefillByScan(patientId)
    }

    override fun openTransferSelection(patientId: String) {
        navigator?.openTransferSelection(patientId)
    }

    override fun updateConsent(patient: Patient, patientConsent: PatientConsent) {
        // Saves the consent, then reloads preferring cache if a view is still attached.
        consentJob = launch {
            dismissConsent.savePatientConsent(patient.patientId, patientConsent)
            if (!hasView()) return@launch
            reload(true)
        }
    }

    private fun coroutineErrorHandler(action: PresenterAction): CoroutineExceptionHandler {
        // Every failure is logged and hides progress; the action then picks a biometrics toast, a
        // user-friendly toast, the full showError path, or nothing more for Rx item updates.
        return CoroutineErrors.createExceptionHandler { _, e ->
            Timber.e(e)
            if (hasView()) {
                view?.setProgressVisible(false)
            }

            when (action) {
                is PresenterAction.BiometricsAction -> {
                    if (hasView()) {
                        view?.showToast(App.appContext.getString(R.string.enable_biometrics_login_failed))
                    }
                }
                is PresenterAction.StoreRegistrationAction,
                is PresenterAction.PatientLinkAction,
                is PresenterAction.BulletinAction -> {
                    if (hasView()) {
                        view?.showToast(ErrorMessages.getUserFriendlyMessage(e))
                    }
                }
                is PresenterAction.ContentAction -> showError(e)
                is PresenterAction.RxItemAction -> {
                    // NO OP
                }
            }
        }
    }

    /**
     * Loads the profiles, their stores and the items shown per store.
     */
    private suspend fun loadContentAsync(preferCache: Boolean): HomeState2 {
        return coroutineScope {
            val states = HashMap<SharedProfile, MutableMap<Store, PatientHomeState>>()
            // Cart orders are fetched once and shared by every Rx mapping in this load.
            val cartOrders = getCartOrders.getCartOrders(false, preferCache)
            // Appointments, patient documents and consents are requested only when the matching
            // endpoint settings are enabled; the rest are always included.
            val options = GetProfilePatientLinkDetailsUseCase.FetchOptions(preferCache).apply {
                includePatient = true
                includeBulletins = true
                includeRxChains = true
                includeRxDispenses = true
                includeAppointments = ApiEndpoints.instance().isDependentLinkingEnabled()
                includePatientDocuments = ApiEndpoints.instance().isChangeAddressesEnabled()
                includeReports = true
                includeConsents = ApiEndpoints.instance().isPseudoEnabled()
            }
            for (profileDetails in getProfilePatientLinkDetails.loadProfileLinks(options)) {
                val profile = profileDetails.profile
                // Every store of the profile gets a state even with no matching link; a null link
                // then yields empty lists and null bulletin and consents.
                for (store in loadProfileStores(profileDetails)) {
                    val link = findMatchingLink(profileDetails.patientLinks, profile, store)
                    updateActiveProfile(link?.patientLink?.isActive == true, link?.patientLink)
                    // States are grouped by profile and keyed by store; a repeated store for one
                    // profile overwrites the earlier state.
                    states.getOrPut(profile) { HashMap() }[store] =
                        PatientHomeState(
                            profile,
                            link,
                            null,
                            getActiveWorkflows(link),
                            getRxItems(profile, link, cartOrders),
                            getNewStatementBulletin(link),
                            link?.bulletins?.filterNotNull() ?: emptyList(),
                            getUpcomingAppointments(link),
                            getPendingConsents(link),
                            link?.patientDataLoadingError
                        )
                }
            }
            // Notification lists and preferences are fetched after all profiles; inside
            // coroutineScope any failure cancels the whole load.
            HomeState2(
                states,
                getNotificationSMSNumbers.getNotificationSmsList(),
                getNotificationEmailAddresses.getNotificationEmails(),
                getNotificationPreferences.getNotificationPreferences()
            )
        }
    }

    private fun loadContentWithCallback(preferCache: Boolean, callback: (() -> Unit)?) {
        loadContent(preferCache, callback)
    }

    private fun needsRefresh(): Boolean {
        // Empty content means nothing has been loaded successfully yet.
        return !content.hasStates()
    }

    private class RxItemValueComparator<T> : Comparator<T> {
        /**
         * Casts both values to RxChainEntry and orders by ascending relevancySortOrder.
         */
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
            // Matches order items by rxNum; if several orders contain the Rx, the last matching
            // order's ids are the ones kept.
            orders.data.forEach { order ->
                order.items.firstOrNull { it.rxNum == rxItem.rx.rxNum }?.let { orderItem ->
                    rxItem.setCartDetails(true, orderItem.orderId, orderItem.orderItemId)
                }
            }
            rxItem.isSelected = !rxItem.isInCart
        }
    }

    private class RxItemMapper(
        private val profile: SharedProfile,
        private val bundle: PatientBundle
    ) : (RxChainItem) -> RxChainEntry {
        override fun invoke(chainItem: RxChainItem): RxChainEntry {
            // Wraps a chain item with this profile's link and store.
            return RxChainEntry.create(profile, bundle.patientLink, bundle.store, chainItem)
        }
    }

    private object SuggestedRefillFilter : (RxChainEntry) -> Boolean {
        override fun invoke(rxItem: RxChainEntry): Boolean {
            // Only entries whose Rx is flagged as a suggested refill pass.
            return rxItem.rx.isSuggestedRefill
        }
    }

    private object RxStatusFilter : (RxChainEntry) -> Boolean {
        override fun invoke(rxItem: RxChainEntry): Boolean {
            // Entries whose Rx status is in the cancelled set are dropped.
            return DispenseStatus.getCancelledStatuses.contains(rxItem.rx.rxStatus).not()
        }
    }

    /**
     * Chooses which error feedback coroutineErrorHandler shows for a failed action.
     */
    private sealed class PresenterAction {
        object ContentAction : PresenterAction()
        object RxItemAction : PresenterAction()
        object BiometricsAction : PresenterAction()
        object StoreRegistrationAction : PresenterAction()
        object PatientLinkAction : PresenterAction()
        object BulletinAction : PresenterAction()
    }

    companion object {
        /**
         * Preference keys checked by the unconfirmed email and SMS filters.
         */
        private const val EMAIL_NOTIFICATION_SETTING =
            "Notifications.EnableEmailNotifications"
        private const val SMS_NOTIFICATION_SETTING = "Notifications.EnableSmsNotifications"
    }
}
