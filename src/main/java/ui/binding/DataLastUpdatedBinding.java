/*
 * Gives typed access to the view_data_last_updated layout: a RelativeLayout root and the TextView
 * inside it. inflate builds the tree and hands its root to bind. bind resolves the text view and
 * creates the instance. The container field and getRoot return the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class DataLastUpdatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind fills this with the root view itself, so any change made through
   * container is made to the root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView txtLastUpdated;

  private DataLastUpdatedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView txtLastUpdated) {
    this.rootView = rootView;
    this.container = container;
    this.txtLastUpdated = txtLastUpdated;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataLastUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataLastUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_data_last_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataLastUpdatedBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // rather than with the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.txt_last_updated;
      TextView txtLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (txtLastUpdated == null) {
        break missingId;
      }

      return new DataLastUpdatedBinding((RelativeLayout) rootView, container, txtLastUpdated);
    }
    // Reached only through the break; id still holds txt_last_updated, the one lookup this method
    // makes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
