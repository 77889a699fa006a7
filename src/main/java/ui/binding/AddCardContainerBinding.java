/*
 * Wraps the card layout that holds a single add-cards button and gives typed access to that
 * button. Callers either inflate the layout through one of the inflate methods or hand an existing
 * view to bind, and both paths end in bind, which looks up the button and throws if it is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class AddCardContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addCardsButton;

  private AddCardContainerBinding(@NonNull CardView rootView, @NonNull Button addCardsButton) {
    this.rootView = rootView;
    this.addCardsButton = addCardsButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters; the view is then added by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.container_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_add_cards;
      Button addCardsButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardsButton == null) {
        break missingId;
      }

      return new AddCardContainerBinding((CardView) rootView, addCardsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
