/*
 * Binds the view_prepay_payment_details_invoice layout: a FrameLayout root with an item list and
 * text views for the invoice number, subtotal, two tax lines and total. inflate creates the views
 * and calls bind. bind resolves the six children by id in the order list, number, subtotal, tax 1,
 * tax 2, total. It throws naming the first one missing, so a returned binding has no unset field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class PrepayPaymentDetailsInvoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView invoiceItems;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView invoiceSubtotal;

  /**
   * Bound to invoice_tax_1. invoiceTax2 below is bound to invoice_tax_2, so the two are looked up
   * separately.
   */
  @NonNull
  public final TextView invoiceTax1;

  @NonNull
  public final TextView invoiceTax2;

  @NonNull
  public final TextView invoiceTotal;

  private PrepayPaymentDetailsInvoiceBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView invoiceItems, @NonNull TextView invoiceNumber,
      @NonNull TextView invoiceSubtotal, @NonNull TextView invoiceTax1,
      @NonNull TextView invoiceTax2, @NonNull TextView invoiceTotal) {
    this.rootView = rootView;
    this.invoiceItems = invoiceItems;
    this.invoiceNumber = invoiceNumber;
    this.invoiceSubtotal = invoiceSubtotal;
    this.invoiceTax1 = invoiceTax1;
    this.invoiceTax2 = invoiceTax2;
    this.invoiceTotal = invoiceTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepayPaymentDetailsInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepayPaymentDetailsInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent. The
    // explicit addView attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_prepay_payment_details_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepayPaymentDetailsInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.invoice_items;
      RecyclerView invoiceItems = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItems == null) {
        break missingId;
      }

      id = R.id.invoice_number;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.invoice_subtotal;
      TextView invoiceSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSubtotal == null) {
        break missingId;
      }

      id = R.id.invoice_tax_1;
      TextView invoiceTax1 = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTax1 == null) {
        break missingId;
      }

      id = R.id.invoice_tax_2;
      TextView invoiceTax2 = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTax2 == null) {
        break missingId;
      }

      id = R.id.invoice_total;
      TextView invoiceTotal = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTotal == null) {
        break missingId;
      }

      // All six lookups passed. The FrameLayout cast throws ClassCastException for any other root
      // type.
      return new PrepayPaymentDetailsInvoiceBinding((FrameLayout) rootView, invoiceItems,
          invoiceNumber, invoiceSubtotal, invoiceTax1, invoiceTax2, invoiceTotal);
    }
    // Only a break reaches here. For example, if invoice_tax_2 is missing, the first four lookups
    // succeed and id is left at invoice_tax_2. invoice_total is never checked, and the message
    // ends with the package:id/invoice_tax_2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
