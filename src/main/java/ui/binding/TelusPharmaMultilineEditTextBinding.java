/*
 * Binds a multiline edit-text layout that is inflated straight into a caller's container, so the
 * container becomes the holder's root instead of a new view. bind then finds the edit text and its
 * error text under that root. It stops with a named NullPointerException at the first one missing.
 */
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

public final class TelusPharmaMultilineEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorText;

  private TelusPharmaMultilineEditTextBinding(@NonNull View rootView,
      @NonNull EditText editText, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TelusPharmaMultilineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views go directly into it and it is then passed to
    // bind as the root; no detached inflate form exists.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so its return value is not kept; the children
    // are found by searching parent instead.
    inflater.inflate(R.layout.view_telus_pharma_multiline_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static TelusPharmaMultilineEditTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId:
    {
      id = R.id.txt_edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root is not cast, so any View containing both IDs is accepted, and getRoot returns
      // that container.
      return new TelusPharmaMultilineEditTextBinding(rootView, editText, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
