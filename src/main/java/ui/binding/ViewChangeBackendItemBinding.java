/*
 * Binds a list item made of a frame root with one radio button inside. bind takes the root as the
 * container field, finds the button by ID, and throws naming the ID if the button is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ViewChangeBackendItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private ViewChangeBackendItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.container = container;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangeBackendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangeBackendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item's own frame; if attaching is
    // requested, parent must be non-null.
    View root = inflater.inflate(R.layout.view_change_backend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangeBackendItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when the radio button exists; container and rootView end up as the
      // same object.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.radio_btn;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Only the radio button needed a null check, because the container comes from the non-null
      // root.
      return new ViewChangeBackendItemBinding((FrameLayout) rootView, container, radioButton);
    }
    // Reached only when the radio button is missing, so id always holds R.id.radio_btn here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
