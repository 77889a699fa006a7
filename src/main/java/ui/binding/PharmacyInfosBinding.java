/*
 * Binds the pharmacy info layout: bind takes a map pin image and four text views for the contact
 * line, city, name and street from the ConstraintLayout root. It keeps them in final public
 * fields. Both inflate paths inflate view_pharmacy_infos detached and then pass the root to bind.
 * The same missing-view NullPointerException therefore applies whether the view was inflated here
 * or elsewhere.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PharmacyInfosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView mapPin;

  @NonNull
  public final TextView txtContactPharmacy;

  @NonNull
  public final TextView txtPharmacyCity;

  @NonNull
  public final TextView txtPharmacyName;

  @NonNull
  public final TextView txtPharmacyStreet;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private PharmacyInfosBinding(@NonNull ConstraintLayout root, @NonNull ImageView mapPin,
      @NonNull TextView txtContactPharmacy, @NonNull TextView txtPharmacyCity,
      @NonNull TextView txtPharmacyName, @NonNull TextView txtPharmacyStreet) {
    this.root = root;
    this.mapPin = mapPin;
    this.txtContactPharmacy = txtContactPharmacy;
    this.txtPharmacyCity = txtPharmacyCity;
    this.txtPharmacyName = txtPharmacyName;
    this.txtPharmacyStreet = txtPharmacyStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PharmacyInfosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // Lookups run in the order map pin, contact, city, name, street; with city and street both
      // absent, the error names txt_pharmacy_city.
      id = R.id.map_pin;
      ImageView mapPin = ViewBindings.findChildViewById(rootView, id);
      if (mapPin == null) {
        break missingId;
      }

      id = R.id.txt_contact_pharmacy;
      TextView txtContactPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (txtContactPharmacy == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_city;
      TextView txtPharmacyCity = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyCity == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_name;
      TextView txtPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyName == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_street;
      TextView txtPharmacyStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyStreet == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; bind on any other view type fails
      // here even if every child id is present.
      return new PharmacyInfosBinding((ConstraintLayout) rootView, mapPin, txtContactPharmacy,
          txtPharmacyCity, txtPharmacyName, txtPharmacyStreet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PharmacyInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.view_pharmacy_infos, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
