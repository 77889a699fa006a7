/*
 * Wraps the card_content layout: inflate builds the view tree and bind finds its two text views by
 * id. The binding then holds the LinearLayout root and those two views in final fields. Both
 * inflate overloads end in bind, so a layout without either id throws a NullPointerException
 * naming that id instead of returning a partial binding.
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

public final class CardContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cardContent1;

  @NonNull
  public final TextView cardSubtitle1;

  /**
   * Private, so instances come only from bind, which has already checked that both views are
   * non-null.
   */
  private CardContentBinding(@NonNull LinearLayout root, @NonNull TextView cardContent1,
      @NonNull TextView cardSubtitle1) {
    this.root = root;
    this.cardContent1 = cardContent1;
    this.cardSubtitle1 = cardSubtitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.card_content_1;
      TextView cardContent1 = ViewBindings.findChildViewById(rootView, id);
      if (cardContent1 == null) {
        break missingId;
      }

      id = R.id.card_subtitle_1;
      TextView cardSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle1 == null) {
        break missingId;
      }

      return new CardContentBinding((LinearLayout) rootView, cardContent1, cardSubtitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and the call returns the inflated root rather than parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.card_content, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
