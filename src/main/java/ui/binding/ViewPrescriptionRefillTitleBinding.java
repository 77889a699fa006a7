/*
 * Inflates or binds the prescription refill title layout and keeps typed references to its
 * LinearLayout root and a single prescription status TextView. Both inflate overloads end in bind,
 * and the private constructor means every instance holds a found status view.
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

public final class ViewPrescriptionRefillTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPrescriptionStatus;

  private ViewPrescriptionRefillTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtPrescriptionStatus) {
    this.rootView = rootView;
    this.txtPrescriptionStatus = txtPrescriptionStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrescriptionRefillTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrescriptionRefillTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, if given, only supplies layout parameters, and a
    // true attachToParent needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.view_prescription_refill_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrescriptionRefillTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.txt_prescription_status;
      TextView txtPrescriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescriptionStatus == null) {
        break missingId;
      }

      // If txt_prescription_status is present but the root is not a LinearLayout, the cast throws
      // ClassCastException instead of the missing-view message.
      return new ViewPrescriptionRefillTitleBinding((LinearLayout) rootView, txtPrescriptionStatus);
    }
    // With only one lookup, reaching this line always means txt_prescription_status was missing,
    // and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
