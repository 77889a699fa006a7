/*
 * Static helpers for web views: one applies settings driven by feature flags, and the other tears
 * a web view down.
 */
package ca.lorleria.feature.common.ui;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

import ca.lorleria.config.ApiEndpoints;

public class WebViewUtils
{
    public static void releaseWebView(WebView webView)
    {
        // A blank page replaces the current content before cache and history are cleared; after
        // destroy the WebView cannot be used again.
        webView.loadUrl("about:blank");
        webView.clearCache(true);
        webView.clearHistory();
        webView.destroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void configureWebView(WebView view)
    {
        final boolean debugWebViews = ApiEndpoints.getFeatureFlags().isWebContentsDebuggingEnabled();
        final boolean useLocalStorageSetting = ApiEndpoints.getFeatureFlags().isDomStorageEnabled();

        // This static switch is process-wide, so it affects every WebView in the app, not only
        // view.
        WebView.setWebContentsDebuggingEnabled(debugWebViews);

        String originalUA = view.getSettings().getUserAgentString();

        // Appends the application user agent to the default user agent, separated by a space.
        view.getSettings().setUserAgentString(originalUA + " " + ApiEndpoints.getApplicationUserAgent());

        WebSettings webSettings = view.getSettings();

        // Every load goes to the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(useLocalStorageSetting);
    }

    private WebViewUtils()
    {

    }
}
