/*
 * Builds the navigation drawer's menu. bindViews wires fixed items (exit, help, legal, privacy,
 * settings, shared profiles, logout) to their screens, and decides from feature flags, the app
 * flavor and fetched data whether payments, billing, appointments, reports and order history are
 * shown. All coroutines run on the main dispatcher under one SupervisorJob, so their results can
 * touch views directly and one failing fetch leaves the others running. Each refresh cancels its
 * previous job before launching, and a failed fetch hides its item through createExceptionHandler.
 * Logout may first ask about keeping push notifications and records the answer in shared
 * preferences.
 */
package ca.lorleria.feature.menu.drawer

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import ca.lorleria.App
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.repository.NotificationRepository
import ca.lorleria.feature.appointment.AppointmentActivity
import ca.lorleria.feature.billing.BillingActivity
import ca.lorleria.feature.delivery.history.OrderHistoryActivity
import ca.lorleria.feature.home.rx.ui.RxListActivity
import ca.lorleria.feature.home.ui.ExternalLinkViewActivity
import ca.lorleria.feature.home.ui.HomeFragment
import ca.lorleria.feature.launcher.ui.LauncherActivity
import ca.lorleria.feature.linkpatient.store.ui.InStorePatientLinkActivity
import ca.lorleria.feature.login.ui.AccessTokenRefresher
import ca.lorleria.feature.payment.PaymentListActivity
import ca.lorleria.feature.refill.history.list.ui.RefillListActivity
import ca.lorleria.feature.reports.list.ui.DocumentListActivity
import ca.lorleria.feature.settings.account.AccountSettingsActivity
import ca.lorleria.feature.sharedprofiles.ui.SharedProfilesActivity
import ca.lorleria.network.api.messages.RemovePushNotificationDeviceRequest
import ca.lorleria.usecase.AccountsReceivableUseCase
import ca.lorleria.usecase.FetchPatientDataUseCase
import ca.lorleria.usecase.PatientLinkUseCase
import ca.lorleria.usecase.StoreArUseCase
import ca.lorleria.user.UserEvent
import ca.lorleria.user.UserSession
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.Preconditions
import ca.lorleria.util.ResourceResolver
import ca.lorleria.util.ToastHelper
import ca.lorleria.util.findAndBindDrawerClose
import ca.lorleria.util.findViewAndRun
import ca.lorleria.util.setDrawerCloseListener
import ca.walmart.pharmacy.R
import pharmacy.notifications.AccountRequest
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Implements DrawerHelper.ViewBinder. bindViews is the entry point, and every other function here
 * is private, reached from it or from the click and dialog callbacks it installs.
 */
