/*
 * Wraps a frame layout whose one required child is the main content container, giving typed access
 * to it and to the root. inflate builds the tree and defers to bind, which either finds that child
 * or throws naming its id.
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

public final class CommonNoDrawerWithNavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContentContainer;

  private CommonNoDrawerWithNavBinding(@NonNull FrameLayout rootView,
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
  public static CommonNoDrawerWithNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoDrawerWithNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the frame root itself is returned and can be passed to bind. Parent,
    // when given, only shapes the root's layout params, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_common_no_drawer_with_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoDrawerWithNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_content_container;
      FrameLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CommonNoDrawerWithNavBinding((FrameLayout) rootView, mainContentContainer);
    }
    // Converts the missing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
