/*
 * Wraps a phone list row whose root is a ConstraintLayout, holding a delete button, a divider, and
 * three text views for a number, its extension and the extension label. Both inflate overloads end
 * in bind, which looks up the children by ID and casts the root partway through. bind either
 * returns a binding with every field set or throws, naming the first missing ID or failing on the
 * root's type.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class UpdatePharmacyProfilePhoneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deletePhoneNumber;

  /**
   * Typed as a plain View, so any view class with the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * The same object as rootView, exposed as a public field; bind fills it by casting rather than
   * by ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView phoneNumberExt;

  @NonNull
  public final TextView phoneNumberExtLabel;

  private UpdatePharmacyProfilePhoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deletePhoneNumber, @NonNull View divider,
      @NonNull ConstraintLayout container, @NonNull TextView phoneNumber,
      @NonNull TextView phoneNumberExt, @NonNull TextView phoneNumberExtLabel) {
    this.rootView = rootView;
    this.deletePhoneNumber = deletePhoneNumber;
    this.divider = divider;
    this.container = container;
    this.phoneNumber = phoneNumber;
    this.phoneNumberExt = phoneNumberExt;
    this.phoneNumberExtLabel = phoneNumberExtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePharmacyProfilePhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePharmacyProfilePhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout parameters; attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_update_pharmacy_profile_phone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePharmacyProfilePhoneListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Lookup order is delete button, divider, number, extension, extension label; id holds the
    // last one tried, so the first missing child is reported.
    missingId: {
      id = R.id.delete_phone_number;
      Button deletePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoneNumber == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This cast runs after the button and divider are found but before the text views, so a root
      // that is not a ConstraintLayout throws ClassCastException here even if phone_number is also
      // missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_ext;
      TextView phoneNumberExt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberExt == null) {
        break missingId;
      }

      id = R.id.phone_number_ext_label;
      TextView phoneNumberExtLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberExtLabel == null) {
        break missingId;
      }

      // rootView and container passed here are the same object.
      return new UpdatePharmacyProfilePhoneListBinding((ConstraintLayout) rootView,
          deletePhoneNumber, divider, container, phoneNumber, phoneNumberExt, phoneNumberExtLabel);
    }
    // Turns the int ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
