/*
 * Gives typed access to the views of one expanded statement line: two constraint barriers and the
 * amount, description and prescription number texts. inflate builds the tree and passes its root
 * to bind. bind resolves five ids in order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class StatementDetailExpandedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the text views: a layout lacking either barrier makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemRxNumber;

  private StatementDetailExpandedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull TextView itemAmount,
      @NonNull TextView itemDescription, @NonNull TextView itemRxNumber) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.itemAmount = itemAmount;
    this.itemDescription = itemDescription;
    this.itemRxNumber = itemRxNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementDetailExpandedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementDetailExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the item's own root is returned for bind; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_statement_detail_expanded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementDetailExpandedItemBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the failure path can name it.
    int id;
    // The search stops at the first null. If item_amount is missing, both barriers are found, id
    // is left at item_amount, and description and prescription number are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.item_amount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_rx_number;
      TextView itemRxNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemRxNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new StatementDetailExpandedItemBinding((ConstraintLayout) rootView, barrier, barrier2,
          itemAmount, itemDescription, itemRxNumber);
    }
    // Resolves the failed id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
