/*
 * Binds a layout with a ConstraintLayout root to two children: a plain View and a text view. The
 * inflate overloads build the tree from the layout resource and pass it to bind. bind looks up the
 * divider first and then the text, returning the wrapper or throwing with the first missing id.
 * Each call makes a new wrapper, so a caller that inflates per row gets one instance for each
 * view.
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

/**
 * View binding for spinner_home_item.xml.
 */
public final class SpinnerHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Held as plain View, so any view class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textItem;

  /**
   * Private, so every instance comes from bind with both children present.
   */
  private SpinnerHomeItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
      @NonNull TextView textItem) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SpinnerHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.spinner_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerHomeItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Checked first: if both ids are absent, the exception names divider, not textItem.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textItem;
      // The lookup uses the id textItem as it is spelled in the layout; a view under it that is
      // not a TextView throws ClassCastException.
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new SpinnerHomeItemBinding((ConstraintLayout) rootView, divider, textItem);
    }
    // id holds whichever of the two lookups returned null, resolved to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
