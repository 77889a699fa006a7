/*
 * Binds the view_virtual_consultation_select_date layout, rooted in a ConstraintLayout, to sixteen
 * typed child views: a RecyclerView, three ConstraintLayouts, a RadioGroup, five RadioButtons,
 * five TextViews and an AppCompatSpinner. inflate creates the view tree and passes it to bind.
 * bind looks up all sixteen ids in a fixed order and either returns an instance whose every field
 * is non-null or throws naming the first id it could not find. All fields are final, so the
 * references never change after construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class VirtualConsultationSelectDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appointmentRecyclerView;

  @NonNull
  public final ConstraintLayout existingAppointmentList;

  @NonNull
  public final ConstraintLayout selectDate;

  /**
   * The RadioButton fields below are looked up separately by id, so they can be reached without
   * walking this group's children.
   */
  @NonNull
  public final RadioGroup selectDateCheckboxGroupDate;

  @NonNull
  public final TextView virtualConsultationAlreadyHaveLabel;

  /**
   * The three day buttons are separate fields with separate ids; a missing day2 is reported even
   * when day1 and day3 exist.
   */
  @NonNull
  public final RadioButton virtualConsultationDay1Checkbox;

  @NonNull
  public final RadioButton virtualConsultationDay2Checkbox;

  @NonNull
  public final RadioButton virtualConsultationDay3Checkbox;

  @NonNull
  public final TextView virtualConsultationMultipleLabel;

  @NonNull
  public final RadioButton virtualConsultationNewAppointmentCheckbox;

  @NonNull
  public final TextView virtualConsultationSelectDateLabel;

  @NonNull
  public final TextView virtualConsultationSelectTimeLabel;

  @NonNull
  public final TextView virtualConsultationSpecificDate;

  @NonNull
  public final RadioButton virtualConsultationSpecificDateCheckbox;

  @NonNull
  public final ConstraintLayout virtualConsultationSpecificDateInput;

  /**
   * The only selection widget bound here that is not a RadioButton; this binding sets no adapter
   * on it.
   */
  @NonNull
  public final AppCompatSpinner virtualConsultationTime;

  /**
   * Private, so instances come only from bind, which ensures that none of the seventeen arguments
   * is null.
   */
  private VirtualConsultationSelectDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appointmentRecyclerView,
      @NonNull ConstraintLayout existingAppointmentList, @NonNull ConstraintLayout selectDate,
      @NonNull RadioGroup selectDateCheckboxGroupDate,
      @NonNull TextView virtualConsultationAlreadyHaveLabel,
      @NonNull RadioButton virtualConsultationDay1Checkbox,
      @NonNull RadioButton virtualConsultationDay2Checkbox,
      @NonNull RadioButton virtualConsultationDay3Checkbox,
      @NonNull TextView virtualConsultationMultipleLabel,
      @NonNull RadioButton virtualConsultationNewAppointmentCheckbox,
      @NonNull TextView virtualConsultationSelectDateLabel,
      @NonNull TextView virtualConsultationSelectTimeLabel,
      @NonNull TextView virtualConsultationSpecificDate,
      @NonNull RadioButton virtualConsultationSpecificDateCheckbox,
      @NonNull ConstraintLayout virtualConsultationSpecificDateInput,
      @NonNull AppCompatSpinner virtualConsultationTime) {
    this.rootView = rootView;
    this.appointmentRecyclerView = appointmentRecyclerView;
    this.existingAppointmentList = existingAppointmentList;
    this.selectDate = selectDate;
    this.selectDateCheckboxGroupDate = selectDateCheckboxGroupDate;
    this.virtualConsultationAlreadyHaveLabel = virtualConsultationAlreadyHaveLabel;
    this.virtualConsultationDay1Checkbox = virtualConsultationDay1Checkbox;
    this.virtualConsultationDay2Checkbox = virtualConsultationDay2Checkbox;
    this.virtualConsultationDay3Checkbox = virtualConsultationDay3Checkbox;
    this.virtualConsultationMultipleLabel = virtualConsultationMultipleLabel;
    this.virtualConsultationNewAppointmentCheckbox = virtualConsultationNewAppointmentCheckbox;
    this.virtualConsultationSelectDateLabel = virtualConsultationSelectDateLabel;
    this.virtualConsultationSelectTimeLabel = virtualConsultationSelectTimeLabel;
    this.virtualConsultationSpecificDate = virtualConsultationSpecificDate;
    this.virtualConsultationSpecificDateCheckbox = virtualConsultationSpecificDateCheckbox;
    this.virtualConsultationSpecificDateInput = virtualConsultationSpecificDateInput;
    this.virtualConsultationTime = virtualConsultationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualConsultationSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, giving a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualConsultationSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; the root is attached by addView below, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.view_virtual_consultation_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualConsultationSelectDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The first of sixteen lookups; if several views are missing, only the earliest failing id
      // appears in the error.
      id = R.id.appointment_recycler_view;
      RecyclerView appointmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.existing_appointment_list;
      // existing_appointment_list and select_date are checked before the RadioGroup, so their
      // absence is reported ahead of any button.
      ConstraintLayout existingAppointmentList = ViewBindings.findChildViewById(rootView, id);
      if (existingAppointmentList == null) {
        break missingId;
      }

      id = R.id.select_date;
      ConstraintLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.select_date_checkbox_group_date;
      // findChildViewById is generic, so the view is cast at this assignment; a view of another
      // class under this id throws ClassCastException instead of reaching the null check.
      RadioGroup selectDateCheckboxGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDateCheckboxGroupDate == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_already_have_label;
      TextView virtualConsultationAlreadyHaveLabel = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationAlreadyHaveLabel == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_day1_checkbox;
      RadioButton virtualConsultationDay1Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationDay1Checkbox == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_day2_checkbox;
      RadioButton virtualConsultationDay2Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationDay2Checkbox == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_day3_checkbox;
      // Day3 is checked after day1 and day2, so the error names it only when both earlier day
      // buttons exist.
      RadioButton virtualConsultationDay3Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationDay3Checkbox == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_multiple_label;
      TextView virtualConsultationMultipleLabel = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationMultipleLabel == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_new_appointment_checkbox;
      // As with every lookup, id is overwritten before the search, so a failure here reports
      // virtual_consultation_new_appointment_checkbox.
      RadioButton virtualConsultationNewAppointmentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationNewAppointmentCheckbox == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_select_date_label;
      TextView virtualConsultationSelectDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationSelectDateLabel == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_select_time_label;
      TextView virtualConsultationSelectTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationSelectTimeLabel == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_specific_date;
      // Bound as a TextView, while the two ids that share its virtual_consultation_specific_date
      // prefix bind a RadioButton and a ConstraintLayout.
      TextView virtualConsultationSpecificDate = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationSpecificDate == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_specific_date_checkbox;
      RadioButton virtualConsultationSpecificDateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationSpecificDateCheckbox == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_specific_date_input;
      // Third ConstraintLayout child; as with the other two, its type comes from the assignment,
      // not from the id.
      ConstraintLayout virtualConsultationSpecificDateInput = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationSpecificDateInput == null) {
        break missingId;
      }

      id = R.id.virtual_consultation_time;
      // The last lookup; once it passes, all sixteen children have been found.
      AppCompatSpinner virtualConsultationTime = ViewBindings.findChildViewById(rootView, id);
      if (virtualConsultationTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, so a different root type throws
      // ClassCastException after all sixteen lookups succeed.
      return new VirtualConsultationSelectDateBinding((ConstraintLayout) rootView,
          appointmentRecyclerView, existingAppointmentList, selectDate, selectDateCheckboxGroupDate,
          virtualConsultationAlreadyHaveLabel, virtualConsultationDay1Checkbox,
          virtualConsultationDay2Checkbox, virtualConsultationDay3Checkbox,
          virtualConsultationMultipleLabel, virtualConsultationNewAppointmentCheckbox,
          virtualConsultationSelectDateLabel, virtualConsultationSelectTimeLabel,
          virtualConsultationSpecificDate, virtualConsultationSpecificDateCheckbox,
          virtualConsultationSpecificDateInput, virtualConsultationTime);
    }
    // id holds the failed lookup's id and getResourceName renders it as package:id/name, so a
    // missing spinner gives a message ending in id/virtual_consultation_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
