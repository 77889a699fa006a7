/*
 * Binds a date-entry row of a report form: a label, a Button showing the date and a
 * validation-error text inside a LinearLayout. Both inflate overloads end in bind, which resolves
 * the three views and throws if any is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ReportTypeDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final Button reportDate;

  @NonNull
  public final TextView validationError;

  private ReportTypeDateBinding(@NonNull LinearLayout rootView, @NonNull TextView dateLabel,
      @NonNull Button reportDate, @NonNull TextView validationError) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.reportDate = reportDate;
    this.validationError = validationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTypeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTypeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the row root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.view_report_type_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTypeDateBinding bind(@NonNull View rootView) {
    // Every lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup exits this block with id naming the view that was not found.
    missingId: {
      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      // The date is held in a Button, so the lookup type is Button. A view with this id that is
      // not a Button fails at this assignment with ClassCastException.
      id = R.id.report_date;
      Button reportDate = ViewBindings.findChildViewById(rootView, id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.validation_error;
      TextView validationError = ViewBindings.findChildViewById(rootView, id);
      if (validationError == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ReportTypeDateBinding((LinearLayout) rootView, dateLabel, reportDate,
          validationError);
    }
    // Example: a missing validation_error leaves id at R.id.validation_error, after date_label and
    // report_date were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
