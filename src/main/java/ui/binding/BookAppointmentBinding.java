/*
 * Holds typed references to the views of the fragment_book_appointment layout so that callers do
 * not have to look each one up by id. A caller gets an instance in one of two ways: inflate builds
 * the view tree from the layout and then hands it to bind, or the caller passes an existing tree
 * to bind directly. bind looks up each required child in a fixed order. It stops at the first one
 * that is absent and reports that view's resource name in a NullPointerException; otherwise it
 * passes every view to the private constructor. The root must be a SwipeRefreshLayout, which is
 * stored twice, as rootView and as refreshLayout.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Only bind creates instances, because the constructor is private. Every field is final, so a
 * binding keeps referring to the same view objects for its whole lifetime, even if the tree is
 * later rearranged.
 */
public final class BookAppointmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as refreshLayout, because bind casts the root view
   * itself for both fields.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button appointmentBookContinueButton;

  @NonNull
  public final LinearLayout appointmentSelectDateTime;

  @NonNull
  public final TextView appointmentSpecificDate;

  @NonNull
  public final ConstraintLayout appointmentSpecificDateInput;

  @NonNull
  public final AppCompatSpinner appointmentTime;

  @NonNull
  public final RadioButton appointmentTimeOptionsRadioDayFirst;

  @NonNull
  public final RadioButton appointmentTimeOptionsRadioDaySecond;

  @NonNull
  public final RadioButton appointmentTimeOptionsRadioDayThird;

  /**
   * The four radio buttons are bound separately from this group. bind only checks that each id
   * exists somewhere under the root; it does not check that the buttons are children of this
   * group.
   */
  @NonNull
  public final RadioGroup appointmentTimeOptionsRadioGroup;

  @NonNull
  public final RadioButton appointmentTimeOptionsRadioSpecificDate;

  @NonNull
  public final AppCompatSpinner appointmentTypesSpinner;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final CardView noAvailability;

  @NonNull
  public final CardView noServiceTypeWarning;

  @NonNull
  public final CardView onlineAppointmentPharmacyMessageContainer;

  @NonNull
  public final TextView onlineAppointmentPharmacyMessageText;

  @NonNull
  public final AppCompatSpinner patientsSpinner;

  @NonNull
  public final ImageView pharmaciesIcon;

  @NonNull
  public final AppCompatSpinner pharmaciesSpinner;

  @NonNull
  public final TextView pharmacyAddress;

  @NonNull
  public final TextView pharmacyLabel;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final CardView selectOptionsContainer;

  @NonNull
  public final TextView serviceTypeLabel;

  @NonNull
  public final AppCompatSpinner servicesSpinner;

  @NonNull
  public final ConstraintLayout singlePharmacyContainer;

  @NonNull
  public final CardView slotsErrorCard;

  @NonNull
  public final TextView slotsErrorText;

  /**
   * Not found by a child lookup: bind fills it by casting the root, so it is always the same
   * instance as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CardView topSpinnersContainer;

  @NonNull
  public final CardView unlinkedPatientWarning;

  /**
   * Only stores views that bind has already found and checked for null; it does no lookups or
   * checks of its own. Seven parameters are CardViews, seven are TextViews and five are
   * AppCompatSpinners, so swapping two arguments of the same type would still compile but would
   * wire the wrong view to a field.
   */
  private BookAppointmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button appointmentBookContinueButton,
      @NonNull LinearLayout appointmentSelectDateTime,
      @NonNull TextView appointmentSpecificDate,
      @NonNull ConstraintLayout appointmentSpecificDateInput,
      @NonNull AppCompatSpinner appointmentTime,
      @NonNull RadioButton appointmentTimeOptionsRadioDayFirst,
      @NonNull RadioButton appointmentTimeOptionsRadioDaySecond,
      @NonNull RadioButton appointmentTimeOptionsRadioDayThird,
      @NonNull RadioGroup appointmentTimeOptionsRadioGroup,
      @NonNull RadioButton appointmentTimeOptionsRadioSpecificDate,
      @NonNull AppCompatSpinner appointmentTypesSpinner, @NonNull NestedScrollView content,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull CardView noAvailability,
      @NonNull CardView noServiceTypeWarning,
      @NonNull CardView onlineAppointmentPharmacyMessageContainer,
      @NonNull TextView onlineAppointmentPharmacyMessageText,
      @NonNull AppCompatSpinner patientsSpinner, @NonNull ImageView pharmaciesIcon,
      @NonNull AppCompatSpinner pharmaciesSpinner, @NonNull TextView pharmacyAddress,
      @NonNull TextView pharmacyLabel, @NonNull TextView pharmacyName,
      @NonNull CardView selectOptionsContainer, @NonNull TextView serviceTypeLabel,
      @NonNull AppCompatSpinner servicesSpinner,
      @NonNull ConstraintLayout singlePharmacyContainer, @NonNull CardView slotsErrorCard,
      @NonNull TextView slotsErrorText, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CardView topSpinnersContainer, @NonNull CardView unlinkedPatientWarning) {
    this.rootView = rootView;
    this.appointmentBookContinueButton = appointmentBookContinueButton;
    this.appointmentSelectDateTime = appointmentSelectDateTime;
    this.appointmentSpecificDate = appointmentSpecificDate;
    this.appointmentSpecificDateInput = appointmentSpecificDateInput;
    this.appointmentTime = appointmentTime;
    this.appointmentTimeOptionsRadioDayFirst = appointmentTimeOptionsRadioDayFirst;
    this.appointmentTimeOptionsRadioDaySecond = appointmentTimeOptionsRadioDaySecond;
    this.appointmentTimeOptionsRadioDayThird = appointmentTimeOptionsRadioDayThird;
    this.appointmentTimeOptionsRadioGroup = appointmentTimeOptionsRadioGroup;
    this.appointmentTimeOptionsRadioSpecificDate = appointmentTimeOptionsRadioSpecificDate;
    this.appointmentTypesSpinner = appointmentTypesSpinner;
    this.content = content;
    this.loadingIndicator = loadingIndicator;
    this.noAvailability = noAvailability;
    this.noServiceTypeWarning = noServiceTypeWarning;
    this.onlineAppointmentPharmacyMessageContainer = onlineAppointmentPharmacyMessageContainer;
    this.onlineAppointmentPharmacyMessageText = onlineAppointmentPharmacyMessageText;
    this.patientsSpinner = patientsSpinner;
    this.pharmaciesIcon = pharmaciesIcon;
    this.pharmaciesSpinner = pharmaciesSpinner;
    this.pharmacyAddress = pharmacyAddress;
    this.pharmacyLabel = pharmacyLabel;
    this.pharmacyName = pharmacyName;
    this.selectOptionsContainer = selectOptionsContainer;
    this.serviceTypeLabel = serviceTypeLabel;
    this.servicesSpinner = servicesSpinner;
    this.singlePharmacyContainer = singlePharmacyContainer;
    this.slotsErrorCard = slotsErrorCard;
    this.slotsErrorText = slotsErrorText;
    this.refreshLayout = refreshLayout;
    this.topSpinnersContainer = topSpinnersContainer;
    this.unlinkedPatientWarning = unlinkedPatientWarning;
  }

  /**
   * Returns the root produced by inflate or passed to bind. When inflate was told not to attach,
   * this is the object the caller must add to a hierarchy itself.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container. Use the three-argument form when the view will be placed inside a known ViewGroup.
   */
  @NonNull
  public static BookAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout parameters that
    // suit that parent while leaving the view detached. The inflater therefore returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_book_appointment, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly and a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already built tree, not only one from inflate. Every lookup uses
   * ViewBindings.findChildViewById, which searches the root's descendants but never matches the
   * root itself.
   */
  @NonNull
  public static BookAppointmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. When a lookup fails and control leaves the labelled block,
    // id still holds the id that was not found.
    int id;
    // Each break missingId skips the return and falls through to the exception below. Views are
    // checked in this fixed order, so when several are missing only the first in the sequence is
    // named. For example, if both pharmacy_name and slots_error_text_view are absent, the message
    // names pharmacy_name.
    missingId: {
      id = R.id.appointment_book_continue;
      // findChildViewById is generic, so its result is assigned to a typed local without a written
      // cast. If a view has the right id but a different class, it fails here with
      // ClassCastException rather than with the missing-view message.
      Button appointmentBookContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookContinueButton == null) {
        break missingId;
      }

      id = R.id.appointment_select_date_time;
      LinearLayout appointmentSelectDateTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentSelectDateTime == null) {
        break missingId;
      }

      id = R.id.appointment_specific_date;
      TextView appointmentSpecificDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentSpecificDate == null) {
        break missingId;
      }

      id = R.id.appointment_specific_date_input;
      ConstraintLayout appointmentSpecificDateInput = ViewBindings.findChildViewById(rootView, id);
      if (appointmentSpecificDateInput == null) {
        break missingId;
      }

      id = R.id.appointment_time;
      AppCompatSpinner appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.appointment_time_options_radio_day_first;
      RadioButton appointmentTimeOptionsRadioDayFirst = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTimeOptionsRadioDayFirst == null) {
        break missingId;
      }

      id = R.id.appointment_time_options_radio_day_second;
      RadioButton appointmentTimeOptionsRadioDaySecond = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTimeOptionsRadioDaySecond == null) {
        break missingId;
      }

      id = R.id.appointment_time_options_radio_day_third;
      RadioButton appointmentTimeOptionsRadioDayThird = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTimeOptionsRadioDayThird == null) {
        break missingId;
      }

      id = R.id.appointment_time_options_radio_group;
      RadioGroup appointmentTimeOptionsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTimeOptionsRadioGroup == null) {
        break missingId;
      }

      id = R.id.appointment_time_options_radio_specific_date;
      RadioButton appointmentTimeOptionsRadioSpecificDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTimeOptionsRadioSpecificDate == null) {
        break missingId;
      }

      id = R.id.appointment_types_spinner;
      AppCompatSpinner appointmentTypesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTypesSpinner == null) {
        break missingId;
      }

      // This id is read from the io.noties.markwon R class rather than from the app's own R class
      // used for every other lookup in this method. The lookup matches whatever value that class
      // holds for content.
      id = io.noties.markwon.R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.no_availability;
      CardView noAvailability = ViewBindings.findChildViewById(rootView, id);
      if (noAvailability == null) {
        break missingId;
      }

      id = R.id.no_service_type_warning;
      CardView noServiceTypeWarning = ViewBindings.findChildViewById(rootView, id);
      if (noServiceTypeWarning == null) {
        break missingId;
      }

      id = R.id.online_appointment_pharmacy_message_container;
      CardView onlineAppointmentPharmacyMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlineAppointmentPharmacyMessageContainer == null) {
        break missingId;
      }

      id = R.id.online_appointment_pharmacy_message_text;
      TextView onlineAppointmentPharmacyMessageText = ViewBindings.findChildViewById(rootView, id);
      if (onlineAppointmentPharmacyMessageText == null) {
        break missingId;
      }

      id = R.id.patients_spinner;
      AppCompatSpinner patientsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (patientsSpinner == null) {
        break missingId;
      }

      id = R.id.pharmacies_icon;
      ImageView pharmaciesIcon = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesIcon == null) {
        break missingId;
      }

      id = R.id.pharmacies_spinner;
      AppCompatSpinner pharmaciesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesSpinner == null) {
        break missingId;
      }

      id = R.id.pharmacy_address;
      TextView pharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress == null) {
        break missingId;
      }

      id = R.id.pharmacy_label;
      TextView pharmacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLabel == null) {
        break missingId;
      }

      id = R.id.pharmacy_name;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.select_options_container;
      CardView selectOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectOptionsContainer == null) {
        break missingId;
      }

      id = R.id.service_type_label;
      TextView serviceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeLabel == null) {
        break missingId;
      }

      id = R.id.services_spinner;
      AppCompatSpinner servicesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (servicesSpinner == null) {
        break missingId;
      }

      id = R.id.single_pharmacy_container;
      ConstraintLayout singlePharmacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (singlePharmacyContainer == null) {
        break missingId;
      }

      id = R.id.slots_error_card_view;
      CardView slotsErrorCard = ViewBindings.findChildViewById(rootView, id);
      if (slotsErrorCard == null) {
        break missingId;
      }

      id = R.id.slots_error_text_view;
      TextView slotsErrorText = ViewBindings.findChildViewById(rootView, id);
      if (slotsErrorText == null) {
        break missingId;
      }

      // The refresh layout is the root itself, which findChildViewById would not return because it
      // skips the root, so the root is cast instead of looked up. A root of any other type throws
      // ClassCastException here, before the last two lookups run.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.top_spinners_container;
      CardView topSpinnersContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSpinnersContainer == null) {
        break missingId;
      }

      id = R.id.unlinked_patient_warning;
      CardView unlinkedPatientWarning = ViewBindings.findChildViewById(rootView, id);
      if (unlinkedPatientWarning == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and refreshLayout end up holding
      // the same object.
      return new BookAppointmentBinding((SwipeRefreshLayout) rootView,
          appointmentBookContinueButton, appointmentSelectDateTime, appointmentSpecificDate,
          appointmentSpecificDateInput, appointmentTime, appointmentTimeOptionsRadioDayFirst,
          appointmentTimeOptionsRadioDaySecond, appointmentTimeOptionsRadioDayThird,
          appointmentTimeOptionsRadioGroup, appointmentTimeOptionsRadioSpecificDate,
          appointmentTypesSpinner, content, loadingIndicator, noAvailability, noServiceTypeWarning,
          onlineAppointmentPharmacyMessageContainer, onlineAppointmentPharmacyMessageText,
          patientsSpinner, pharmaciesIcon, pharmaciesSpinner, pharmacyAddress, pharmacyLabel,
          pharmacyName, selectOptionsContainer, serviceTypeLabel, servicesSpinner,
          singlePharmacyContainer, slotsErrorCard, slotsErrorText, refreshLayout,
          topSpinnersContainer, unlinkedPatientWarning);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a binding with every field
    // filled or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
