/*
 * Binds a sort control made of a TextView and an arrow ImageView inside a RelativeLayout root.
 * inflate creates the layout and passes it to bind. bind looks up the arrow, then sortByName, and
 * returns the binding only when both are present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PrescriptionsSortSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView sortByName;

  private PrescriptionsSortSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView sortByName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.sortByName = sortByName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionsSortSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionsSortSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets the inflater return the RelativeLayout root. Attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_prescriptions_sort_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionsSortSpinnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because the arrow is checked first, a layout missing both children reports arrow and never
    // reaches sort_by_name.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.sort_by_name;
      TextView sortByName = ViewBindings.findChildViewById(rootView, id);
      if (sortByName == null) {
        break missingId;
      }

      return new PrescriptionsSortSpinnerBinding((RelativeLayout) rootView, arrow, sortByName);
    }
    // The message is the fixed prefix plus the package:id/name form of the missing id, such as one
    // ending in id/sort_by_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
