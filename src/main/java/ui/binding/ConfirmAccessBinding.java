/*
 * Binds the confirm-access screen layout: a ScrollView holding a header, a body, a user name, two
 * buttons, a constraint Group and a loading indicator. inflate creates the tree and hands its root
 * to bind. bind looks up seven children in a fixed order and throws on the first one missing, so a
 * returned binding always has every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class ConfirmAccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView header;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView userName;

  private ConfirmAccessBinding(@NonNull ScrollView rootView, @NonNull TextView body,
      @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull Group contentGroup,
      @NonNull TextView header, @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.body = body;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentGroup = contentGroup;
    this.header = header;
    this.loadingIndicatorView = loadingIndicatorView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the ScrollView itself. It is attached to the parent
    // only afterwards, and only when asked.
    View root = inflater.inflate(R.layout.fragment_confirm_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmAccessBinding bind(@NonNull View rootView) {
    // Every lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order body, cancel_button, confirm_button, content_group, header,
    // loading_indicator_view, user_name. If two are missing, only the earlier one in this order is
    // reported.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The constraint Group is looked up like any other child, even though it controls other
      // views' visibility rather than drawing content itself.
      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Casting to ScrollView fails with ClassCastException when bind is handed a view of another
      // type.
      return new ConfirmAccessBinding((ScrollView) rootView, body, cancelButton, confirmButton,
          contentGroup, header, loadingIndicatorView, userName);
    }
    // Example: if confirm_button is missing, body and cancel_button pass, id stays
    // R.id.confirm_button, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
