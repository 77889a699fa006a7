/*
 * Binds the view_statement_item layout, rooted in a ConstraintLayout, to a chevron ImageView, an
 * icon ImageView, two TextViews, and the root itself exposed a second time as container. bind
 * finds the four children by id in order and throws on the first one missing. inflate creates the
 * tree and delegates to bind.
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

public final class StatementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron1Right;

  /**
   * Always the same object that getRoot returns, since bind assigns it from rootView rather than
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView statementDate;

  @NonNull
  public final ImageView statementIcon;

  @NonNull
  public final TextView statementLabel;

  private StatementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron1Right, @NonNull ConstraintLayout container,
      @NonNull TextView statementDate, @NonNull ImageView statementIcon,
      @NonNull TextView statementLabel) {
    this.rootView = rootView;
    this.chevron1Right = chevron1Right;
    this.container = container;
    this.statementDate = statementDate;
    this.statementIcon = statementIcon;
    this.statementLabel = statementLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attachment happens through addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_statement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.chevron1_right;
      ImageView chevron1Right = ViewBindings.findChildViewById(rootView, id);
      if (chevron1Right == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root fills this field; the cast throws
      // ClassCastException for a root that is not a ConstraintLayout, before the remaining ids are
      // tried.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.statement_date;
      TextView statementDate = ViewBindings.findChildViewById(rootView, id);
      if (statementDate == null) {
        break missingId;
      }

      id = R.id.statement_icon;
      ImageView statementIcon = ViewBindings.findChildViewById(rootView, id);
      if (statementIcon == null) {
        break missingId;
      }

      id = R.id.statement_label;
      TextView statementLabel = ViewBindings.findChildViewById(rootView, id);
      if (statementLabel == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and container hold the same reference.
      return new StatementItemBinding((ConstraintLayout) rootView, chevron1Right, container,
          statementDate, statementIcon, statementLabel);
    }
    // The container step does not change id, so it still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
