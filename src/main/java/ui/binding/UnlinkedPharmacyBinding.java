/*
 * Binds a pharmacy detail layout whose root is a NestedScrollView. It exposes a button, an image
 * and five TextViews for name, address lines, city line and phone. The inflate overloads create
 * the tree and delegate to bind. bind runs seven id lookups in a fixed order, casts the root, and
 * builds the holder only when all seven succeed. Otherwise it throws an exception carrying the
 * resource name of the first id that failed.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class UnlinkedPharmacyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnReturnProfileDetails;

  @NonNull
  public final ImageView mapThumbnail;

  @NonNull
  public final TextView pharmacyAddress1;

  @NonNull
  public final TextView pharmacyAddress2;

  @NonNull
  public final TextView pharmacyCityProvPostal;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final TextView pharmacyPhone;

  /**
   * Five parameters are TextViews, and they are passed positionally from bind. Reordering them
   * here or in the call would compile but put text into the wrong view.
   */
  private UnlinkedPharmacyBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnReturnProfileDetails, @NonNull ImageView mapThumbnail,
      @NonNull TextView pharmacyAddress1, @NonNull TextView pharmacyAddress2,
      @NonNull TextView pharmacyCityProvPostal, @NonNull TextView pharmacyName,
      @NonNull TextView pharmacyPhone) {
    this.rootView = rootView;
    this.btnReturnProfileDetails = btnReturnProfileDetails;
    this.mapThumbnail = mapThumbnail;
    this.pharmacyAddress1 = pharmacyAddress1;
    this.pharmacyAddress2 = pharmacyAddress2;
    this.pharmacyCityProvPostal = pharmacyCityProvPostal;
    this.pharmacyName = pharmacyName;
    this.pharmacyPhone = pharmacyPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlinkedPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlinkedPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation. Attaching waits for
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_unlinked_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlinkedPharmacyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from the button through the image to the five text views. The first null jumps to
    // the exception, and any later views are never searched.
    missingId: {
      id = R.id.btn_return_profile_details;
      Button btnReturnProfileDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnProfileDetails == null) {
        break missingId;
      }

      // The id is img_map_thumbnail while the field is mapThumbnail. The same kind of mismatch
      // applies to the txt_-prefixed ids and their fields.
      id = R.id.img_map_thumbnail;
      ImageView mapThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (mapThumbnail == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_address1;
      TextView pharmacyAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress1 == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_address2;
      TextView pharmacyAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress2 == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_city_prov_postal;
      TextView pharmacyCityProvPostal = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCityProvPostal == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_name;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_phone;
      TextView pharmacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhone == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root. Any other root type throws ClassCastException
      // after all seven lookups have already succeeded.
      return new UnlinkedPharmacyBinding((NestedScrollView) rootView, btnReturnProfileDetails,
          mapThumbnail, pharmacyAddress1, pharmacyAddress2, pharmacyCityProvPostal, pharmacyName,
          pharmacyPhone);
    }
    // id holds the value of the lookup that broke out of the block. Its resource name makes the
    // missing view identifiable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
