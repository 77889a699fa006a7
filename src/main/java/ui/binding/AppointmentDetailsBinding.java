/*
 * Binds the views of the fragment_appointment_details layout to typed public fields, so callers
 * can reach each child without their own lookups. inflate creates the view tree from the layout
 * and hands its root to bind. bind looks up every required child by id in a fixed order, binds the
 * nested offline banner through ViewOfflineBannerBinding, and builds the object only when all of
 * them are found. The first missing id stops the lookups and is reported by name in a
 * NullPointerException. Every field is final and set once, so one binding stays tied to the single
 * view tree it was built from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds one reference per bound child plus the root; instances come only from bind, since the
 * constructor is private.
 */
public final class AppointmentDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to ContentViewAnimator, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ContentViewAnimator rootView;

  /**
   * Points to the same object as rootView, because bind fills both from one cast of the root view.
   */
  @NonNull
  public final ContentViewAnimator animator;

  @NonNull
  public final RelativeLayout appointmentDetailsCard;

  @NonNull
  public final TextView appointmentHeader;

  @NonNull
  public final TextView appointmentInPersonMsg;

  @NonNull
  public final TextView appointmentMethod;

  @NonNull
  public final TextView appointmentPhoneMsg;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final TextView appointmentVirtualJoin;

  @NonNull
  public final TextView appointmentVirtualMsg;

  @NonNull
  public final Button cancelAppointmentBtn;

  /**
   * Holds a ViewOfflineBannerBinding built by its own bind from the banner view, not the banner
   * view itself.
   */
  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  /**
   * Found under an id taken from the Markwon library's R class, not the app's own R.
   */
  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView copyLinkBtn;

  @NonNull
  public final Button getDirectionsBtn;

  @NonNull
  public final Button joinBtn;

  @NonNull
  public final RelativeLayout joinContainer;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView patName;

  @NonNull
  public final TextView serviceTypeName;

  @NonNull
  public final TextView storeContact;

  /**
   * Stores the arguments unchanged; bind has already checked each looked-up child against null
   * before calling.
   */
  private AppointmentDetailsBinding(@NonNull ContentViewAnimator rootView,
      @NonNull ContentViewAnimator animator, @NonNull RelativeLayout appointmentDetailsCard,
      @NonNull TextView appointmentHeader, @NonNull TextView appointmentInPersonMsg,
      @NonNull TextView appointmentMethod, @NonNull TextView appointmentPhoneMsg,
      @NonNull TextView appointmentTime, @NonNull TextView appointmentVirtualJoin,
      @NonNull TextView appointmentVirtualMsg, @NonNull Button cancelAppointmentBtn,
      @NonNull ViewOfflineBannerBinding containerOfflineBanner, @NonNull ScrollView content,
      @NonNull TextView copyLinkBtn, @NonNull Button getDirectionsBtn, @NonNull Button joinBtn,
      @NonNull RelativeLayout joinContainer, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull TextView patName, @NonNull TextView serviceTypeName,
      @NonNull TextView storeContact) {
    this.rootView = rootView;
    this.animator = animator;
    this.appointmentDetailsCard = appointmentDetailsCard;
    this.appointmentHeader = appointmentHeader;
    this.appointmentInPersonMsg = appointmentInPersonMsg;
    this.appointmentMethod = appointmentMethod;
    this.appointmentPhoneMsg = appointmentPhoneMsg;
    this.appointmentTime = appointmentTime;
    this.appointmentVirtualJoin = appointmentVirtualJoin;
    this.appointmentVirtualMsg = appointmentVirtualMsg;
    this.cancelAppointmentBtn = cancelAppointmentBtn;
    this.containerOfflineBanner = containerOfflineBanner;
    this.content = content;
    this.copyLinkBtn = copyLinkBtn;
    this.getDirectionsBtn = getDirectionsBtn;
    this.joinBtn = joinBtn;
    this.joinContainer = joinContainer;
    this.loadingIndicator = loadingIndicator;
    this.patName = patName;
    this.serviceTypeName = serviceTypeName;
    this.storeContact = storeContact;
  }

  /**
   * Returns the ContentViewAnimator root, which is narrower than the View that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ContentViewAnimator getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; without a parent, the inflater has no
   * ViewGroup to build the root's layout params from.
   */
  @NonNull
  public static AppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and passes parent only so the root gets matching layout params;
    // attaching is done by hand below, so bind always receives the new layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_appointment_details, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, the addView call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child is still reported even though the root may
    // already sit in parent.
    return bind(root);
  }

  /**
   * Checks every required child before creating anything, so a returned binding never holds a null
   * field; throws when one is missing.
   */
  @NonNull
  public static AppointmentDetailsBinding bind(@NonNull View rootView) {
    // Breaking out of this block means a required child view was not found.
    int id;
    // Each lookup sets id first, so when a break leaves the block, id still holds the id that was
    // not found. Lookups run in field order: if both appointment_header and store_contact are
    // missing, only appointment_header is reported.
    missingId: {
      id = R.id.appointment_details_card;
      RelativeLayout appointmentDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsCard == null) {
        break missingId;
      }

      id = R.id.appointment_header;
      TextView appointmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (appointmentHeader == null) {
        break missingId;
      }

      id = R.id.appointment_in_person_msg;
      TextView appointmentInPersonMsg = ViewBindings.findChildViewById(rootView, id);
      if (appointmentInPersonMsg == null) {
        break missingId;
      }

      id = R.id.appointment_method;
      TextView appointmentMethod = ViewBindings.findChildViewById(rootView, id);
      if (appointmentMethod == null) {
        break missingId;
      }

      id = R.id.appointment_phone_msg;
      TextView appointmentPhoneMsg = ViewBindings.findChildViewById(rootView, id);
      if (appointmentPhoneMsg == null) {
        break missingId;
      }

      id = R.id.appointment_time;
      TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.appointment_virtual_join;
      TextView appointmentVirtualJoin = ViewBindings.findChildViewById(rootView, id);
      if (appointmentVirtualJoin == null) {
        break missingId;
      }

      id = R.id.appointment_virtual_msg;
      TextView appointmentVirtualMsg = ViewBindings.findChildViewById(rootView, id);
      if (appointmentVirtualMsg == null) {
        break missingId;
      }

      id = R.id.cancel_appointment_btn;
      Button cancelAppointmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelAppointmentBtn == null) {
        break missingId;
      }

      id = R.id.container_offline_banner;
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      // A missing child inside the banner makes ViewOfflineBannerBinding.bind throw its own
      // exception, not the one at the end of this method.
      ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      id = io.noties.markwon.R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy_link_btn;
      TextView copyLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkBtn == null) {
        break missingId;
      }

      id = R.id.get_directions_btn;
      Button getDirectionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsBtn == null) {
        break missingId;
      }

      id = R.id.join_btn;
      Button joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.join_container;
      RelativeLayout joinContainer = ViewBindings.findChildViewById(rootView, id);
      if (joinContainer == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.pat_name;
      TextView patName = ViewBindings.findChildViewById(rootView, id);
      if (patName == null) {
        break missingId;
      }

      id = R.id.service_type_name;
      TextView serviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeName == null) {
        break missingId;
      }

      id = R.id.store_contact;
      TextView storeContact = ViewBindings.findChildViewById(rootView, id);
      if (storeContact == null) {
        break missingId;
      }

      // No lookup is needed for animator because the layout root itself is that view; the cast
      // runs only after every child has been found.
      ContentViewAnimator animator = (ContentViewAnimator) rootView;

      return new AppointmentDetailsBinding((ContentViewAnimator) rootView, animator,
          appointmentDetailsCard, appointmentHeader, appointmentInPersonMsg, appointmentMethod,
          appointmentPhoneMsg, appointmentTime, appointmentVirtualJoin, appointmentVirtualMsg,
          cancelAppointmentBtn, binding_containerOfflineBanner, content, copyLinkBtn,
          getDirectionsBtn, joinBtn, joinContainer, loadingIndicator, patName, serviceTypeName,
          storeContact);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the missing view; getResourceName itself throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
