/*
 * Binds the invoice total layout, a LinearLayout root with three required TextViews for sub-total,
 * tax and total. bind looks them up in that order and returns a binding holding all three, or
 * throws when one is absent, so a returned binding never has a null field. inflate loads the
 * layout and always routes through bind.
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

public final class ViewInvoiceTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invoiceSubTotal;

  @NonNull
  public final TextView invoiceTax;

  @NonNull
  public final TextView invoiceTotal;

  private ViewInvoiceTotalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView invoiceSubTotal, @NonNull TextView invoiceTax,
      @NonNull TextView invoiceTotal) {
    this.rootView = rootView;
    this.invoiceSubTotal = invoiceSubTotal;
    this.invoiceTax = invoiceTax;
    this.invoiceTotal = invoiceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoiceTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view the inflated layout
    // itself; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.view_invoice_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceTotalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.invoice_sub_total;
      TextView invoiceSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSubTotal == null) {
        break missingId;
      }

      id = R.id.invoice_tax;
      TextView invoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTax == null) {
        break missingId;
      }

      id = R.id.invoice_total;
      TextView invoiceTotal = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTotal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown, even after all three lookups have succeeded.
      return new ViewInvoiceTotalBinding((LinearLayout) rootView, invoiceSubTotal, invoiceTax,
          invoiceTotal);
    }
    // Reached only through a break, so id is the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
