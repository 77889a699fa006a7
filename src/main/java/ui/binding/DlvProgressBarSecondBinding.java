/*
 * Binds the view_dlv_progress_bar_second layout, which exposes no child views by id; the binding
 * only carries its LinearLayout root, so callers can inflate it and reach that root through
 * getRoot.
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

public final class DlvProgressBarSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DlvProgressBarSecondBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlvProgressBarSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlvProgressBarSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so that the returned view is the layout
    // root. If attachToParent is true with a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.view_dlv_progress_bar_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlvProgressBarSecondBinding bind(@NonNull View rootView) {
    // Keeps a null from passing through the cast into rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DlvProgressBarSecondBinding((LinearLayout) rootView);
  }
}
