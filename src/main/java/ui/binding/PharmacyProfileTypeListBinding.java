/*
 * Binds the view_update_pharmacy_profile_type_list layout, rooted at a ConstraintLayout, to its
 * phone-number RecyclerView and phone-type label. inflate creates the layout detached from parent,
 * adds it only when asked, and hands it to bind. bind finds the two children in order and throws
 * NullPointerException with the resource name of the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PharmacyProfileTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView phoneNumberRecyclerView;

  @NonNull
  public final TextView phoneTypeLabel;

  private PharmacyProfileTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView phoneNumberRecyclerView, @NonNull TextView phoneTypeLabel) {
    this.rootView = rootView;
    this.phoneNumberRecyclerView = phoneNumberRecyclerView;
    this.phoneTypeLabel = phoneTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyProfileTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyProfileTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false returns the layout root itself and gives it layout
    // params from parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_update_pharmacy_profile_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyProfileTypeListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // If the RecyclerView is missing, the label is never looked up, and the message names
    // phone_number_recycler_view.
    missingId: {
      id = R.id.phone_number_recycler_view;
      RecyclerView phoneNumberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberRecyclerView == null) {
        break missingId;
      }

      id = R.id.phone_type_text_view_label;
      TextView phoneTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneTypeLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new PharmacyProfileTypeListBinding((ConstraintLayout) rootView,
          phoneNumberRecyclerView, phoneTypeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
