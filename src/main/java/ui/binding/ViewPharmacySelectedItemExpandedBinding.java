/*
 * Wraps the view_pharmacy_selected_item_expanded layout, a ConstraintLayout showing a chosen
 * pharmacy: name, address lines, city line, phone, an offline label, an inactive image and a
 * change button. inflate builds the tree and passes it to bind. bind looks up the eight ids in a
 * fixed order and fails on the first one missing. The results go into final fields through the
 * private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ViewPharmacySelectedItemExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangePharmacy;

  @NonNull
  public final ImageView imageInactive;

  /**
   * Filled from the view with id txt_pharmacy_location_address1. In this class the field names
   * drop the txt_ prefix that the ids carry.
   */
  @NonNull
  public final TextView pharmacyLocationAddress1;

  @NonNull
  public final TextView pharmacyLocationAddress2;

  @NonNull
  public final TextView pharmacyLocationCityprovpostal;

  @NonNull
  public final TextView pharmacyLocationPhone;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final TextView pharmacyOffline;

  /**
   * Only bind calls this, and only after all eight views are found, so no field is null.
   */
  private ViewPharmacySelectedItemExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangePharmacy, @NonNull ImageView imageInactive,
      @NonNull TextView pharmacyLocationAddress1, @NonNull TextView pharmacyLocationAddress2,
      @NonNull TextView pharmacyLocationCityprovpostal, @NonNull TextView pharmacyLocationPhone,
      @NonNull TextView pharmacyName, @NonNull TextView pharmacyOffline) {
    this.rootView = rootView;
    this.btnChangePharmacy = btnChangePharmacy;
    this.imageInactive = imageInactive;
    this.pharmacyLocationAddress1 = pharmacyLocationAddress1;
    this.pharmacyLocationAddress2 = pharmacyLocationAddress2;
    this.pharmacyLocationCityprovpostal = pharmacyLocationCityprovpostal;
    this.pharmacyLocationPhone = pharmacyLocationPhone;
    this.pharmacyName = pharmacyName;
    this.pharmacyOffline = pharmacyOffline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPharmacySelectedItemExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPharmacySelectedItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params. The root is added to parent only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_pharmacy_selected_item_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPharmacySelectedItemExpandedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_change_pharmacy;
      // The generic lookup casts to Button at this assignment, so a view of another class under
      // btn_change_pharmacy throws ClassCastException instead of being reported as missing.
      Button btnChangePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePharmacy == null) {
        break missingId;
      }

      id = R.id.image_inactive;
      ImageView imageInactive = ViewBindings.findChildViewById(rootView, id);
      if (imageInactive == null) {
        break missingId;
      }

      // The lookup uses the id txt_pharmacy_location_address1, not pharmacy_location_address1.
      // Renaming the view in the layout must keep the txt_ form, or this step breaks out as
      // missing.
      id = R.id.txt_pharmacy_location_address1;
      TextView pharmacyLocationAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocationAddress1 == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_location_address2;
      TextView pharmacyLocationAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocationAddress2 == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_location_cityprovpostal;
      TextView pharmacyLocationCityprovpostal = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocationCityprovpostal == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_location_phone;
      TextView pharmacyLocationPhone = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocationPhone == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_name;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_offline;
      TextView pharmacyOffline = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOffline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type fails here with ClassCastException.
      return new ViewPharmacySelectedItemExpandedBinding((ConstraintLayout) rootView,
          btnChangePharmacy, imageInactive, pharmacyLocationAddress1, pharmacyLocationAddress2,
          pharmacyLocationCityprovpostal, pharmacyLocationPhone, pharmacyName, pharmacyOffline);
    }
    // For example, if the first four lookups succeed but txt_pharmacy_location_cityprovpostal is
    // absent, id holds that constant and the message ends in
    // "<package>:id/txt_pharmacy_location_cityprovpostal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
