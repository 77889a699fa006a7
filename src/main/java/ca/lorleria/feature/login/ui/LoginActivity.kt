/*
 * Runs an OAuth-style sign-in inside a WebView and returns the outcome to the caller. The
 * presenter pushes LoginUiState objects into render(), which shows loading, toasts, dialogs and
 * biometric prompts, and starts or restores page loads. The inner WebViewClient watches every
 * navigation: a URL matching the configured redirect scheme and host has its fragment parsed and
 * passed to the presenter, and page errors are filtered before being reported. The JavaScript
 * bridge, the FIDO2 handler and the NavigationHistory all share the one WebView, so they are wired
 * to it in onCreate() before the presenter is attached.
 */
package ca.lorleria.feature.login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt

import ca.lorleria.App
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.common.ui.NavigationHistory
import ca.lorleria.feature.common.ui.WebViewUtils
import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.feature.login.Fido2InteractionHandler
import ca.lorleria.feature.reports.pdf.ui.PDFActivity
import ca.lorleria.feature.settings.twofactor.WebMessageBridge
import ui.binding.LoginActivityBinding
import ca.lorleria.util.Preconditions
import ca.lorleria.util.StringUtils
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R

import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap

import javax.inject.Inject
import javax.net.ssl.SSLException

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import timber.log.Timber

class LoginActivity : BaseActivity(), LoginPresenter.LoginView, Fido2InteractionHandler.WebHost {

    /**
     * Set in onCreate() and cleared in onDestroy(); getBinding() throws if it is read outside that
     * window.
     */
    private var binding: LoginActivityBinding? = null
    private lateinit var fido2InteractionHandler: Fido2InteractionHandler
    /**
     * Created by setupWebView() and fed by onPageStarted(); onBackPressed() falls back to the
     * default behavior while it is null.
     */
    private var webViewNavigator: NavigationHistory? = null

    @Inject
    lateinit var presenter: LoginPresenter

    @Inject
    @JvmField
    var sessionManager: AccessTokenRefresher? = null

    /**
     * Set when a PDF download is handed off, read by both onReceivedError overrides to ignore the
     * failure that follows, and cleared by the next handled navigation.
     */
    private var pdfDownloadPending = false

    // Exposed to the page through addJavascriptInterface().
    private val jsInterface = WebMessageBridge()

