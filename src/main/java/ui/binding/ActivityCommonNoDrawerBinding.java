/*
 * Wraps the inflated no-drawer activity layout, whose root is a LinearLayout, and exposes its
 * FrameLayout content container as a typed field. Callers either use inflate, which builds the
 * view tree and passes its root to bind, or call bind on a view they already inflated; either way
 * bind is where the child is found and checked.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ActivityCommonNoDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainContentContainer;

  private ActivityCommonNoDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mainContentContainer) {
    this.rootView = rootView;
    this.mainContentContainer = mainContentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonNoDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonNoDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout params from
    // parent without adding the view; attaching happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_no_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonNoDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_content_container;
      FrameLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      return new ActivityCommonNoDrawerBinding((LinearLayout) rootView, mainContentContainer);
    }
    // Reached only after the break, when id still holds the container's ID, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
