/*
 * Wraps an inflated view_complete_profile_progress_bar_third layout, whose root must be a
 * LinearLayout, in a ViewBinding that holds no child references. inflate builds the view and hands
 * it to bind, which only checks the root for null and casts it.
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

public final class CompleteProfileProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CompleteProfileProgressBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteProfileProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteProfileProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without attaching. Attaching happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_complete_profile_progress_bar_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteProfileProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new CompleteProfileProgressBarBinding((LinearLayout) rootView);
  }
}
