/*
 * Wraps the cart state toolbar layout, whose root is a FrameLayout, and exposes its
 * snackbar_container child. Both inflate overloads inflate the layout detached, attach it by hand
 * when asked, and pass the root to bind. bind looks up the child and throws if it is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Binding for the cart state bar that holds the cart snackbar.
 */
public final class CartStateToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View snackbarContainer;

  private CartStateToolbarBinding(@NonNull FrameLayout rootView, @NonNull View snackbarContainer) {
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartStateToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartStateToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the result the layout root rather than parent. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.cart_state_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartStateToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one shared error path that reports the
    // id last tried.
    missingId: {
      id = R.id.snackbar_container;
      View snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a view that is not a FrameLayout.
      return new CartStateToolbarBinding((FrameLayout) rootView, snackbarContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
