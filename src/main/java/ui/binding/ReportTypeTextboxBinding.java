/*
 * Binds a labelled text box: bind finds a Material Components TextInputLayout, its label and a
 * validation error text view inside a LinearLayout root, and keeps them in final fields. inflate
 * builds the view_report_type_textbox layout and passes its root to bind. bind throws a
 * NullPointerException naming the first missing id, checked in the order text box, label, error.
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

import com.google.android.material.textfield.TextInputLayout;

public final class ReportTypeTextboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextInputLayout reportTextBox;

  @NonNull
  public final TextView textBoxLabel;

  @NonNull
  public final TextView validationError;

  private ReportTypeTextboxBinding(@NonNull LinearLayout root,
      @NonNull TextInputLayout reportTextBox, @NonNull TextView textBoxLabel,
      @NonNull TextView validationError) {
    this.root = root;
    this.reportTextBox = reportTextBox;
    this.textBoxLabel = textBoxLabel;
    this.validationError = validationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportTypeTextboxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.report_text_box;
      // The generic lookup assigns whatever view carries report_text_box; if that view is not a
      // TextInputLayout, the assignment throws ClassCastException instead of breaking out.
      TextInputLayout reportTextBox = ViewBindings.findChildViewById(rootView, id);
      if (reportTextBox == null) {
        break missingId;
      }

      id = R.id.text_box_label;
      TextView textBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (textBoxLabel == null) {
        break missingId;
      }

      id = R.id.validation_error;
      TextView validationError = ViewBindings.findChildViewById(rootView, id);
      if (validationError == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast still requires a
      // LinearLayout.
      return new ReportTypeTextboxBinding((LinearLayout) rootView, reportTextBox, textBoxLabel,
          validationError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReportTypeTextboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTypeTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the LinearLayout rather than parent, which
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_report_type_textbox, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
