/*
 * Wraps the pending tile layout, a CardView root that holds the pending_update_tile LinearLayout.
 * inflate inflates the layout detached, attaches it to parent only when asked, and passes the root
 * to bind. bind finds the tile and builds the binding, or throws an error naming the missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Binding for the pending-update tile, bound as an included layout.
 */
public final class PendingTileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout pendingUpdateTile;

  private PendingTileBinding(@NonNull CardView rootView, @NonNull LinearLayout pendingUpdateTile) {
    this.rootView = rootView;
    this.pendingUpdateTile = pendingUpdateTile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.pending_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pending_update_tile;
      // The type comes from this assignment, so a view of another class under this id fails here
      // with ClassCastException.
      LinearLayout pendingUpdateTile = ViewBindings.findChildViewById(rootView, id);
      if (pendingUpdateTile == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a CardView.
      return new PendingTileBinding((CardView) rootView, pendingUpdateTile);
    }
    // For a missing tile, the message ends in id/pending_update_tile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
