/*
 * Wraps a layout that has a LinearLayout root and one required button, exposing both as typed
 * fields. inflate builds the layout and hands the root to bind, which fetches the button by ID and
 * throws with that ID's name if it is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class HomeItemButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefillAndAdd;

  private HomeItemButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnRefillAndAdd) {
    this.rootView = rootView;
    this.btnRefillAndAdd = btnRefillAndAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is its own root. The
    // parent, when given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.view_home_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemButtonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // With one lookup, a break here always reports btn_refill_and_add.
    missingId: {
      id = R.id.btn_refill_and_add;
      Button btnRefillAndAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnRefillAndAdd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException
      // rather than the missing-view error.
      return new HomeItemButtonBinding((LinearLayout) rootView, btnRefillAndAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
