/*
 * Binds the view_vc_multiple_existing_appointments layout into one typed field per view: a
 * ConstraintLayout root with two date texts, two icons, a RelativeLayout and a RadioButton.
 * inflate creates the tree and passes it to bind, which looks up the six children by id in a fixed
 * order. A returned binding has every field set. Otherwise bind throws, naming the first id it
 * could not find, and skips the later lookups.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class VcMultipleExistingAppointmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView virtualConsultationAppDate;

  @NonNull
  public final ImageView virtualConsultationCalendar;

  @NonNull
  public final ImageView virtualConsultationClock;

  /**
   * Typed as RelativeLayout, so it offers no setText. The text fields are
   * virtualConsultationAppDate and virtualConsultationSpecificDate.
   */
  @NonNull
  public final RelativeLayout virtualConsultationDate;

  @NonNull
  public final RadioButton virtualConsultationExistingAppointmentCheckbox;

  @NonNull
  public final TextView virtualConsultationSpecificDate;

  private VcMultipleExistingAppointmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView virtualConsultationAppDate,
      @NonNull ImageView virtualConsultationCalendar, @NonNull ImageView virtualConsultationClock,
      @NonNull RelativeLayout virtualConsultationDate,
      @NonNull RadioButton virtualConsultationExistingAppointmentCheckbox,
      @NonNull TextView virtualConsultationSpecificDate) {
    this.rootView = rootView;
    this.virtualConsultationAppDate = virtualConsultationAppDate;
    this.virtualConsultationCalendar = virtualConsultationCalendar;
    this.virtualConsultationClock = virtualConsultationClock;
    this.virtualConsultationDate = virtualConsultationDate;
    this.virtualConsultationExistingAppointmentCheckbox = virtualConsultationExistingAppointmentCheckbox;
    this.virtualConsultationSpecificDate = virtualConsultationSpecificDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VcMultipleExistingAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VcMultipleExistingAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done next when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_vc_multiple_existing_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VcMultipleExistingAppointmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.virtual_consultation_app_date;
      TextView virtualConsultationAppDate = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationAppDate == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_calendar;
      ImageView virtualConsultationCalendar = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationCalendar == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_clock;
      ImageView virtualConsultationClock = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationClock == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_date;
      RelativeLayout virtualConsultationDate = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationDate == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_existing_appointment_checkbox;
      // The lookup is generic, and assigning to RadioButton casts. So a view of a different class
      // under this id throws ClassCastException here rather than taking the break.
      RadioButton virtualConsultationExistingAppointmentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationExistingAppointmentCheckbox == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_specific_date;
      TextView virtualConsultationSpecificDate = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationSpecificDate == null) {
        break missingId;
      }

      // All six lookups succeeded. The root cast throws ClassCastException when the root is not a
      // ConstraintLayout.
      return new VcMultipleExistingAppointmentsBinding((ConstraintLayout) rootView,
          virtualConsultationAppDate, virtualConsultationCalendar, virtualConsultationClock,
          virtualConsultationDate, virtualConsultationExistingAppointmentCheckbox,
          virtualConsultationSpecificDate);
    }
    // Reached only through a break. For example, if virtual_consultation_clock is missing, the
    // date text and calendar were found and id holds virtual_consultation_clock. The last three
    // lookups never run, and the message ends with package:id/virtual_consultation_clock.
    // getResourceName throws Resources.NotFoundException if id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
