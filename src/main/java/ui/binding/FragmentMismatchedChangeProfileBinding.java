/*
 * Gives typed access to the views of the fragment_mismatched_change_profile layout, whose root is
 * a LinearLayout. inflate creates the root and forwards it to bind. bind looks up five children in
 * a fixed order and builds the binding only when all of them exist. The first absent id ends the
 * call with a NullPointerException that names it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Only bind can construct this, and every field is final, so a binding never holds a null view.
 */
public final class FragmentMismatchedChangeProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnChangeProfile;

  @NonNull
  public final LinearLayout linearPharmacyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtPharmacyLocation;

  private FragmentMismatchedChangeProfileBinding(@NonNull LinearLayout root,
      @NonNull Button btnChangeProfile, @NonNull LinearLayout linearPharmacyView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtLabel,
      @NonNull TextView txtPharmacyLocation) {
    this.root = root;
    this.btnChangeProfile = btnChangeProfile;
    this.linearPharmacyView = linearPharmacyView;
    this.recyclerView = recyclerView;
    this.txtLabel = txtLabel;
    this.txtPharmacyLocation = txtPharmacyLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMismatchedChangeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMismatchedChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params; attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mismatched_change_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMismatchedChangeProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw after this block, with id set to the failing id.
    // Because the order is fixed, if both recycler_view and txt_label are absent, recycler_view is
    // the one reported.
    missingId: {
      id = R.id.btn_change_profile;
      Button btnChangeProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeProfile == null) {
        break missingId;
      }

      id = R.id.linear_pharmacy_view;
      LinearLayout linearPharmacyView = ViewBindings.findChildViewById(rootView, id);
      if (linearPharmacyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_location;
      TextView txtPharmacyLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyLocation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top-level view has another type
      // fails with ClassCastException even when every child exists.
      return new FragmentMismatchedChangeProfileBinding((LinearLayout) rootView, btnChangeProfile,
          linearPharmacyView, recyclerView, txtLabel, txtPharmacyLocation);
    }
    // Turns the numeric id into its package:type/entry name, so the message reads, for example,
    // "Missing required view with ID: …:id/txt_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
