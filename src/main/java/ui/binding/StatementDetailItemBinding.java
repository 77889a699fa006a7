/*
 * Binds the view_statement_detail_item layout, a ConstraintLayout root, to two Barrier helpers and
 * four TextViews for an item's amount, date, detail and invoice number. inflate creates the layout
 * detached, adds it to parent only on request, and calls bind. bind looks up six ids in order,
 * stops at the first one missing and throws NullPointerException naming it. Otherwise it
 * constructs the binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class StatementDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id barrier, while barrierSecond comes from barrier2.
   */
  @NonNull
  public final Barrier barrierFirst;

  @NonNull
  public final Barrier barrierSecond;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDetail;

  @NonNull
  public final TextView itemInvoiceNo;

  /**
   * Arguments come from bind in lookup order, each already checked to be non-null.
   */
  private StatementDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierFirst, @NonNull Barrier barrierSecond, @NonNull TextView itemAmount,
      @NonNull TextView itemDate, @NonNull TextView itemDetail, @NonNull TextView itemInvoiceNo) {
    this.rootView = rootView;
    this.barrierFirst = barrierFirst;
    this.barrierSecond = barrierSecond;
    this.itemAmount = itemAmount;
    this.itemDate = itemDate;
    this.itemDetail = itemDetail;
    this.itemInvoiceNo = itemInvoiceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_statement_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // The Barriers are checked first, so a layout lacking barrier reports that id even when every
    // TextView is present.
    missingId: {
      id = R.id.barrier;
      Barrier barrierFirst = ViewBindings.findChildViewById(rootView, id);
      if (barrierFirst == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrierSecond = ViewBindings.findChildViewById(rootView, id);
      if (barrierSecond == null) {
        break missingId;
      }

      id = R.id.item_amount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_detail;
      TextView itemDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemDetail == null) {
        break missingId;
      }

      // This is the last lookup and is reached only after the other five succeed, so a missing
      // item_invoice_no is reported only when nothing earlier is absent.
      id = R.id.item_invoice_no;
      TextView itemInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceNo == null) {
        break missingId;
      }

      return new StatementDetailItemBinding((ConstraintLayout) rootView, barrierFirst,
          barrierSecond, itemAmount, itemDate, itemDetail, itemInvoiceNo);
    }
    // getResourceName expands id to its full name, so the message ends in, for example,
    // id/item_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
