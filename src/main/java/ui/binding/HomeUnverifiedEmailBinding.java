/*
 * Binds the view_home_unverified_email layout into one object with a typed field per view: a
 * CardView root holding an icon, body text, a button and a ConstraintLayout. inflate creates the
 * view tree and passes it to bind. bind looks up each child by id in a fixed order and fails on
 * the first one missing, so a binding either has every field set or is never built.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class HomeUnverifiedEmailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView infoPendingIcon;

  @NonNull
  public final TextView notificationPendingBody;

  @NonNull
  public final Button notificationPendingCta;

  @NonNull
  public final ConstraintLayout unverifiedEmailContainer;

  /**
   * Holds the same CardView object as rootView, because bind passes the root twice.
   */
  @NonNull
  public final CardView cardView;

  private HomeUnverifiedEmailBinding(@NonNull CardView rootView, @NonNull ImageView infoPendingIcon,
      @NonNull TextView notificationPendingBody, @NonNull Button notificationPendingCta,
      @NonNull ConstraintLayout unverifiedEmailContainer, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.infoPendingIcon = infoPendingIcon;
    this.notificationPendingBody = notificationPendingBody;
    this.notificationPendingCta = notificationPendingCta;
    this.unverifiedEmailContainer = unverifiedEmailContainer;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUnverifiedEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUnverifiedEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that its layout params apply. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_home_unverified_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUnverifiedEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.info_pending_icon;
      ImageView infoPendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoPendingIcon == null) {
        break missingId;
      }

      id = R.id.notification_pending_body;
      TextView notificationPendingBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationPendingBody == null) {
        break missingId;
      }

      id = R.id.notification_pending_cta;
      Button notificationPendingCta = ViewBindings.findChildViewById(rootView, id);
      if (notificationPendingCta == null) {
        break missingId;
      }

      id = R.id.unverified_email_container;
      ConstraintLayout unverifiedEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (unverifiedEmailContainer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the inflated or passed view is not a
      // CardView.
      CardView cardView = (CardView) rootView;

      return new HomeUnverifiedEmailBinding((CardView) rootView, infoPendingIcon,
          notificationPendingBody, notificationPendingCta, unverifiedEmailContainer, cardView);
    }
    // Only a break reaches this line, so id holds the first missing view's id. For example, if the
    // body text is absent, the message ends with the package-prefixed name
    // id/notification_pending_body. getResourceName throws Resources.NotFoundException if the id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
