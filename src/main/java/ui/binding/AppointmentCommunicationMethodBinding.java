/*
 * Gives typed access to the views of the appointment communication method screen layout. inflate
 * creates the layout and hands its root to bind, which finds every required child by ID, checking
 * them one at a time, and passes them all to the private constructor. If any ID has no view, bind
 * stops at that ID and throws, naming it, so a successful binding always holds every view. Callers
 * use getRoot to place the layout and the public fields to read or change individual views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ExpandableLayout;
import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * ViewBinding for fragment_appointment_communication_method.xml
 */
public final class AppointmentCommunicationMethodBinding implements ViewBinding {

  /**
   * Typed as ConstraintLayout because bind casts the root it is given; a layout whose root is
   * another view class would fail there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup in bind, so none is null
   * once a binding exists, and each keeps pointing at the same view for the binding's life.
   */
  @NonNull
  public final Button appointmentBookButton;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final ImageView appointmentDetailsArrow;

  @NonNull
  public final CardView appointmentDetailsCardview;

  @NonNull
  public final LinearLayout appointmentDetailsContent;

  @NonNull
  public final TextInputEditText appointmentOptionalNote;

  @NonNull
  public final TextView appointmentPatientName;

  @NonNull
  public final TextView appointmentPharmacyLabel;

  @NonNull
  public final TextView appointmentPharmacyName;

  @NonNull
  public final LinearLayout appointmentPhoneLayout;

  @NonNull
  public final CardView appointmentPreferredMethod;

  @NonNull
  public final TextView appointmentPreferredMethodBody;

  @NonNull
  public final TextView appointmentService;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final TextView appointmentType;

  @NonNull
  public final TextView appointmentTypeLabel;

  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextInputEditText customPhoneEditText;

  @NonNull
  public final TextView customPhoneError;

  /**
   * ExpandableLayout is the project's own view class; bind requires the view under this ID to be
   * that class.
   */
  @NonNull
  public final ExpandableLayout expandableAppointmentDetails;

  /**
   * A third-party loading animation view; like the rest it must be present in the layout or bind
   * throws.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * Two separate radio groups: one for phone numbers and one for the contact method, whose three
   * buttons follow.
   */
  @NonNull
  public final RadioGroup phoneNumbersRadioGroup;

  @NonNull
  public final RadioGroup preferredContactMethodRadioGroup;

  /**
   * The three method buttons are found by ID anywhere under the root, not through their radio
   * group, so each needs its own ID in the layout.
   */
  @NonNull
  public final RadioButton preferredContactMethodRadioInPerson;

  @NonNull
  public final RadioButton preferredContactMethodRadioPhone;

  @NonNull
  public final RadioButton preferredContactMethodRadioVirtual;

  @NonNull
  public final TextView selectPreferredMethodText;

