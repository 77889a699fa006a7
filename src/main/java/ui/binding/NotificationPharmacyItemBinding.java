/*
 * Exposes the name and location TextViews of an item layout whose root is a LinearLayout. Both
 * inflate overloads produce the tree and call bind. bind looks up the location view first and the
 * name view second, and builds the holder only when both exist; otherwise it throws with the
 * missing id's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class NotificationPharmacyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pharmacyLocationTxt;

  @NonNull
  public final TextView pharmacyNameTxt;

  private NotificationPharmacyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pharmacyLocationTxt, @NonNull TextView pharmacyNameTxt) {
    this.rootView = rootView;
    this.pharmacyLocationTxt = pharmacyLocationTxt;
    this.pharmacyNameTxt = pharmacyNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPharmacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater) calls this with null and false. The root then gets no layout
    // params from a parent and stays detached until the caller adds it.
    View root = inflater.inflate(R.layout.view_notification_pharmacy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPharmacyItemBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, the exception names pharmacy_location_txt, because that lookup
    // runs first and stops the block.
    missingId: {
      id = R.id.pharmacy_location_txt;
      TextView pharmacyLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocationTxt == null) {
        break missingId;
      }

      id = R.id.pharmacy_name_txt;
      TextView pharmacyNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyNameTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout, so bind only
      // works on trees shaped like this layout.
      return new NotificationPharmacyItemBinding((LinearLayout) rootView, pharmacyLocationTxt,
          pharmacyNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
