/*
 * Binds the date-picker layout: a LinearLayout root holding a date button and a text view for a
 * date-of-birth error. Callers either inflate, which creates the tree from the layout resource and
 * then binds it, or call bind on a tree they already have; both paths end in the same checked
 * lookup of the two children.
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

public final class PharmaDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final TextView txtDateOfBirthError;

  private PharmaDatePickerBinding(@NonNull LinearLayout root, @NonNull Button btnDate,
      @NonNull TextView txtDateOfBirthError) {
    this.root = root;
    this.btnDate = btnDate;
    this.txtDateOfBirthError = txtDateOfBirthError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PharmaDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmaDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs; the
    // manual addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.telus_pharma_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmaDatePickerBinding bind(@NonNull View rootView) {
    // On the first missing child view, its ID is kept for the error message.
    int id;
    missingId: {
      Button btnDate;
      btnDate = ViewBindings.findChildViewById(rootView, R.id.btn_date);
      if (btnDate == null) {
        id = R.id.btn_date;
        break missingId;
      }

      TextView txtDateOfBirthError;
      txtDateOfBirthError = ViewBindings.findChildViewById(rootView, R.id.txt_date_of_birth_error);
      if (txtDateOfBirthError == null) {
        id = R.id.txt_date_of_birth_error;
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new PharmaDatePickerBinding((LinearLayout) rootView, btnDate, txtDateOfBirthError);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // ID's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
