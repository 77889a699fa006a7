/*
 * Binds the date/time dialog item layout, a LinearLayout root holding a radio button and a date
 * text view. It follows the same inflate-then-bind path as the other bindings: lookups by id run
 * in a fixed order, and the first missing one raises a NullPointerException naming it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class DateTimeDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final TextView txtDate;

  private DateTimeDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioBtn, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_date_time_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The radio button is checked before the date text, so if both are missing, the error names
    // radio_btn.
    missingId: {
      id = R.id.radio_btn;
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new DateTimeDialogItemBinding((LinearLayout) rootView, radioBtn, txtDate);
    }
    // getResourceName returns the full package:type/entry form of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
