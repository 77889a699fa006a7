/*
 * Holds the views of a pharmacy list row rooted in a ConstraintLayout: an image, three TextViews,
 * and the root again as container. Inflation creates the tree and hands it to bind. bind looks up
 * the image, location, name and offline views in that order, casts the root, and builds the holder
 * only when every lookup succeeds. A failed lookup ends in an exception naming that id.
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

public final class PharmacyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pharmacyImage;

  /**
   * This field refers to the root view, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView txtPharmacyLocation;

  @NonNull
  public final TextView txtPharmacyName;

  @NonNull
  public final TextView txtPharmacyOffline;

  private PharmacyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pharmacyImage, @NonNull ConstraintLayout container,
      @NonNull TextView txtPharmacyLocation, @NonNull TextView txtPharmacyName,
      @NonNull TextView txtPharmacyOffline) {
    this.rootView = rootView;
    this.pharmacyImage = pharmacyImage;
    this.container = container;
    this.txtPharmacyLocation = txtPharmacyLocation;
    this.txtPharmacyName = txtPharmacyName;
    this.txtPharmacyOffline = txtPharmacyOffline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params here. Attaching is done by addView afterwards, and that call
   * throws if attachToParent is true while parent is null.
   */
  @NonNull
  public static PharmacyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pharmacy_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyListItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: with txt_pharmacy_name and txt_pharmacy_offline both absent, the block breaks at
    // txt_pharmacy_name, because it comes first. The offline view is never searched.
    missingId: {
      // The id is pharmacy_imageview while the field is pharmacyImage, so searching for one name
      // will not find the other.
      id = R.id.pharmacy_imageview;
      ImageView pharmacyImage = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyImage == null) {
        break missingId;
      }

      // This cast happens before the remaining lookups. A root of the wrong type throws
      // ClassCastException even if the later children exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.txt_pharmacy_location;
      TextView txtPharmacyLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyLocation == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_name;
      TextView txtPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyName == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_offline;
      TextView txtPharmacyOffline = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyOffline == null) {
        break missingId;
      }

      return new PharmacyListItemBinding((ConstraintLayout) rootView, pharmacyImage, container,
          txtPharmacyLocation, txtPharmacyName, txtPharmacyOffline);
    }
    // The exception message is built from the resource name of id. getResourceName throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
