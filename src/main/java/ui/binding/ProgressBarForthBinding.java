/*
 * Holds the LinearLayout root of the forth progress-bar layout and nothing else, because this
 * binding exposes no child views. inflate creates the view and optionally attaches it, then bind
 * null-checks and casts.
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

public final class ProgressBarForthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProgressBarForthBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarForthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarForthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dlv_progress_bar_forth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarForthBinding bind(@NonNull View rootView) {
    // Only a null check guards bind; an existing view whose root is not a LinearLayout fails on
    // the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ProgressBarForthBinding((LinearLayout) rootView);
  }
}
