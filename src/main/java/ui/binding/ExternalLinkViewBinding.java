/*
 * Wraps a layout whose root is a FrameLayout holding a WebView and a loading indicator view,
 * giving callers typed references to both. inflate builds the view tree and hands it to bind,
 * which finds each child by ID. If a child is missing, bind throws and names the first missing ID,
 * so a returned binding always has both children set.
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

public final class ExternalLinkViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView externalLinkWebView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  /**
   * The same object as rootView, published as a field as well as through getRoot; bind fills it by
   * casting the root rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout root;

  private ExternalLinkViewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView externalLinkWebView,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.externalLinkWebView = externalLinkWebView;
    this.loadingIndicatorView = loadingIndicatorView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view is added to it below only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_external_link_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalLinkViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // The WebView is checked before the indicator, so if both are missing the message names
    // external_link_web_view.
    missingId: {
      id = R.id.external_link_web_view;
      WebView externalLinkWebView = ViewBindings.findChildViewById(rootView, id);
      if (externalLinkWebView == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      // root gets no ID lookup, so it can never be the reported missing ID; a root that is not a
      // FrameLayout fails here with ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new ExternalLinkViewBinding((FrameLayout) rootView, externalLinkWebView,
          loadingIndicatorView, root);
    }
    // Turns the int ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
