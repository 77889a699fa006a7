/*
 * Binds the view_home_unverified_sms layout, whose root is a CardView, to a typed holder with an
 * icon, body text, a button and an inner ConstraintLayout. The card is exposed twice, through
 * getRoot and through the public cardView field, and both refer to the same object. inflate
 * delegates to bind, which requires the four child ids and throws a NullPointerException naming
 * the first one absent.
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

public final class HomeUnverifiedSmsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView, so callers can reach the card through a public field as well as
   * through getRoot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView infoPendingIcon;

  @NonNull
  public final TextView notificationPendingBody;

  @NonNull
  public final Button notificationSmsCta;

  @NonNull
  public final ConstraintLayout unverifiedSmsContainer;

  /**
   * cardView is the last parameter even though it is the first public field declared; bind's
   * argument order must stay in step with this signature.
   */
  private HomeUnverifiedSmsBinding(@NonNull CardView rootView, @NonNull ImageView infoPendingIcon,
      @NonNull TextView notificationPendingBody, @NonNull Button notificationSmsCta,
      @NonNull ConstraintLayout unverifiedSmsContainer, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.infoPendingIcon = infoPendingIcon;
    this.notificationPendingBody = notificationPendingBody;
    this.notificationSmsCta = notificationSmsCta;
    this.unverifiedSmsContainer = unverifiedSmsContainer;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUnverifiedSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUnverifiedSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_unverified_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUnverifiedSmsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The four lookups use findChildViewById, which searches below rootView rather than matching
      // rootView itself; that is why the card is not found by id.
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

      id = R.id.notification_sms_cta;
      Button notificationSmsCta = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmsCta == null) {
        break missingId;
      }

      id = R.id.unverified_sms_container;
      ConstraintLayout unverifiedSmsContainer = ViewBindings.findChildViewById(rootView, id);
      if (unverifiedSmsContainer == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id, so it can never be reported missing; a root
      // that is not a CardView throws ClassCastException here, after the child lookups have
      // succeeded.
      CardView cardView = (CardView) rootView;

      return new HomeUnverifiedSmsBinding((CardView) rootView, infoPendingIcon,
          notificationPendingBody, notificationSmsCta, unverifiedSmsContainer, cardView);
    }
    // Only the child lookups can break out, so id is always one of the four ids set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
