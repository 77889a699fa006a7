/*
 * Binds view_report_type_combobox, a LinearLayout with a label, an AppCompatSpinner and a
 * validation-error text. inflate creates the views and hands the root to bind. bind requires all
 * three children and throws a NullPointerException naming the first absent id. Otherwise it
 * returns an instance whose fields are fixed for its lifetime.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ReportTypeComboboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comboBoxLabel;

  @NonNull
  public final AppCompatSpinner comboBoxSpinner;

  @NonNull
  public final TextView validationError;

  private ReportTypeComboboxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comboBoxLabel, @NonNull AppCompatSpinner comboBoxSpinner,
      @NonNull TextView validationError) {
    this.rootView = rootView;
    this.comboBoxLabel = comboBoxLabel;
    this.comboBoxSpinner = comboBoxSpinner;
    this.validationError = validationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTypeComboboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTypeComboboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the combobox root; attaching afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_report_type_combobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTypeComboboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only the return exits the block normally; any break drops to the throw with id set to the
    // view just looked up.
    missingId: {
      id = R.id.combo_box_label;
      TextView comboBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (comboBoxLabel == null) {
        break missingId;
      }

      id = R.id.combo_box_spinner;
      // The spinner must be an AppCompatSpinner or a subclass for the assignment to succeed.
      AppCompatSpinner comboBoxSpinner = ViewBindings.findChildViewById(rootView, id);
      if (comboBoxSpinner == null) {
        break missingId;
      }

      id = R.id.validation_error;
      TextView validationError = ViewBindings.findChildViewById(rootView, id);
      if (validationError == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ReportTypeComboboxBinding((LinearLayout) rootView, comboBoxLabel, comboBoxSpinner,
          validationError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
