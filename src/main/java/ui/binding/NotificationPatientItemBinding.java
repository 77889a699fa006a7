/*
 * Binds a list row layout for a patient entry and exposes its chevron icon, label text, separator
 * and the row layout itself as typed fields. The inflate methods create the row and delegate to
 * bind. bind checks the three child IDs in order and throws on the first one that is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class NotificationPatientItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  /**
   * Refers to the same object as the root view; bind fills it from a cast of the root rather than
   * from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout patientLayout;

  @NonNull
  public final TextView patientTxt;

  @NonNull
  public final View viewSeparator;

  private NotificationPatientItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull ConstraintLayout patientLayout,
      @NonNull TextView patientTxt, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.patientLayout = patientLayout;
    this.patientTxt = patientTxt;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPatientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_notification_patient_item, parent, false);
    // parent must be non-null when this flag is true, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPatientItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // The root serves as this layout, so no ID search is needed. The cast runs before the
      // remaining lookups, so a root of the wrong type fails with ClassCastException even if a
      // later child is also missing.
      ConstraintLayout patientLayout = (ConstraintLayout) rootView;

      id = R.id.patient_txt;
      TextView patientTxt = ViewBindings.findChildViewById(rootView, id);
      if (patientTxt == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // rootView and patientLayout receive the same object, so changes made through either field
      // affect the same view.
      return new NotificationPatientItemBinding((ConstraintLayout) rootView, chevron,
          patientLayout, patientTxt, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
