/*
 * Wraps the linked-patient prescription spinner layout, whose binding exposes only its FrameLayout
 * root and no child views. inflate creates the layout, attaches it only on request, then passes it
 * to bind, which null-checks and casts.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.walmart.pharmacy.R;

import java.util.Objects;

public final class LinkedPatientPrescriptionSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LinkedPatientPrescriptionSpinnerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkedPatientPrescriptionSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkedPatientPrescriptionSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_linked_patient_prescription_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkedPatientPrescriptionSpinnerBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check before the cast; a root that is not a
    // FrameLayout throws ClassCastException instead.
    Objects.requireNonNull(rootView, "rootView");

    return new LinkedPatientPrescriptionSpinnerBinding((FrameLayout) rootView);
  }
}
