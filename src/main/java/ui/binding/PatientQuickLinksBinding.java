/*
 * Binds the patient quick-links layout, giving typed access to a refill-by-scan container, a
 * divider, and the root. inflate creates the layout unattached and passes its root to bind. bind
 * finds the two children by id and throws with the first missing id's name. The root is cast
 * rather than looked up, and it is stored both as rootView and in the public getRoot field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PatientQuickLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerRefillByScan;

  @NonNull
  public final View divider;

  /**
   * Holds the same object as rootView, so the getRoot field and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout getRoot;

  private PatientQuickLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerRefillByScan, @NonNull View divider,
      @NonNull ConstraintLayout getRoot) {
    this.rootView = rootView;
    this.containerRefillByScan = containerRefillByScan;
    this.divider = divider;
    this.getRoot = getRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientQuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false returns the layout's own root for bind; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_patient_quick_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientQuickLinksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_refill_by_scan;
      LinearLayout containerRefillByScan = ViewBindings.findChildViewById(rootView, id);
      if (containerRefillByScan == null) {
        break missingId;
      }

      // If the container was found but this lookup fails, id is left at R.id.divider and the
      // message names the divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout getRoot = (ConstraintLayout) rootView;

      return new PatientQuickLinksBinding((ConstraintLayout) rootView, containerRefillByScan,
          divider, getRoot);
    }
    // getResourceName gives the package:type/entry form of whichever id the failed lookup left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
