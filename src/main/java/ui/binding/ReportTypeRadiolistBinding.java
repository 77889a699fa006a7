/*
 * Gives typed access to the views of the view_report_type_radiolist layout: a label, a RadioGroup
 * and a validation-error text, held under a LinearLayout root. bind looks them up in that order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

/**
 * Instances exist only through bind; each field is final and refers to a found view.
 */
public final class ReportTypeRadiolistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView label;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView validationError;

  private ReportTypeRadiolistBinding(@NonNull LinearLayout root, @NonNull TextView label,
      @NonNull RadioGroup radioGroup, @NonNull TextView validationError) {
    this.root = root;
    this.label = label;
    this.radioGroup = radioGroup;
    this.validationError = validationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportTypeRadiolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTypeRadiolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for the root's layout params only; attaching happens through addView, which
    // requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.view_report_type_radiolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTypeRadiolistBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the throw below, with id holding that lookup's id. If label and
    // radio_group are both absent, only label is reported.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.validation_error;
      TextView validationError = ViewBindings.findChildViewById(rootView, id);
      if (validationError == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and fails with ClassCastException otherwise.
      return new ReportTypeRadiolistBinding((LinearLayout) rootView, label, radioGroup,
          validationError);
    }
    // Converts the failing id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
