/*
 * Binds the refill-history status layout, a ConstraintLayout root, to a content field and its
 * status button. inflate builds the view tree and passes its root to bind. bind needs only one
 * child lookup; if the button is absent it throws with the button's ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class RefillHistoryStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Button refillStatusButton;

  private RefillHistoryStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Button refillStatusButton) {
    this.rootView = rootView;
    this.content = content;
    this.refillStatusButton = refillStatusButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillHistoryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillHistoryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_refill_history_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillHistoryStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself, cast before any lookup, so a root of another type fails here
      // with ClassCastException; id can still be unassigned here because it is set before the only
      // break.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.refill_history_status_button;
      Button refillStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (refillStatusButton == null) {
        break missingId;
      }

      return new RefillHistoryStatusBinding((ConstraintLayout) rootView, content,
          refillStatusButton);
    }
    // The only path here is a missing button, so the message always names
    // refill_history_status_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
