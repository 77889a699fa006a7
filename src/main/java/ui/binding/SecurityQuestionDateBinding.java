/*
 * Wraps a linear layout for a date-based security question, binding a date button, a title text
 * and an error text. Callers reach bind either directly or through inflate, and bind returns a
 * binding only after all three children are found.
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

public final class SecurityQuestionDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtError;

  private SecurityQuestionDateBinding(@NonNull LinearLayout rootView, @NonNull Button btnDate,
      @NonNull TextView txtDateTitle, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.txtDateTitle = txtDateTitle;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityQuestionDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityQuestionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so parent supplies layout parameters
    // only; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_security_question_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityQuestionDateBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labeled block; for example, a missing error
    // text leaves id equal to the error text id, which the code after the block resolves to a name
    // and throws as a NullPointerException.
    missingId: {
      id = R.id.btn_date;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.txt_date_title;
      TextView txtDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      return new SecurityQuestionDateBinding((LinearLayout) rootView, btnDate, txtDateTitle,
          txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
