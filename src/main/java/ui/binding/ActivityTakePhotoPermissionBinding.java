/*
 * Inflates or binds the take-photo-permission layout and keeps typed references to its root
 * FrameLayout and the main content container inside it. Both inflate overloads end in bind, and
 * the constructor is private, so every instance has passed bind's lookup of the container.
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

public final class ActivityTakePhotoPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContentContainer;

  private ActivityTakePhotoPermissionBinding(@NonNull FrameLayout rootView,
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
  public static ActivityTakePhotoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies the root's layout
    // parameters, and attaching happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_take_photo_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.main_content_container;
      FrameLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a view whose root is another type gets past the lookup
      // and then fails here with a ClassCastException instead of the missing-view message.
      return new ActivityTakePhotoPermissionBinding((FrameLayout) rootView, mainContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
