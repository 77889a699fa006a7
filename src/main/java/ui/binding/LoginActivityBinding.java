/*
 * Gives typed access to the activity_login layout: a FrameLayout root holding an offline banner, a
 * loading indicator and a WebView. bind finds the banner's view and wraps it with
 * ViewOfflineBannerBinding.bind, then finds the indicator and the web view. The instance is built
 * only when all three lookups succeed, with container set to the root. inflate creates the tree
 * and defers to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view again, taken from a cast in bind and not found by id.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding object for the banner subtree, built by passing the found view to
   * ViewOfflineBannerBinding.bind, rather than a plain view.
   */
  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final WebView loginWebView;

  /**
   * The parameters run in a different order from the field declarations, with container last; the
   * call in bind follows this parameter order.
   */
  private LoginActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ViewOfflineBannerBinding containerOfflineBanner,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull WebView loginWebView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.containerOfflineBanner = containerOfflineBanner;
    this.loadingIndicatorView = loadingIndicatorView;
    this.loginWebView = loginWebView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done with attachToParent false so that the explicit addView below
    // decides attachment; a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.container_offline_banner;
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      // The nested bind runs before the indicator and web view are checked, and outside the
      // missing-id handling. Any exception it throws leaves this method directly, without the
      // message built below.
      ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.login_web_view;
      WebView loginWebView = ViewBindings.findChildViewById(rootView, id);
      if (loginWebView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout; it runs only
      // after all three children were found.
      FrameLayout container = (FrameLayout) rootView;

      return new LoginActivityBinding((FrameLayout) rootView, binding_containerOfflineBanner,
          loadingIndicatorView, loginWebView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
