/*
 * Wraps a constraint layout row for a notification preference, binding a linear layout item, an
 * arrow icon, subtitle and title texts, a selected-value text and a separator view, with the root
 * also exposed as container. inflate builds the layout and delegates to bind, which resolves six
 * children one by one and throws on the first missing one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class NotificationPreferenceOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout NotificationItem;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtSelectedValue;

  @NonNull
  public final View viewSeparator;

  private NotificationPreferenceOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout NotificationItem, @NonNull ConstraintLayout container,
      @NonNull ImageView arrow, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView txtSelectedValue, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.NotificationItem = NotificationItem;
    this.container = container;
    this.arrow = arrow;
    this.subtitle = subtitle;
    this.title = title;
    this.txtSelectedValue = txtSelectedValue;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPreferenceOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPreferenceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_notification_preference_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPreferenceOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null result breaks out of this block with id still
    // naming that view, and the code after the block turns it into the exception.
    missingId: {
      id = R.id.NotificationItem;
      LinearLayout NotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (NotificationItem == null) {
        break missingId;
      }

      // The container field is the root itself, so it is cast directly instead of being found by
      // id and is never the cause of a missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The title id comes from the androidx.media resource class rather than the app's own, so
      // the layout's title view must carry that id for this lookup to succeed.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_selected_value;
      TextView txtSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedValue == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // The separator is bound as a plain View, so any view type carrying this id is accepted.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new NotificationPreferenceOptionsBinding((ConstraintLayout) rootView,
          NotificationItem, container, arrow, subtitle, title, txtSelectedValue, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
