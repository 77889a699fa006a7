/*
 * Wraps the store offline layout, a LinearLayout root with no bound children, so the binding
 * exposes only the root. inflate inflates the layout detached, adds the root to parent only when
 * asked, and hands it to bind, which rejects null and casts.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.walmart.pharmacy.R;

/**
 * Binding for the store-offline notice, bound as an included layout.
 */
public final class StoreOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StoreOfflineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed with false so the inflater can build the root's layout params from
    // it.
    View root = inflater.inflate(R.layout.store_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOfflineBinding bind(@NonNull View rootView) {
    // The explicit check gives a named exception, since a null would otherwise pass the cast and
    // be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new StoreOfflineBinding((LinearLayout) rootView);
  }
}