class DrawerMenuPresenter
    @Inject
    constructor(
        private val userManager: UserSession,
        private val resourceFetcher : ResourceResolver,
        private val notificationRepository: NotificationRepository,
        private val getPatientLinks: PatientLinkUseCase,
        private val getPatientLinkDetails: FetchPatientDataUseCase,
        private val getPostPayARs: AccountsReceivableUseCase,
        private val getPrePayStoreARs: StoreArUseCase,
        private val tokenRefreshWorker: AccessTokenRefresher,
        private val flavorUtil: FlavorUtil,
    ) : DrawerHelper.ViewBinder {
        // Tells createExceptionHandler which task failed and carries what it needs to restore the
        // UI: the drawer for the four menu items, and for logout the disabled view plus the
        // application used to reach the launcher.
        private sealed class DrawerAction {
            class PaymentsAction(val drawerLayout: DrawerLayout) : DrawerAction()
            class BillingAction(val drawerLayout: DrawerLayout) : DrawerAction()
            class ReportsAction(val drawerLayout: DrawerLayout) : DrawerAction()
            class AppointmentsAction(val drawerLayout: DrawerLayout) : DrawerAction()
            class LogoutAction(val logoutView : View, val ctx: App) : DrawerAction()
        }

        // Click action passed to bindMenuItem; setBillingVisible and setPaymentsVisible supply it
        // as anonymous objects.
        interface DrawerClickCallback {
            fun call()
        }
        // Returned by bindViews. unbind cancels the shared supervisor job, which cancels every
        // child coroutine launched in scope. A cancelled Job stays cancelled, so later launches in
        // this scope do not run.
        private class DrawerJobHandle(private val supervisorJob: Job) : DrawerHelper.DrawerHandle {
            override fun unbind() {
                supervisorJob.cancel()
            }
        }

        // Parent of every coroutine here. As a SupervisorJob, a child's failure cancels neither
        // its siblings nor the parent.
        private val supervisorJob = SupervisorJob()
        // The main dispatcher lets coroutine bodies set visibility and enabled state on views
        // without switching threads.
        private val scope = CoroutineScope(Dispatchers.Main + supervisorJob)
        // Each job slot starts as an idle child of supervisorJob, so the cancel-then-launch
        // pattern has something to cancel on first use. Cancelling before relaunching stops an
        // older fetch before a newer one starts for the same task.
        private var userChangeJob: Job = Job(supervisorJob)
        private var logoutPushJob: Job = Job(supervisorJob)
        private var disablePushJob: Job = Job(supervisorJob)
        private var billingJob: Job = Job(supervisorJob)
        private var paymentsJob: Job = Job(supervisorJob)
        private var appointmentsJob: Job = Job(supervisorJob)
        private var reportsJob: Job = Job(supervisorJob)

        override fun bindViews(
            drawerView: View,
            drawerLayout: DrawerLayout,
        ): DrawerHelper.DrawerHandle {

            // These calls don't depend on each other. Billing, payments, appointments and reports
            // may launch coroutines and return at once, so those items keep their layout
            // visibility until each fetch completes.
            bindExit(drawerLayout)
            bindSharedProfiles(drawerLayout)
            refreshReports(drawerLayout)
            bindSettings(drawerLayout)
            bindLegal(drawerLayout)
            bindPrivacy(drawerLayout)
            refreshBilling(drawerLayout)
            refreshOrderHistory(drawerLayout)
            bindLogout(drawerLayout)
            refreshPayments(drawerLayout)
            refreshAppointments(drawerLayout)
            bindDrawerListener(drawerLayout)
            bindHelp(drawerLayout)
            // The thvp flavor gets refill history and prescriptions items. Other flavors get the
            // greeting, the barcode shortcut and a collector that refreshes the greeting on user
            // events.
            if(flavorUtil.isThvpFlavor()) {
                bindRefillHistory(drawerLayout)
                bindPrescriptions(drawerLayout)
            } else {
                bindUserName(drawerLayout)
                bindBarcode(drawerLayout)
                observeUserChanges(drawerLayout)
            }
            // The handle shares this presenter's supervisorJob, so unbinding stops the user-event
            // collector and any pending fetch or logout.
            return DrawerJobHandle(supervisorJob)
        }

        private fun bindExit(drawerLayout: DrawerLayout) {
            // Empty action: a tap does only what findAndBindDrawerClose itself does.
            findAndBindDrawerClose(R.id.img_exit, drawerLayout, flavorUtil) {
            }
        }

        private fun bindDrawerListener(drawerLayout: DrawerLayout) {
            // Only open and close matter here; the slide and state callbacks are empty.
            drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

                override fun onDrawerOpened(drawerView: View) {
                    // This announcement is posted, so it runs after the current main-thread work.
                    // The closed announcement below runs at once.
                    drawerLayout.post {
                        drawerLayout.announceForAccessibility(resourceFetcher.getString(R.string.drawer_open))
                    }
                }

                // Announces the close, then scrolls nested_scroll_drawer to the top so the next
                // open starts there. The as? cast skips the scroll if that view is missing or is
                // not a NestedScrollView.
                override fun onDrawerClosed(drawerView: View) {
                    drawerLayout.announceForAccessibility(resourceFetcher.getString(R.string.drawer_closed))

                    (drawerLayout.findViewById(R.id.nested_scroll_drawer) as? NestedScrollView)?.fullScroll(
                        View.FOCUS_UP
                    )
                }

                override fun onDrawerStateChanged(newState: Int) {}
            })
        }

        private fun bindHelp(drawerLayout: DrawerLayout) {

            drawerLayout.findViewAndRun(R.id.txt_help) {
                // A default locale whose language is French, in any letter case, picks getHelpUrl;
                // every other language picks getFaqUrl. For example, "fr" or "FR" gives the help
                // URL and "en" gives the FAQ URL.
                val helpUrl = if(Locale.getDefault().language.equals("fr", true))  ApiEndpoints.getHelpUrl() else ApiEndpoints.getFaqUrl()
                // A blank URL hides the item and sets no click listener. Unlike legal and privacy,
                // this item has no offline check.
                val isVisible = helpUrl.isNotBlank()

                visibility = if (isVisible) View.VISIBLE else View.GONE
                if(isVisible) {
                    setDrawerCloseListener(drawerLayout, flavorUtil) {
                        drawerLayout.context.run {
                            ExternalLinkViewActivity.start(
                                this,
                                getString(R.string.drawer_item_help),
                                helpUrl
                            )
                        }
                    }
                }
            }
        }

        private fun bindLegal(drawerLayout: DrawerLayout) {
            findAndBindDrawerClose(R.id.txt_legal, drawerLayout, flavorUtil) {
                drawerLayout.context.run {
                    // When showOfflineBanner returns true, the lambda returns early and no screen
                    // opens. Settings, shared profiles, privacy, prescriptions and refill history
                    // use the same guard.
                    if(ToastHelper.showOfflineBanner(this)) return@findAndBindDrawerClose

                    ExternalLinkViewActivity.start(
                        this,
                        getString(R.string.drawer_item_legal),
                        ApiEndpoints.getTermsUrl()
                    )
                }
            }
        }

        // Sets the account's push preference to false on the server, then records the prompt as
        // answered. markPushPromptShown runs only if updatePreferences returns without throwing; a
        // failure goes to the default handler and leaves the flag unset.
        private fun disablePushNotifications(prefs : SharedPreferences) {
            disablePushJob.cancel()
            disablePushJob = scope.launch(CoroutineErrors.createDefaultHandler()) {
                notificationRepository.updatePreferences(
                    AccountRequest(
                        "Notifications.EnablePushNotifications", "false"
                    )
                )
                markPushPromptShown(prefs.edit())
            }
        }

        private fun refreshOrderHistory(drawerLayout: DrawerLayout) {
            // Order history depends only on its feature flag, so no coroutine is needed.
            setOrderHistoryVisible(drawerLayout, ApiEndpoints.featureFlags.isOrderHistoryEnabled())
        }

        private fun refreshPayments(drawerLayout: DrawerLayout) {

            // With the flag off, payments is hidden in every flavor. The thvp flavor shows it
            // without fetching, and other flavors show it only if a fetched patient link supports
            // online payments.
            if(!ApiEndpoints.featureFlags.isPaymentsEnabled()) {
                setPaymentsVisible(drawerLayout, false)
                return
            }

            if(flavorUtil.isThvpFlavor()) {
                setPaymentsVisible(drawerLayout, true)
                return
            }

            paymentsJob.cancel()
            paymentsJob = scope.launch(createExceptionHandler(DrawerAction.PaymentsAction(drawerLayout))) {
                // An empty result makes any() false and hides the item. A thrown error also hides
                // it, through the PaymentsAction handler.
                val linkDetails = getPatientLinkDetails.fetchPatientDataForRequest(FetchPatientDataUseCase.FetchRequest(true))
                val hasPaymentLinks = linkDetails.any() { it.patientLink.supportsOnlinePayments }

                setPaymentsVisible(drawerLayout, hasPaymentLinks)
            }
        }

        private fun bindRefillHistory(drawerLayout: DrawerLayout) {
            findAndBindDrawerClose(R.id.txt_refill_history, drawerLayout, flavorUtil) {
                drawerLayout.context.run{
                    if(ToastHelper.showOfflineBanner(this)) return@findAndBindDrawerClose
                    RefillListActivity.start(this)
                }
            }
        }

        private fun bindPrivacy(drawerLayout: DrawerLayout) {
            findAndBindDrawerClose(R.id.txt_privacy, drawerLayout, flavorUtil) {
                // The URL is read before the offline check, so it is read even when the screen
                // does not open.
                val privacyUrl = ApiEndpoints.getPrivacyUrl()
                drawerLayout.context.run {
                    if(ToastHelper.showOfflineBanner(this)) return@findAndBindDrawerClose

                    ExternalLinkViewActivity.start(
                        this,
                        getString(R.string.drawer_item_privacy),
                        privacyUrl
                    )
                }
            }
        }

        // apply() writes asynchronously. Both the Yes and the No paths of the logout dialog set
        // this key, and shouldSkipPushPrompt reads it.
        private fun markPushPromptShown(editor: SharedPreferences.Editor) {
            editor.putBoolean("wasPromptedToKeepReceivingPushNotifications", true)
            editor.apply()
        }

        private fun bindPrescriptions(drawerLayout: DrawerLayout) {
            findAndBindDrawerClose(R.id.txt_prescriptions, drawerLayout, flavorUtil) {
                drawerLayout.context.run {
                    if(ToastHelper.showOfflineBanner(this)) return@findAndBindDrawerClose

                    RxListActivity.start(this)
                }
            }
        }

        private fun refreshReports(drawerLayout: DrawerLayout) {
            // In thvp, reports show when any fetched patient link supports requesting reports,
            // patient consent or documents; elsewhere either the reports or the documents flag is
            // enough. For example, one link with only supportsPatientConsent set shows the item.
            if (flavorUtil.isThvpFlavor()) {
                reportsJob.cancel()
                reportsJob = scope.launch(createExceptionHandler(DrawerAction.ReportsAction(drawerLayout))) {
                    val reportsEnabled = getPatientLinks.getPatientLinks(true)
                        .any { it.supportsRequestReports || it.supportsPatientConsent || it.supportsGetPatientDocuments }
                    setReportsVisible(drawerLayout, reportsEnabled)
                }
            } else {
                setReportsVisible(drawerLayout,
                    ApiEndpoints.featureFlags.isReportsEnabled() || ApiEndpoints.featureFlags.isDocumentsEnabled())
            }
        }

        private fun bindSettings(drawerLayout: DrawerLayout) {
            findAndBindDrawerClose(R.id.txt_settings, drawerLayout, flavorUtil) {
                drawerLayout.context.run{
                    if(ToastHelper.showOfflineBanner(this)) return@findAndBindDrawerClose
                    AccountSettingsActivity.start(this)
                }
            }
        }

        private fun bindSharedProfiles(drawerLayout : DrawerLayout) {

            findAndBindDrawerClose(R.id.txt_shared_profiles, drawerLayout, flavorUtil) {
                drawerLayout.context.run {
                    if(ToastHelper.showOfflineBanner(this)) return@findAndBindDrawerClose
                    SharedProfilesActivity.start(this)
                }
            }
        }

        private fun bindUserName(drawerLayout: DrawerLayout) {
            // Does nothing when no user is signed in, so the greeting keeps its earlier text. The
            // !! throws if txt_user_name is absent from the drawer.
            userManager.currentUser?.let {
                drawerLayout.findViewById<TextView>(R.id.txt_user_name)!!.text =
                    resourceFetcher.getFormattedString(R.string.drawer_hello_name, it.firstName)
            }
        }

        private fun setAppointmentsVisible(drawerLayout: DrawerLayout, isVisible : Boolean) {
            // Hiding leaves any listener set earlier in place, but a GONE view takes no taps. The
            // separator's visibility always follows the item's.
            drawerLayout.findViewAndRun(R.id.txt_appointments) {
                visibility = if(isVisible) View.VISIBLE else View.GONE

                if(isVisible) {
                    setDrawerCloseListener(drawerLayout,  flavorUtil) {
                        AppointmentActivity.launch(drawerLayout.context)
                    }
                }
            }
            drawerLayout.findViewAndRun(R.id.txt_appointments_top_seperator) {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        private fun setBillingVisible(drawerLayout: DrawerLayout, isVisible : Boolean) {
                // Billing and payments go through bindMenuItem with a DrawerClickCallback.
                // Reports, appointments and order history inline the same visibility-and-listener
                // pattern.
                bindMenuItem(
                    drawerLayout,
                    isVisible,
                    R.id.txt_billing,
                    object : DrawerClickCallback {
                        override fun call() {
                            BillingActivity.start(drawerLayout.context)
                        }
                    })
                drawerLayout.findViewAndRun(R.id.txt_billing_top_seperator) {
                    visibility = if (isVisible) View.VISIBLE else View.GONE
                }
        }

        private fun setOrderHistoryVisible(drawerLayout: DrawerLayout, isVisible: Boolean) {
            drawerLayout.findViewAndRun(R.id.txt_order_history) {
                visibility = if (isVisible) View.VISIBLE else View.GONE

                if(isVisible) {
                    setDrawerCloseListener(drawerLayout, flavorUtil) {
                        OrderHistoryActivity.start(drawerLayout.context)
                    }
                }
            }
            drawerLayout.findViewAndRun(R.id.txt_order_history_top_seperator) {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        // Shared show-or-hide step: sets the view VISIBLE or GONE and, when visible, installs a
        // drawer-close listener that runs callback. A missing view makes it a no-op.
        private fun bindMenuItem(
            drawerLayout: DrawerLayout,
            isVisible : Boolean,
            viewId : Int,
            callback: DrawerClickCallback) {

            drawerLayout.findViewAndRun(viewId) {
                visibility = if (isVisible) View.VISIBLE else View.GONE

                if (isVisible) {
                    setDrawerCloseListener(drawerLayout, flavorUtil) { callback.call() }
                }
            }
        }

        private fun setPaymentsVisible(drawerLayout: DrawerLayout, isVisible: Boolean) {
            bindMenuItem(drawerLayout, isVisible, R.id.txt_payments, object : DrawerClickCallback {
                override fun call() {
                    PaymentListActivity.start(drawerLayout.context)
                }
            })
            drawerLayout.findViewAndRun(R.id.txt_payments_top_seperator) {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        private fun setReportsVisible(drawerLayout: DrawerLayout, isVisible : Boolean) {
            drawerLayout.findViewAndRun(R.id.txt_reports) {
                visibility = if(isVisible) View.VISIBLE else View.GONE

                if(isVisible) {
                    setDrawerCloseListener(drawerLayout, flavorUtil) {
                        DocumentListActivity.start(drawerLayout.context)
                    }
                }
            }
            drawerLayout.findViewAndRun(R.id.txt_reports_top_seperator) {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }

        // True when no push token exists or the user was already asked about push notifications
        private fun shouldSkipPushPrompt(prefs : SharedPreferences) : Boolean {
            // A missing key returns the default, and null and blank tokens are treated alike
            // below.
            val token = prefs.getString("pushToken", "")
            // With no stored push token this returns true, so no logout dialog is shown.
            if(token.isNullOrBlank()) return true
            // With a token, the result is the stored flag, which stays false until
            // markPushPromptShown runs. So the first logout with a token asks, and later ones skip
            // the dialog.
            return prefs.getBoolean("wasPromptedToKeepReceivingPushNotifications", false)
        }

        private fun performLogout(drawerLayout: DrawerLayout) {
            // The !! requires txt_logout to exist. The view is disabled so repeated taps can't
            // start a second logout while one runs. It is re-enabled after the launcher starts, or
            // in the LogoutAction handler.
            val logoutView = drawerLayout.findViewById<View>(R.id.txt_logout)!!
            // The application, not the drawer's context, is passed to LauncherActivity.start and
            // to the error handler.
            val contextApp = App.getApplication()
            logoutView.isEnabled = false
            scope.launch(createExceptionHandler(DrawerAction.LogoutAction(logoutView, contextApp))) {
                // The timer stops before logout, and the launcher starts only if logout returns
                // normally.
                tokenRefreshWorker.stopTimer()
                userManager.logout()
                LauncherActivity.start(contextApp)
                logoutView.isEnabled = true
            }
        }

        private fun observeUserChanges(drawerLayout: DrawerLayout) {
            userChangeJob.cancel()
            // Collects userEvents until this job or supervisorJob is cancelled. Only info-changed
            // and logged-in events redraw the greeting; other events are ignored.
            userChangeJob = scope.launch(CoroutineErrors.createDefaultHandler()) {
                userManager.userEvents.collect {
                    when (it) {
                        is UserEvent.UserInfoChangedEvent, is UserEvent.UserLoggedInEvent -> {
                            bindUserName(drawerLayout)
                        }
                        else -> {}
                    }
                }
            }
        }

        // Asks the server to drop this device's push registration using the stored token, then
        // records the prompt as answered; a failure skips the record. It uses a different job slot
        // from disablePushJob, so the two requests can run side by side.
        private fun unregisterPushDevice(prefs: SharedPreferences) {
            logoutPushJob.cancel()
            logoutPushJob = scope.launch(CoroutineErrors.createDefaultHandler()) {
                notificationRepository.removePushDevice(
                    RemovePushNotificationDeviceRequest(
                        prefs.getString("pushToken", "")
                    ))

                markPushPromptShown(prefs.edit())
            }
        }

        private fun refreshAppointments(drawerLayout: DrawerLayout) {

            // Same gating as payments: with the flag off the item is hidden, thvp shows it, and
            // other flavors query patient links.
            if(!ApiEndpoints.featureFlags.isAppointmentsEnabled()) {
                setAppointmentsVisible(drawerLayout, false)
                return
            }

            if(flavorUtil.isThvpFlavor()) {
                setAppointmentsVisible(drawerLayout, true)
                return
            }

            appointmentsJob.cancel()
            appointmentsJob = scope.launch(createExceptionHandler(DrawerAction.AppointmentsAction(drawerLayout))) {
                // Shown when some link is active or registering and also supports booking. For
                // example, active=false with registration in progress and booking supported shows
                // it, while active=true without booking does not.
                setAppointmentsVisible(drawerLayout, getPatientLinks.getPatientLinks(true).any { (it.isActive || it.isRegistrationInProgress) && it.supportsAppointmentBooking})
            }
        }

        private fun refreshBilling(drawerLayout: DrawerLayout) {
            // Billing is fetched in every flavor and shown when at least one receivable comes
            // back; an empty list or an error hides it.
            billingJob.cancel()
            billingJob = scope.launch(createExceptionHandler(DrawerAction.BillingAction(drawerLayout))) {
                val receivables = getPostPayARs.getArsForActivePatients(true, true, true)
                setBillingVisible(drawerLayout, receivables.any())
            }
        }

        private fun createExceptionHandler(action : DrawerAction) : CoroutineExceptionHandler {
            // Logs the error, then undoes the task's effect on the UI: the four menu actions hide
            // their item, and logout re-enables the button.
            return CoroutineErrors.createExceptionHandler { _, error ->
                Timber.e(error)
                when(action){
                    is DrawerAction.LogoutAction -> {
                        // If logout failed after the session had already ended, the user is still
                        // sent to the launcher.
                        if (!userManager.isLoggedIn()) {
                            LauncherActivity.start(action.ctx)
                        }
                        action.logoutView.isEnabled = true
                    }
                    is DrawerAction.BillingAction -> {
                        setBillingVisible(action.drawerLayout, false)
                    }
                    is DrawerAction.PaymentsAction -> {
                        setPaymentsVisible(action.drawerLayout, false)
                    }
                    is DrawerAction.AppointmentsAction ->{
                        setAppointmentsVisible(action.drawerLayout, false)
                    }
                    is DrawerAction.ReportsAction -> {
                        setReportsVisible(action.drawerLayout, false)
                    }
                }
            }
        }

        private fun bindLogout(drawerLayout: DrawerLayout) {
            findAndBindDrawerClose(R.id.txt_logout, drawerLayout, flavorUtil) {
                // Preferences come from HomeFragment.tokenPrefsName, the file read by
                // shouldSkipPushPrompt and written by markPushPromptShown.
                drawerLayout.context.let { context ->
                    val prefs = context.getSharedPreferences(HomeFragment.tokenPrefsName, Context.MODE_PRIVATE)
                    // The dialog is shown when shouldSkipPushPrompt is false, that is, when there is
                    // a token and the user has not been asked yet.
                    if (!shouldSkipPushPrompt(prefs)) {
                        val user = userManager.currentUser
                        // currentUser must be non-null here, and the !! below relies on this check
                        // passing.
                        Preconditions.checkNotNull(user)
                        val name = "${user!!.firstName} ${user.lastName}"
                        // run returns the dialog built by create(), and show() is called on it.
                        AlertDialog.Builder(context, R.style.DialogTheme).run {
                            setTitle(R.string.receive_push_notifications)
                            setMessage(context.getString(R.string.receive_push_sub, name))
                            // Yes keeps push on: only the prompted flag is stored before logging
                            // out.
                            setPositiveButton(R.string.common_yes) { _, _ ->
                                run {
                                    markPushPromptShown(prefs.edit())
                                    performLogout(drawerLayout)
                                }
                            }
                            // No launches three coroutines in order: unregister, disable and
                            // logout. None waits for another, so logout may finish before the push
                            // requests do.
                            setNegativeButton(R.string.common_no) { dialog, _ ->
                                run {
                                    dialog.dismiss()
                                    unregisterPushDevice(prefs)
                                    disablePushNotifications(prefs)
                                    performLogout(drawerLayout)
                                }
                            }
                            create()
                        }.show()
                    } else {
                        performLogout(drawerLayout)
                    }
                }
            }
        }

        private fun bindBarcode(drawerLayout: DrawerLayout) {
            findAndBindDrawerClose(R.id.img_barcode, drawerLayout, flavorUtil) {
                // Opens the in-store linking screen without an offline check first.
                InStorePatientLinkActivity.start(drawerLayout.context, "")
            }
        }
    }

/**
 * Looks up viewId and runs doOnFind with the found view as receiver. A missing view makes the call
 * a no-op that returns null.
 */
private fun DrawerLayout.findViewAndRun(viewId: Int, doOnFind: View.() -> Unit) =
    findViewById<View>(viewId)?.doOnFind()
