/*
 * Binds the fragment_pharmacy_details layout, whose root must be a CoordinatorLayout, to typed
 * fields for 40 child views plus the root itself. Both inflate overloads build the tree and hand
 * its root to bind. bind looks up each child by id in a fixed order and passes them all to the
 * private constructor. The first missing id stops the lookups and becomes a NullPointerException
 * naming that id, so every field of a returned binding is set. The fields are final and assigned
 * once, and the binding holds no other state.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.gms.maps.MapView;

public final class PharmacyDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. The same object is also exposed as
   * coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is set once from the view bind found under the matching id. In any
   * binding that bind returns, these fields are non-null.
   */
  @NonNull
  public final TextView badge;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final Button btnPrimaryAction;

  @NonNull
  public final LinearLayout btnPrimaryActionContainer;

  @NonNull
  public final LinearLayout containerAlertsAndHours;

  @NonNull
  public final LinearLayout containerCall;

  @NonNull
  public final LinearLayout containerCallOrDirections;

  @NonNull
  public final LinearLayout containerDirections;

  @NonNull
  public final ConstraintLayout containerPharmacyInfo;

  @NonNull
  public final LinearLayout containerWorkingHours;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View handle;

  @NonNull
  public final ImageView iconCaret;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgDirectionsDetails;

  /**
   * Found under the camel-case id mapView, unlike the snake_case ids bind uses for the other
   * fields.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView pharmacyAddress;

  @NonNull
  public final TextView pharmacyAddress2;

  @NonNull
  public final TextView pharmacyCity;

  @NonNull
  public final TextView pharmacyEmail;

  @NonNull
  public final TextView pharmacyEmailLabel;

  @NonNull
  public final TextView pharmacyFax;

  @NonNull
  public final TextView pharmacyFaxLabel;

  /**
   * The four linking-message fields drop the view suffix of their ids. For example,
   * pharmacy_linking_message_alert_card_text_view binds to this TextView, and
   * pharmacy_linking_message_alert_card_view binds to the CardView below.
   */
  @NonNull
  public final TextView pharmacyLinkingMessageAlertCardText;

  @NonNull
  public final CardView pharmacyLinkingMessageAlertCard;

  @NonNull
  public final TextView pharmacyLinkingMessageWarningCardText;

  @NonNull
  public final CardView pharmacyLinkingMessageWarningCard;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final TextView pharmacyPhone;

  @NonNull
  public final TextView pharmacyPhoneLabel;

  @NonNull
  public final TextView pharmacyWebsite;

  @NonNull
  public final TextView pharmacyWorkingHours;

  @NonNull
  public final TextView pharmacyWorkingStatus;

  @NonNull
  public final RecyclerView recyclerHolidayHours;

  @NonNull
  public final RecyclerView recyclerWorkingHours;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView txtCall;

  @NonNull
  public final TextView txtDirections;

  @NonNull
  public final TextView txtPharmacyDistance;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so all arguments are
   * non-null. The argument order in bind's call must match this parameter order, because many
   * neighbouring parameters share a type and a swap would not fail to compile.
   */
  private PharmacyDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView badge,
      @NonNull NestedScrollView bottomSheet, @NonNull Button btnPrimaryAction,
      @NonNull LinearLayout btnPrimaryActionContainer,
      @NonNull LinearLayout containerAlertsAndHours, @NonNull LinearLayout containerCall,
      @NonNull LinearLayout containerCallOrDirections, @NonNull LinearLayout containerDirections,
      @NonNull ConstraintLayout containerPharmacyInfo,
      @NonNull LinearLayout containerWorkingHours, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View divider, @NonNull View handle, @NonNull ImageView iconCaret,
      @NonNull ImageView imgCall, @NonNull ImageView imgClock,
      @NonNull ImageView imgDirectionsDetails, @NonNull MapView mapView,
      @NonNull TextView pharmacyAddress, @NonNull TextView pharmacyAddress2,
      @NonNull TextView pharmacyCity, @NonNull TextView pharmacyEmail,
      @NonNull TextView pharmacyEmailLabel, @NonNull TextView pharmacyFax,
      @NonNull TextView pharmacyFaxLabel, @NonNull TextView pharmacyLinkingMessageAlertCardText,
      @NonNull CardView pharmacyLinkingMessageAlertCard,
      @NonNull TextView pharmacyLinkingMessageWarningCardText,
      @NonNull CardView pharmacyLinkingMessageWarningCard, @NonNull TextView pharmacyName,
      @NonNull TextView pharmacyPhone, @NonNull TextView pharmacyPhoneLabel,
      @NonNull TextView pharmacyWebsite, @NonNull TextView pharmacyWorkingHours,
      @NonNull TextView pharmacyWorkingStatus, @NonNull RecyclerView recyclerHolidayHours,
      @NonNull RecyclerView recyclerWorkingHours, @NonNull View separatorLine,
      @NonNull TextView txtCall, @NonNull TextView txtDirections,
      @NonNull TextView txtPharmacyDistance) {
    this.rootView = rootView;
    this.badge = badge;
    this.bottomSheet = bottomSheet;
    this.btnPrimaryAction = btnPrimaryAction;
    this.btnPrimaryActionContainer = btnPrimaryActionContainer;
    this.containerAlertsAndHours = containerAlertsAndHours;
    this.containerCall = containerCall;
    this.containerCallOrDirections = containerCallOrDirections;
    this.containerDirections = containerDirections;
    this.containerPharmacyInfo = containerPharmacyInfo;
    this.containerWorkingHours = containerWorkingHours;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.handle = handle;
    this.iconCaret = iconCaret;
    this.imgCall = imgCall;
    this.imgClock = imgClock;
    this.imgDirectionsDetails = imgDirectionsDetails;
    this.mapView = mapView;
    this.pharmacyAddress = pharmacyAddress;
    this.pharmacyAddress2 = pharmacyAddress2;
    this.pharmacyCity = pharmacyCity;
    this.pharmacyEmail = pharmacyEmail;
    this.pharmacyEmailLabel = pharmacyEmailLabel;
    this.pharmacyFax = pharmacyFax;
    this.pharmacyFaxLabel = pharmacyFaxLabel;
    this.pharmacyLinkingMessageAlertCardText = pharmacyLinkingMessageAlertCardText;
    this.pharmacyLinkingMessageAlertCard = pharmacyLinkingMessageAlertCard;
    this.pharmacyLinkingMessageWarningCardText = pharmacyLinkingMessageWarningCardText;
    this.pharmacyLinkingMessageWarningCard = pharmacyLinkingMessageWarningCard;
    this.pharmacyName = pharmacyName;
    this.pharmacyPhone = pharmacyPhone;
    this.pharmacyPhoneLabel = pharmacyPhoneLabel;
    this.pharmacyWebsite = pharmacyWebsite;
    this.pharmacyWorkingHours = pharmacyWorkingHours;
    this.pharmacyWorkingStatus = pharmacyWorkingStatus;
    this.recyclerHolidayHours = recyclerHolidayHours;
    this.recyclerWorkingHours = recyclerWorkingHours;
    this.separatorLine = separatorLine;
    this.txtCall = txtCall;
    this.txtDirections = txtDirections;
    this.txtPharmacyDistance = txtPharmacyDistance;
  }

  /**
   * Returns the CoordinatorLayout that bind received, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from one and is returned unattached.
   */
  @NonNull
  public static PharmacyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static PharmacyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater never attaches. A non-null parent still lets it
    // build layout parameters for the root that suit the parent's type.
    View root = inflater.inflate(R.layout.fragment_pharmacy_details, parent, false);
    if (attachToParent) {
      // Added with no index, so the root becomes the parent's last child and keeps the layout
      // parameters set during inflation.
      parent.addView(root);
    }
    // If a child is missing, bind throws here. When attachToParent is true, the root has already
    // been added to parent by then.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout. If none of the first ten ids is missing, a
   * root of another type fails with ClassCastException at the coordinatorLayout step.
   */
  @NonNull
  public static PharmacyDetailsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each step records its id before searching, and a null result breaks out of this labeled
    // block. That skips the return and falls through to the exception below with the id still set.
    // For example, if handle is missing, the lookups stop there and the message names handle, even
    // if later views are missing as well.
    missingId: {
      id = R.id.badge;
      // findChildViewById searches the views beneath rootView and casts the match to the
      // variable's type. A view with the right id but a different class therefore fails with
      // ClassCastException rather than the missing-view error.
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_primary_action;
      Button btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = R.id.btn_primary_action_container;
      LinearLayout btnPrimaryActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryActionContainer == null) {
        break missingId;
      }

      id = R.id.container_alerts_and_hours;
      LinearLayout containerAlertsAndHours = ViewBindings.findChildViewById(rootView, id);
      if (containerAlertsAndHours == null) {
        break missingId;
      }

      id = R.id.container_call;
      LinearLayout containerCall = ViewBindings.findChildViewById(rootView, id);
      if (containerCall == null) {
        break missingId;
      }

      id = R.id.container_call_or_directions;
      LinearLayout containerCallOrDirections = ViewBindings.findChildViewById(rootView, id);
      if (containerCallOrDirections == null) {
        break missingId;
      }

      id = R.id.container_directions;
      LinearLayout containerDirections = ViewBindings.findChildViewById(rootView, id);
      if (containerDirections == null) {
        break missingId;
      }

      id = R.id.container_pharmacy_info;
      ConstraintLayout containerPharmacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerPharmacyInfo == null) {
        break missingId;
      }

      id = R.id.container_working_hours;
      LinearLayout containerWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (containerWorkingHours == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so no id is recorded and no null check is
      // needed. The cast fails if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.icon_caret;
      ImageView iconCaret = ViewBindings.findChildViewById(rootView, id);
      if (iconCaret == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.img_directions_details;
      ImageView imgDirectionsDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgDirectionsDetails == null) {
        break missingId;
      }

      id = R.id.mapView;
      // MapView comes from the Google Play services maps library. bind only finds it and calls
      // none of its lifecycle methods.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pharmacy_address;
      TextView pharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress == null) {
        break missingId;
      }

      id = R.id.pharmacy_address2;
      TextView pharmacyAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress2 == null) {
        break missingId;
      }

      id = R.id.pharmacy_city;
      TextView pharmacyCity = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCity == null) {
        break missingId;
      }

      id = R.id.pharmacy_email;
      TextView pharmacyEmail = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyEmail == null) {
        break missingId;
      }

      id = R.id.pharmacy_email_label;
      TextView pharmacyEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyEmailLabel == null) {
        break missingId;
      }

      id = R.id.pharmacy_fax;
      TextView pharmacyFax = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFax == null) {
        break missingId;
      }

      id = R.id.pharmacy_fax_label;
      TextView pharmacyFaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFaxLabel == null) {
        break missingId;
      }

      // The text and card ids differ only in their middle part. Swapping them in the layout would
      // fail with ClassCastException, since TextView and CardView are unrelated classes.
      id = R.id.pharmacy_linking_message_alert_card_text_view;
      TextView pharmacyLinkingMessageAlertCardText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLinkingMessageAlertCardText == null) {
        break missingId;
      }

      id = R.id.pharmacy_linking_message_alert_card_view;
      CardView pharmacyLinkingMessageAlertCard = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLinkingMessageAlertCard == null) {
        break missingId;
      }

      id = R.id.pharmacy_linking_message_warning_card_text_view;
      TextView pharmacyLinkingMessageWarningCardText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLinkingMessageWarningCardText == null) {
        break missingId;
      }

      id = R.id.pharmacy_linking_message_warning_card_view;
      CardView pharmacyLinkingMessageWarningCard = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLinkingMessageWarningCard == null) {
        break missingId;
      }

      id = R.id.pharmacy_name;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.pharmacy_phone;
      TextView pharmacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhone == null) {
        break missingId;
      }

      id = R.id.pharmacy_phone_label;
      TextView pharmacyPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhoneLabel == null) {
        break missingId;
      }

      id = R.id.pharmacy_website;
      TextView pharmacyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyWebsite == null) {
        break missingId;
      }

      id = R.id.pharmacy_working_hours;
      TextView pharmacyWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyWorkingHours == null) {
        break missingId;
      }

      id = R.id.pharmacy_working_status;
      TextView pharmacyWorkingStatus = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyWorkingStatus == null) {
        break missingId;
      }

      // Both lists are only found here. No adapter or layout manager is set on them by this class.
      id = R.id.recycler_holiday_hours;
      RecyclerView recyclerHolidayHours = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHolidayHours == null) {
        break missingId;
      }

      id = R.id.recycler_working_hours;
      RecyclerView recyclerWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkingHours == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.txt_call;
      TextView txtCall = ViewBindings.findChildViewById(rootView, id);
      if (txtCall == null) {
        break missingId;
      }

      id = R.id.txt_directions;
      TextView txtDirections = ViewBindings.findChildViewById(rootView, id);
      if (txtDirections == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_distance;
      TextView txtPharmacyDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyDistance == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and it is the same object as
      // coordinatorLayout. The arguments follow the constructor's parameter order.
      return new PharmacyDetailsBinding((CoordinatorLayout) rootView, badge, bottomSheet,
          btnPrimaryAction, btnPrimaryActionContainer, containerAlertsAndHours, containerCall,
          containerCallOrDirections, containerDirections, containerPharmacyInfo,
          containerWorkingHours, coordinatorLayout, divider, handle, iconCaret, imgCall, imgClock,
          imgDirectionsDetails, mapView, pharmacyAddress, pharmacyAddress2, pharmacyCity,
          pharmacyEmail, pharmacyEmailLabel, pharmacyFax, pharmacyFaxLabel,
          pharmacyLinkingMessageAlertCardText, pharmacyLinkingMessageAlertCard,
          pharmacyLinkingMessageWarningCardText, pharmacyLinkingMessageWarningCard, pharmacyName,
          pharmacyPhone, pharmacyPhoneLabel, pharmacyWebsite, pharmacyWorkingHours,
          pharmacyWorkingStatus, recyclerHolidayHours, recyclerWorkingHours, separatorLine,
          txtCall, txtDirections, txtPharmacyDistance);
    }
    // Reached only through a break, when id holds the first id not found. getResourceName turns it
    // into the full package:type/entry name. This local missingId shares the label's spelling
    // without conflict, because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException, even though rootView itself is
    // non-null here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
