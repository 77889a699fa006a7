/*
 * Sets up the Android application process: it builds the Dagger graph, starts logging and crash
 * reporting, configures backend and feature settings, and sends logged-out users to the launcher.
 * Field injection happens inside super.onCreate() through applicationInjector(), so the injected
 * session and token refresher are usable only after that call. The activity tracker reports
 * foreground and background changes, which start or stop the token refresh timer. Session logout
 * events and offline refresh states run in this scope's coroutines and lead to the same launcher
 * redirect, which is suppressed while the app is in the background.
 */
package ca.lorleria

import android.content.Context
import android.content.IntentFilter
import android.content.res.Resources

import androidx.multidex.MultiDex

import ca.lorleria.config.AppFeatureConfig
import ca.lorleria.config.BackendConfig
import ca.lorleria.di.AppComponent
import ca.lorleria.di.ComponentFactories
import ca.lorleria.feature.common.ui.ActivityLifecycleTracker
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.launcher.ui.LauncherActivity
import ca.lorleria.feature.login.ui.AccessTokenRefresher
import ca.lorleria.log.CrashReportingTree
import ca.lorleria.log.PageLogger
import ca.lorleria.network.ConnectivityReceiver
import ca.lorleria.user.UserEvent
import ca.lorleria.user.UserSession
import ca.lorleria.util.FileUtils
import ca.lorleria.util.NetworkChecker
import ca.lorleria.util.PreferencesStore