    /**
     * Can run more than once (onCreate and onLoginFailed), and each call installs a fresh client,
     * download listener and NavigationHistory on the same WebView.
     */
    private fun setupWebView() {
        WebViewUtils.configureWebView(getBinding().loginWebView)

        getBinding().loginWebView.webViewClient = LoginWebViewClient()

        // Only application/pdf downloads are handled; any other MIME type is silently ignored.
        getBinding().loginWebView.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            if (mimeType == "application/pdf") {
                pdfDownloadPending = true
                PDFActivity.start(getBinding().loginWebView.context, url, title.toString())
            }
        })

        getBinding().loginWebView.addJavascriptInterface(jsInterface, "AndroidWebViewJsInterface")
        webViewNavigator = NavigationHistory(getBinding().loginWebView)
    }

    private fun restoreWebState(savedInstanceState: Bundle?) {
        // Callers reach this only from render() after a non-null check, so the precondition holds
        // on that path.
        Preconditions.checkNotNull(savedInstanceState)
        showLoading(true)
        savedInstanceState?.let { getBinding().loginWebView.restoreState(it) }
    }

    private fun showLoading(active: Boolean) {
        val currentState = getBinding().loadingIndicatorView.visibility

        // Announces only on the change from hidden to visible, so repeated render() calls with
        // isLoading true do not repeat the announcement.
        if (active && currentState != View.VISIBLE) {
            // Send an accessibility announcement when loading begins.
            getBinding().loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading))
        }
        getBinding().loadingIndicatorView.visibility = if (active) View.VISIBLE else View.GONE
    }

    private fun showErrorDialog(title: String, message: String) {
        val dialog = AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.common_ok) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .create()
        dialog.show()
    }

    private fun showBiometricPrompt(cryptoObject: BiometricPrompt.CryptoObject?, emailId: String?, authenticationCallback: BiometricPrompt.AuthenticationCallback?) {
        val promptTitle = this.getString(R.string.biometrics_login_dialog_title, this.resources.getString(R.string.app_name))
        val promptDescription = String.format(this.getString(R.string.biometrics_login_dialog_description), emailId)
        val promptButton = this.getString(R.string.biometrics_use_password)

        val promptInfo = BiometricPromptHelper.createPromptInfo(promptTitle, promptDescription, promptButton)
        // Both the crypto object and the callback must be non-null here; the !! throws otherwise.
        BiometricPromptHelper.authenticate(this, cryptoObject!!, promptInfo, authenticationCallback!!)
    }

    override fun onOnlineStatusChanged(isOnline: Boolean) {
        super.onOnlineStatusChanged(isOnline)
        // Biometric login follows connectivity: it is turned off while offline and back on when
        // the device reconnects.
        presenter.setBiometricEnabled(isOnline == true)
    }

    override fun render(newState: LoginPresenter.LoginUiState) {
        // Each optional field below is acted on only when getContentIfNotHandled() returns
        // non-null. A web request with a saved bundle restores the previous WebView state instead
        // of loading its URI.
        showLoading(newState.isLoading)
        newState.toastMessage?.getContentIfNotHandled()?.let {
            ToastHelper.showMessageLength(it.message, this, it.length)
        }

        newState.alertMessage?.getContentIfNotHandled()?.let {
             showErrorDialog(it.title, it.message)
        }

        newState.biometricPromptSettings?.getContentIfNotHandled()?.let {
            showBiometricPrompt(it.cryptoObject, it.emailId, it.callback)
        }

        newState.loadWebRequest?.getContentIfNotHandled()?.let {
            if (it.savedInstanceState != null) {
                restoreWebState(it.savedInstanceState)
            } else {
                loadUri(it.uri, it.additionalHttpHeaders)
            }
        }
    }

    override fun onLoginResult(success: Boolean, tokenTimeout: Long, patientLinkingToken: String) {
        if (!success) {
            // A failed login finishes without calling setResult(), so the caller sees the default
            // result.
            finish()
        } else {
            val app = App.requireInstance()
            app.currentActivity = this

            // The refresh timer fires at 70% of the token lifetime, truncated to a whole value;
            // for example, a timeout of 1000 gives 700.
            val refreshDelay = (tokenTimeout * .7f).toLong()
            sessionManager?.startTimer(refreshDelay)

            // If there's a current Activity, just finish without a result.
            if (app.activityTracker.currentActivity != null) {
                finish()
            } else {
                val bundleExtras = intent.extras
                // getBoolean() yields false when the key is absent, so this is null only when the
                // intent has no extras at all.
                val isExistingAccount: Boolean? = bundleExtras?.getBoolean(EXTRA_IS_EXISTING_ACCOUNT)

                val resultIntent = Intent()

                resultIntent.putExtra(RESULT_EXTRA_ASK_FOR_BIOMETRIC_REGISTRATION, true)
                resultIntent.putExtra(EXTRA_IS_EXISTING_ACCOUNT, isExistingAccount)
                resultIntent.putExtra(EXTRA_USER_LINK_ID, patientLinkingToken)

                setResult(Activity.RESULT_OK, resultIntent)

                finish()
            }
        }
    }

    override fun onLoginFailed() {
        // Rebuilds the WebView wiring and starts the login over from scratch, with no saved state.
        setupWebView()
        presenter.initArguments(true, true, null, false)
        presenter.startLogin(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive while the Activity is finishing are dropped, which matches
        // isFido2Enabled() returning false at that point.
        if (isFinishing) {
            return
        }
        when (requestCode) {
            // Result codes other than OK and CANCELED are ignored for both FIDO2 flows.
            REQUEST_CODE_FIDO_REGISTER -> when (resultCode) {
                Activity.RESULT_OK -> fido2InteractionHandler.handleRegisterResult(data)
                Activity.RESULT_CANCELED -> fido2InteractionHandler.cancelRegistration()
                else -> {}
            }
            REQUEST_CODE_FIDO_SIGN -> when (resultCode) {
                Activity.RESULT_OK -> fido2InteractionHandler.handleSignResult(data)
                Activity.RESULT_CANCELED -> fido2InteractionHandler.cancelSign()
                else -> {}
            }
        }
    }

    override fun onBackPressed() {
        var openPreviousLocation = false
        // The page can force the default back behavior through the bridge's close-on-back flag.
        // Otherwise the history chooses between returning to the previous page and stepping back
        // once, and the Activity handles back only when neither moves.
        if (!jsInterface.isCloseOnBack && webViewNavigator != null) {
            if (jsInterface.isEnhancedBackBehavior) {
                openPreviousLocation = webViewNavigator!!.goBackToPreviousPage()
            } else {
                openPreviousLocation = webViewNavigator!!.goBackOneStep()
            }
        }
        if (!openPreviousLocation) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding and the WebView are set up before the presenter is attached, because
        // render() goes through getBinding(), which throws while binding is null.
        binding = LoginActivityBinding.inflate(layoutInflater)
        setContentView(getBinding().getRoot())

        jsInterface.setHardwareSupported(true)

        // Set up FIDO2 registration and sign-in.
        fido2InteractionHandler = Fido2InteractionHandler(
            this,
            this,
            REQUEST_CODE_FIDO_REGISTER,
            REQUEST_CODE_FIDO_SIGN
        )
        // The FIDO2 handler must exist before it is given to the bridge and before any saved state
        // reaches onRestoreInstanceState().
        jsInterface.setFido2Callback(fido2InteractionHandler)
        setupWebView()
        presenter.takeView(this)
        presenter.startLogin(savedInstanceState)
    }

    override fun onDestroy() {
        if (binding != null) {
            // The WebView is released while the binding still exists; after this, any getBinding()
            // call throws.
            WebViewUtils.releaseWebView(getBinding().loginWebView)
        }
        binding = null
        if (::presenter.isInitialized) {
            presenter!!.dropView(this)
        }
        super.onDestroy()
    }

    override fun onPause() {
        getBinding().loginWebView.pauseTimers()
        super.onPause()
    }

    override fun onRestoreInstanceState(inState: Bundle) {
        super.onRestoreInstanceState(inState)
        fido2InteractionHandler.restoreState(inState)
    }

    override fun onResume() {
        super.onResume()
        getBinding().loginWebView.resumeTimers()
    }

    /**
     * Presenter, WebView and FIDO2 state all go into the same bundle. FIDO2 state comes back in
     * onRestoreInstanceState(), and WebView state comes back through render() when the presenter
     * passes the bundle on.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        presenter?.saveState(outState)
        getBinding().loginWebView.saveState(outState)
        fido2InteractionHandler.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun getBinding(): LoginActivityBinding = binding!!

    override fun shouldShowOfflineBanner() = true

    fun isPdfDownloadPending() = pdfDownloadPending
    fun setPdfDownloadPending(value: Boolean) { this.pdfDownloadPending = value }

    //region Web Host implementations
    override val context: Context get() {
        // Returns the application object rather than this Activity.
        return App.requireInstance()
    }

    override fun setBiometricPromptEnabled(enabled: Boolean) {
        // Turns input to the whole WebView on or off.
        getBinding().loginWebView.isEnabled = enabled
    }

    override val selectedPharmacy: PharmacySelection? get() {
        // Reads the selection stored under this key by createIntent(); it is null when the
        // Activity was started through launchForResult().
        return intent.getSerializableExtra("extra_store_pending_registration") as PharmacySelection?
    }

    override fun evaluateJavascript(jsCommand: String) {
        // Posting queues the load on the WebView's message queue, so it runs on the UI thread
        // after the current work.
        getBinding().loginWebView.post { getBinding().loginWebView.loadUrl(jsCommand) }
    }

    /**
     * FIDO2 is disabled once the Activity is finishing.
     */
    override fun isFido2Enabled(): Boolean {
        return !isFinishing
    }
    //endregion Web Host implementations

    private fun loadUri(uri: Uri?, additionalHttpHeaders: Map<String, String>?) {
        // A null URI is ignored without loading anything, and extra headers are sent only when a
        // map is supplied.
        if (uri == null) return
        if (additionalHttpHeaders == null) {
            getBinding().loginWebView.loadUrl(uri.toString())
        } else {
            getBinding().loginWebView.loadUrl(uri.toString(), additionalHttpHeaders)
        }
    }

    private inner class LoginWebViewClient : WebViewClient() {

        /**
         * The redirect scheme and host are read once, when each client is created.
         */
        private val scheme: String? = Uri.parse(ApiEndpoints.getOauthClientRedirectUrl()).scheme
        private val host: String? = Uri.parse(ApiEndpoints.getOauthClientRedirectUrl()).host

        /**
         * Returning true stops the WebView from loading the URL itself. A blank scheme returns
         * false before any side effects; every other URL shows progress and clears the PDF flag,
         * even when it is not the redirect.
         */
        private fun handleRedirect(uri: Uri): Boolean {
            val redirectScheme = uri.scheme

            if (StringUtils.isBlank(redirectScheme)) {
                return false
            }

            presenter.showProgress()
            setPdfDownloadPending(false)
            return if (scheme != null && host != null && scheme == redirectScheme && host == uri.host) {
                val fragmentParamsMap = parseFragment(uri.fragment)

                try {
                    // On a match, the fragment parameters are handed to the presenter. A
                    // NullPointerException from building the params reports an error and returns
                    // false, which lets the WebView load the redirect URL itself.
                    presenter.handleAuthRedirect(AuthCallbackParams.fromMap(fragmentParamsMap))
                } catch (e: NullPointerException) {
                    presenter.showError(e, "Could not fetch redirect url.")
                    return false
                }
                true
            } else {
                false
            }
        }

        /**
         * Splits a fragment into key=value pairs. For example, "a=1&b=&c&x=1=2&a=5" gives a=5,
         * b="" and x=1: "c" has no value and is skipped, text after a second "=" is dropped, and a
         * repeated key keeps its last value.
         */
        private fun parseFragment(uriFragment: String?): Map<String, String> {
            if (uriFragment == null) {
                return HashMap<String, String>()
            }

            val map: MutableMap<String, String> = HashMap()
            val params = uriFragment.split("&").toTypedArray()
            for (param in params) {
                val keyValue = param.split("=").toTypedArray()
                if (keyValue.size < 2) continue
                map[keyValue[0]] = keyValue[1]
            }
            return map
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Record the page in the navigation history.
            webViewNavigator?.pushUrl(url)
            presenter.showLoading()
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            val errorLogMsg = String.format("Error code: %s; Description: %s;", error.errorCode, error.description)
            Timber.w("onReceivedError() err msg: %s", errorLogMsg)

            // Ignore these internal WebView errors.
            val errorCode = error.errorCode
            // A cache miss is ignored in every case, and ERR_FAILED is ignored only while a PDF
            // download is pending.
            if (errorCode == WebViewClient.ERROR_UNKNOWN
                && error.description.toString().equals("net::ERR_CACHE_MISS", ignoreCase = true)
            ) {
                return
            }
            if (error.errorCode == WebViewClient.ERROR_UNKNOWN
                && error.description.toString().equals("net::ERR_FAILED", ignoreCase = true)
                && isPdfDownloadPending()
            )
                return

            // Subresource failures are only logged; only main-frame errors reach the presenter.
            if (!request.isForMainFrame) return

            reportWebError(errorCode, Exception(errorLogMsg), errorLogMsg)
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            val errorLogMsg = String.format("Status code: %s; Reason phrase: %s; Url: %s", errorResponse.statusCode, errorResponse.reasonPhrase, request.url.toString())
            Timber.w("onReceivedHttpError() err msg: %s", errorLogMsg)

            if (!request.isForMainFrame) return

            try {
                // Only errors from the current page's own host are reported. If a URL cannot be
                // parsed, the failure is logged and the error is reported anyway.
                if (!URL(view.url).host.equals(request.url.host, ignoreCase = true)) {
                    return
                }
            } catch (e: MalformedURLException) {
                Timber.e(e)
            }

            // The user sees a generic network message, while the detailed status goes into the
            // exception.
            reportHttpError(errorResponse.statusCode, Exception(errorLogMsg), getString(R.string.error_connecting_to_network))
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Report the SSL failure as an SSLException; the load is not allowed to proceed.
            val errorLogMsg = error.toString()
            handler.cancel()
            presenter.showError(SSLException(errorLogMsg), getString(R.string.error_connecting_to_network))
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            return handleRedirect(uri)
        }

        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)

            return handleRedirect(uri)
        }

        @Suppress("DEPRECATION")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            // This older callback ignores every error while a PDF download is pending, regardless
            // of the error code.
            if (isPdfDownloadPending()) {
                return
            }

            try {
                if (!URL(view.url).host.equals(URL(failingUrl).host, ignoreCase = true)) {
                    return
                }
            } catch (e: MalformedURLException) {
                Timber.e(e)
            }

            val errorLogMsg = String.format("Url: %s; Description: %s;", failingUrl, description)
            reportWebError(errorCode, Exception(errorLogMsg), getString(R.string.error_connecting_to_network))
        }

        /**
         * Only the listed 4xx and 5xx codes are shown. Others, such as 419, 425, 509 or any
         * non-error code, are dropped after the logging in onReceivedHttpError.
         */
        private fun reportHttpError(errorCode: Int, throwable: Throwable, errorLogMsg: String) {
            when (errorCode) {
                // http4xx (standard)
                400, 401, 402, 403, 404, 405, 406, 407, 408, 409,
                410, 411, 412, 413, 414, 415, 416, 417, 418,

                // http4xx (Additional Status Codes)
                421, 422, 423, 424, 426, 428, 429, 431, 451,

                // http5xx
                500, 501, 502, 503, 504, 505, 506, 507, 508,
                510, 511 -> presenter.showError(throwable, errorLogMsg)

                else -> {
                    // ignore this error
                }
            }
        }

        private fun reportWebError(errorCode: Int, throwable: Throwable, errorLogMsg: String) {
            // Report only error codes from -16 to 3.
            if (errorCode in -16..3) {
                presenter.showError(throwable, errorLogMsg)
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Every finished page dismisses the presenter's progress, including pages whose loads
            // failed.
            presenter.onDismiss()
        }
    }

    companion object {
        const val RESULT_EXTRA_ASK_FOR_BIOMETRIC_REGISTRATION = "result_extra_ask_for_biometric_registration"
        const val EXTRA_IS_EXISTING_ACCOUNT = "extra_is_existing_account"
        const val EXTRA_SKIP_BIOMETRICS_LOGIN = "extra_skip_biometrics_login"
        const val EXTRA_IS_FORGOT_PASSWORD = "extra_is_forgot_password"
        const val EXTRA_STORE_ID = "extra_store_id"
        const val EXTRA_USER_LINK_ID = "extra_user_link_id"

        /**
         * Request codes passed to the FIDO2 handler and matched in onActivityResult().
         */
        private const val REQUEST_CODE_FIDO_REGISTER = 10
        private const val REQUEST_CODE_FIDO_SIGN = 11

        @JvmStatic
        fun createIntent(activity: Activity?, newAccountStoreRegistration: PharmacySelection?): Intent {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra(EXTRA_IS_EXISTING_ACCOUNT, false)
            intent.putExtra(EXTRA_SKIP_BIOMETRICS_LOGIN, true)
            intent.putExtra(EXTRA_IS_FORGOT_PASSWORD, false)
            intent.putExtra("extra_store_pending_registration", newAccountStoreRegistration)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            GlobalAppState.getInstance().setPendingStoreRegistration(null)
            return intent
        }

        @JvmStatic
        fun launchForResult(activity: Activity, requestCode: Int, isExistingAccount: Boolean, skipBiometricLogin: Boolean, isForgotPassword: Boolean) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra(EXTRA_IS_EXISTING_ACCOUNT, isExistingAccount)
            intent.putExtra(EXTRA_SKIP_BIOMETRICS_LOGIN, skipBiometricLogin)
            intent.putExtra(EXTRA_IS_FORGOT_PASSWORD, isForgotPassword)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivityForResult(intent, requestCode)
            GlobalAppState.getInstance().setPendingStoreRegistration(null)
        }
    }
}
