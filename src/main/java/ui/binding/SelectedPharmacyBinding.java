/*
 * Wraps the selected pharmacy layout, a LinearLayout root with an included store row found by
 * store_item_view. bind finds that row and hands it to PharmacyListItemBinding.bind, so
 * storeItemView exposes the row's own views. The view found under store_item_view is treated as
 * the included layout's root, so that id has to land on the row itself.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Binding for the selected pharmacy, whose store row is an included layout.
 */
public final class SelectedPharmacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PharmacyListItemBinding storeItemView;

  private SelectedPharmacyBinding(@NonNull LinearLayout rootView, @NonNull PharmacyListItemBinding storeItemView) {
    this.rootView = rootView;
    this.storeItemView = storeItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedPharmacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.store_item_view;
      // Looked up as a plain View because the nested binding, not this one, fixes the row's type.
      View storeItemView = ViewBindings.findChildViewById(rootView, id);
      if (storeItemView == null) {
        break missingId;
      }
      // Failures inside the row come from PharmacyListItemBinding.bind, not from the missingId
      // path below.
      PharmacyListItemBinding binding_storeItemView = PharmacyListItemBinding.bind(storeItemView);

      return new SelectedPharmacyBinding((LinearLayout) rootView, binding_storeItemView);
    }
    // Reached only when store_item_view is absent under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
