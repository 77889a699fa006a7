/*
 * Gives typed access to the view_store_last_updated layout: a RelativeLayout root and the text
 * view inside it. inflate produces the tree and passes it to bind. bind casts the root, finds the
 * txt_store_last_updated text view and constructs the instance. The container field is the root
 * itself.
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

public final class StoreLastUpdatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, set by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView txtStoreLastUpdated;

  private StoreLastUpdatedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView txtStoreLastUpdated) {
    this.rootView = rootView;
    this.container = container;
    this.txtStoreLastUpdated = txtStoreLastUpdated;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLastUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLastUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the root's layout params here; attachToParent decides the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_store_last_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLastUpdatedBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before the text view is searched for.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.txt_store_last_updated;
      TextView txtStoreLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreLastUpdated == null) {
        break missingId;
      }

      return new StoreLastUpdatedBinding((RelativeLayout) rootView, container, txtStoreLastUpdated);
    }
    // Only the failed txt_store_last_updated lookup can lead here; its id is turned into a
    // resource name, and getResourceName throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
