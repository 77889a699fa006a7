/*
 * Gives typed access to the views of an invoice layout: divider, amount, date and number texts
 * with titles, a payment-due card with icon and text, and a pharmacy name text. Both inflate
 * overloads end in bind. bind resolves ten ids in a fixed order and constructs the binding only
 * when all are present, so every public field refers to a real view. A missing id is reported by
 * name in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PrepayInvoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so only View members are reachable; bind accepts any view type under
   * this id.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView invoiceAmount;

  @NonNull
  public final TextView invoiceAmountTitle;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceDateTitle;

  @NonNull
  public final TextView invoiceNumber;

  /**
   * Bound separately from the icon and text it may contain; each of the three ids must exist on
   * its own, or bind throws.
   */
  @NonNull
  public final CardView paymentDueCardView;

  @NonNull
  public final ImageView paymentDueIcon;

  @NonNull
  public final TextView paymentDueText;

  @NonNull
  public final TextView paymentPharmacyName;

  /**
   * Private constructor; bind is the only caller and has already checked every argument for null.
   */
  private PrepayInvoiceBinding(@NonNull FrameLayout rootView, @NonNull View dividerLine,
      @NonNull TextView invoiceAmount, @NonNull TextView invoiceAmountTitle,
      @NonNull TextView invoiceDate, @NonNull TextView invoiceDateTitle,
      @NonNull TextView invoiceNumber, @NonNull CardView paymentDueCardView,
      @NonNull ImageView paymentDueIcon, @NonNull TextView paymentDueText,
      @NonNull TextView paymentPharmacyName) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.invoiceAmount = invoiceAmount;
    this.invoiceAmountTitle = invoiceAmountTitle;
    this.invoiceDate = invoiceDate;
    this.invoiceDateTitle = invoiceDateTitle;
    this.invoiceNumber = invoiceNumber;
    this.paymentDueCardView = paymentDueCardView;
    this.paymentDueIcon = paymentDueIcon;
    this.paymentDueText = paymentDueText;
    this.paymentPharmacyName = paymentPharmacyName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepayInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepayInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root handed to bind; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_prepay_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepayInvoiceBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it names the missing view.
    int id;
    // The first missing view ends the search. If invoice_date is absent, the divider, amount and
    // amount title are found, id is left at invoice_date, and the six later ids are skipped.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.invoice_amount;
      TextView invoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmount == null) {
        break missingId;
      }

      id = R.id.invoice_amount_title;
      TextView invoiceAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountTitle == null) {
        break missingId;
      }

      id = R.id.invoice_date;
      TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoice_date_title;
      TextView invoiceDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateTitle == null) {
        break missingId;
      }

      id = R.id.invoice_number;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.payment_due_card_view;
      CardView paymentDueCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDueCardView == null) {
        break missingId;
      }

      id = R.id.payment_due_icon;
      ImageView paymentDueIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentDueIcon == null) {
        break missingId;
      }

      id = R.id.payment_due_text;
      TextView paymentDueText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDueText == null) {
        break missingId;
      }

      id = R.id.payment_pharmacy_name;
      TextView paymentPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (paymentPharmacyName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new PrepayInvoiceBinding((FrameLayout) rootView, dividerLine, invoiceAmount,
          invoiceAmountTitle, invoiceDate, invoiceDateTitle, invoiceNumber, paymentDueCardView,
          paymentDueIcon, paymentDueText, paymentPharmacyName);
    }
    // getResourceName gives the readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
