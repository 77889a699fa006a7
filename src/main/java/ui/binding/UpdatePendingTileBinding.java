/*
 * Binds an alert tile whose root is a card holding an icon, a title and a body text. bind looks up
 * the three children by ID, reuses the root card as the container field, and throws naming the
 * first missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class UpdatePendingTileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertUpdateBody;

  @NonNull
  public final ImageView alertUpdateIcon;

  @NonNull
  public final TextView alertUpdateTitle;

  /**
   * Same object as rootView, since both are set from the same cast of the root.
   */
  @NonNull
  public final CardView container;

  private UpdatePendingTileBinding(@NonNull CardView rootView, @NonNull TextView alertUpdateBody,
      @NonNull ImageView alertUpdateIcon, @NonNull TextView alertUpdateTitle,
      @NonNull CardView container) {
    this.rootView = rootView;
    this.alertUpdateBody = alertUpdateBody;
    this.alertUpdateIcon = alertUpdateIcon;
    this.alertUpdateTitle = alertUpdateTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePendingTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePendingTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the card itself is returned and then bound; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.update_pending_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePendingTileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.alert_update_body;
      TextView alertUpdateBody = ViewBindings.findChildViewById(rootView, id);
      if (alertUpdateBody == null) {
        break missingId;
      }

      id = R.id.alert_update_icon;
      ImageView alertUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertUpdateIcon == null) {
        break missingId;
      }

      // This ID has a capital T, and the R field name must match the layout ID exactly, so
      // renaming it on only one side stops this line from compiling.
      id = R.id.alert_update_Title;
      TextView alertUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertUpdateTitle == null) {
        break missingId;
      }

      // No lookup is needed for the container because the root itself is the card; the cast throws
      // ClassCastException if the root is not a CardView.
      CardView container = (CardView) rootView;

      return new UpdatePendingTileBinding((CardView) rootView, alertUpdateBody, alertUpdateIcon,
          alertUpdateTitle, container);
    }
    // Only the three looked-up children can lead here, since the container comes from the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
