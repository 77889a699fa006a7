/*
 * Binds the prepay payment screen: invoice text fields, two RecyclerViews, a loading indicator, a
 * pay button, a payment-method card and a nested bill-to section. inflate builds the tree and
 * passes it to bind. bind looks up each child id in order, wraps the bill_to subtree in its own
 * ViewBillToBinding, and either constructs this binding or throws naming the first missing id. All
 * ids here come from the single R class imported at the top. The root must be a ConstraintLayout
 * and is returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class PrepayMakePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds a nested binding rather than a View, so callers reach the bill-to section's children
   * through its fields. It is created from the bill_to view during bind.
   */
  @NonNull
  public final ViewBillToBinding billTo;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final RecyclerView invoiceItems;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView invoiceSubtotal;

  @NonNull
  public final TextView invoiceTax1;

  @NonNull
  public final TextView invoiceTax2;

  @NonNull
  public final TextView invoiceTotal;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView outstandingBalance;

  @NonNull
  public final Button payNow;

  @NonNull
  public final CardView paymentMethod;

  @NonNull
  public final RecyclerView paymentMethodItems;

  /**
   * Private, so bindings exist only after bind has found every view. invoiceTax1, invoiceTax2 and
   * the other TextViews share one type, so the argument order in bind must match this list or
   * views are silently swapped.
   */
  private PrepayMakePaymentBinding(@NonNull ConstraintLayout root,
      @NonNull ViewBillToBinding billTo, @NonNull TextView invoiceDate,
      @NonNull RecyclerView invoiceItems, @NonNull TextView invoiceNumber,
      @NonNull TextView invoiceSubtotal, @NonNull TextView invoiceTax1,
      @NonNull TextView invoiceTax2, @NonNull TextView invoiceTotal,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull TextView outstandingBalance,
      @NonNull Button payNow, @NonNull CardView paymentMethod,
      @NonNull RecyclerView paymentMethodItems) {
    this.root = root;
    this.billTo = billTo;
    this.invoiceDate = invoiceDate;
    this.invoiceItems = invoiceItems;
    this.invoiceNumber = invoiceNumber;
    this.invoiceSubtotal = invoiceSubtotal;
    this.invoiceTax1 = invoiceTax1;
    this.invoiceTax2 = invoiceTax2;
    this.invoiceTotal = invoiceTotal;
    this.loadingIndicatorView = loadingIndicatorView;
    this.outstandingBalance = outstandingBalance;
    this.payNow = payNow;
    this.paymentMethod = paymentMethod;
    this.paymentMethodItems = paymentMethodItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrepayMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepayMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent only supplies layout params. The view is added
    // below, so bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_prepay_make_payment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepayMakePaymentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bill_to;
      // bill_to is fetched as a plain View because it is handed to ViewBillToBinding.bind rather
      // than stored directly.
      View billTo = ViewBindings.findChildViewById(rootView, id);
      if (billTo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // ahead of the checks for invoice_date and later ids. A null bill_to breaks out before this
      // call is reached.
      ViewBillToBinding billTo1 = ViewBillToBinding.bind(billTo);

      id = R.id.invoice_date;
      TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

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

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.outstanding_balance;
      TextView outstandingBalance = ViewBindings.findChildViewById(rootView, id);
      if (outstandingBalance == null) {
        break missingId;
      }

      id = R.id.payNow;
      Button payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.payment_method;
      CardView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.payment_method_items;
      RecyclerView paymentMethodItems = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodItems == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout here, so a
      // root of another type fails with ClassCastException.
      return new PrepayMakePaymentBinding((ConstraintLayout) rootView, billTo1, invoiceDate,
          invoiceItems, invoiceNumber, invoiceSubtotal, invoiceTax1, invoiceTax2, invoiceTotal,
          loadingIndicatorView, outstandingBalance, payNow, paymentMethod, paymentMethodItems);
    }
    // Reached only through a break, with id holding the first missing view's id. That id is
    // converted to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
