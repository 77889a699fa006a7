/*
 * Wraps the payment-details layout, whose root is a FrameLayout, and exposes each named child view
 * as a final field so callers do not repeat lookups. Either inflate overload inflates the layout
 * and passes the root to bind. bind looks up every required child in a fixed order and builds the
 * instance through the private constructor. Three children are included layouts, and each is held
 * as its own binding object rather than as a raw view. If any lookup returns null, bind throws
 * instead of returning a partly filled binding, so every field of a built instance refers to a
 * view found under the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class BillingPaymentDetailsBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it already typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the wrapper that bind builds from the view with the bill_to id, so callers reach the
   * included layout's children through it.
   */
  @NonNull
  public final ViewBillToBinding billTo;

  /**
   * An included layout, wrapped in its own binding in the same way as billTo.
   */
  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout paymentContainer;

  @NonNull
  public final LinearLayout paymentDetailCommentSection;

  @NonNull
  public final LinearLayout paymentDetailMethodSection;

  @NonNull
  public final LinearLayout paymentDetailTaxSection;

  @NonNull
  public final RecyclerView paymentTaxRecyclerView;

  /**
   * The third included layout, stored as its binding and not as the found view.
   */
  @NonNull
  public final PharmacyInfosBinding pharmacyInfo;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final ConstraintLayout transactionDetailsContent;

  @NonNull
  public final LinearLayout txtAmountSection;

  @NonNull
  public final TextView txtPaymentAmountLabel;

  @NonNull
  public final TextView txtPaymentAmountValue;

  @NonNull
  public final TextView txtPaymentDetailCommentLabel;

  @NonNull
  public final TextView txtPaymentDetailCommentValue;

  @NonNull
  public final TextView txtPaymentDetailMethodLabel;

  @NonNull
  public final TextView txtPaymentDetailMethodValue;

  @NonNull
  public final TextView txtTaxSubtotalLabel;

  @NonNull
  public final LinearLayout txtTaxSubtotalSection;

  @NonNull
  public final TextView txtTaxSubtotalValue;

  @NonNull
  public final TextView txtTaxTotalLabel;

  @NonNull
  public final LinearLayout txtTaxTotalSection;

  @NonNull
  public final TextView txtTaxTotalValue;

  @NonNull
  public final TextView txtTransactionDetails;

  @NonNull
  public final ContentViewAnimator viewAnimator;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling this; the constructor only stores the references.
   */
  private BillingPaymentDetailsBinding(@NonNull FrameLayout rootView, @NonNull ViewBillToBinding billTo,
      @NonNull ViewOfflineBannerBinding containerOfflineBanner, @NonNull LinearLayout content,
      @NonNull View dividerLine, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull LinearLayout paymentContainer, @NonNull LinearLayout paymentDetailCommentSection,
      @NonNull LinearLayout paymentDetailMethodSection, @NonNull LinearLayout paymentDetailTaxSection,
      @NonNull RecyclerView paymentTaxRecyclerView, @NonNull PharmacyInfosBinding pharmacyInfo,
      @NonNull TextView transactionDate, @NonNull ConstraintLayout transactionDetailsContent,
      @NonNull LinearLayout txtAmountSection, @NonNull TextView txtPaymentAmountLabel,
      @NonNull TextView txtPaymentAmountValue, @NonNull TextView txtPaymentDetailCommentLabel,
      @NonNull TextView txtPaymentDetailCommentValue, @NonNull TextView txtPaymentDetailMethodLabel,
      @NonNull TextView txtPaymentDetailMethodValue, @NonNull TextView txtTaxSubtotalLabel,
      @NonNull LinearLayout txtTaxSubtotalSection, @NonNull TextView txtTaxSubtotalValue,
      @NonNull TextView txtTaxTotalLabel, @NonNull LinearLayout txtTaxTotalSection,
      @NonNull TextView txtTaxTotalValue, @NonNull TextView txtTransactionDetails,
      @NonNull ContentViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.billTo = billTo;
    this.containerOfflineBanner = containerOfflineBanner;
    this.content = content;
    this.dividerLine = dividerLine;
    this.loadingIndicator = loadingIndicator;
    this.paymentContainer = paymentContainer;
    this.paymentDetailCommentSection = paymentDetailCommentSection;
    this.paymentDetailMethodSection = paymentDetailMethodSection;
    this.paymentDetailTaxSection = paymentDetailTaxSection;
    this.paymentTaxRecyclerView = paymentTaxRecyclerView;
    this.pharmacyInfo = pharmacyInfo;
    this.transactionDate = transactionDate;
    this.transactionDetailsContent = transactionDetailsContent;
    this.txtAmountSection = txtAmountSection;
    this.txtPaymentAmountLabel = txtPaymentAmountLabel;
    this.txtPaymentAmountValue = txtPaymentAmountValue;
    this.txtPaymentDetailCommentLabel = txtPaymentDetailCommentLabel;
    this.txtPaymentDetailCommentValue = txtPaymentDetailCommentValue;
    this.txtPaymentDetailMethodLabel = txtPaymentDetailMethodLabel;
    this.txtPaymentDetailMethodValue = txtPaymentDetailMethodValue;
    this.txtTaxSubtotalLabel = txtTaxSubtotalLabel;
    this.txtTaxSubtotalSection = txtTaxSubtotalSection;
    this.txtTaxSubtotalValue = txtTaxSubtotalValue;
    this.txtTaxTotalLabel = txtTaxTotalLabel;
    this.txtTaxTotalSection = txtTaxTotalSection;
    this.txtTaxTotalValue = txtTaxTotalValue;
    this.txtTransactionDetails = txtTransactionDetails;
    this.viewAnimator = viewAnimator;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root's FrameLayout
   * API without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing attaches the root, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static BillingPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static BillingPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: inflating with true would return the parent instead of the layout root,
    // and bind needs the root, while a non-null parent still lets the root's layout params be
    // built.
    View root = inflater.inflate(R.layout.fragment_billing_payment_details, parent, false);
    if (attachToParent) {
      // Attaching by hand gives the same hierarchy as attaching during inflation, and root still
      // refers to the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root; any other root type passes every lookup and
   * then fails with ClassCastException at the cast in the return.
   */
  @NonNull
  public static BillingPaymentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the view that was not
    // found; lookups run in field order, so when two views are missing only the earlier one is
    // reported.
    missingId: {
      id = R.id.bill_to;
      // findChildViewById searches the views below rootView and returns null when none carries
      // this id, which is the case the check below handles.
      View billTo = ViewBindings.findChildViewById(rootView, id);
      if (billTo == null) {
        break missingId;
      }
      // The found view is handed to the included layout's binding class, and only that wrapper,
      // billTo1, goes to the constructor.
      ViewBillToBinding billTo1 = ViewBillToBinding.bind(billTo);

      id = R.id.container_offline_banner;
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      // Same pattern as the bill-to include: the raw view is checked and then wrapped.
      ViewOfflineBannerBinding containerOfflineBanner1 = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      // This id comes from a library's R class, not the app's; the lookup uses only the int value,
      // so it matches the view below rootView that carries that value.
      id = io.noties.markwon.R.id.content;
      // The generic return is cast to the variable's type, so a view with this id that is not a
      // LinearLayout throws ClassCastException here instead of reaching the break.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_line;
      // Kept as a plain View because the field needs only View behaviour, so any view type with
      // this id passes.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.payment_container;
      LinearLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.payment_detail_comment_section;
      LinearLayout paymentDetailCommentSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailCommentSection == null) {
        break missingId;
      }

      id = R.id.payment_detail_method_section;
      LinearLayout paymentDetailMethodSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailMethodSection == null) {
        break missingId;
      }

      id = R.id.payment_detail_tax_section;
      LinearLayout paymentDetailTaxSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailTaxSection == null) {
        break missingId;
      }

      id = R.id.payment_tax_recycler_view;
      // The list's adapter and layout manager are not set here; the binding only finds the view.
      RecyclerView paymentTaxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTaxRecyclerView == null) {
        break missingId;
      }

      id = R.id.pharmacy_info;
      View pharmacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfo == null) {
        break missingId;
      }
      // Wrapped like the other includes; this is the last of the three nested bindings.
      PharmacyInfosBinding pharmacyInfo1 = PharmacyInfosBinding.bind(pharmacyInfo);

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_details_content;
      ConstraintLayout transactionDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsContent == null) {
        break missingId;
      }

      id = R.id.txt_amount_section;
      LinearLayout txtAmountSection = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountSection == null) {
        break missingId;
      }

      id = R.id.txt_payment_amount_label;
      TextView txtPaymentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentAmountLabel == null) {
        break missingId;
      }

      id = R.id.txt_payment_amount_value;
      TextView txtPaymentAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentAmountValue == null) {
        break missingId;
      }

      id = R.id.txt_payment_detail_comment_label;
      TextView txtPaymentDetailCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDetailCommentLabel == null) {
        break missingId;
      }

      id = R.id.txt_payment_detail_comment_value;
      TextView txtPaymentDetailCommentValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDetailCommentValue == null) {
        break missingId;
      }

      id = R.id.txt_payment_detail_method_label;
      TextView txtPaymentDetailMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDetailMethodLabel == null) {
        break missingId;
      }

      id = R.id.txt_payment_detail_method_value;
      TextView txtPaymentDetailMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDetailMethodValue == null) {
        break missingId;
      }

      id = R.id.txt_tax_subtotal_label;
      TextView txtTaxSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.txt_tax_subtotal_section;
      LinearLayout txtTaxSubtotalSection = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxSubtotalSection == null) {
        break missingId;
      }

      id = R.id.txt_tax_subtotal_value;
      TextView txtTaxSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxSubtotalValue == null) {
        break missingId;
      }

      id = R.id.txt_tax_total_label;
      TextView txtTaxTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxTotalLabel == null) {
        break missingId;
      }

      id = R.id.txt_tax_total_section;
      LinearLayout txtTaxTotalSection = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxTotalSection == null) {
        break missingId;
      }

      id = R.id.txt_tax_total_value;
      TextView txtTaxTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxTotalValue == null) {
        break missingId;
      }

      id = R.id.txt_transaction_details;
      TextView txtTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionDetails == null) {
        break missingId;
      }

      id = R.id.view_animator;
      // Last lookup; once this passes, all 28 required children have been found.
      ContentViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; arguments are passed in the constructor's
      // parameter order, so adding a view means keeping the lookup, the parameter list and this
      // call in step.
      return new BillingPaymentDetailsBinding((FrameLayout) rootView, billTo1,
          containerOfflineBanner1, content, dividerLine, loadingIndicator, paymentContainer,
          paymentDetailCommentSection, paymentDetailMethodSection, paymentDetailTaxSection,
          paymentTaxRecyclerView, pharmacyInfo1, transactionDate, transactionDetailsContent,
          txtAmountSection, txtPaymentAmountLabel, txtPaymentAmountValue,
          txtPaymentDetailCommentLabel, txtPaymentDetailCommentValue, txtPaymentDetailMethodLabel,
          txtPaymentDetailMethodValue, txtTaxSubtotalLabel, txtTaxSubtotalSection,
          txtTaxSubtotalValue, txtTaxTotalLabel, txtTaxTotalSection, txtTaxTotalValue,
          txtTransactionDetails, viewAnimator);
    }
    // Reached only through a break; getResourceName turns the int id into package:type/entry form,
    // so a missing divider_line gives a message ending in ":id/divider_line".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing id; no binding object exists for the caller to
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
