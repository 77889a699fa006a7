/*
 * Binds the fragment_refill_rx_number layout: a FrameLayout root with a continue button, cancel,
 * label, error, location label and number texts, a loading indicator and an embedded pharmacy info
 * layout. inflate creates the view and passes it to bind. bind looks up the children by ID in a
 * fixed order and either returns a binding holding all of them or throws naming the first missing
 * ID. The pharmacy info child is exposed as its own nested binding rather than a plain view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class RefillRxNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ViewPharmacySelectedItemExpandedBinding containerPharmacyInfo;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtPharmacyInformationError;

  @NonNull
  public final TextView txtPharmacyLocationLabel;

  @NonNull
  public final TextView txtRxNumber;

  private RefillRxNumberBinding(@NonNull FrameLayout rootView, @NonNull Button btnContinue,
      @NonNull ViewPharmacySelectedItemExpandedBinding containerPharmacyInfo,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull TextView txtCancel,
      @NonNull TextView txtLabel, @NonNull TextView txtPharmacyInformationError,
      @NonNull TextView txtPharmacyLocationLabel, @NonNull TextView txtRxNumber) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.containerPharmacyInfo = containerPharmacyInfo;
    this.loadingIndicatorView = loadingIndicatorView;
    this.txtCancel = txtCancel;
    this.txtLabel = txtLabel;
    this.txtPharmacyInformationError = txtPharmacyInformationError;
    this.txtPharmacyLocationLabel = txtPharmacyLocationLabel;
    this.txtRxNumber = txtRxNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillRxNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillRxNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the new view rather than the parent, which bind
    // needs. attachToParent true adds it below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refill_rx_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillRxNumberBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.container_pharmacy_info;
      // Found as a plain View because the nested binding on the next step supplies its typed form.
      // A missing container is reported under container_pharmacy_info like any other child.
      View containerPharmacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerPharmacyInfo == null) {
        break missingId;
      }
      // The nested bind runs before loading_indicator_view and the later IDs are checked, so
      // anything it throws surfaces before those lookups. The field keeps this binding, not the
      // bare view.
      ViewPharmacySelectedItemExpandedBinding binding_containerPharmacyInfo = ViewPharmacySelectedItemExpandedBinding.bind(containerPharmacyInfo);

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      // Lookups stop at the first null: if txt_cancel and txt_rx_number are both missing, the
      // message names only txt_cancel.
      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_information_error;
      TextView txtPharmacyInformationError = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyInformationError == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_location_label;
      TextView txtPharmacyLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyLocationLabel == null) {
        break missingId;
      }

      id = R.id.txt_rx_number;
      TextView txtRxNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRxNumber == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and only after every
      // child lookup has succeeded.
      return new RefillRxNumberBinding((FrameLayout) rootView, btnContinue,
          binding_containerPharmacyInfo, loadingIndicatorView, txtCancel, txtLabel,
          txtPharmacyInformationError, txtPharmacyLocationLabel, txtRxNumber);
    }
    // getResourceName turns the int back into its package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
