/*
 * Wraps only the root of the view_complete_profile_progress_bar_first layout, since no child views
 * are bound by id. inflate builds the layout and passes the root to bind, which checks it for null
 * and casts it to LinearLayout.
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

import java.util.Objects;

public final class CompleteProfileProgressBarFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CompleteProfileProgressBarFirstBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteProfileProgressBarFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteProfileProgressBarFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_complete_profile_progress_bar_first, parent, false);
    // True requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteProfileProgressBarFirstBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only validation. A null root
    // throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new CompleteProfileProgressBarFirstBinding((LinearLayout) rootView);
  }
}
