/*
 * Wraps the refill-by-scan layout, whose root is a FrameLayout with no children looked up, so
 * callers reach that root through a typed field. Both inflate overloads end in bind, which only
 * casts the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.walmart.pharmacy.R;

import java.util.Objects;

/**
 * A view Binding for a layout that is referenced as '@layout/activity_refill_by_scan'.
 */
public final class ActivityRefillByScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  private ActivityRefillByScanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefillByScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefillByScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params. The view is then added by hand, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_refill_by_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefillByScanBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the view is not a FrameLayout. The same object fills both
    // rootView and frame.
    FrameLayout frame = (FrameLayout) rootView;

    return new ActivityRefillByScanBinding(frame, frame);
  }
}
