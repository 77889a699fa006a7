/*
 * Binds the home spinner layout: a LinearLayout root with one required helper TextView. Inflation
 * feeds bind, which resolves the helper text by ID or throws an exception naming the missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class HomeSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once the binding is built, because bind throws before the constructor runs when
   * helper_text is not found.
   */
  @NonNull
  public final TextView helperText;

  private HomeSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView helperText) {
    this.rootView = rootView;
    this.helperText = helperText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the explicit addView below does the attaching, so
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_home_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.helper_text;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new HomeSpinnerBinding((LinearLayout) rootView, helperText);
    }
    // id can only be R.id.helper_text here, because that is the sole lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
