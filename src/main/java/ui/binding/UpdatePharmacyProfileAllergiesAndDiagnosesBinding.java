/*
 * Binds the allergies and diagnoses profile update screen, whose root is a FrameLayout. It exposes
 * two custom input views, two error alert cards with their text, an informational tile, a loading
 * indicator, a scroll view, a submit button and two included layouts as nested bindings. Both
 * inflate overloads hand the new root to bind, which resolves the thirteen children in field order
 * and delegates the pending tile and profiles view to their own binders. Any missing child ends
 * bind with an exception naming its id, so a built instance has every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesInputView;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class UpdatePharmacyProfileAllergiesAndDiagnosesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * allergies and medicalConditions share one custom input view class but are separate children
   * with distinct ids.
   */
  @NonNull
  public final AllergiesAndDiagnosesInputView allergies;

  @NonNull
  public final LinearLayout content;

  /**
   * The numbered text views and cards form two pairs, _1 and _2, each looked up by its own id.
   */
  @NonNull
  public final TextView errorAlertCardTextView1;

  @NonNull
  public final TextView errorAlertCardTextView2;

  @NonNull
  public final CardView errorAlertCardView1;

  @NonNull
  public final CardView errorAlertCardView2;

  @NonNull
  public final CardView informationalTile;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final AllergiesAndDiagnosesInputView medicalConditions;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Nested binding over the included pending tile layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final PendingTileBinding pendingTile;

  @NonNull
  public final ProfileSelectedItemsBinding profilesView;

  @NonNull
  public final Button submitButton;

  private UpdatePharmacyProfileAllergiesAndDiagnosesBinding(@NonNull FrameLayout rootView,
      @NonNull AllergiesAndDiagnosesInputView allergies, @NonNull LinearLayout content,
      @NonNull TextView errorAlertCardTextView1, @NonNull TextView errorAlertCardTextView2,
      @NonNull CardView errorAlertCardView1, @NonNull CardView errorAlertCardView2,
      @NonNull CardView informationalTile, @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull AllergiesAndDiagnosesInputView medicalConditions,
      @NonNull NestedScrollView nestedScrollView, @NonNull PendingTileBinding pendingTile,
      @NonNull ProfileSelectedItemsBinding profilesView, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.allergies = allergies;
    this.content = content;
    this.errorAlertCardTextView1 = errorAlertCardTextView1;
    this.errorAlertCardTextView2 = errorAlertCardTextView2;
    this.errorAlertCardView1 = errorAlertCardView1;
    this.errorAlertCardView2 = errorAlertCardView2;
    this.informationalTile = informationalTile;
    this.loadingIndicatorView = loadingIndicatorView;
    this.medicalConditions = medicalConditions;
    this.nestedScrollView = nestedScrollView;
    this.pendingTile = pendingTile;
    this.profilesView = profilesView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePharmacyProfileAllergiesAndDiagnosesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so no layout params from a container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePharmacyProfileAllergiesAndDiagnosesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root because attachToRoot is false; with attachToParent true the
    // caller must pass a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_update_pharmacy_profile_allergies_and_diagnoses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePharmacyProfileAllergiesAndDiagnosesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allergies;
      AllergiesAndDiagnosesInputView allergies = ViewBindings.findChildViewById(rootView, id);
      if (allergies == null) {
        break missingId;
      }

      // This id is read from the markwon library's R class, not the app's; like the other ids it
      // is checked and, if absent, named in the exception.
      id = io.noties.markwon.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_alert_card_text_view_1;
      TextView errorAlertCardTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCardTextView1 == null) {
        break missingId;
      }

      id = R.id.error_alert_card_text_view_2;
      TextView errorAlertCardTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCardTextView2 == null) {
        break missingId;
      }

      id = R.id.error_alert_card_view_1;
      CardView errorAlertCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCardView1 == null) {
        break missingId;
      }

      id = R.id.error_alert_card_view_2;
      CardView errorAlertCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCardView2 == null) {
        break missingId;
      }

      id = R.id.informational_tile;
      CardView informationalTile = ViewBindings.findChildViewById(rootView, id);
      if (informationalTile == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.medical_conditions;
      // Same view class as allergies; each field is matched only by its own id, so swapped ids in
      // the layout would swap which field gets which view without any error.
      AllergiesAndDiagnosesInputView medicalConditions = ViewBindings.findChildViewById(rootView, id);
      if (medicalConditions == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pending_tile;
      View pendingTile = ViewBindings.findChildViewById(rootView, id);
      if (pendingTile == null) {
        break missingId;
      }
      // A missing view inside the pending tile layout makes this nested bind throw, so the
      // profiles view and submit button are not checked.
      PendingTileBinding binding_pendingTile = PendingTileBinding.bind(pendingTile);

      id = R.id.profiles_view;
      View profilesView = ViewBindings.findChildViewById(rootView, id);
      if (profilesView == null) {
        break missingId;
      }
      ProfileSelectedItemsBinding binding_profilesView = ProfileSelectedItemsBinding.bind(profilesView);

      id = R.id.submit_button;
      // Final lookup; a missing submit button is the last id that can be reported.
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every child is found; a root of another class throws
      // ClassCastException here instead of the missing-view message.
      return new UpdatePharmacyProfileAllergiesAndDiagnosesBinding((FrameLayout) rootView, allergies,
          content, errorAlertCardTextView1, errorAlertCardTextView2, errorAlertCardView1,
          errorAlertCardView2, informationalTile, loadingIndicatorView, medicalConditions,
          nestedScrollView, binding_pendingTile, binding_profilesView, submitButton);
    }
    // Example: if only error_alert_card_view_2 is absent, the first five lookups pass and the
    // message names id/error_alert_card_view_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
