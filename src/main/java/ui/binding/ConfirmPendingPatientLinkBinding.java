/*
 * Collects typed references to every view that the fragment_confirm_pending_patient_link layout
 * must contain, rooted at a CoordinatorLayout. inflate builds the view tree and defers to bind,
 * which looks up eighteen children by id in a fixed order and passes them to the private
 * constructor. Two of them, the offline banner and the selected pharmacy container, are wrapped in
 * their own binding classes, so callers reach their inner views through nested binding objects.
 * The first absent id stops the lookup and is named in a thrown NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

public final class ConfirmPendingPatientLinkBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows it to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button confirmCodeButton;

  @NonNull
  public final LinearLayout confirmCodeContainer;

  @NonNull
  public final TextInputEditText confirmCodeEdit;

  @NonNull
  public final CardView confirmCodeErrorAlertCardView;

  @NonNull
  public final TextView confirmCodeErrorAlertTextView;

  @NonNull
  public final TextView confirmCodeLabel;

  /**
   * A scroll view inside the layout, separate from the CoordinatorLayout root returned by getRoot.
   */
  @NonNull
  public final NestedScrollView containerNestedScrollView;

  /**
   * Holds a binding object, not a view. bind wraps the found banner view in
   * ViewOfflineBannerBinding, so the banner's inner views are reached through this field.
   */
  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  /**
   * Follows the same pattern as the banner: a PharmacySelectedItemBinding that wraps the view
   * found under container_selected_pharmacy.
   */
  @NonNull
  public final PharmacySelectedItemBinding containerSelectedPharmacy;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final RecyclerView recyclerCodeRecipients;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final CardView sendCodeErrorAlertCardView;

  @NonNull
  public final TextView sendCodeErrorAlertTextView;

  @NonNull
  public final CardView sendCodeSuccessAlertCardView;

  @NonNull
  public final TextView sendCodeSuccessAlertTextView;

  @NonNull
  public final TextView subTitleTextView;

  /**
   * Private, so instances come only from bind, after all eighteen lookups and both nested binds
   * have completed. That is what keeps every NonNull field non-null.
   */
  private ConfirmPendingPatientLinkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button confirmCodeButton, @NonNull LinearLayout confirmCodeContainer,
      @NonNull TextInputEditText confirmCodeEdit,
      @NonNull CardView confirmCodeErrorAlertCardView,
      @NonNull TextView confirmCodeErrorAlertTextView, @NonNull TextView confirmCodeLabel,
      @NonNull NestedScrollView containerNestedScrollView,
      @NonNull ViewOfflineBannerBinding containerOfflineBanner,
      @NonNull PharmacySelectedItemBinding containerSelectedPharmacy,
      @NonNull TextView deleteTextView, @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull RecyclerView recyclerCodeRecipients, @NonNull Button sendCodeButton,
      @NonNull CardView sendCodeErrorAlertCardView, @NonNull TextView sendCodeErrorAlertTextView,
      @NonNull CardView sendCodeSuccessAlertCardView, @NonNull TextView sendCodeSuccessAlertTextView,
      @NonNull TextView subTitleTextView) {
    this.rootView = rootView;
    this.confirmCodeButton = confirmCodeButton;
    this.confirmCodeContainer = confirmCodeContainer;
    this.confirmCodeEdit = confirmCodeEdit;
    this.confirmCodeErrorAlertCardView = confirmCodeErrorAlertCardView;
    this.confirmCodeErrorAlertTextView = confirmCodeErrorAlertTextView;
    this.confirmCodeLabel = confirmCodeLabel;
    this.containerNestedScrollView = containerNestedScrollView;
    this.containerOfflineBanner = containerOfflineBanner;
    this.containerSelectedPharmacy = containerSelectedPharmacy;
    this.deleteTextView = deleteTextView;
    this.loadingIndicatorView = loadingIndicatorView;
    this.recyclerCodeRecipients = recyclerCodeRecipients;
    this.sendCodeButton = sendCodeButton;
    this.sendCodeErrorAlertCardView = sendCodeErrorAlertCardView;
    this.sendCodeErrorAlertTextView = sendCodeErrorAlertTextView;
    this.sendCodeSuccessAlertCardView = sendCodeSuccessAlertCardView;
    this.sendCodeSuccessAlertTextView = sendCodeSuccessAlertTextView;
    this.subTitleTextView = subTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmPendingPatientLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes produce no LayoutParams until the view
    // is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPendingPatientLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent. The
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_confirm_pending_patient_link, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPendingPatientLinkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks to the throw after this block. The order of the steps below decides
    // which id is reported when several views are absent.
    missingId: {
      id = R.id.confirm_code_button;
      // findChildViewById is generic, so a view with this id but another type fails at this
      // assignment with ClassCastException.
      Button confirmCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmCodeButton == null) {
        break missingId;
      }

      id = R.id.confirm_code_container;
      LinearLayout confirmCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmCodeContainer == null) {
        break missingId;
      }

      id = R.id.confirm_code_edit;
      TextInputEditText confirmCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmCodeEdit == null) {
        break missingId;
      }

      id = R.id.confirm_code_error_alert_card_view;
      CardView confirmCodeErrorAlertCardView = ViewBindings.findChildViewById(rootView, id);
      if (confirmCodeErrorAlertCardView == null) {
        break missingId;
      }

      id = R.id.confirm_code_error_alert_text_view;
      TextView confirmCodeErrorAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmCodeErrorAlertTextView == null) {
        break missingId;
      }

      id = R.id.confirm_code_label;
      TextView confirmCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmCodeLabel == null) {
        break missingId;
      }

      id = R.id.container_nestedscrollview;
      NestedScrollView containerNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (containerNestedScrollView == null) {
        break missingId;
      }

      id = R.id.container_offline_banner;
      // Looked up as a plain View. Only its presence is checked here, before it is handed to the
      // nested binding.
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a present view.
      ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      id = R.id.container_selected_pharmacy;
      View containerSelectedPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectedPharmacy == null) {
        break missingId;
      }
      // Wrapped the same way as the banner, after its own null check.
      PharmacySelectedItemBinding binding_containerSelectedPharmacy = PharmacySelectedItemBinding.bind(containerSelectedPharmacy);

      id = R.id.delete_textview;
      TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.recycler_code_recipients;
      RecyclerView recyclerCodeRecipients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCodeRecipients == null) {
        break missingId;
      }

      id = R.id.send_code_button;
      Button sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.send_code_error_alert_card_view;
      CardView sendCodeErrorAlertCardView = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeErrorAlertCardView == null) {
        break missingId;
      }

      id = R.id.send_code_error_alert_text_view;
      TextView sendCodeErrorAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeErrorAlertTextView == null) {
        break missingId;
      }

      id = R.id.send_code_success_alert_card_view;
      CardView sendCodeSuccessAlertCardView = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeSuccessAlertCardView == null) {
        break missingId;
      }

      id = R.id.send_code_success_alert_text_view;
      TextView sendCodeSuccessAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeSuccessAlertTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ConfirmPendingPatientLinkBinding((CoordinatorLayout) rootView,
          confirmCodeButton, confirmCodeContainer, confirmCodeEdit, confirmCodeErrorAlertCardView,
          confirmCodeErrorAlertTextView, confirmCodeLabel, containerNestedScrollView,
          binding_containerOfflineBanner, binding_containerSelectedPharmacy, deleteTextView,
          loadingIndicatorView, recyclerCodeRecipients, sendCodeButton, sendCodeErrorAlertCardView,
          sendCodeErrorAlertTextView, sendCodeSuccessAlertCardView, sendCodeSuccessAlertTextView,
          subTitleTextView);
    }
    // id holds the lookup that failed. For example, if confirm_code_edit is absent, the three ids
    // before it were found, and the message names R.id.confirm_code_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
