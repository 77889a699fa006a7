/*
 * Binds the fragment_edit_consent layout, rooted at a ScrollView, to typed fields for its buttons,
 * labels, cards and an included pharmacy block. inflate creates the tree and hands its root to
 * bind, which looks up each required id in a fixed order and throws naming the first one absent;
 * when all are found the private constructor stores them. The pharmacy block is exposed as its own
 * binding, built from the view found under container_pharmacy_info.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentEditConsentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final CardView consentError;

  @NonNull
  public final TextView consentErrorDescription;

  @NonNull
  public final CardView consentInfoCardView;

  @NonNull
  public final TextView consentTitle;

  /**
   * Named apart from the id it comes from: bind finds container_pharmacy_info and stores here the
   * binding that ViewPharmacySelectedItemExpandedBinding.bind builds on it.
   */
  @NonNull
  public final ViewPharmacySelectedItemExpandedBinding pharmacyInfo;

  @NonNull
  public final TextView datePerformed;

  @NonNull
  public final TextView dateRequested;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final LinearLayout parametersContainer;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView performedBy;

  @NonNull
  public final Button reinstate;

  @NonNull
  public final Button revoke;

  @NonNull
  public final Button submit;

  /**
   * Arguments match by position, and six are TextViews and four are Buttons, so a pair swapped in
   * bind would compile and leave, say, revoke pointing at the submit button.
   */
  private FragmentEditConsentBinding(@NonNull ScrollView rootView, @NonNull Button cancel,
      @NonNull CardView consentError, @NonNull TextView consentErrorDescription,
      @NonNull CardView consentInfoCardView, @NonNull TextView consentTitle,
      @NonNull ViewPharmacySelectedItemExpandedBinding pharmacyInfo,
      @NonNull TextView datePerformed, @NonNull TextView dateRequested,
      @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull LinearLayout parametersContainer, @NonNull TextView patientName,
      @NonNull TextView performedBy, @NonNull Button reinstate, @NonNull Button revoke,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.consentError = consentError;
    this.consentErrorDescription = consentErrorDescription;
    this.consentInfoCardView = consentInfoCardView;
    this.consentTitle = consentTitle;
    this.pharmacyInfo = pharmacyInfo;
    this.datePerformed = datePerformed;
    this.dateRequested = dateRequested;
    this.loadingIndicatorView = loadingIndicatorView;
    this.parametersContainer = parametersContainer;
    this.patientName = patientName;
    this.performedBy = performedBy;
    this.reinstate = reinstate;
    this.revoke = revoke;
    this.submit = submit;
  }

  /**
   * Returns the ScrollView that bind cast, so callers can scroll it without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned View the layout root; when attachToParent is true
    // the root is added to parent afterwards, which fails with a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_edit_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order through ViewBindings.findChildViewById, which searches only below
   * rootView; the first id returning null ends the search.
   */
  @NonNull
  public static FragmentEditConsentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.consent_error;
      CardView consentError = ViewBindings.findChildViewById(rootView, id);
      if (consentError == null) {
        break missingId;
      }

      id = R.id.consent_error_description;
      TextView consentErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (consentErrorDescription == null) {
        break missingId;
      }

      id = R.id.consent_info_card_view;
      CardView consentInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (consentInfoCardView == null) {
        break missingId;
      }

      id = R.id.consent_title;
      TextView consentTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentTitle == null) {
        break missingId;
      }

      id = R.id.container_pharmacy_info;
      // Kept as a plain View until the null check passes, then wrapped by the nested bind; the
      // constructor receives that wrapper, not this View.
      View containerPharmacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerPharmacyInfo == null) {
        break missingId;
      }
      ViewPharmacySelectedItemExpandedBinding binding_containerPharmacyInfo = ViewPharmacySelectedItemExpandedBinding.bind(containerPharmacyInfo);

      id = R.id.date_performed;
      TextView datePerformed = ViewBindings.findChildViewById(rootView, id);
      if (datePerformed == null) {
        break missingId;
      }

      id = R.id.date_requested;
      TextView dateRequested = ViewBindings.findChildViewById(rootView, id);
      if (dateRequested == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.parameters_container;
      LinearLayout parametersContainer = ViewBindings.findChildViewById(rootView, id);
      if (parametersContainer == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.performed_by;
      TextView performedBy = ViewBindings.findChildViewById(rootView, id);
      if (performedBy == null) {
        break missingId;
      }

      id = R.id.reinstate;
      Button reinstate = ViewBindings.findChildViewById(rootView, id);
      if (reinstate == null) {
        break missingId;
      }

      id = R.id.revoke;
      Button revoke = ViewBindings.findChildViewById(rootView, id);
      if (revoke == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast to ScrollView comes only after every id is found, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentEditConsentBinding((ScrollView) rootView, cancel, consentError,
          consentErrorDescription, consentInfoCardView, consentTitle, binding_containerPharmacyInfo,
          datePerformed, dateRequested, loadingIndicatorView, parametersContainer, patientName,
          performedBy, reinstate, revoke, submit);
    }
    // For example, if every id but revoke is present, the break leaves id at R.id.revoke, submit
    // is never looked up, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