import app.background.NotificationChannels

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class App @Inject constructor() : DaggerApplication(), ActivityLifecycleTracker.ForegroundListener, CoroutineScope {

    @set:Inject
    lateinit var userManager: UserSession

    @set:Inject
    lateinit var tokenRefreshWorker: AccessTokenRefresher

    private var appComponent: AppComponent? = null
    /**
     * Starts as true, so nothing counts as foreground until the tracker first calls onForeground.
     */
    private var inBackground = true

    var currentActivity: BaseActivity? = null
    override fun onCreate() {
        super.onCreate()
        // Assigned first so that companion accessors work for anything the later setup steps call;
        // reading instance before this throws because it is lateinit.
        instance = this
        AndroidThreeTen.init(this)
        setupCrashReporting()
        val lifecycleTracker = activityTracker
        registerActivityLifecycleCallbacks(lifecycleTracker)
        registerComponentCallbacks(lifecycleTracker)
        initializeBackendConfig()
        initializeFeatureFlags()
        registerConnectivityReceiver()
        NotificationChannels.createDefaultChannel(this)
        // The collector runs for the life of the process; on a Logout event it leads to
        // redirectToLauncher.
        launch {
            userManager.sessionEvents().collect { event ->
                dispatchSessionEvent(event)
            }
        }
        clearStaleUserFile()
    }

    private fun initializeBackendConfig() {
        BackendConfig(PreferencesStore(this)).applyActiveBackend()
    }

    private fun initializeFeatureFlags() {
        AppFeatureConfig(PreferencesStore(this)).initializeAll()
    }

    private fun registerConnectivityReceiver() {
        registerReceiver(ConnectivityReceiver(), IntentFilter().apply {
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
        })
    }

    override fun androidInjector(): AndroidInjector<Any> {
        // Falls back to the application-level injector while appComponent is unset or
        // userSession() returns null.
        return appComponent?.userSession()?.androidInjector()
            ?: super.androidInjector()
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // DaggerApplication calls this from its onCreate; inject(this) fills the lateinit
        // userManager and tokenRefreshWorker.
        appComponent = ComponentFactories.builder()
            .application(this)
            .build()
        appComponent!!.inject(this)
        return appComponent!! as AndroidInjector<App>
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    fun isActivityReady(activity: BaseActivity): Boolean =
        activity.shouldShowOfflineBanner() || userManager.isLoggedIn()

    /**
     * Stricter than isActivityReady: unless the offline banner applies, the session must also
     * supply an injector.
     */
    fun canShowActivity(activity: BaseActivity): Boolean = when {
        activity.shouldShowOfflineBanner() -> true
        else -> userManager.androidInjector() != null && userManager.isLoggedIn()
    }

    fun redirectToLauncher() {
        val restricted = arrayOf("LoginActivity", "LauncherActivity")
        // With no current activity the name is empty, which is not in the restricted list, so a
        // logged-out user is still sent to the launcher.
        val className = currentActivity?.javaClass?.simpleName ?: ""
        Timber.d("onAppForeground currentClassname = $className")
        if (!userManager.isLoggedIn() && restricted.toList().contains(className).not()) {
            LauncherActivity.start(applicationContext)
        }
    }

    /**
     * Both success and failure of validation redirect, but only in the foreground;
     * redirectToLauncher then checks the login state itself.
     */
    fun refreshTokenAndRedirect() {
        tokenRefreshWorker.stopTimer()
        launch {
            try {
                userManager.validateSession()
                if (!inBackground) {
                    redirectToLauncher()
                }
            } catch (e: Throwable) {
                Timber.e(e)
                if (!inBackground) {
                    redirectToLauncher()
                }
            }
        }
    }

    override fun onForeground() {
        Timber.d("App went into foreground")
        inBackground = false
        when {
            // A delay of 0L starts the refresh timer at once for a logged-in user.
            userManager.isLoggedIn() -> tokenRefreshWorker.startTimer(0L)
            else -> {
                Timber.e("User is NOT loggedIn. Starting LauncherActivity")
                redirectToLauncher()
            }
        }
    }

    override fun onBackground() {
        Timber.d("App went into background")
        inBackground = true
        tokenRefreshWorker.stopTimer()
    }

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; this initializer
     * runs before the init block below, which depends on it to launch.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /**
     * Created during construction, before crash reporting exists; setupCrashReporting later
     * supplies the real delegate.
     */
    private val logger: PageLogger = ProxyCrashReportLogger()

    /** Clears the `user/current_user` file if it exists. */
    private fun clearStaleUserFile() {
        val context = applicationContext
        val legacyFile = File(context.filesDir, "user/current_user")
        if (legacyFile.exists()) {
            FileUtils.deleteFileWithRetries(context, legacyFile)
        }
    }

    private fun setupCrashReporting() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        val realLogger = CrashReportingTree(this)
        Timber.plant(realLogger)
        (logger as ProxyCrashReportLogger).delegate = realLogger
    }

    companion object {
        @JvmStatic lateinit var instance: App
            private set

        @JvmStatic fun requireInstance(): App = instance
        @JvmStatic fun getApplication(): App = instance
        @JvmStatic val appContext: Context get() = requireInstance().applicationContext
        @JvmStatic val appResources: Resources get() = appContext.resources
        /**
         * Works before onCreate has finished only if instance is set, and it returns the proxy,
         * which ignores pages until a delegate exists.
         */
        @JvmStatic val appLogger: PageLogger get() = requireInstance().logger
    }

    val activityTracker = ActivityLifecycleTracker(this)

    private class ProxyCrashReportLogger : PageLogger {
        var delegate: PageLogger? = null

        override fun logPage(page: String) {
            delegate?.logPage(page)
        }

        // Gives an empty history while no delegate has been assigned.
        override fun getPageHistory(): List<String> {
            return delegate?.getPageHistory() ?: emptyList()
        }
    }

    private fun dispatchSessionEvent(event: UserEvent) {
        if (event is UserEvent.Logout) {
            redirectToLauncher()
        }
    }

    private fun observeLoginState() {
        launch {
            tokenRefreshWorker.getState().collect { state ->
                if (state is AccessTokenRefresher.RefreshState.Offline && NetworkChecker.isNetworkConnected(applicationContext)) {
                    refreshTokenAndRedirect()
                }
            }
        }
    }

    init {
        // Runs at construction, before injection; launch posts to Dispatchers.Main rather than
        // running inline, so tokenRefreshWorker is read only when the body runs later.
        observeLoginState()
    }

}
