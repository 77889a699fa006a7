/*
 * Gives typed access to the view_report_type_checkboxlist layout: a LinearLayout root holding a
 * checkbox container, a label and a validation error text view. bind checks those three children
 * in order and constructs the instance only when all exist. Both inflate overloads create the tree
 * and rely on bind for the checks.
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

public final class ReportTypeCheckboxListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id among the root's descendants, distinct from the root, which is also
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView validationError;

  private ReportTypeCheckboxListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkboxContainer, @NonNull TextView label,
      @NonNull TextView validationError) {
    this.rootView = rootView;
    this.checkboxContainer = checkboxContainer;
    this.label = label;
    this.validationError = validationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTypeCheckboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTypeCheckboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; the addView below attaches the view, so
    // a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_report_type_checkboxlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTypeCheckboxListBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.checkbox_container;
      LinearLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      // Example: if label is missing but validation_error is present, id is label at the break, so
      // the message names label and validation_error is never looked up.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.validation_error;
      TextView validationError = ViewBindings.findChildViewById(rootView, id);
      if (validationError == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after all three children were found.
      return new ReportTypeCheckboxListBinding((LinearLayout) rootView, checkboxContainer, label,
          validationError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
