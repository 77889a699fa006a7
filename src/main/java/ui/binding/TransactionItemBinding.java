/*
 * Wraps a constraint layout row for a transaction, binding a chevron icon, a transaction icon,
 * date and type texts, and exposing the root again as container. inflate creates the layout and
 * delegates to bind, which looks up four children in order and throws for the first one absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class TransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron1Right;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final ImageView transactionIcon;

  @NonNull
  public final TextView transactionType;

  private TransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron1Right, @NonNull ConstraintLayout container,
      @NonNull TextView transactionDate, @NonNull ImageView transactionIcon,
      @NonNull TextView transactionType) {
    this.rootView = rootView;
    this.chevron1Right = chevron1Right;
    this.container = container;
    this.transactionDate = transactionDate;
    this.transactionIcon = transactionIcon;
    this.transactionType = transactionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent, if given, only provides layout parameters; the next
    // lines do the attaching and fail on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break from any failed check leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.chevron1_right;
      ImageView chevron1Right = ViewBindings.findChildViewById(rootView, id);
      if (chevron1Right == null) {
        break missingId;
      }

      // The container is the root cast to ConstraintLayout, not a looked-up child, so it sits
      // between lookups without its own null check and cannot trigger the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_icon;
      ImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      id = R.id.transaction_type;
      TextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      return new TransactionItemBinding((ConstraintLayout) rootView, chevron1Right, container,
          transactionDate, transactionIcon, transactionType);
    }
    // Reached only by a break; the resource name of the last id tried becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
