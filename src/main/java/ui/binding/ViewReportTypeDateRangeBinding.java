/*
 * Binds the report date-range layout, a LinearLayout root with six TextViews and an
 * AppCompatSpinner, all required. bind runs the seven lookups in a fixed order. It either returns
 * a binding with every field set or throws a NullPointerException carrying the resource name of
 * the first id not found. Both inflate overloads load the same layout and end in bind, and the
 * private constructor is reached only from bind.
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

public final class ViewReportTypeDateRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateRangeLabel;

  @NonNull
  public final TextView fromDateLabel;

  @NonNull
  public final AppCompatSpinner rangeTypeSpinner;

  @NonNull
  public final TextView reportDateFrom;

  @NonNull
  public final TextView reportDateTo;

  @NonNull
  public final TextView toDateLabel;

  @NonNull
  public final TextView validationError;

  private ViewReportTypeDateRangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateRangeLabel, @NonNull TextView fromDateLabel,
      @NonNull AppCompatSpinner rangeTypeSpinner, @NonNull TextView reportDateFrom,
      @NonNull TextView reportDateTo, @NonNull TextView toDateLabel,
      @NonNull TextView validationError) {
    this.rootView = rootView;
    this.dateRangeLabel = dateRangeLabel;
    this.fromDateLabel = fromDateLabel;
    this.rangeTypeSpinner = rangeTypeSpinner;
    this.reportDateFrom = reportDateFrom;
    this.reportDateTo = reportDateTo;
    this.toDateLabel = toDateLabel;
    this.validationError = validationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportTypeDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportTypeDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent with attachToRoot false so it can build layout parameters for the
    // root yet still return the root itself, which bind needs as its argument.
    View root = inflater.inflate(R.layout.view_report_type_date_range, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, in which case parent must be non-null; the
      // one-argument overload never takes this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportTypeDateRangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.date_range_label;
      TextView dateRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeLabel == null) {
        break missingId;
      }

      id = R.id.from_date_label;
      TextView fromDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLabel == null) {
        break missingId;
      }

      // Typed AppCompatSpinner, so the view with range_type_spinner must be that class or a
      // subclass; otherwise the assignment throws ClassCastException rather than breaking to the
      // missing-id message.
      id = R.id.range_type_spinner;
      AppCompatSpinner rangeTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rangeTypeSpinner == null) {
        break missingId;
      }

      id = R.id.report_date_from;
      TextView reportDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (reportDateFrom == null) {
        break missingId;
      }

      id = R.id.report_date_to;
      TextView reportDateTo = ViewBindings.findChildViewById(rootView, id);
      if (reportDateTo == null) {
        break missingId;
      }

      id = R.id.to_date_label;
      TextView toDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (toDateLabel == null) {
        break missingId;
      }

      id = R.id.validation_error;
      TextView validationError = ViewBindings.findChildViewById(rootView, id);
      if (validationError == null) {
        break missingId;
      }

      // All seven views are now known to be non-null; the root cast to LinearLayout is the last
      // check that can fail.
      return new ViewReportTypeDateRangeBinding((LinearLayout) rootView, dateRangeLabel,
          fromDateLabel, rangeTypeSpinner, reportDateFrom, reportDateTo, toDateLabel,
          validationError);
    }
    // For example, a layout without validation_error passes the first six lookups and leaves id at
    // R.id.validation_error, so the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