  /**
   * Private so that only bind creates instances. Many parameters share a type (there are many
   * TextViews), so swapping two in the call from bind would still compile but wire the wrong views
   * to fields; the argument order there must match this list.
   */
  private AppointmentCommunicationMethodBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button appointmentBookButton,
      @NonNull TextView appointmentDate,
      @NonNull ImageView appointmentDetailsArrow,
      @NonNull CardView appointmentDetailsCardview,
      @NonNull LinearLayout appointmentDetailsContent,
      @NonNull TextInputEditText appointmentOptionalNote,
      @NonNull TextView appointmentPatientName,
      @NonNull TextView appointmentPharmacyLabel,
      @NonNull TextView appointmentPharmacyName,
      @NonNull LinearLayout appointmentPhoneLayout,
      @NonNull CardView appointmentPreferredMethod,
      @NonNull TextView appointmentPreferredMethodBody,
      @NonNull TextView appointmentService,
      @NonNull TextView appointmentTime,
      @NonNull TextView appointmentType,
      @NonNull TextView appointmentTypeLabel,
      @NonNull ImageView calendarImage,
      @NonNull NestedScrollView content,
      @NonNull TextInputEditText customPhoneEditText,
      @NonNull TextView customPhoneError,
      @NonNull ExpandableLayout expandableAppointmentDetails,
      @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull RadioGroup phoneNumbersRadioGroup,
      @NonNull RadioGroup preferredContactMethodRadioGroup,
      @NonNull RadioButton preferredContactMethodRadioInPerson,
      @NonNull RadioButton preferredContactMethodRadioPhone,
      @NonNull RadioButton preferredContactMethodRadioVirtual,
      @NonNull TextView selectPreferredMethodText) {
    this.rootView = rootView;
    this.appointmentBookButton = appointmentBookButton;
    this.appointmentDate = appointmentDate;
    this.appointmentDetailsArrow = appointmentDetailsArrow;
    this.appointmentDetailsCardview = appointmentDetailsCardview;
    this.appointmentDetailsContent = appointmentDetailsContent;
    this.appointmentOptionalNote = appointmentOptionalNote;
    this.appointmentPatientName = appointmentPatientName;
    this.appointmentPharmacyLabel = appointmentPharmacyLabel;
    this.appointmentPharmacyName = appointmentPharmacyName;
    this.appointmentPhoneLayout = appointmentPhoneLayout;
    this.appointmentPreferredMethod = appointmentPreferredMethod;
    this.appointmentPreferredMethodBody = appointmentPreferredMethodBody;
    this.appointmentService = appointmentService;
    this.appointmentTime = appointmentTime;
    this.appointmentType = appointmentType;
    this.appointmentTypeLabel = appointmentTypeLabel;
    this.calendarImage = calendarImage;
    this.content = content;
    this.customPhoneEditText = customPhoneEditText;
    this.customPhoneError = customPhoneError;
    this.expandableAppointmentDetails = expandableAppointmentDetails;
    this.loadingIndicator = loadingIndicator;
    this.phoneNumbersRadioGroup = phoneNumbersRadioGroup;
    this.preferredContactMethodRadioGroup = preferredContactMethodRadioGroup;
    this.preferredContactMethodRadioInPerson = preferredContactMethodRadioInPerson;
    this.preferredContactMethodRadioPhone = preferredContactMethodRadioPhone;
    this.preferredContactMethodRadioVirtual = preferredContactMethodRadioVirtual;
    this.selectPreferredMethodText = selectPreferredMethodText;
  }

  /**
   * Returns the inflated top-level view, the one to attach to a window or return from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_* attributes on the root and the
   * caller must attach the view itself.
   */
  @NonNull
  public static AppointmentCommunicationMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters even when attachToParent is false; the view is only
   * added to it when attachToParent is true.
   */
  @NonNull
  public static AppointmentCommunicationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is what bind needs; the optional attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_appointment_communication_method, parent, false);
    // parent is allowed to be null only when not attaching; with attachToParent true and a null
    // parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view already inflated elsewhere from this layout, as long as it is a
   * ConstraintLayout holding every required ID.
   */
  @NonNull
  public static AppointmentCommunicationMethodBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it still names the view that
    // was missing.
    int id;
    // Labelled block: any failed lookup breaks out of it, which skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.appointment_book_button;
      // findChildViewById is generic and takes its return type from the variable; a view of the
      // wrong class under this ID fails here with ClassCastException rather than null.
      Button appointmentBookButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookButton == null) {
        break missingId;
      }

      // Lookups run in a fixed order and the first missing one ends the search, so when several
      // views are missing only the earliest in this sequence is reported.
      id = R.id.appointment_date;
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointment_details_arrow;
      ImageView appointmentDetailsArrow = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsArrow == null) {
        break missingId;
      }

      id = R.id.appointment_details_cardview;
      CardView appointmentDetailsCardview = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsCardview == null) {
        break missingId;
      }

      id = R.id.appointment_details_content;
      LinearLayout appointmentDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsContent == null) {
        break missingId;
      }

      id = R.id.appointment_optional_note;
      TextInputEditText appointmentOptionalNote = ViewBindings.findChildViewById(rootView, id);
      if (appointmentOptionalNote == null) {
        break missingId;
      }

      id = R.id.appointment_patient_name;
      TextView appointmentPatientName = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPatientName == null) {
        break missingId;
      }

      id = R.id.appointment_pharmacy_label;
      TextView appointmentPharmacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPharmacyLabel == null) {
        break missingId;
      }

      id = R.id.appointment_pharmacy_name;
      TextView appointmentPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPharmacyName == null) {
        break missingId;
      }

      id = R.id.appointment_phone_layout;
      LinearLayout appointmentPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPhoneLayout == null) {
        break missingId;
      }

      id = R.id.appointment_preferred_method;
      CardView appointmentPreferredMethod = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPreferredMethod == null) {
        break missingId;
      }

      id = R.id.appointment_preferred_method_body;
      TextView appointmentPreferredMethodBody = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPreferredMethodBody == null) {
        break missingId;
      }

      id = R.id.appointment_service;
      TextView appointmentService = ViewBindings.findChildViewById(rootView, id);
      if (appointmentService == null) {
        break missingId;
      }

      id = R.id.appointment_time;
      TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.appointment_type;
      TextView appointmentType = ViewBindings.findChildViewById(rootView, id);
      if (appointmentType == null) {
        break missingId;
      }

      id = R.id.appointment_type_label;
      TextView appointmentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTypeLabel == null) {
        break missingId;
      }

      id = R.id.calendar_image;
      ImageView calendarImage = ViewBindings.findChildViewById(rootView, id);
      if (calendarImage == null) {
        break missingId;
      }

      // The ID here is the plain name content; it must still resolve to a NestedScrollView for the
      // assignment to succeed.
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.custom_phone_edit_text;
      TextInputEditText customPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (customPhoneEditText == null) {
        break missingId;
      }

      id = R.id.custom_phone_error;
      TextView customPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (customPhoneError == null) {
        break missingId;
      }

      id = R.id.expandable_appointment_details;
      ExpandableLayout expandableAppointmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (expandableAppointmentDetails == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.phone_numbers_radio_group;
      RadioGroup phoneNumbersRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumbersRadioGroup == null) {
        break missingId;
      }

      id = R.id.preferred_contact_method_radio_group;
      RadioGroup preferredContactMethodRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (preferredContactMethodRadioGroup == null) {
        break missingId;
      }

      id = R.id.preferred_contact_method_radio_in_person;
      RadioButton preferredContactMethodRadioInPerson = ViewBindings.findChildViewById(rootView, id);
      if (preferredContactMethodRadioInPerson == null) {
        break missingId;
      }

      id = R.id.preferred_contact_method_radio_phone;
      RadioButton preferredContactMethodRadioPhone = ViewBindings.findChildViewById(rootView, id);
      if (preferredContactMethodRadioPhone == null) {
        break missingId;
      }

      id = R.id.preferred_contact_method_radio_virtual;
      RadioButton preferredContactMethodRadioVirtual = ViewBindings.findChildViewById(rootView, id);
      if (preferredContactMethodRadioVirtual == null) {
        break missingId;
      }

      id = R.id.select_preferred_method_text;
      TextView selectPreferredMethodText = ViewBindings.findChildViewById(rootView, id);
      if (selectPreferredMethodText == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the cast makes the root a
      // ConstraintLayout for getRoot.
      return new AppointmentCommunicationMethodBinding((ConstraintLayout) rootView,
          appointmentBookButton, appointmentDate, appointmentDetailsArrow,
          appointmentDetailsCardview, appointmentDetailsContent, appointmentOptionalNote,
          appointmentPatientName, appointmentPharmacyLabel, appointmentPharmacyName,
          appointmentPhoneLayout, appointmentPreferredMethod, appointmentPreferredMethodBody,
          appointmentService, appointmentTime, appointmentType, appointmentTypeLabel, calendarImage,
          content, customPhoneEditText, customPhoneError, expandableAppointmentDetails,
          loadingIndicator, phoneNumbersRadioGroup, preferredContactMethodRadioGroup,
          preferredContactMethodRadioInPerson, preferredContactMethodRadioPhone,
          preferredContactMethodRadioVirtual, selectPreferredMethodText);
    }
    // Example: if appointment_date and appointment_time are both missing, id still holds
    // R.id.appointment_date, because the search stopped there, and getResourceName turns it into
    // the full package:id/appointment_date form.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout mismatch immediately at bind time instead of leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
