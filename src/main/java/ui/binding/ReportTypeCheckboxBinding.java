/*
 * Binds the view_report_type_checkbox layout, a LinearLayout root, to its AppCompatCheckBox and a
 * validationError TextView. inflate produces the tree and calls bind, which requires both ids and
 * throws naming the first one not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ReportTypeCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox reportCheckbox;

  @NonNull
  public final TextView validationError;

  private ReportTypeCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox reportCheckbox, @NonNull TextView validationError) {
    this.rootView = rootView;
    this.reportCheckbox = reportCheckbox;
    this.validationError = validationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTypeCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTypeCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.view_report_type_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTypeCheckboxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.report_checkbox;
      // Checked first, so if both views are absent the error names report_checkbox.
      AppCompatCheckBox reportCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (reportCheckbox == null) {
        break missingId;
      }

      id = R.id.validation_error;
      TextView validationError = ViewBindings.findChildViewById(rootView, id);
      if (validationError == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ReportTypeCheckboxBinding((LinearLayout) rootView, reportCheckbox,
          validationError);
    }
    // getResourceName gives the failed id in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
