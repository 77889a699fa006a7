package ca.lorleria.feature.common.ui;

import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Stack;

/**
 * Records pages as lowercase URLs without query, so pages that differ only in query or case count
 * as one. Back navigation can then skip such repeats.
 */
public class NavigationHistory
{
    private Stack<String> history;
    private WebView webView;

    public NavigationHistory(@NonNull WebView webView)
    {
        this.history = new Stack<>();
        this.webView = webView;
    }

    public void pushUrl(String url)
    {
        // skip query part of the url
        Uri uri = Uri.parse(url);
        uri = uri.buildUpon().clearQuery().build();
        // E.g. /Page?id=2 is stored as /page.
        history.add(uri.toString().toLowerCase());
    }

    /**
     * Pops the repeats of the current page and the first different entry, then goes back once per
     * entry matched. E.g. [A, B, B] pops B, B, A; backSteps is 2, landing on A.
     */
    public boolean goBackToPreviousPage()
    {
        // this will be the number of back steps performed later
        int backSteps = 1;

        while (!history.empty())
        {
            // always remove the URL we were to go to
            String url = history.pop();

            // stop if we run out of entries
            if (history.empty()) break;

            // if we finally see different part of URL on top of history, that's where we want to go
            if (!url.equalsIgnoreCase(history.peek()))
            {
                // remove previous URL from history as well
                history.pop();
                break;
            }
            backSteps++;
        }

        // perform required Back steps; report failure as soon as a step cannot be performed
        boolean success = false;

        // If the WebView cannot go back partway, earlier steps stay done and the history stays
        // popped, yet false is returned.
        for (int i = backSteps; i > 0; i--)
        {
            if (!webView.canGoBack())
            {
                return false;
            }

            webView.goBack();
            success = true;
        }

        return success;
    }

    /**
     * Drops up to two entries even when the WebView cannot go back.
     */
    public boolean goBackOneStep()
    {
        // remove current / previous URLs from history
        if (!history.empty()) history.pop();
        if (!history.empty()) history.pop();

        // simply go back
        boolean canGoBack = webView.canGoBack();

        if (canGoBack)
        {
            webView.goBack();
        }

        return canGoBack;
    }
}
