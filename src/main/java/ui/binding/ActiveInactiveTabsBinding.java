/*
 * Wraps a layout whose root is a LinearLayout and gives direct access to its two TextView
 * children. Either inflate overload builds the view tree and passes the root to bind. bind finds
 * each child by id, casts the root and creates the holder, whose fields are set once. bind can
 * also be called on a tree that was inflated elsewhere.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ActiveInactiveTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeTabView;

  @NonNull
  public final TextView inactiveTabView;

  private ActiveInactiveTabsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeTabView, @NonNull TextView inactiveTabView) {
    this.rootView = rootView;
    this.activeTabView = activeTabView;
    this.inactiveTabView = inactiveTabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveInactiveTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation. Attaching happens
   * afterward through addView, so passing true with a null parent throws at that call.
   */
  @NonNull
  public static ActiveInactiveTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_active_inactive_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveInactiveTabsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id that was not found. The
    // message therefore names the first missing view in lookup order.
    missingId: {
      id = R.id.active_tab_view;
      TextView activeTabView = ViewBindings.findChildViewById(rootView, id);
      if (activeTabView == null) {
        break missingId;
      }

      id = R.id.inactive_tab_view;
      TextView inactiveTabView = ViewBindings.findChildViewById(rootView, id);
      if (inactiveTabView == null) {
        break missingId;
      }

      return new ActiveInactiveTabsBinding((LinearLayout) rootView, activeTabView,
          inactiveTabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
