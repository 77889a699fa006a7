/*
 * Binds one invoice row: a LinearLayout with amount, date and quantity-description texts. Callers
 * get a binding whose three text fields are never null, because bind throws instead of returning
 * when any lookup fails.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class InvoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invoiceAmount;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceQtyDescription;

  private InvoiceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView invoiceAmount,
      @NonNull TextView invoiceDate, @NonNull TextView invoiceQtyDescription) {
    this.rootView = rootView;
    this.invoiceAmount = invoiceAmount;
    this.invoiceDate = invoiceDate;
    this.invoiceQtyDescription = invoiceQtyDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the row starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceItemBinding bind(@NonNull View rootView) {
    // Every lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order is amount, date, then quantity description. id is overwritten before each
    // lookup, which is what lets the code after the block name the failing view.
    missingId: {
      id = R.id.invoice_amount;
      TextView invoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmount == null) {
        break missingId;
      }

      id = R.id.invoice_date;
      TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoice_qty_description;
      TextView invoiceQtyDescription = ViewBindings.findChildViewById(rootView, id);
      if (invoiceQtyDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new InvoiceItemBinding((LinearLayout) rootView, invoiceAmount, invoiceDate,
          invoiceQtyDescription);
    }
    // getResourceName turns the numeric id back into its package:id/name form. For example, a
    // missing invoice_date yields a message ending in id/invoice_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
