/*
 * Binds a LinearLayout-rooted prescription title row holding an action button and two text views.
 * inflate builds the view detached, adds it to the parent only on request, and relies on bind to
 * find the three children. bind stops at the first missing child and names it in a
 * NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PrescriptionTitlePurpleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView pharmacyInfo;

  @NonNull
  public final TextView refillableOnText;

  private PrescriptionTitlePurpleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull TextView pharmacyInfo,
      @NonNull TextView refillableOnText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.pharmacyInfo = pharmacyInfo;
    this.refillableOnText = refillableOnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionTitlePurpleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionTitlePurpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_prescription_title_purple_button, parent, false);
    // Adds the view as the parent's last child; its layout params were already built from this
    // parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionTitlePurpleButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId:
    {
      // The layout ID is btn_action while the field is actionButton, so any direct lookup by ID
      // must use btn_action.
      id = R.id.btn_action;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.pharmacy_info;
      TextView pharmacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfo == null) {
        break missingId;
      }

      // Likewise, this view is stored as refillableOnText under the ID
      // txt_prescription_refillable_on.
      id = R.id.txt_prescription_refillable_on;
      TextView refillableOnText = ViewBindings.findChildViewById(rootView, id);
      if (refillableOnText == null) {
        break missingId;
      }

      // Built only once all three lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new PrescriptionTitlePurpleButtonBinding((LinearLayout) rootView, actionButton,
          pharmacyInfo, refillableOnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
