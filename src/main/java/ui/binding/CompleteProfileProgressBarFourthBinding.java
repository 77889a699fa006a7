/*
 * Wraps a progress bar layout whose root is a LinearLayout and which exposes no child views, so
 * the binding holds only the root. Both inflate overloads finish in bind, which checks the view
 * for null and casts it.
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

public final class CompleteProfileProgressBarFourthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CompleteProfileProgressBarFourthBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteProfileProgressBarFourthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteProfileProgressBarFourthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_complete_profile_progress_bar_fourth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteProfileProgressBarFourthBinding bind(@NonNull View rootView) {
    // With no children to look up, this check and the cast are the only failure paths: a null view
    // gives a NullPointerException with the message rootView, and a root that is not a
    // LinearLayout gives a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CompleteProfileProgressBarFourthBinding((LinearLayout) rootView);
  }
}
