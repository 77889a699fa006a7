/*
 * Binds one specific-medication list item, a LinearLayout root, to its selection checkbox. inflate
 * builds the view tree and passes the root to bind, which fails with the checkbox's ID if that
 * child is not present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class SpecificMedicationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox selectMedicationCheckBox;

  private SpecificMedicationItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox selectMedicationCheckBox) {
    this.rootView = rootView;
    this.selectMedicationCheckBox = selectMedicationCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecificMedicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecificMedicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached while still using parent's layout params; the explicit addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_specific_medication_hbm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecificMedicationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_specific_medication;
      // The checkbox is the only required child, so a successful bind means it was found under the
      // select_specific_medication ID.
      CheckBox selectMedicationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectMedicationCheckBox == null) {
        break missingId;
      }

      return new SpecificMedicationItemBinding((LinearLayout) rootView, selectMedicationCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
