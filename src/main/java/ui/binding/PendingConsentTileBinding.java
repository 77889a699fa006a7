/*
 * Binds the view_pending_consent_tile layout: a CardView root holding a dismiss button, icon,
 * title, body, action button and an inner ConstraintLayout. inflate builds the view and passes it
 * to bind. bind looks up six children by ID in order and returns a binding with all of them, or
 * throws naming the first missing ID. The card field and getRoot() both hold the root itself.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PendingConsentTileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton dismissConsentBtn;

  @NonNull
  public final TextView infoPendingBody;

  @NonNull
  public final Button infoPendingCta;

  @NonNull
  public final ImageView infoPendingIcon;

  @NonNull
  public final TextView infoPendingTitle;

  @NonNull
  public final ConstraintLayout pendingConsentContainer;

  @NonNull
  public final CardView card;

  private PendingConsentTileBinding(@NonNull CardView rootView,
      @NonNull ImageButton dismissConsentBtn, @NonNull TextView infoPendingBody,
      @NonNull Button infoPendingCta, @NonNull ImageView infoPendingIcon,
      @NonNull TextView infoPendingTitle, @NonNull ConstraintLayout pendingConsentContainer,
      @NonNull CardView card) {
    this.rootView = rootView;
    this.dismissConsentBtn = dismissConsentBtn;
    this.infoPendingBody = infoPendingBody;
    this.infoPendingCta = infoPendingCta;
    this.infoPendingIcon = infoPendingIcon;
    this.infoPendingTitle = infoPendingTitle;
    this.pendingConsentContainer = pendingConsentContainer;
    this.card = card;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingConsentTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingConsentTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while inflate still
    // returns the tile view that bind needs. attachToParent true then adds the view by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pending_consent_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingConsentTileBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its ID for the error below.
    int id;
    missingId: {
      // Lookup order decides the error: if dismiss_consent_btn and info_pending_title are both
      // missing, only dismiss_consent_btn is named, because the block exits at the first null.
      id = R.id.dismiss_consent_btn;
      ImageButton dismissConsentBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissConsentBtn == null) {
        break missingId;
      }

      id = R.id.info_pending_body;
      TextView infoPendingBody = ViewBindings.findChildViewById(rootView, id);
      if (infoPendingBody == null) {
        break missingId;
      }

      id = R.id.info_pending_cta;
      Button infoPendingCta = ViewBindings.findChildViewById(rootView, id);
      if (infoPendingCta == null) {
        break missingId;
      }

      id = R.id.info_pending_icon;
      ImageView infoPendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoPendingIcon == null) {
        break missingId;
      }

      id = R.id.info_pending_title;
      TextView infoPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoPendingTitle == null) {
        break missingId;
      }

      id = R.id.pending_consent_container;
      ConstraintLayout pendingConsentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingConsentContainer == null) {
        break missingId;
      }

      // card needs no lookup, so it can never trigger the missing-view error. A root that is not a
      // CardView throws ClassCastException here instead, after all six children were found.
      CardView card = (CardView) rootView;

      return new PendingConsentTileBinding((CardView) rootView, dismissConsentBtn, infoPendingBody, infoPendingCta,
          infoPendingIcon, infoPendingTitle, pendingConsentContainer, card);
    }
    // getResourceName maps the int ID back to its package:id/name form, so the message ends in,
    // for example, id/info_pending_cta rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
