/*
 * Inflates or binds the patient-link status layout and exposes a close button plus five status
 * cards. The cards are expired, fail, loading error, mismatched and pending, each a CardView with
 * its own description text and image, and every card except loading error also has a title. Both
 * inflate overloads end in bind, which looks up each child id in a fixed order and stops at the
 * first absent one, so an instance exists only when all twenty child views were found. The class
 * holds no other state and does not choose which card is shown.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PatientLinkStatusBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout without the close button fails before any card is
   * checked.
   */
  @NonNull
  public final Button icCloseBtn;

  /**
   * Expired-state card. Its description, image and title are separate fields because bind finds
   * each by its own id rather than through the card.
   */
  @NonNull
  public final CardView patientLinkExpired;

  @NonNull
  public final TextView patientLinkExpiredDescription;

  @NonNull
  public final ImageView patientLinkExpiredImageView;

  @NonNull
  public final TextView patientLinkExpiredTitle;

  @NonNull
  public final CardView patientLinkFail;

  @NonNull
  public final TextView patientLinkFailDescription;

  @NonNull
  public final ImageView patientLinkFailImageView;

  @NonNull
  public final TextView patientLinkFailTitle;

  /**
   * Unlike the expired, fail, mismatched and pending cards, the loading-error card has no title
   * field, so only its description and image are bound.
   */
  @NonNull
  public final CardView patientLinkLoadingError;

  @NonNull
  public final TextView patientLinkLoadingErrorDescription;

  @NonNull
  public final ImageView patientLinkLoadingErrorImageView;

  @NonNull
  public final CardView patientLinkMismatched;

  @NonNull
  public final TextView patientLinkMismatchedDescription;

  @NonNull
  public final ImageView patientLinkMismatchedImageView;

  @NonNull
  public final TextView patientLinkMismatchedTitle;

  @NonNull
  public final CardView patientLinkPending;

  @NonNull
  public final TextView patientLinkPendingDescription;

  @NonNull
  public final ImageView patientLinkPendingImageView;

  @NonNull
  public final TextView patientLinkPendingTitle;

  /**
   * Parameters come in the same order bind finds them. The call at the end of bind must keep this
   * order, because many parameters share a type (nine TextViews, for instance), and a swap would
   * still compile but wire the wrong view to a field.
   */
  private PatientLinkStatusBinding(@NonNull LinearLayout rootView, @NonNull Button icCloseBtn,
      @NonNull CardView patientLinkExpired,
      @NonNull TextView patientLinkExpiredDescription,
      @NonNull ImageView patientLinkExpiredImageView,
      @NonNull TextView patientLinkExpiredTitle, @NonNull CardView patientLinkFail,
      @NonNull TextView patientLinkFailDescription,
      @NonNull ImageView patientLinkFailImageView, @NonNull TextView patientLinkFailTitle,
      @NonNull CardView patientLinkLoadingError,
      @NonNull TextView patientLinkLoadingErrorDescription,
      @NonNull ImageView patientLinkLoadingErrorImageView,
      @NonNull CardView patientLinkMismatched,
      @NonNull TextView patientLinkMismatchedDescription,
      @NonNull ImageView patientLinkMismatchedImageView,
      @NonNull TextView patientLinkMismatchedTitle, @NonNull CardView patientLinkPending,
      @NonNull TextView patientLinkPendingDescription,
      @NonNull ImageView patientLinkPendingImageView,
      @NonNull TextView patientLinkPendingTitle) {
    this.rootView = rootView;
    this.icCloseBtn = icCloseBtn;
    this.patientLinkExpired = patientLinkExpired;
    this.patientLinkExpiredDescription = patientLinkExpiredDescription;
    this.patientLinkExpiredImageView = patientLinkExpiredImageView;
    this.patientLinkExpiredTitle = patientLinkExpiredTitle;
    this.patientLinkFail = patientLinkFail;
    this.patientLinkFailDescription = patientLinkFailDescription;
    this.patientLinkFailImageView = patientLinkFailImageView;
    this.patientLinkFailTitle = patientLinkFailTitle;
    this.patientLinkLoadingError = patientLinkLoadingError;
    this.patientLinkLoadingErrorDescription = patientLinkLoadingErrorDescription;
    this.patientLinkLoadingErrorImageView = patientLinkLoadingErrorImageView;
    this.patientLinkMismatched = patientLinkMismatched;
    this.patientLinkMismatchedDescription = patientLinkMismatchedDescription;
    this.patientLinkMismatchedImageView = patientLinkMismatchedImageView;
    this.patientLinkMismatchedTitle = patientLinkMismatchedTitle;
    this.patientLinkPending = patientLinkPending;
    this.patientLinkPendingDescription = patientLinkPendingDescription;
    this.patientLinkPendingImageView = patientLinkPendingImageView;
    this.patientLinkPendingTitle = patientLinkPendingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root stored at construction; the narrower return type spares
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static PatientLinkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root is neither attached nor
    // given layout parameters by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientLinkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. When a parent is given, it is used only to build the
    // root's layout parameters, and attaching is done separately so it follows the same path
    // whether or not the caller attaches.
    View root = inflater.inflate(R.layout.view_patient_link_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PatientLinkStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block sends every failed lookup to one error path with id still holding the id
    // that was being looked up. Reaching the return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.ic_close_btn;
      Button icCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (icCloseBtn == null) {
        break missingId;
      }

      id = R.id.patient_link_expired;
      CardView patientLinkExpired = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkExpired == null) {
        break missingId;
      }

      id = R.id.patient_link_expired_description;
      TextView patientLinkExpiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkExpiredDescription == null) {
        break missingId;
      }

      id = R.id.patient_link_expired_image_view;
      ImageView patientLinkExpiredImageView = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkExpiredImageView == null) {
        break missingId;
      }

      id = R.id.patient_link_expired_title;
      TextView patientLinkExpiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkExpiredTitle == null) {
        break missingId;
      }

      // Example: if the layout lacks patient_link_fail, the five lookups above succeed, id becomes
      // R.id.patient_link_fail, the null check breaks out, and the message ends with that id's
      // resource name, of the form package:id/patient_link_fail.
      id = R.id.patient_link_fail;
      CardView patientLinkFail = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkFail == null) {
        break missingId;
      }

      id = R.id.patient_link_fail_description;
      TextView patientLinkFailDescription = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkFailDescription == null) {
        break missingId;
      }

      id = R.id.patient_link_fail_image_view;
      ImageView patientLinkFailImageView = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkFailImageView == null) {
        break missingId;
      }

      id = R.id.patient_link_fail_title;
      TextView patientLinkFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkFailTitle == null) {
        break missingId;
      }

      id = R.id.patient_link_loading_error;
      CardView patientLinkLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkLoadingError == null) {
        break missingId;
      }

      id = R.id.patient_link_loading_error_description;
      TextView patientLinkLoadingErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkLoadingErrorDescription == null) {
        break missingId;
      }

      id = R.id.patient_link_loading_error_image_view;
      ImageView patientLinkLoadingErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkLoadingErrorImageView == null) {
        break missingId;
      }

      id = R.id.patient_link_mismatched;
      CardView patientLinkMismatched = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkMismatched == null) {
        break missingId;
      }

      id = R.id.patient_link_mismatched_description;
      TextView patientLinkMismatchedDescription = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkMismatchedDescription == null) {
        break missingId;
      }

      id = R.id.patient_link_mismatched_image_view;
      ImageView patientLinkMismatchedImageView = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkMismatchedImageView == null) {
        break missingId;
      }

      id = R.id.patient_link_mismatched_title;
      TextView patientLinkMismatchedTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkMismatchedTitle == null) {
        break missingId;
      }

      id = R.id.patient_link_pending;
      CardView patientLinkPending = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkPending == null) {
        break missingId;
      }

      id = R.id.patient_link_pending_description;
      TextView patientLinkPendingDescription = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkPendingDescription == null) {
        break missingId;
      }

      id = R.id.patient_link_pending_image_view;
      ImageView patientLinkPendingImageView = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkPendingImageView == null) {
        break missingId;
      }

      // Last lookup. Only the first missing id is reported, so a layout missing several views
      // surfaces them one failure at a time.
      id = R.id.patient_link_pending_title;
      TextView patientLinkPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientLinkPendingTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view whose root is another type passes every lookup
      // and then throws ClassCastException here rather than the missing-view message.
      return new PatientLinkStatusBinding((LinearLayout) rootView, icCloseBtn, patientLinkExpired,
          patientLinkExpiredDescription, patientLinkExpiredImageView, patientLinkExpiredTitle,
          patientLinkFail, patientLinkFailDescription, patientLinkFailImageView,
          patientLinkFailTitle, patientLinkLoadingError, patientLinkLoadingErrorDescription,
          patientLinkLoadingErrorImageView, patientLinkMismatched,
          patientLinkMismatchedDescription, patientLinkMismatchedImageView,
          patientLinkMismatchedTitle, patientLinkPending, patientLinkPendingDescription,
          patientLinkPendingImageView, patientLinkPendingTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name. Nothing here
    // catches it, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
