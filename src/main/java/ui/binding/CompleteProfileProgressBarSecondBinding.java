/*
 * Wraps the root LinearLayout of the second profile-progress layout. No child views are bound, so
 * bind only checks the root and casts it.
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

public final class CompleteProfileProgressBarSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CompleteProfileProgressBarSecondBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteProfileProgressBarSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteProfileProgressBarSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_complete_profile_progress_bar_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteProfileProgressBarSecondBinding bind(@NonNull View rootView) {
    // No child lookups dereference rootView here, so this explicit check is what keeps a null root
    // from being stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new CompleteProfileProgressBarSecondBinding((LinearLayout) rootView);
  }
}
