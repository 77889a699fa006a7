/*
 * Holds typed references to the views of one appointment list item, so callers reach the date,
 * time, patient, pharmacy, card and chevron views without repeated lookups. Either inflate
 * overload creates the layout and passes its root to bind. bind finds each required child by id in
 * a fixed order and builds the instance through the private constructor. If any child is missing,
 * bind throws instead of returning a partial object, so every public field is non-null once an
 * instance exists.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class AppointmentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentDateLabel;

  @NonNull
  public final CardView appointmentItemCard;

  @NonNull
  public final TextView appointmentPatientNameLabel;

  @NonNull
  public final TextView appointmentPharmacyName;

  @NonNull
  public final TextView appointmentTimeLabel;

  @NonNull
  public final ImageView chevronRight;

  private AppointmentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentDateLabel, @NonNull CardView appointmentItemCard,
      @NonNull TextView appointmentPatientNameLabel, @NonNull TextView appointmentPharmacyName,
      @NonNull TextView appointmentTimeLabel, @NonNull ImageView chevronRight) {
    this.rootView = rootView;
    this.appointmentDateLabel = appointmentDateLabel;
    this.appointmentItemCard = appointmentItemCard;
    this.appointmentPatientNameLabel = appointmentPatientNameLabel;
    this.appointmentPharmacyName = appointmentPharmacyName;
    this.appointmentTimeLabel = appointmentTimeLabel;
    this.chevronRight = chevronRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root rather than the parent;
    // attaching is done by hand below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_appointment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appointment_date_label;
      TextView appointmentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDateLabel == null) {
        break missingId;
      }

      id = R.id.appointment_item_card;
      CardView appointmentItemCard = ViewBindings.findChildViewById(rootView, id);
      if (appointmentItemCard == null) {
        break missingId;
      }

      id = R.id.appointment_patient_name_label;
      TextView appointmentPatientNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPatientNameLabel == null) {
        break missingId;
      }

      id = R.id.appointment_pharmacy_name;
      TextView appointmentPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPharmacyName == null) {
        break missingId;
      }

      id = R.id.appointment_time_label;
      TextView appointmentTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTimeLabel == null) {
        break missingId;
      }

      id = R.id.chevron_right;
      ImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found, so a missing child is reported
      // before a root of the wrong type, which would fail here with ClassCastException.
      return new AppointmentListItemBinding((ConstraintLayout) rootView, appointmentDateLabel,
          appointmentItemCard, appointmentPatientNameLabel, appointmentPharmacyName,
          appointmentTimeLabel, chevronRight);
    }
    // Example: if the date label is found but the card is not, id still holds
    // R.id.appointment_item_card, and the message ends with the resource name in
    // package:id/appointment_item_card form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
