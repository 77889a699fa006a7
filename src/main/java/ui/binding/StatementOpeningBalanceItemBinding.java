/*
 * Binds the view_statement_detail_opening_balance_item layout, a ConstraintLayout root with three
 * TextViews, into typed fields. inflate creates the tree and passes it to bind. bind finds
 * item_opening_balance, item_opening_balance_date and opening_balance in that order and throws on
 * the first one absent, so a returned binding holds all three.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class StatementOpeningBalanceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOpeningBalance;

  @NonNull
  public final TextView itemOpeningBalanceDate;

  /**
   * Bound to opening_balance, an id separate from item_opening_balance above.
   */
  @NonNull
  public final TextView openingBalance;

  private StatementOpeningBalanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOpeningBalance, @NonNull TextView itemOpeningBalanceDate,
      @NonNull TextView openingBalance) {
    this.rootView = rootView;
    this.itemOpeningBalance = itemOpeningBalance;
    this.itemOpeningBalanceDate = itemOpeningBalanceDate;
    this.openingBalance = openingBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementOpeningBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementOpeningBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true the root is added here, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_statement_detail_opening_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementOpeningBalanceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_opening_balance;
      TextView itemOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemOpeningBalance == null) {
        break missingId;
      }

      id = R.id.item_opening_balance_date;
      TextView itemOpeningBalanceDate = ViewBindings.findChildViewById(rootView, id);
      if (itemOpeningBalanceDate == null) {
        break missingId;
      }

      id = R.id.opening_balance;
      TextView openingBalance = ViewBindings.findChildViewById(rootView, id);
      if (openingBalance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new StatementOpeningBalanceItemBinding((ConstraintLayout) rootView, itemOpeningBalance,
          itemOpeningBalanceDate, openingBalance);
    }
    // For example, with only opening_balance missing, the first two lookups succeed and id is
    // opening_balance's id. The message reads "Missing required view with ID: " followed by its
    // package:id/opening_balance name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
