/*
 * Wraps a layout whose only bound view is its LinearLayout root; no children are looked up, so
 * bind never reports a missing view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.walmart.pharmacy.R;

public final class ProgressBarFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ProgressBarFirstBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProgressBarFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from parent
    // without being added to it twice.
    View root = inflater.inflate(R.layout.view_dlv_progress_bar_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarFirstBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but a null from a caller is still caught here and
    // reported by parameter name rather than producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProgressBarFirstBinding((LinearLayout) rootView);
  }
}
