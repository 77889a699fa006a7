/*
 * Shows a titled web page inside the app, requested with a bearer Authorization header. The start
 * helper packs title and url extras. onCreate shows a spinner and attaches the presenter, which
 * calls back onTokenReady with the token. Only then is the WebView configured, the spinner hidden
 * and the url loaded. A PDF download is handed to the in-app PDF viewer and this screen closes;
 * load, HTTP and SSL errors are logged, and SSL errors also cancel the load.
 */
package ca.lorleria.feature.home.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.common.ui.WebViewUtils;
import ca.lorleria.feature.reports.pdf.ui.PDFActivity;
import ca.walmart.pharmacy.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;
import ui.binding.ExternalLinkViewBinding;

public class ExternalLinkViewActivity extends BaseActivity implements ExternalLinkContract.BillingView {

    @Inject
    ExternalLinkPresenter presenter;

    private ExternalLinkViewBinding binding;

    /**
     * The extra keys here must match the getStringExtra calls in onTokenReady, which read the
     * title and url back.
     */
    public static void start(Context context, String title, String url) {

        Intent intent = new Intent(context, ExternalLinkViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the base class finished the activity during its own onCreate, this returns before
        // inflating and attaching, and onDestroy copes through its null checks.
        if (isFinishing()) return;

        binding = ExternalLinkViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.loadingIndicatorView.setVisibility(View.VISIBLE);
        binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        getToolbarHelper().setHomeAsUpEnabled(true);
        // The presenter's onTakeView calls onTokenReady, which dereferences binding, so binding
        // must be assigned before the view is taken.
        presenter.takeView(this);
    }


    @Override
    protected void onDestroy() {
        // Binding is still null when onCreate returned early because the activity was finishing.
        if (binding != null) {
            WebViewUtils.releaseWebView(binding.externalLinkWebView);
        }
        // Detaches from the presenter so it no longer refers to this activity once it is
        // destroyed.
        if (presenter != null) presenter.dropView(this);
        super.onDestroy();
    }

    @Override
    public void onTokenReady( String customerId) {
        // The launching intent supplies both the toolbar title and the page url.
        Intent intent = getIntent();
        WebViewUtils.configureWebView(binding.externalLinkWebView);
        binding.externalLinkWebView.setWebViewClient(new ExternalLinkWebViewClient());
        // Only an exact application/pdf mime type is acted on; any other download is ignored by
        // this listener.
        binding.externalLinkWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // PDF downloads are shown in the in-app viewer instead
                if(mimetype.equals("application/pdf")) {
                    PDFActivity.start(binding.externalLinkWebView.getContext(), url, intent.getStringExtra("title"));
                    // Finishing after starting the viewer leaves the PDF screen in this screen's
                    // place on the back stack.
                    finish();
                }
            }
        });

        binding.loadingIndicatorView.setVisibility(View.GONE);
        // These headers go with this first request only; this code adds nothing to later
        // navigations inside the WebView.
        Map<String, String> headers = new HashMap<>();
        // For example a token abc123 becomes the header value "Bearer abc123".
        headers.put("Authorization", "Bearer " + customerId);
        setActionBarTitle(intent.getStringExtra("title"));
        // Set after configureWebView, so DOM storage is enabled whatever that helper chose.
        binding.externalLinkWebView.getSettings().setDomStorageEnabled(true);
        binding.externalLinkWebView.loadUrl(intent.getStringExtra("url"), headers);
    }

    private void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * Logs failures and cancels on certificate errors; the page start and finish callbacks keep
     * the default behavior.
     */
    private class ExternalLinkWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view,
                                    WebResourceRequest request,
                                    WebResourceError error) {
            Timber.e(String.format("Error code: %s; Description: %s;",
                    error.getErrorCode(), error.getDescription()));
        }

        @Override
        public void onReceivedHttpError(WebView view,
                                        WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
            Timber.e(String.format("Status code: %s; Reason phrase: %s;",
                    errorResponse.getStatusCode(), errorResponse.getReasonPhrase()));
        }

        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler,
                                       SslError error) {
            Timber.e(error.toString());
            // Cancelling stops the load rather than proceeding past the certificate error.
            handler.cancel();
        }

        /**
         * Older callback signature, still invoked on platform versions that predate the
         * request-based overload, so errors are logged there too.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Timber.e(String.format("Url: %s; Description: %s;",
                    failingUrl, description));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false lets the WebView load every link itself, so navigation stays inside
            // this screen.
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

    }

}
