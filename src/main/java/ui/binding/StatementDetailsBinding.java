/*
 * Binds the statement-details screen: a LinearLayout root whose children include balance, charge,
 * payment and amount-due texts, summary and details cards, a PDF row, a list, loading, error and
 * offline views, and three nested layouts with their own bindings. inflate creates the tree from
 * the layout resource and passes it to bind, which looks up each child under the root in turn,
 * wrapping each nested layout as soon as it is found. The first missing child stops the lookup and
 * is reported by resource name; only when all are found does the private constructor store them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances never change after creation: every field is final and set once by the private
 * constructor.
 */
public final class StatementDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Binding for a nested layout found by the bill_to ID; the nested layout's own views are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final ViewBillToBinding billTo;

  /**
   * Likewise the binding of the offline banner container, not the raw view.
   */
  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  /**
   * An inner LinearLayout, a different object from the root, since it is found by a lookup that
   * only searches below the root.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView infoAmount;

  @NonNull
  public final TextView infoDateInvoice;

  /**
   * Held only as a plain View, so callers get no widget-specific methods for it without a cast.
   */
  @NonNull
  public final View infoDivider;

  /**
   * Loading indicator from a third-party library; bind requires it like every other child.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * Container of the PDF row; pdfIcon and pdfLabel are looked up separately by their own IDs, not
   * through this container.
   */
  @NonNull
  public final ConstraintLayout pdfContainer;

  @NonNull
  public final ImageView pdfIcon;

  @NonNull
  public final TextView pdfLabel;

  /**
   * Third nested binding, built from the view with the pharmacy_info ID.
   */
  @NonNull
  public final PharmacyInfosBinding pharmacyInfo;

  /**
   * The same object as the private root, exposed publicly under its layout name; getRoot returns
   * it too.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout screenError;

  @NonNull
  public final TextView statementAmountDueLabel;

  @NonNull
  public final TextView statementAmountDueText;

  @NonNull
  public final TextView statementClosingBalance;

  @NonNull
  public final TextView statementClosingBalanceLabel;

  @NonNull
  public final TextView statementDate;

  @NonNull
  public final CardView statementDetailsCard;

  @NonNull
  public final ConstraintLayout statementInfoContainer;

  @NonNull
  public final TextView statementOpeningBalance;

  @NonNull
  public final TextView statementOpeningBalanceLabel;

  @NonNull
  public final TextView statementShowSummary;

  @NonNull
  public final TextView statementSummary;

  @NonNull
  public final CardView statementSummaryCard;

  @NonNull
  public final TextView statementTotalCharges;

  @NonNull
  public final TextView statementTotalChargesLabel;

  @NonNull
  public final TextView statementTotalPayments;

  @NonNull
  public final TextView statementTotalPaymentsLabel;

  @NonNull
  public final LinearLayout statementsContainer;

  /**
   * List of statement detail rows; bind only finds it and does no further setup.
   */
  @NonNull
  public final RecyclerView statementsDetailsRecyclerView;

  /**
   * Like infoDivider, held as a plain View.
   */
  @NonNull
  public final View summaryDivider;

  /**
   * Custom container type from a shared module; bind only requires that a view with this ID exists
   * and has this type.
   */
  @NonNull
  public final ContentViewAnimator viewAnimator;

  /**
   * Private: only bind calls it, after every lookup has succeeded, so each looked-up field holds a
   * view that was actually found.
   */
  private StatementDetailsBinding(@NonNull LinearLayout root, @NonNull ViewBillToBinding billTo,
      @NonNull ViewOfflineBannerBinding containerOfflineBanner, @NonNull LinearLayout content,
      @NonNull TextView infoAmount, @NonNull TextView infoDateInvoice, @NonNull View infoDivider,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull ConstraintLayout pdfContainer,
      @NonNull ImageView pdfIcon, @NonNull TextView pdfLabel,
      @NonNull PharmacyInfosBinding pharmacyInfo, @NonNull LinearLayout rootLayout,
      @NonNull FrameLayout screenError, @NonNull TextView statementAmountDueLabel,
      @NonNull TextView statementAmountDueText, @NonNull TextView statementClosingBalance,
      @NonNull TextView statementClosingBalanceLabel, @NonNull TextView statementDate,
      @NonNull CardView statementDetailsCard, @NonNull ConstraintLayout statementInfoContainer,
      @NonNull TextView statementOpeningBalance, @NonNull TextView statementOpeningBalanceLabel,
      @NonNull TextView statementShowSummary, @NonNull TextView statementSummary,
      @NonNull CardView statementSummaryCard, @NonNull TextView statementTotalCharges,
      @NonNull TextView statementTotalChargesLabel, @NonNull TextView statementTotalPayments,
      @NonNull TextView statementTotalPaymentsLabel, @NonNull LinearLayout statementsContainer,
      @NonNull RecyclerView statementsDetailsRecyclerView, @NonNull View summaryDivider,
      @NonNull ContentViewAnimator viewAnimator) {
    this.root = root;
    this.billTo = billTo;
    this.containerOfflineBanner = containerOfflineBanner;
    this.content = content;
    this.infoAmount = infoAmount;
    this.infoDateInvoice = infoDateInvoice;
    this.infoDivider = infoDivider;
    this.loadingIndicator = loadingIndicator;
    this.pdfContainer = pdfContainer;
    this.pdfIcon = pdfIcon;
    this.pdfLabel = pdfLabel;
    this.pharmacyInfo = pharmacyInfo;
    this.rootLayout = rootLayout;
    this.screenError = screenError;
    this.statementAmountDueLabel = statementAmountDueLabel;
    this.statementAmountDueText = statementAmountDueText;
    this.statementClosingBalance = statementClosingBalance;
    this.statementClosingBalanceLabel = statementClosingBalanceLabel;
    this.statementDate = statementDate;
    this.statementDetailsCard = statementDetailsCard;
    this.statementInfoContainer = statementInfoContainer;
    this.statementOpeningBalance = statementOpeningBalance;
    this.statementOpeningBalanceLabel = statementOpeningBalanceLabel;
    this.statementShowSummary = statementShowSummary;
    this.statementSummary = statementSummary;
    this.statementSummaryCard = statementSummaryCard;
    this.statementTotalCharges = statementTotalCharges;
    this.statementTotalChargesLabel = statementTotalChargesLabel;
    this.statementTotalPayments = statementTotalPayments;
    this.statementTotalPaymentsLabel = statementTotalPaymentsLabel;
    this.statementsContainer = statementsContainer;
    this.statementsDetailsRecyclerView = statementsDetailsRecyclerView;
    this.summaryDivider = summaryDivider;
    this.viewAnimator = viewAnimator;
  }

  /**
   * Returns the same LinearLayout that rootLayout holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static StatementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the inflated root is attached by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_statement_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in alphabetical order of their field names, not in layout order, and the
   * lookup stops at the first missing one, so the error names the alphabetically first absent
   * view.
   */
  @NonNull
  public static StatementDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, its ID is kept for the error message.
    int id;
    missingId: {
      View bill_to;
      // findChildViewById returns null when rootView is not a ViewGroup; otherwise it searches
      // each child's subtree in order and returns the first match, so duplicate IDs resolve to the
      // earliest child subtree.
      bill_to = ViewBindings.findChildViewById(rootView, R.id.bill_to);
      if (bill_to == null) {
        id = R.id.bill_to;
        break missingId;
      }
      // Wrapping happens right after the lookup, so it runs before any later view is searched.
      ViewBillToBinding billTo = ViewBillToBinding.bind(bill_to);

      View container_offline_banner;
      container_offline_banner = ViewBindings.findChildViewById(rootView, R.id.container_offline_banner);
      if (container_offline_banner == null) {
        id = R.id.container_offline_banner;
        break missingId;
      }
      ViewOfflineBannerBinding containerOfflineBanner = ViewOfflineBannerBinding.bind(container_offline_banner);

      LinearLayout content;
      content = ViewBindings.findChildViewById(rootView, io.noties.markwon.R.id.content);
      if (content == null) {
        id = io.noties.markwon.R.id.content;
        break missingId;
      }

      TextView infoAmount;
      infoAmount = ViewBindings.findChildViewById(rootView, R.id.info_amount);
      if (infoAmount == null) {
        id = R.id.info_amount;
        break missingId;
      }

      TextView infoDateInvoice;
      infoDateInvoice = ViewBindings.findChildViewById(rootView, R.id.info_date_invoice);
      if (infoDateInvoice == null) {
        id = R.id.info_date_invoice;
        break missingId;
      }

      View infoDivider;
      infoDivider = ViewBindings.findChildViewById(rootView, R.id.info_divider);
      if (infoDivider == null) {
        id = R.id.info_divider;
        break missingId;
      }

      AVLoadingIndicatorView loadingIndicator;
      // The lookup is generic and its result is cast to the declared type on assignment, so a view
      // with this ID but another class throws ClassCastException rather than the missing-view
      // error.
      loadingIndicator = ViewBindings.findChildViewById(rootView, R.id.loading_indicator);
      if (loadingIndicator == null) {
        id = R.id.loading_indicator;
        break missingId;
      }

      ConstraintLayout pdfContainer;
      pdfContainer = ViewBindings.findChildViewById(rootView, R.id.pdf_container);
      if (pdfContainer == null) {
        id = R.id.pdf_container;
        break missingId;
      }

      ImageView pdfIcon;
      pdfIcon = ViewBindings.findChildViewById(rootView, R.id.pdf_icon);
      if (pdfIcon == null) {
        id = R.id.pdf_icon;
        break missingId;
      }

      TextView pdfLabel;
      pdfLabel = ViewBindings.findChildViewById(rootView, R.id.pdf_label);
      if (pdfLabel == null) {
        id = R.id.pdf_label;
        break missingId;
      }

      View pharmacy_info;
      pharmacy_info = ViewBindings.findChildViewById(rootView, R.id.pharmacy_info);
      if (pharmacy_info == null) {
        id = R.id.pharmacy_info;
        break missingId;
      }
      // Third nested layout, wrapped immediately like the other two.
      PharmacyInfosBinding pharmacyInfo = PharmacyInfosBinding.bind(pharmacy_info);

      // Taken by cast, not lookup: findChildViewById only searches below the root and would never
      // return the root itself. A root that is not a LinearLayout throws ClassCastException here,
      // before the remaining lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      FrameLayout screenError;
      screenError = ViewBindings.findChildViewById(rootView, R.id.screen_error);
      if (screenError == null) {
        id = R.id.screen_error;
        break missingId;
      }

      TextView statementAmountDueLabel;
      statementAmountDueLabel = ViewBindings.findChildViewById(rootView, R.id.statement_amount_due_label);
      if (statementAmountDueLabel == null) {
        id = R.id.statement_amount_due_label;
        break missingId;
      }

      TextView statementAmountDueText;
      statementAmountDueText = ViewBindings.findChildViewById(rootView, R.id.statement_amount_due_text);
      if (statementAmountDueText == null) {
        id = R.id.statement_amount_due_text;
        break missingId;
      }

      TextView statementClosingBalance;
      statementClosingBalance = ViewBindings.findChildViewById(rootView, R.id.statement_closing_balance);
      if (statementClosingBalance == null) {
        id = R.id.statement_closing_balance;
        break missingId;
      }

      TextView statementClosingBalanceLabel;
      statementClosingBalanceLabel = ViewBindings.findChildViewById(rootView, R.id.statement_closing_balance_label);
      if (statementClosingBalanceLabel == null) {
        id = R.id.statement_closing_balance_label;
        break missingId;
      }

      // Example: if statement_date and view_animator are both absent, this check fires first, id
      // becomes R.id.statement_date, and the later view_animator lookup never runs.
      TextView statementDate;
      statementDate = ViewBindings.findChildViewById(rootView, R.id.statement_date);
      if (statementDate == null) {
        id = R.id.statement_date;
        break missingId;
      }

      CardView statementDetailsCard;
      statementDetailsCard = ViewBindings.findChildViewById(rootView, R.id.statement_details_card);
      if (statementDetailsCard == null) {
        id = R.id.statement_details_card;
        break missingId;
      }

      ConstraintLayout statementInfoContainer;
      statementInfoContainer = ViewBindings.findChildViewById(rootView, R.id.statement_info_container);
      if (statementInfoContainer == null) {
        id = R.id.statement_info_container;
        break missingId;
      }

      TextView statementOpeningBalance;
      statementOpeningBalance = ViewBindings.findChildViewById(rootView, R.id.statement_opening_balance);
      if (statementOpeningBalance == null) {
        id = R.id.statement_opening_balance;
        break missingId;
      }

      TextView statementOpeningBalanceLabel;
      statementOpeningBalanceLabel = ViewBindings.findChildViewById(rootView, R.id.statement_opening_balance_label);
      if (statementOpeningBalanceLabel == null) {
        id = R.id.statement_opening_balance_label;
        break missingId;
      }

      TextView statementShowSummary;
      statementShowSummary = ViewBindings.findChildViewById(rootView, R.id.statement_show_summary);
      if (statementShowSummary == null) {
        id = R.id.statement_show_summary;
        break missingId;
      }

      TextView statementSummary;
      statementSummary = ViewBindings.findChildViewById(rootView, R.id.statement_summary);
      if (statementSummary == null) {
        id = R.id.statement_summary;
        break missingId;
      }

      CardView statementSummaryCard;
      statementSummaryCard = ViewBindings.findChildViewById(rootView, R.id.statement_summary_card);
      if (statementSummaryCard == null) {
        id = R.id.statement_summary_card;
        break missingId;
      }

      TextView statementTotalCharges;
      statementTotalCharges = ViewBindings.findChildViewById(rootView, R.id.statement_total_charges);
      if (statementTotalCharges == null) {
        id = R.id.statement_total_charges;
        break missingId;
      }

      TextView statementTotalChargesLabel;
      statementTotalChargesLabel = ViewBindings.findChildViewById(rootView, R.id.statement_total_charges_label);
      if (statementTotalChargesLabel == null) {
        id = R.id.statement_total_charges_label;
        break missingId;
      }

      TextView statementTotalPayments;
      statementTotalPayments = ViewBindings.findChildViewById(rootView, R.id.statement_total_payments);
      if (statementTotalPayments == null) {
        id = R.id.statement_total_payments;
        break missingId;
      }

      TextView statementTotalPaymentsLabel;
      statementTotalPaymentsLabel = ViewBindings.findChildViewById(rootView, R.id.statement_total_payments_label);
      if (statementTotalPaymentsLabel == null) {
        id = R.id.statement_total_payments_label;
        break missingId;
      }

      LinearLayout statementsContainer;
      statementsContainer = ViewBindings.findChildViewById(rootView, R.id.statements_container);
      if (statementsContainer == null) {
        id = R.id.statements_container;
        break missingId;
      }

      RecyclerView statementsDetailsRecyclerView;
      statementsDetailsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.statements_details_recycler_view);
      if (statementsDetailsRecyclerView == null) {
        id = R.id.statements_details_recycler_view;
        break missingId;
      }

      View summaryDivider;
      summaryDivider = ViewBindings.findChildViewById(rootView, R.id.summary_divider);
      if (summaryDivider == null) {
        id = R.id.summary_divider;
        break missingId;
      }

      ContentViewAnimator viewAnimator;
      // Last lookup; the binding is built only if it succeeds.
      viewAnimator = ViewBindings.findChildViewById(rootView, R.id.view_animator);
      if (viewAnimator == null) {
        id = R.id.view_animator;
        break missingId;
      }

      // rootView is cast again for root, so root and rootLayout always refer to the same
      // LinearLayout.
      return new StatementDetailsBinding((LinearLayout) rootView, billTo, containerOfflineBanner,
          content, infoAmount, infoDateInvoice, infoDivider, loadingIndicator, pdfContainer,
          pdfIcon, pdfLabel, pharmacyInfo, rootLayout, screenError, statementAmountDueLabel,
          statementAmountDueText, statementClosingBalance, statementClosingBalanceLabel,
          statementDate, statementDetailsCard, statementInfoContainer, statementOpeningBalance,
          statementOpeningBalanceLabel, statementShowSummary, statementSummary, statementSummaryCard,
          statementTotalCharges, statementTotalChargesLabel, statementTotalPayments,
          statementTotalPaymentsLabel, statementsContainer, statementsDetailsRecyclerView,
          summaryDivider, viewAnimator);
    }
    // getResourceName yields the full name of the ID in the form package:id/name, which makes the
    // message readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned partially: either every view was found or this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
