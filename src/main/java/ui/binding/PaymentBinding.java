/*
 * Maps the payment layout's fifteen required children onto public final fields, covering the card
 * and continue buttons, the alerts, the order summary and the payment method list. inflate creates
 * the layout and passes the root to bind. bind resolves each child by ID in a fixed order and
 * stops with a NullPointerException naming the first missing ID. The progress bar is not stored as
 * a raw view: bind wraps it in a nested DlvProgressBarSecondBinding, and callers reach it through
 * that binding. Every field is set once in the private constructor and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.TelusPharmaEditText;
import ca.lorleria.feature.delivery.OrderSummaryView;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class PaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addNewCardButton;

  @NonNull
  public final TextView choosePaymentOptionTitle;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout continueButtonContainer;

  @NonNull
  public final CardView errorAlertCvv;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final LinearLayout maxTransactionLayout;

  @NonNull
  public final TelusPharmaEditText maxTransactionTextView;

  @NonNull
  public final LinearLayout notSupportOnlinePaymentAlertViewContainer;

  @NonNull
  public final OrderSummaryView orderSummaryView;

  @NonNull
  public final CardView paymentInformationTile;

  @NonNull
  public final RecyclerView paymentMethodsRecyclerView;

  /**
   * Holds the binding that bind built from the view found under progress_bar, not that view
   * itself.
   */
  @NonNull
  public final DlvProgressBarSecondBinding progressBar;

  /**
   * Typed as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View separatorLine2;

  /**
   * Many parameters share a type, such as two Buttons, three LinearLayouts, two CardViews and two
   * TextViews. An argument swapped in bind would compile yet bind the wrong view, so the order
   * here and in bind must match.
   */
  private PaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button addNewCardButton,
      @NonNull TextView choosePaymentOptionTitle, @NonNull Button continueButton,
      @NonNull LinearLayout continueButtonContainer, @NonNull CardView errorAlertCvv,
      @NonNull TextView headerTextView, @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull LinearLayout maxTransactionLayout,
      @NonNull TelusPharmaEditText maxTransactionTextView,
      @NonNull LinearLayout notSupportOnlinePaymentAlertViewContainer,
      @NonNull OrderSummaryView orderSummaryView, @NonNull CardView paymentInformationTile,
      @NonNull RecyclerView paymentMethodsRecyclerView, @NonNull DlvProgressBarSecondBinding progressBar,
      @NonNull View separatorLine2) {
    this.rootView = rootView;
    this.addNewCardButton = addNewCardButton;
    this.choosePaymentOptionTitle = choosePaymentOptionTitle;
    this.continueButton = continueButton;
    this.continueButtonContainer = continueButtonContainer;
    this.errorAlertCvv = errorAlertCvv;
    this.headerTextView = headerTextView;
    this.loadingIndicatorView = loadingIndicatorView;
    this.maxTransactionLayout = maxTransactionLayout;
    this.maxTransactionTextView = maxTransactionTextView;
    this.notSupportOnlinePaymentAlertViewContainer = notSupportOnlinePaymentAlertViewContainer;
    this.orderSummaryView = orderSummaryView;
    this.paymentInformationTile = paymentInformationTile;
    this.paymentMethodsRecyclerView = paymentMethodsRecyclerView;
    this.progressBar = progressBar;
    this.separatorLine2 = separatorLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated ConstraintLayout rather than the parent, which is what
    // bind expects. A true attachToParent then adds it by hand, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // Lookups run in a fixed order, and any null result breaks out with id still set to the
    // failing ID. For example, if both order_summary_view and separator_line_2 are absent, only
    // order_summary_view is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.add_new_card_button;
      Button addNewCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewCardButton == null) {
        break missingId;
      }

      id = R.id.choose_payment_option_title;
      TextView choosePaymentOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentOptionTitle == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_button_container;
      LinearLayout continueButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonContainer == null) {
        break missingId;
      }

      id = R.id.error_alert_cvv;
      CardView errorAlertCvv = ViewBindings.findChildViewById(rootView, id);
      if (errorAlertCvv == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.max_transaction_layout;
      LinearLayout maxTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxTransactionLayout == null) {
        break missingId;
      }

      id = R.id.max_transaction_text_view;
      TelusPharmaEditText maxTransactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxTransactionTextView == null) {
        break missingId;
      }

      id = R.id.not_support_online_payment_alert_view_container;
      LinearLayout notSupportOnlinePaymentAlertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (notSupportOnlinePaymentAlertViewContainer == null) {
        break missingId;
      }

      id = R.id.order_summary_view;
      OrderSummaryView orderSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryView == null) {
        break missingId;
      }

      id = R.id.payment_information_tile;
      CardView paymentInformationTile = ViewBindings.findChildViewById(rootView, id);
      if (paymentInformationTile == null) {
        break missingId;
      }

      id = R.id.payment_methods_recycler_view;
      RecyclerView paymentMethodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRecyclerView == null) {
        break missingId;
      }

      // Fetched as a plain View. This null check covers only the included root, and its inner
      // views are left to the nested bind call next.
      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Whatever
      // that call throws propagates directly, not through this method's missing-view message.
      DlvProgressBarSecondBinding binding_progressBar = DlvProgressBarSecondBinding.bind(progressBar);

      // Looked up after the nested bind, so if that call throws, this lookup never runs.
      id = R.id.separator_line_2;
      View separatorLine2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and another root type throws ClassCastException
      // after all lookups have passed.
      return new PaymentBinding((ConstraintLayout) rootView, addNewCardButton,
          choosePaymentOptionTitle, continueButton, continueButtonContainer, errorAlertCvv,
          headerTextView, loadingIndicatorView, maxTransactionLayout, maxTransactionTextView,
          notSupportOnlinePaymentAlertViewContainer, orderSummaryView, paymentInformationTile,
          paymentMethodsRecyclerView, binding_progressBar, separatorLine2);
    }
    // Only a failed lookup reaches this point, and getResourceName turns the stored ID into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
