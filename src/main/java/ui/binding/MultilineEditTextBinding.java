package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import java.util.Objects;

/**
 * Binding for a layout inflated straight into a parent: the root is that parent, not a view of its
 * own, and there is no overload without a parent.
 */
public final class MultilineEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText txtEditText;

  @NonNull
  public final TextView txtError;

  private MultilineEditTextBinding(@NonNull View rootView,
      @NonNull EditText txtEditText, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.txtEditText = txtEditText;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultilineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // A two-argument inflate with a non-null root attaches the inflated views to parent, so bind
    // then searches parent itself. Other children of parent with these IDs may be matched first.
    inflater.inflate(R.layout.view_telus_pharma_multiline_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static MultilineEditTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId:
    {
      id = R.id.txt_edit_text;
      EditText txtEditText = ViewBindings.findChildViewById(rootView, id);
      if (txtEditText == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      return new MultilineEditTextBinding(rootView, txtEditText, txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
