/*
 * Binds the welcome tour activity layout: a RelativeLayout root holding one FrameLayout, which is
 * required as the main content container. Both inflate forms go through bind. bind either returns
 * the holder or throws a NullPointerException naming main_content_container.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class WelcomeTourBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainContentContainer;

  private WelcomeTourBinding2(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainContentContainer) {
    this.rootView = rootView;
    this.mainContentContainer = mainContentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeTourBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller must add getRoot() to a container for the view to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeTourBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeTourBinding2 bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, reports its ID.
    int id;
    missingId:
    {
      id = R.id.main_content_container;
      // The search covers the root's descendants only, so an ID placed on the root itself is not
      // found here.
      FrameLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      // Reached only once the container is found; the root is cast to RelativeLayout at this
      // point.
      return new WelcomeTourBinding2((RelativeLayout) rootView, mainContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
