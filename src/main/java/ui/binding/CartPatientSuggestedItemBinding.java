/*
 * Wraps a layout with a ConstraintLayout root and exposes its one named text view as a public
 * final field. Either inflate overload builds the view tree from the layout resource and hands it
 * to bind. bind finds the child, casts the root and returns the wrapper. bind can also be called
 * on a tree inflated elsewhere.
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
 * View binding for view_cart_patient_suggested_item.xml.
 */
public final class CartPatientSuggestedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtPatientName;

  private CartPatientSuggestedItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView txtPatientName) {
    this.rootLayout = rootLayout;
    this.txtPatientName = txtPatientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CartPatientSuggestedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPatientSuggestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches, and attaching is done by hand below. A
    // given parent still supplies layout params for the root. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.view_cart_patient_suggested_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPatientSuggestedItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    // Labeled block: the return inside it is the success path, and a break skips to the throw
    // after it with id still set.
    missingId: {
      id = R.id.txt_patient_name;
      TextView txtPatientName = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; this happens
      // only after the child lookup succeeded.
      return new CartPatientSuggestedItemBinding((ConstraintLayout) rootView, txtPatientName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
