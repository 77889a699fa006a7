/*
 * Holds the views of view_pharmacy_radio_item: a ConstraintLayout root with a divider, a radio
 * button inside a RelativeLayout, and an included block wrapped in its own
 * SelectedPharmacyBinding. bind resolves the included block first and nests its binding, then
 * looks up the remaining children. inflate only creates the tree and delegates to bind. A failed
 * lookup ends in a NullPointerException naming the id that was being looked up.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PharmacyRadioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView and as the value returned by getRoot; bind sets it by a
   * cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  @NonNull
  public final RelativeLayout radioGroup;

  @NonNull
  public final SelectedPharmacyBinding selectedPharmacy;

  private PharmacyRadioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull AppCompatRadioButton radioBtn, @NonNull RelativeLayout radioGroup,
      @NonNull SelectedPharmacyBinding selectedPharmacy) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.radioBtn = radioBtn;
    this.radioGroup = radioGroup;
    this.selectedPharmacy = selectedPharmacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pharmacy_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRadioItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.container_selected_pharmacy;
      // The included layout is found by its own id, and its children are then bound relative to
      // that view. Because this lookup comes first, a layout missing both this view and divider
      // reports container_selected_pharmacy.
      View selectedPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (selectedPharmacy == null) {
        break missingId;
      }
      SelectedPharmacyBinding selectedPharmacyBinding = SelectedPharmacyBinding.bind(selectedPharmacy);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root itself is taken by a cast. A
      // root that is not a ConstraintLayout throws ClassCastException here, before radio_btn is
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.radio_btn;
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RelativeLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new PharmacyRadioItemBinding((ConstraintLayout) rootView, container, divider,
          radioBtn, radioGroup, selectedPharmacyBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
