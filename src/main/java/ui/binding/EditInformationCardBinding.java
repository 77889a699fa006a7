/*
 * Binds the edit_information_card_ui layout, a CardView holding a title, an edit image button, an
 * info container and a nested pending-update CardView. inflate builds the views and defers to
 * bind, which resolves each of the four children in a fixed order. On the first missing one it
 * throws a NullPointerException naming it; otherwise it wraps root and children in a final,
 * immutable instance.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class EditInformationCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardInfoContainer;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final CardView pendingUpdateTile;

  private EditInformationCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout cardInfoContainer, @NonNull TextView cardTitle,
      @NonNull ImageButton editButton, @NonNull CardView pendingUpdateTile) {
    this.rootView = rootView;
    this.cardInfoContainer = cardInfoContainer;
    this.cardTitle = cardTitle;
    this.editButton = editButton;
    this.pendingUpdateTile = pendingUpdateTile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditInformationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInformationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; attaching is done by hand afterwards so
    // that bind receives the card root rather than the parent.
    View root = inflater.inflate(R.layout.edit_information_card_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditInformationCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and lands on the throw below, with id holding the
    // view that was not found.
    missingId: {
      id = R.id.card_info_container;
      LinearLayout cardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoContainer == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.pending_update_tile;
      // This is a second CardView found inside the root card, distinct from rootView itself.
      CardView pendingUpdateTile = ViewBindings.findChildViewById(rootView, id);
      if (pendingUpdateTile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails with
      // ClassCastException.
      return new EditInformationCardBinding((CardView) rootView, cardInfoContainer, cardTitle,
          editButton, pendingUpdateTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
