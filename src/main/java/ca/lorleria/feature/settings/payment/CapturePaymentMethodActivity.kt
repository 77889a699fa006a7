/*
 * Shows a web page in a WebView where the user adds a payment card, and returns the new card id to
 * the caller as an activity result. onCreate wires up the bridge callback and the WebView, and
 * then the presenter calls back into loadPaymentPage with an access token. The bridge reports a
 * saved card through onPaymentCardAdded, and back presses and 401 responses can also end the
 * activity. The binding exists only between onCreate and onDestroy.
 */
package ca.lorleria.feature.settings.payment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.common.ui.NavigationHistory
import ca.lorleria.feature.common.ui.WebViewUtils
import ca.lorleria.feature.settings.twofactor.WebMessageBridge
import ca.walmart.pharmacy.R
import timber.log.Timber
import ui.binding.WebClientBinding
import java.net.HttpURLConnection
import java.util.Locale
import javax.inject.Inject

class CapturePaymentMethodActivity : BaseActivity(), CapturePaymentMethodContract.CapturePaymentMethodView, WebMessageBridge.PaymentMethodCallback {

    @Inject
    lateinit var presenter: CapturePaymentMethodContract.CapturePaymentMethodPresenter

    private var binding: WebClientBinding? = null
    private var webViewHelper: NavigationHistory? = null
    private val jsBridge = WebMessageBridge()

    private fun setupWebView() {
        WebViewUtils.configureWebView(requireBinding().webView)
        requireBinding().webView.webViewClient = PaymentWebViewClient()
        jsBridge.setHardwareSupported(true)
        requireBinding().webView.addJavascriptInterface(jsBridge, "AndroidWebViewJsInterface")
        webViewHelper = NavigationHistory(requireBinding().webView)
    }

    /**
     * Does nothing when the activity is already finishing, so a late delayed post or a repeated
     * report sets no second result. The id extra may be null.
     */
    private fun finishWithCardId(activity: CapturePaymentMethodActivity, paymentCardId: String?) {
        if (!activity.isFinishing) {
            val data = Intent()
            data.putExtra("extra_payment_card_id", paymentCardId)
            activity.setResult(RESULT_OK, data)
            activity.finish()
        }
    }

    override fun onCaptureCancelled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * With a saved bundle, the WebView's own history is restored and nothing is reloaded.
     * Otherwise the URL from the web_client_uri extra loads with a bearer Authorization header,
     * and a missing extra throws.
     */
    override fun loadPaymentPage(accessToken: String?, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            requireBinding().webView.restoreState(savedInstanceState)
        } else {
            val requestHeaders: MutableMap<String?, String?> = HashMap()
            requestHeaders["Authorization"] = "Bearer $accessToken"
            val url = intent.getStringExtra("web_client_uri")
            requireBinding().webView.loadUrl(url!!, requestHeaders)
        }
    }

    /**
     * Close-on-back goes straight to the default handling, which finishes the activity. Otherwise
     * the helper steps back through page history, and the default handling runs only when the
     * helper reports nothing to go back to.
     */
    override fun onBackPressed() {
        var handled = false
        if (jsBridge.isCloseOnBack) {
            handled = false // leave the back press to the default handling
        } else if (jsBridge.isEnhancedBackBehavior) {
            handled = webViewHelper!!.goBackToPreviousPage()
        } else {
            handled = webViewHelper!!.goBackOneStep()
        }
        if (!handled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate may finish the activity. Returning here leaves binding null, which
        // onDestroy checks for.
        if (isFinishing) {
            return
        }
        jsBridge.setPaymentMethodCallback(this)
        binding = WebClientBinding.inflate(layoutInflater)
        setContentView(requireBinding().root)
        requireBinding().loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading))
        toolbarHelper.setHomeUp(true)
        setupWebView()
        // takeView must come before initialize, because initialize reaches the view to load the
        // page.
        presenter.takeView(this)
        presenter.initialize(savedInstanceState)
    }

    override fun onDestroy() {
        if (binding != null) {
            WebViewUtils.releaseWebView(requireBinding().webView)
        }
        binding = null
        if (this::presenter.isInitialized) {
            presenter.dropView(this)
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        requireBinding().webView.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun requireBinding(): WebClientBinding = binding!!

    /**
     * Posting to the main looper runs the finish on the UI thread after 1000 ms, whatever thread
     * the bridge calls from.
     */
    override fun onPaymentCardAdded(paymentCardId: String?) {
        Handler(Looper.getMainLooper()).postDelayed({ finishWithCardId(this, paymentCardId) }, 1000)
    }

    private inner class PaymentWebViewClient : WebViewClient() {
        /**
         * Makes the 401 close below happen at most once per client.
         */
        private var redirectHandled = false
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding?.loadingIndicatorView?.setVisibility(View.GONE)
            supportActionBar?.setTitle(view?.getTitle())
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            requireBinding().loadingIndicatorView.setVisibility(View.VISIBLE)
            webViewHelper?.pushUrl(url)
        }

        /**
         * A 401 on any URL that does not contain /heartbeat/, matched after lowercasing, closes
         * the screen through BaseActivity's back handling and skips the history stepping in
         * onBackPressed. Other errors are only logged.
         */
        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            val statusCode = errorResponse?.statusCode
            val requestUrl = request?.url.toString()
            Timber.w("Status code: %d; Reason phrase: %s; Url: %s", statusCode, errorResponse?.reasonPhrase, requestUrl)
            if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                val url = requestUrl.lowercase(Locale.getDefault())
                if (!url.contains("/heartbeat/") && !redirectHandled) {
                    redirectHandled = true
                    callSuperOnBackPressed()
                }
            }
        }
    }

    private fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun buildIntent(activity: Activity, uri: String): Intent {
            val intent = Intent(activity, CapturePaymentMethodActivity::class.java)
            intent.putExtra("web_client_uri", uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            return intent
        }
    }
}
