/*
 * Binds the view_dlv_progress_bar_third layout, which exposes no child views, so the binding holds
 * only its LinearLayout root; inflate creates the view and bind wraps it.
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

public final class DlvProgressBarThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DlvProgressBarThirdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlvProgressBarThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlvProgressBarThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new view, not the parent. attachToParent
    // true then adds it here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dlv_progress_bar_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlvProgressBarThirdBinding bind(@NonNull View rootView) {
    // A null root fails early with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DlvProgressBarThirdBinding((LinearLayout) rootView);
  }
}
