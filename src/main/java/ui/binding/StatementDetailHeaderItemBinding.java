/*
 * Wraps a statement header row whose root is a ConstraintLayout, holding three text views, and
 * gives callers typed references to them. Both inflate overloads end in bind, which looks up each
 * child by ID and throws on the first missing one. The constructor runs only after all three
 * lookups succeed, so a returned binding has no unset field.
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

public final class StatementDetailHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three text views are found by ID in bind, not created by the binding.
   */
  @NonNull
  public final TextView infoAmount;

  @NonNull
  public final TextView infoDescription;

  @NonNull
  public final TextView infoRxNumber;

  private StatementDetailHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoAmount, @NonNull TextView infoDescription,
      @NonNull TextView infoRxNumber) {
    this.rootView = rootView;
    this.infoAmount = infoAmount;
    this.infoDescription = infoDescription;
    this.infoRxNumber = infoRxNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementDetailHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the view is added below only when attachToParent is
    // true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_statement_detail_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementDetailHeaderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Checks run info_amount, info_description, info_rx_number; if the first and last are both
    // missing, info_amount is reported.
    missingId: {
      id = R.id.info_amount;
      TextView infoAmount = ViewBindings.findChildViewById(rootView, id);
      if (infoAmount == null) {
        break missingId;
      }

      id = R.id.info_description;
      TextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = R.id.info_rx_number;
      TextView infoRxNumber = ViewBindings.findChildViewById(rootView, id);
      if (infoRxNumber == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after every
      // child was found.
      return new StatementDetailHeaderItemBinding((ConstraintLayout) rootView, infoAmount,
          infoDescription, infoRxNumber);
    }
    // getResourceName gives the package:type/entry form of the ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
