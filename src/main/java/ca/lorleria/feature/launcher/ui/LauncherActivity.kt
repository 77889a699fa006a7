/*
 * Entry screen for users who are not signed in. It finishes at once when it is not the task root,
 * or sends users with a session to home; otherwise it shows the login, register and
 * forgot-password buttons. Each button first checks that a WebView can be obtained, then either
 * launches login for a result or runs a coroutine that fetches a client-credentials token before
 * opening the pharmacy lookup. Coroutines run on the main dispatcher under a supervisor job that
 * is cancelled in onDestroy. A successful login goes to home or, for one flavor, through a
 * per-account welcome-tour flag kept in shared preferences.
 */
package ca.lorleria.feature.launcher.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.appcompat.app.AlertDialog
import ui.binding.LauncherBinding
import ca.lorleria.App
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.config.AuthParams
import ca.lorleria.config.BiometricStore
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.configuration.ui.AppSettingsActivity
import ca.lorleria.feature.home.ui.HomeActivity
import ca.lorleria.feature.login.ui.LoginActivity
import ca.lorleria.feature.registration.ui.SelectPharmacyLookupOptionActivity
import ca.lorleria.feature.welcometour.WelcomeTourActivity
import ca.lorleria.network.TokenAuthenticator
import ca.lorleria.network.api.AuthRepository
import ca.lorleria.user.UserSession
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.NetworkUtil
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class LauncherActivity : BaseActivity(), ProviderInstaller.ProviderInstallListener, CoroutineScope {

    companion object {
        private const val REQUEST_SETTINGS = 1
        private const val REQUEST_LOGIN = 20
        const val ACCOUNT_LINK_PREFS = "ACCOUNT_LINK_TOKEN"
        @JvmStatic
        fun start(context: Context) {
            if (context is Activity) {
                Timber.w("LauncherActivity started with an instance of Activity. Suggest passing ApplicationContext.")
            }
            val intent = Intent(context, LauncherActivity::class.java)
            // CLEAR_TASK wipes the existing task so the launcher becomes its only activity, and
            // NEW_TASK also lets a non-Activity context start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    @set:Inject
    lateinit var userManager: UserSession

    @set:Inject
    lateinit var authService: AuthRepository

    @set:Inject
    lateinit var refreshTokenProvider: TokenAuthenticator.AccessTokenProvider

    @Inject
    lateinit var flavorUtil: FlavorUtil

    private var binding: LauncherBinding? = null

    private val supervisorJob = SupervisorJob()
    /**
     * The supervisor job keeps a failed child such as loadJob from cancelling the scope, and the
     * main dispatcher lets coroutine bodies update views directly.
     */
    override val coroutineContext: CoroutineContext = supervisorJob + Dispatchers.Main

    /**
     * Starts true so the first onPostResume tries the provider install. It is set true again after
     * a REQUEST_SETTINGS result or on destroy, which makes the next resume retry.
     */
    private var providerInstallPending = true
    /**
     * An idle child of supervisorJob, so fetchPendingRegistration can cancel it before the first
     * real launch.
     */
    private var loadJob: Job = Job(supervisorJob)

    override fun shouldShowOfflineBanner() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When another activity already sits below this one in the task, the launcher closes
        // without showing anything.
        if (!isTaskRoot) {
            finish()
        } else if (userManager.isLoggedIn()) {
            finish()
            HomeActivity.start(applicationContext, false)
        } else {
            // binding is assigned only in this branch, and setupClickListeners, setLoading and
            // every click handler use binding!!, so they rely on being reached from here.
            binding = LauncherBinding.inflate(layoutInflater)
            setContentView(binding!!.root) // Content layout.

            // App configuration settings button.
            binding!!.btnAppConfiguration.visibility = View.GONE

            binding!!.btnForgotPassword.visibility = View.INVISIBLE

            setupClickListeners()

        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the supervisor also cancels loadJob and any other child started with launch.
        supervisorJob.cancel()
        providerInstallPending = true
    }

    override fun onPostResume() {
        super.onPostResume()
        if (providerInstallPending) {
            // In case any changes to the Google Play services app are pending, install them now
            ProviderInstaller.installIfNeededAsync(this, this)
        }
        // Cleared after every resume, so later resumes skip the install until the flag is set
        // again.
        providerInstallPending = false
    }

    override fun onProviderInstalled() {
        // Do nothing
    }

    override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
        val availability = GoogleApiAvailability.getInstance()
        if (availability.isUserResolvableError(errorCode)) {
            // Recoverable error. Show a dialog prompting the user to install/update/enable
            // Google Play services.
            availability.showErrorDialogFragment(
                this, errorCode, REQUEST_SETTINGS
            ) { // The user chose not to take the recovery action
                onInstallFailedFallback()
            }
        } else {
            // Google Play services is not available.
            onInstallFailedFallback()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SETTINGS -> providerInstallPending = true
            REQUEST_LOGIN -> if (resultCode == Activity.RESULT_OK) {
                finish()
                // A missing result Intent or a missing extra both give false, so home does not ask
                // for biometric registration.
                val askForBiometricsRegistration = data?.getBooleanExtra("result_extra_ask_for_biometric_registration", false) ?: false
                if(flavorUtil.isThvpFlavor()) {
                    navigateAfterLogin(data, askForBiometricsRegistration)
                } else {
                    HomeActivity.start(applicationContext, askForBiometricsRegistration)
                }
            }
        }
    }

    private fun navigateAfterLogin(data: Intent?, askForBiometricsRegistration: Boolean) {
        val accountLinkId = data?.getStringExtra("extra_user_link_id") ?: ""
        val sharedPreferences: SharedPreferences = getSharedPreferences(
            ACCOUNT_LINK_PREFS, MODE_PRIVATE
        )
        // The flag lives in the ACCOUNT_LINK_PREFS file, keyed by account link id, and a true
        // value sends the user to the tour.
        val isWelcomeTourPending =
            sharedPreferences.getBoolean(accountLinkId, false)
        if (isWelcomeTourPending) {
            WelcomeTourActivity.start(applicationContext, accountLinkId, askForBiometricsRegistration)
        } else {
            // For a new account (extra absent or false) the flag is written before the tour
            // starts. For example, a new account gets flag true and goes to the tour; a later
            // login with the same link id as an existing account still reads true and goes to the
            // tour. An existing account without the flag goes home, as does a null data Intent.
            if (data != null && !data.getBooleanExtra("extra_is_existing_account", false)) {
                sharedPreferences.edit().putBoolean(accountLinkId, true).apply()
                WelcomeTourActivity.start(applicationContext, accountLinkId, askForBiometricsRegistration)
            } else {
                HomeActivity.start(applicationContext, askForBiometricsRegistration)
            }
        }
    }

    /**
     * Fallback for when Play services can't be installed.
     */
    private fun onInstallFailedFallback() {
    }

    /**
     * Returns whether CookieManager can be obtained, which needs a usable WebView.
     */
    private fun isWebViewAvailable(): Boolean {
        // CookieManager.getInstance throws when no WebView provider is usable, and runCatching
        // turns that into false.
        return runCatching { CookieManager.getInstance() }.run { isSuccess }
    }

    private fun setupClickListeners() {
        // onCreate hides this button, so this listener only fires if something makes it visible.
        binding!!.btnAppConfiguration.setOnClickListener {
            openSettings()
        }

        binding!!.btnLogin.setOnClickListener {
            if (isWebViewAvailable()) {
                startBiometricLogin()
            } else {
                showWebViewRequired()
            }
        }
        binding!!.btnRegister.setOnClickListener {
            if (isWebViewAvailable()) {
                startRegistration()
            } else {
                showWebViewRequired()
            }
        }
        binding!!.btnForgotPassword.setOnClickListener {
            if (isWebViewAvailable()) {
                startPasswordLogin()
            } else {
                showWebViewRequired()
            }
        }
    }

    /**
     * Checking the network first shows an offline user a dialog instead of the login screen; the
     * last argument is false here, while startPasswordLogin passes true.
     */
    private fun launchLogin(skipBiometricLogin: Boolean, isExistingAccount : Boolean ) {
        if (NetworkUtil.isNetworkConnected(App.appContext)) {
            LoginActivity.launchForResult(
                this, REQUEST_LOGIN, isExistingAccount, skipBiometricLogin, false)
        } else {
            showNoInternetDialog()
        }
    }

    private fun showNoInternetDialog() {
        val dialog: Dialog = AlertDialog.Builder(this)
            .setTitle(R.string.telus_pharmaconnect)
            .setMessage(R.string.cant_login_no_internet).setPositiveButton(
                R.string.common_ok
            ) { di, _ -> di.dismiss() }.create()
        dialog.show()
    }

    /**
     * The main login button counts as an existing account and allows biometric login.
     */
    private fun startBiometricLogin() {
        launchLogin(skipBiometricLogin = false, isExistingAccount = true)
    }

    /**
     * Register falls back to this path, which marks the account as new so a successful login can
     * lead to the welcome tour.
     */
    private fun startNewAccountLogin() {
        launchLogin(skipBiometricLogin = false, isExistingAccount = false)
    }

    private fun startRegistration() {
        // The pending-registration lookup runs only when enabled and remote config is off;
        // otherwise register falls back to new-account login.
        if (ApiEndpoints.getFeatureFlags().isPendingRegistrationEnabled() && !ApiEndpoints.getFeatureFlags().isRemoteConfigEnabled) {
            fetchPendingRegistration()
        } else {
            startNewAccountLogin()
        }
    }

    /*
    Fetches a client-credentials token, then opens the pharmacy lookup.
     */
    private fun fetchPendingRegistration() {
        setLoading(true)
        // Cancelling first keeps a single token request in flight when register is tapped
        // repeatedly.
        loadJob.cancel()
        loadJob = launch(createErrorHandler()) {
            val authToken = authService.requestClientCredentialsToken(
                AuthParams.getSystemBasicAuthHeader(),
                "LorleRia.RxApi LorleRia.LookupPendingPatRegistration",
                "client_credentials"
            )

            // The token request suspends; if the activity is finishing by then, the coroutine
            // stops without touching views or storing the token.
            if (isFinishing) return@launch

            setLoading(false)
            // The token is stored before the provider callable is set, and that callable reads the
            // store each time it is invoked.
            BiometricStore.setSystemAccessTokenResponse(authToken)
            refreshTokenProvider.setAccessTokenCallable(suspend { BiometricStore.getSystemAccessTokenResponse() })
            // The network is checked again after the token arrives, because connectivity can drop
            // during the request.
            if (NetworkUtil.isNetworkConnected(App.appContext)) {
                SelectPharmacyLookupOptionActivity.start(this@LauncherActivity)
            } else {
                showNoInternetDialog()
            }
        }
    }

    /**
     * Any failure from the token request lands here; the loading indicator is hidden, then a toast
     * appears if a network exists, otherwise the no-internet dialog.
     */
    private fun createErrorHandler() = CoroutineErrors.createExceptionHandler { _, throwable: Throwable ->
        Timber.e(throwable)
        if (isFinishing) return@createExceptionHandler

        setLoading(false)
        if (NetworkUtil.isNetworkConnected(App.appContext)) {
            ToastHelper.showResToastLength(R.string.error_connecting_to_network, this)
        } else {
            showNoInternetDialog()
        }
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // The loading state is announced to accessibility services only when it is shown, not
            // when it is hidden.
            binding!!.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading))
        }
        binding!!.loadingIndicatorView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showWebViewRequired() {
        ToastHelper.showResToastLength(R.string.system_web_view_must_be_enabled, this)
    }

    private fun startPasswordLogin() {
        if (NetworkUtil.isNetworkConnected(App.appContext)) {
            // The trailing true marks this as the password path, and the account is not treated as
            // existing.
            LoginActivity.launchForResult(this, REQUEST_LOGIN, false, false, true)
        } else {
            showNoInternetDialog()
        }
    }

    private fun openSettings() {
        AppSettingsActivity.launch(this)
    }
}
