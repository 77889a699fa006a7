/*
 * Binds the web-client screen: a ConstraintLayout root with a loading indicator, a FrameLayout
 * content container and a WebView. inflate builds the views from the layout resource and bind
 * checks the three children in turn, throwing a NullPointerException that names the first missing
 * ID; otherwise the private constructor stores them in final fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class WebClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final FrameLayout mainContentContainer;

  @NonNull
  public final WebView webView;

  private WebClientBinding(@NonNull ConstraintLayout root,
      @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull FrameLayout mainContentContainer, @NonNull WebView webView) {
    this.root = root;
    this.loadingIndicatorView = loadingIndicatorView;
    this.mainContentContainer = mainContentContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching happens below when asked, so inflate
    // returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_web_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebClientBinding bind(@NonNull View rootView) {
    // On the first missing child view, its ID is kept for the error message.
    int id;
    // Example: if only web_view is missing, the first two lookups succeed, the third sets id to
    // R.id.web_view and breaks out of this block to the throw.
    missingId: {
      AVLoadingIndicatorView loadingIndicatorView;
      loadingIndicatorView = ViewBindings.findChildViewById(rootView, R.id.loading_indicator_view);
      if (loadingIndicatorView == null) {
        id = R.id.loading_indicator_view;
        break missingId;
      }

      FrameLayout mainContentContainer;
      mainContentContainer = ViewBindings.findChildViewById(rootView, R.id.main_content_container);
      if (mainContentContainer == null) {
        id = R.id.main_content_container;
        break missingId;
      }

      WebView webView;
      // The WebView is only found here; building the binding does not configure it.
      webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        id = R.id.web_view;
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails with
      // ClassCastException.
      return new WebClientBinding((ConstraintLayout) rootView, loadingIndicatorView,
          mainContentContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
