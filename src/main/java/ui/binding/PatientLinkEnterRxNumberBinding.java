/*
 * Holds typed references to the views of the fragment_patient_link_enter_rxnumber layout, whose
 * root is a CoordinatorLayout. Both inflate overloads lead into bind, and bind is the only caller
 * of the private constructor. bind looks up each child by id in a fixed order. Two of the found
 * views are roots of included layouts and are wrapped in their own binding classes before the
 * remaining lookups continue. bind returns only when every lookup succeeds; otherwise it throws,
 * naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

public final class PatientLinkEnterRxNumberBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView dependentPharmacyList;

  /**
   * This holds a nested binding built from the container_offline_banner view, so the banner's own
   * children are reached through it.
   */
  @NonNull
  public final ViewOfflineBannerBinding offlineBanner;

  /**
   * This holds a nested binding built from the container_selected_pharmacy view. Its fields belong
   * to that included layout, not to this one.
   */
  @NonNull
  public final PharmacySelectedItemBinding selectedPharmacy;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final TextView genericErrorText;

  @NonNull
  public final CardView genericErrorCard;

  @NonNull
  public final TextView linkRxNumberTitle;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextInputEditText rxNumberEdit;

  @NonNull
  public final TextView rxNumberEditError;

  @NonNull
  public final TextView rxNumberLabel;

  @NonNull
  public final Button validateButton;

  /**
   * The constructor assigns references only. bind has already checked every child, so the
   * constructor can rely on each argument being non-null.
   */
  private PatientLinkEnterRxNumberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView dependentPharmacyList,
      @NonNull ViewOfflineBannerBinding offlineBanner,
      @NonNull PharmacySelectedItemBinding selectedPharmacy, @NonNull NestedScrollView content,
      @NonNull TextView deleteTextView, @NonNull TextView genericErrorText,
      @NonNull CardView genericErrorCard, @NonNull TextView linkRxNumberTitle,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull TextInputEditText rxNumberEdit,
      @NonNull TextView rxNumberEditError, @NonNull TextView rxNumberLabel,
      @NonNull Button validateButton) {
    this.rootView = rootView;
    this.dependentPharmacyList = dependentPharmacyList;
    this.offlineBanner = offlineBanner;
    this.selectedPharmacy = selectedPharmacy;
    this.content = content;
    this.deleteTextView = deleteTextView;
    this.genericErrorText = genericErrorText;
    this.genericErrorCard = genericErrorCard;
    this.linkRxNumberTitle = linkRxNumberTitle;
    this.loadingIndicatorView = loadingIndicatorView;
    this.rxNumberEdit = rxNumberEdit;
    this.rxNumberEditError = rxNumberEditError;
    this.rxNumberLabel = rxNumberLabel;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientLinkEnterRxNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root's layout_ attributes are not applied. The caller is
    // responsible for adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientLinkEnterRxNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only provides layout params. Attaching happens
    // through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_patient_link_enter_rxnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientLinkEnterRxNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break means the lookup held in id was not found. For example, if only
    // validate_button is absent, all earlier lookups and both nested binds succeed, and
    // validate_button is reported.
    missingId: {
      id = R.id.container_dependent_pharmacy_list;
      RecyclerView dependentPharmacyList = ViewBindings.findChildViewById(rootView, id);
      if (dependentPharmacyList == null) {
        break missingId;
      }

      id = R.id.container_offline_banner;
      View offlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (offlineBanner == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before later lookups. Any failure
      // inside it propagates from there rather than through the message at the end of this method.
      ViewOfflineBannerBinding binding_offlineBanner = ViewOfflineBannerBinding.bind(offlineBanner);

      id = R.id.container_selected_pharmacy;
      View selectedPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (selectedPharmacy == null) {
        break missingId;
      }
      // This wraps the selected-pharmacy container the same way as the banner above. Because it
      // runs before content and the remaining ids, a problem inside it surfaces ahead of any later
      // missing view.
      PharmacySelectedItemBinding binding_selectedPharmacy = PharmacySelectedItemBinding.bind(selectedPharmacy);

      id = io.noties.markwon.R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_textview;
      TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.generic_error_alert_card_text_view;
      TextView genericErrorText = ViewBindings.findChildViewById(rootView, id);
      if (genericErrorText == null) {
        break missingId;
      }

      id = R.id.generic_error_alert_card_view;
      CardView genericErrorCard = ViewBindings.findChildViewById(rootView, id);
      if (genericErrorCard == null) {
        break missingId;
      }

      id = R.id.link_patient_enter_rx_number_title;
      TextView linkRxNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkRxNumberTitle == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.rx_number_edit;
      TextInputEditText rxNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (rxNumberEdit == null) {
        break missingId;
      }

      id = R.id.rx_number_edit_error;
      TextView rxNumberEditError = ViewBindings.findChildViewById(rootView, id);
      if (rxNumberEditError == null) {
        break missingId;
      }

      id = R.id.txt_rx_number;
      TextView rxNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (rxNumberLabel == null) {
        break missingId;
      }

      id = R.id.validate_button;
      Button validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after every child and nested binding is in
      // place. A root of another type fails here with ClassCastException, not with a named missing
      // view.
      return new PatientLinkEnterRxNumberBinding((CoordinatorLayout) rootView, dependentPharmacyList,
          binding_offlineBanner, binding_selectedPharmacy, content, deleteTextView, genericErrorText,
          genericErrorCard, linkRxNumberTitle, loadingIndicatorView, rxNumberEdit, rxNumberEditError,
          rxNumberLabel, validateButton);
    }
    // getResourceName expands the failing id into package:type/name form for the message. An id
    // with no matching resource raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
