/*
 * Wraps the refill-detail layout, a FrameLayout root holding one required child FrameLayout, so
 * callers reach that child through a typed field instead of repeated lookups. Both inflate
 * overloads end in bind, which does the only lookup and is the only caller of the private
 * constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ActivityRefillDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContentContainer;

  private ActivityRefillDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainContentContainer) {
    this.rootView = rootView;
    this.mainContentContainer = mainContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so bind always
    // receives the inflated root itself; parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_refill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefillDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_content_container;
      FrameLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout.
      return new ActivityRefillDetailBinding((FrameLayout) rootView, mainContentContainer);
    }
    // Reached only when the lookup returned null; getResourceName turns the int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
