/*
 * Binds the invoice header layout: a ConstraintLayout root with four text views and a table header
 * row. The inflate methods create the view and then hand it to bind. bind resolves the five
 * children by id in order and either builds the binding or throws a NullPointerException carrying
 * the resource name of the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class InvoiceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invoiceAmountLabel;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceDescriptionLabel;

  @NonNull
  public final TextView invoiceNumber;

  /**
   * A LinearLayout rather than a text view; it groups the column labels of the table header.
   */
  @NonNull
  public final LinearLayout invoiceTableHeader;

  private InvoiceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView invoiceAmountLabel, @NonNull TextView invoiceDate,
      @NonNull TextView invoiceDescriptionLabel, @NonNull TextView invoiceNumber,
      @NonNull LinearLayout invoiceTableHeader) {
    this.rootView = rootView;
    this.invoiceAmountLabel = invoiceAmountLabel;
    this.invoiceDate = invoiceDate;
    this.invoiceDescriptionLabel = invoiceDescriptionLabel;
    this.invoiceNumber = invoiceNumber;
    this.invoiceTableHeader = invoiceTableHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers without a container: no layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static InvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.view_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, from invoice_amount_label to invoice_table_header. Reordering
    // them changes which id is reported when several are missing.
    missingId: {
      id = R.id.invoice_amount_label;
      TextView invoiceAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountLabel == null) {
        break missingId;
      }

      id = R.id.invoice_date;
      TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoice_description_label;
      TextView invoiceDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.invoice_number;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.invoice_table_header;
      LinearLayout invoiceTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTableHeader == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The root must be a ConstraintLayout
      // or the cast throws.
      return new InvoiceHeaderBinding((ConstraintLayout) rootView, invoiceAmountLabel, invoiceDate,
          invoiceDescriptionLabel, invoiceNumber, invoiceTableHeader);
    }
    // For example, if invoice_date is missing, id still holds R.id.invoice_date from its failed
    // lookup, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
