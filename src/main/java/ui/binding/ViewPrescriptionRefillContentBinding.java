/*
 * Binds the prescription refill content layout, a ConstraintLayout root with eight required
 * children: a LinearLayout, two ImageViews and five TextViews. The inflate overloads load the
 * layout and pass its root to bind. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first absent id; otherwise it builds the binding through the
 * private constructor. Every public field is final and assigned once, so a binding keeps pointing
 * at the views it was built with.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ViewPrescriptionRefillContentBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerAddLabel;

  @NonNull
  public final ImageView iconAddLabel;

  @NonNull
  public final ImageView imgPill;

  @NonNull
  public final TextView txtDrugDescription;

  @NonNull
  public final TextView txtDrugName;

  @NonNull
  public final TextView txtLastFilledDate;

  @NonNull
  public final TextView txtPrescriptionSubstatus;

  @NonNull
  public final TextView txtRefillsRemaining;

  private ViewPrescriptionRefillContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerAddLabel, @NonNull ImageView iconAddLabel,
      @NonNull ImageView imgPill, @NonNull TextView txtDrugDescription,
      @NonNull TextView txtDrugName, @NonNull TextView txtLastFilledDate,
      @NonNull TextView txtPrescriptionSubstatus, @NonNull TextView txtRefillsRemaining) {
    this.rootView = rootView;
    this.containerAddLabel = containerAddLabel;
    this.iconAddLabel = iconAddLabel;
    this.imgPill = imgPill;
    this.txtDrugDescription = txtDrugDescription;
    this.txtDrugName = txtDrugName;
    this.txtLastFilledDate = txtLastFilledDate;
    this.txtPrescriptionSubstatus = txtPrescriptionSubstatus;
    this.txtRefillsRemaining = txtRefillsRemaining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrescriptionRefillContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrescriptionRefillContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_prescription_refill_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrescriptionRefillContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order, starting with container_add_label; when two ids are
      // missing, say img_pill and txt_drug_name, only img_pill is reported because the block exits
      // at the first null.
      id = R.id.container_add_label;
      LinearLayout containerAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (containerAddLabel == null) {
        break missingId;
      }

      id = R.id.icon_add_label;
      ImageView iconAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (iconAddLabel == null) {
        break missingId;
      }

      id = R.id.img_pill;
      ImageView imgPill = ViewBindings.findChildViewById(rootView, id);
      if (imgPill == null) {
        break missingId;
      }

      id = R.id.txt_drug_description;
      TextView txtDrugDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDrugDescription == null) {
        break missingId;
      }

      id = R.id.txt_drug_name;
      TextView txtDrugName = ViewBindings.findChildViewById(rootView, id);
      if (txtDrugName == null) {
        break missingId;
      }

      id = R.id.txt_last_filled_date;
      TextView txtLastFilledDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLastFilledDate == null) {
        break missingId;
      }

      id = R.id.txt_prescription_substatus;
      TextView txtPrescriptionSubstatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescriptionSubstatus == null) {
        break missingId;
      }

      id = R.id.txt_refills_remaining;
      TextView txtRefillsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtRefillsRemaining == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout happens here, after the eight lookups, so a root of
      // another type throws ClassCastException even when all children exist.
      return new ViewPrescriptionRefillContentBinding((ConstraintLayout) rootView,
          containerAddLabel, iconAddLabel, imgPill, txtDrugDescription, txtDrugName,
          txtLastFilledDate, txtPrescriptionSubstatus, txtRefillsRemaining);
    }
    // Resolves the int id to its full resource name, for instance one ending in
    // id/txt_refills_remaining, before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
