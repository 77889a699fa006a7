/*
 * Binds the cart pharmacy item layout to typed fields. inflate loads the layout without attaching
 * it, adds it to the parent only when asked, then hands the root to bind. bind finds five required
 * children and builds a holder whose fields never change. Inflating a new view and binding an
 * existing one both end in bind, so either route fails the same way if an ID is absent, and the
 * root must be a ConstraintLayout because bind casts it.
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

public final class CartPharmacyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePharmacy;

  @NonNull
  public final Button removeAll;

  @NonNull
  public final TextView txtPharmacyAddress;

  @NonNull
  public final TextView txtPharmacyName;

  @NonNull
  public final TextView txtPharmacyOffline;

  private CartPharmacyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePharmacy, @NonNull Button removeAll,
      @NonNull TextView txtPharmacyAddress, @NonNull TextView txtPharmacyName,
      @NonNull TextView txtPharmacyOffline) {
    this.rootView = rootView;
    this.imagePharmacy = imagePharmacy;
    this.removeAll = removeAll;
    this.txtPharmacyAddress = txtPharmacyAddress;
    this.txtPharmacyName = txtPharmacyName;
    this.txtPharmacyOffline = txtPharmacyOffline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPharmacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the returned
    // view has none until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false even when the caller asked to attach; the
    // parent is used here only to build layout params, and adding happens below as one explicit
    // addView.
    View root = inflater.inflate(R.layout.view_cart_pharmacy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPharmacyItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break skips the return and lands on the throw, with id still holding the last ID tried.
    // For example, if remove_all is absent, image_pharmacy was found, id equals R.id.remove_all,
    // and the message names that resource.
    missingId:
    {
      id = R.id.image_pharmacy;
      // findChildViewById searches the root's descendants but not the root itself, and it yields
      // null when the root is not a ViewGroup.
      ImageView imagePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (imagePharmacy == null) {
        break missingId;
      }

      id = R.id.remove_all;
      Button removeAll = ViewBindings.findChildViewById(rootView, id);
      if (removeAll == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_address;
      TextView txtPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyAddress == null) {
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

      // Reached only when all five lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new CartPharmacyItemBinding((ConstraintLayout) rootView, imagePharmacy, removeAll,
          txtPharmacyAddress, txtPharmacyName, txtPharmacyOffline);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
