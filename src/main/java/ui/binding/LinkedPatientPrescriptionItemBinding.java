/*
 * Binds the layout for one linked patient's prescription row: a checkbox, a rounded check image, a
 * selection container, a spinner, and four text views. inflate creates the row unattached and
 * passes its root to bind. bind looks up each child by id in order and throws with the first
 * missing id's name. The root is not looked up; it is cast directly and stored twice, in rootView
 * and in the public getRoot field. A lookup resolves through either the imported library R class
 * or the fully qualified app R class, depending on the id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.noties.markwon.R;

public final class LinkedPatientPrescriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgRoundedCheckon;

  @NonNull
  public final RelativeLayout llSelected;

  /**
   * Holds the same object as rootView, so the getRoot field and the getRoot() method both return
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout getRoot;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView txtPrescriptionName;

  @NonNull
  public final TextView txtPrescriptionType;

  @NonNull
  public final TextView txtRefillDue;

  @NonNull
  public final TextView txtRxAddedToCart;

  private LinkedPatientPrescriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView imgRoundedCheckon,
      @NonNull RelativeLayout llSelected, @NonNull ConstraintLayout getRoot,
      @NonNull AppCompatSpinner spinner, @NonNull TextView txtPrescriptionName,
      @NonNull TextView txtPrescriptionType, @NonNull TextView txtRefillDue,
      @NonNull TextView txtRxAddedToCart) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgRoundedCheckon = imgRoundedCheckon;
    this.llSelected = llSelected;
    this.getRoot = getRoot;
    this.spinner = spinner;
    this.txtPrescriptionName = txtPrescriptionName;
    this.txtPrescriptionType = txtPrescriptionType;
    this.txtRefillDue = txtRefillDue;
    this.txtRxAddedToCart = txtRxAddedToCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkedPatientPrescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkedPatientPrescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the row root itself is returned; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(ca.walmart.pharmacy.R.layout.view_linked_patient_prescription_item,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkedPatientPrescriptionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup sets id first, so the thrown message names the exact view that was missing;
    // lookups stop at the first miss.
    missingId: {
      // R here is the imported library class, so only this id comes from it; the other ids use the
      // fully qualified app R.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.img_rounded_checkon;
      ImageView imgRoundedCheckon = ViewBindings.findChildViewById(rootView, id);
      if (imgRoundedCheckon == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.llSelected;
      RelativeLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
        break missingId;
      }

      // The root is reused rather than searched for; the cast runs before the spinner lookup, so a
      // root of the wrong type fails with ClassCastException instead of a missing-view message.
      ConstraintLayout getRoot = (ConstraintLayout) rootView;

      id = ca.walmart.pharmacy.R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_prescription_name;
      TextView txtPrescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescriptionName == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_prescription_type;
      TextView txtPrescriptionType = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescriptionType == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_refill_due;
      TextView txtRefillDue = ViewBindings.findChildViewById(rootView, id);
      if (txtRefillDue == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.txt_rx_added_to_cart;
      TextView txtRxAddedToCart = ViewBindings.findChildViewById(rootView, id);
      if (txtRxAddedToCart == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and getRoot fields receive the same object.
      return new LinkedPatientPrescriptionItemBinding((ConstraintLayout) rootView, checkbox,
          imgRoundedCheckon, llSelected, getRoot, spinner, txtPrescriptionName, txtPrescriptionType,
          txtRefillDue, txtRxAddedToCart);
    }
    // The message uses the package:type/entry name, for example ending in id/txt_refill_due if
    // that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
