/*
 * Holds typed references to the four text views of the appointments redirect layout, which sit
 * under a ConstraintLayout root. Both inflate overloads funnel into bind, which looks up each
 * child id in a fixed order and builds the instance only when every lookup succeeds. Otherwise it
 * throws a NullPointerException that names the first absent id. Callers place the tree through
 * getRoot and fill it through the public fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class AppointmentsRedirectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView copyUrlButton;

  @NonNull
  public final TextView launchWebBrowserText;

  @NonNull
  public final TextView topTextDescription;

  @NonNull
  public final TextView urlText;

  private AppointmentsRedirectBinding(@NonNull ConstraintLayout root,
      @NonNull TextView copyUrlButton, @NonNull TextView launchWebBrowserText,
      @NonNull TextView topTextDescription, @NonNull TextView urlText) {
    this.root = root;
    this.copyUrlButton = copyUrlButton;
    this.launchWebBrowserText = launchWebBrowserText;
    this.topTextDescription = topTextDescription;
    this.urlText = urlText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppointmentsRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentsRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, which bind needs.
    // parent only supplies layout params, and the addView below does the attaching; it throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_appointments_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentsRedirectBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // At each break, id holds the id that was being looked up. For example, with copy_url_button
      // found but launch_web_browser_text absent, the message names launch_web_browser_text.
      id = R.id.copy_url_button;
      TextView copyUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (copyUrlButton == null) {
        break missingId;
      }

      id = R.id.launch_web_browser_text;
      TextView launchWebBrowserText = ViewBindings.findChildViewById(rootView, id);
      if (launchWebBrowserText == null) {
        break missingId;
      }

      id = R.id.top_text_description;
      TextView topTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (topTextDescription == null) {
        break missingId;
      }

      id = R.id.url_text;
      TextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      return new AppointmentsRedirectBinding((ConstraintLayout) rootView, copyUrlButton,
          launchWebBrowserText, topTextDescription, urlText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
