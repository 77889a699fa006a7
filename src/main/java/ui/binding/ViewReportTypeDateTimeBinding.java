/*
 * Inflates or binds the report date layout and keeps typed references to its LinearLayout root, a
 * date label, a date Button and a validation error text view. Both inflate overloads end in bind,
 * which looks up the three children in order and throws on the first missing one, so every
 * instance holds all three. The class only stores the views and does no formatting or validation
 * itself.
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

public final class ViewReportTypeDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Label text beside the date control, looked up first in bind.
   */
  @NonNull
  public final TextView dateLabel;

  /**
   * The date control is bound as a Button, so a layout that declares report_date as another view
   * type does not match this field.
   */
  @NonNull
  public final Button reportDate;

  /**
   * Text view for validation messages; bind only finds it and does not set its text or visibility.
   */
  @NonNull
  public final TextView validationError;

  private ViewReportTypeDateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateLabel, @NonNull Button reportDate,
      @NonNull TextView validationError) {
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
  public static ViewReportTypeDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportTypeDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a given parent only supplies layout parameters, and attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_report_type_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportTypeDateTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out with id still set to the id being looked up. For example, a
    // missing report_date leaves id as R.id.report_date after date_label was found.
    missingId: {
      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type throws ClassCastException here.
      return new ViewReportTypeDateTimeBinding((LinearLayout) rootView, dateLabel, reportDate,
          validationError);
    }
    // getResourceName turns the id into a package:type/entry string for the message and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
