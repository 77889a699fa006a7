/*
 * Binds the patient-link success layout, whose root is a ScrollView, holding its return-home
 * button, card, main image and four text views as fields. inflate inflates the layout without
 * attaching it, adds it to the parent when attachToParent is set, and passes the root to bind.
 * bind looks up the seven children in field order and builds the instance only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PatientLinkSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnReturnHome;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final TextView txtPharmacyLocation;

  @NonNull
  public final TextView txtPharmacyName;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind creates instances, after each argument has passed its null check.
   */
  private PatientLinkSuccessBinding(@NonNull ScrollView rootView, @NonNull Button btnReturnHome,
      @NonNull FrameLayout cardView, @NonNull ImageView imgMain,
      @NonNull TextView txtPharmacyLocation, @NonNull TextView txtPharmacyName,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnReturnHome = btnReturnHome;
    this.cardView = cardView;
    this.imgMain = imgMain;
    this.txtPharmacyLocation = txtPharmacyLocation;
    this.txtPharmacyName = txtPharmacyName;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returned as ScrollView, so callers can scroll the content without casting.
    return rootView;
  }

  @NonNull
  public static PatientLinkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientLinkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the value passed to bind; the
    // parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_patient_link_success, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientLinkSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error message.
    int id;
    // id is set before each lookup so that, after a break, it names the one view that was missing.
    missingId: {
      id = R.id.btn_return_home;
      Button btnReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnHome == null) {
        break missingId;
      }

      id = R.id.card_view;
      // The view is cast to FrameLayout through the variable's type, so a view with this id of
      // another type throws ClassCastException rather than breaking out.
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_location;
      TextView txtPharmacyLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyLocation == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_name;
      TextView txtPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyName == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView; a different root type passes all seven lookups and then
      // fails at this cast.
      return new PatientLinkSuccessBinding((ScrollView) rootView, btnReturnHome, cardView, imgMain,
          txtPharmacyLocation, txtPharmacyName, txtSubtitle, txtTitle);
    }
    // getResourceName gives package:type/entry form, so a missing txt_title produces a message
    // ending in ":id/txt_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
