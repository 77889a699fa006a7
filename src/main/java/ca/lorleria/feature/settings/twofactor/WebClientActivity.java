/*
 * Shows an authenticated web page in a WebView and links it to native features. onCreate builds
 * the layout, sets up the web view with a PageClient and a WebMessageBridge that page scripts can
 * call, and then hands control to the injected presenter. The presenter calls back into
 * loadContent, which either restores saved web history or loads the start URL with a bearer token.
 * The page controls native behaviour in two ways: bridge messages set the back-button mode that
 * onBackPressed reads, and special URLs caught in shouldOverrideUrlLoading close the screen, log
 * out or open other apps. FIDO2 requests travel through the bridge to loginFlow, and their results
 * return through onActivityResult.
 */
package ca.lorleria.feature.settings.twofactor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.App;
import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.common.ui.NavigationHistory;
import ca.lorleria.feature.common.ui.RequestCodes;
import ca.lorleria.feature.common.ui.WebViewUtils;
import ca.lorleria.feature.login.Fido2InteractionHandler;
import ca.lorleria.feature.login.ui.AccessTokenRefresher;
import ca.walmart.pharmacy.R;

import ui.binding.WebClientBinding;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class WebClientActivity extends BaseActivity implements WebClientContract.View2, Fido2InteractionHandler.WebHost {
    /**
     * loginFlow launches its credential screens with these codes, and onActivityResult matches on
     * the same values to send the results back.
     */
    private static final int REQUEST_CODE_CREATE_CREDENTIALS = 10;
    private static final int REQUEST_CODE_GET_CREDENTIALS = 11;

    private final WebMessageBridge jsBridge = new WebMessageBridge();
    /**
     * Built during field initialisation, with this activity passed twice, so it exists before the
     * constructor body gives it to jsBridge.
     */
    private final Fido2InteractionHandler loginFlow = new Fido2InteractionHandler(
            this,
            this,
            REQUEST_CODE_CREATE_CREDENTIALS,
            REQUEST_CODE_GET_CREDENTIALS
    );
    /**
     * Records URLs as pages start loading and walks back through them. It stays null until
     * setUpWebView runs.
     */
    private NavigationHistory webViewHelper;

    private WebClientBinding binding;

    @Inject
    TwoFactorSettingsPresenter presenter;

    @Inject
    AccessTokenRefresher refreshWorker;


    public WebClientActivity() {
        // Until this callback is set, the bridge's webAuthn calls throw.
        jsBridge.setFido2Callback(loginFlow);
    }

    /**
     * Both extras are read later: web_client_uri for the first load and title for the toolbar.
     * With CLEAR_TOP plus SINGLE_TOP, an instance already in the task gets the intent, and the
     * activities above it are cleared.
     */
    public static Intent createIntent(Context context, String webClientUri, @Nullable String title) {
        Intent intent = new Intent(context, WebClientActivity.class);
        intent.putExtra("web_client_uri", webClientUri);
        intent.putExtra("title", title);

        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        intent.addFlags(flags);

        return intent;
    }

    /**
     * Needs binding to be inflated first. hardwareSupported is set to true unconditionally, so the
     * page always sees FIDO2 as supported.
     */
    private void setUpWebView() {
        WebViewUtils.configureWebView(binding.webView);
        binding.webView.setWebViewClient(new PageClient());

        jsBridge.setHardwareSupported(true);
        binding.webView.addJavascriptInterface(jsBridge, "AndroidWebViewJsInterface");

        webViewHelper = new NavigationHistory(binding.webView);
    }

    /**
     * Restoring saved state takes priority over a fresh load, so a recreated activity returns to
     * its pages and history. The Authorization header goes only with this first request; later
     * loads through loadPage send no extra headers.
     */
    @Override
    public void loadContent(String accessToken, @Nullable Bundle webViewSavedState) {
        binding.loadingIndicatorView.setVisibility(View.GONE);
        if (webViewSavedState != null) {
            binding.webView.restoreState(webViewSavedState);
        } else {
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", "Bearer " + accessToken);

            String url = getIntent().getStringExtra("web_client_uri");
            binding.webView.loadUrl(url, headers);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once the activity is finishing, no result reaches loginFlow. Only the two FIDO2 request
        // codes are handled, and results other than OK or CANCELED are ignored.
        if (isFinishing()) return;

        if (requestCode == REQUEST_CODE_CREATE_CREDENTIALS) {
            if (resultCode == Activity.RESULT_OK) {
                loginFlow.handleRegisterResult(data);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                loginFlow.cancelRegistration();
            }
        } else if (requestCode == REQUEST_CODE_GET_CREDENTIALS) {
            if (resultCode == Activity.RESULT_OK) {
                loginFlow.handleSignResult(data);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                loginFlow.cancelSign();
            }
        }
    }

    /**
     * logoutOnBack wins over closeOnBack, and history navigation comes last. For example, with no
     * mode message received and nothing to go back to, didGoBack is false and backAction becomes
     * 1, so the screen closes with RESULT_CANCELED. Action 0 needs no code because the web view
     * has already navigated.
     */
    @Override
    public void onBackPressed() {
        // Do NOT call the parent class! As its default behavior will close this activity!

        // 0: handled by the web view, 1: close this screen, 2: logout
        int backAction;
        if (jsBridge.isLogoutOnBack()) {
            backAction = 2;
        } else if (jsBridge.isCloseOnBack()) {
            backAction = 1;
        } else {
            boolean didGoBack;
            // Both helpers return whether any navigation happened.
            if (jsBridge.isEnhancedBackBehavior()) {
                didGoBack = webViewHelper.goBackToPreviousPage();
            } else {
                didGoBack = webViewHelper.goBackOneStep();
            }
            backAction = didGoBack ? 0 : 1;
        }

        if (backAction == 2) {
            App.requireInstance().refreshTokenAndRedirect();
        } else if (backAction == 1) {
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If the base class has already finished the activity, setup stops and binding stays null,
        // which onDestroy checks for. takeView must come before start so the presenter has a view
        // to call loadContent on.
        super.onCreate(savedInstanceState);
        if (isFinishing()) return;

        binding = WebClientBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loadingIndicatorView.setVisibility(View.VISIBLE);
        binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));

        getToolbarHelper().setDisplayHomeAsUpEnabled(true);
        String title = getIntent().getStringExtra("title");
        // An empty title is skipped here. onPageFinished falls back to the page title only when
        // the extra is null, so an empty string leaves the toolbar title unset.
        if (title != null && !title.isEmpty()) {
            getToolbarHelper().setTitle(title);
        }

        setUpWebView();

        presenter.takeView(this);
        presenter.start(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // binding is null when onCreate returned early.
        if (binding != null) {
            WebViewUtils.releaseWebView(binding.webView);
        }
        binding = null;
        if (presenter != null) {
            presenter.dropView(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Gives loginFlow back what it wrote in onSaveInstanceState.
        loginFlow.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        binding.webView.saveState(outState);
        loginFlow.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    private void loadPage(String url) {
        binding.webView.loadUrl(url);
    }

    public static void start(Context context, String url, String title) {
        context.startActivity(createIntent(context, url, title));
    }

    @Override
    public boolean isFido2Enabled() {
        return !isFinishing();
    }

    /**
     * Treats the argument as a URL. It is posted to the web view so that loadPage runs on the UI
     * thread even when called from elsewhere.
     */
    @Override
    public void evaluateJavascript(@NonNull String url) {
        binding.webView.post(() -> loadPage(url));
    }


    private class PageClient extends WebViewClient {
        /**
         * Limits the 401 handling in onReceivedHttpError to the first occurrence for each client
         * instance.
         */
        private boolean retried = false;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) return false;
            // Matching runs on the lowercased URL so markers are found whatever their case.
            // originalUrl is kept for the external intent because lowercasing could change path or
            // query values.
            String originalUrl = url;
            url = url.toLowerCase();

            if (url.startsWith("webview://logout")) {
                App.requireInstance().refreshTokenAndRedirect();
                return true;
            } else if (url.contains("play.google.com") || url.startsWith("otpauth://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(originalUrl));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    Toast.makeText(view.getContext(), R.string.no_app_installed_to_handle_link, Toast.LENGTH_SHORT).show();
                }
                return true;
            } else {
                // If we get a password change notification, restart the access token refresh timer.
                if (url.contains("passwordchanged")) {
                    // Stopping and then starting with a zero delay restarts the timer at once. The
                    // URL still loads because this branch falls through to return false.
                    refreshWorker.stopTimer();
                    refreshWorker.startTimer(0L);
                } else if (url.contains("finishwebview")) {
                    finish();
                    return true;
                } else if(url.contains("wkwebview://cvv-success")) {
                    // The CVV outcome is returned as a result code with no data: RESULT_OK on
                    // success, and REQUEST_CODE_SECONDARY on failure.
                    setResult(Activity.RESULT_OK, null);
                    finish();
                    return true;
                }else if(url.contains("wkwebview://cvv-failure")) {
                    setResult(RequestCodes.REQUEST_CODE_SECONDARY, null);
                    finish();
                    return true;
                }

                // Allow the web view to perform its normal default behavior!
                return false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (getIntent().getStringExtra("title") == null) {
                getToolbarHelper().setTitle(view.getTitle());
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each URL whose loading starts is added to the history that onBackPressed walks.
            webViewHelper.pushUrl(url);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            int statusCode = errorResponse.getStatusCode();
            String url = request.getUrl().toString();
            String err = String.format("Status code: %s; Reason phrase: %s; Url: %s",
                    statusCode, errorResponse.getReasonPhrase(), url);
            Timber.w("onReceivedHttpError() err msg: %s", err);

            // Only handle for main frame requests
            if (!request.isForMainFrame()) return;

            // A 401 on a URL without /heartbeat/ calls the base class's back handling just once,
            // bypassing this class's override and its bridge modes.
            if (statusCode == 401 && !url.toLowerCase().contains("/heartbeat/") && !retried) {
                retried = true;
                WebClientActivity.super.onBackPressed();
            }
        }
    }
}
