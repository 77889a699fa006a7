/*
 * Wraps the activity_common_drawer layout, whose root is a DrawerLayout holding an included drawer
 * layout and a FrameLayout for the main content. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves each child by id, hands the included drawer view to
 * DrawerBinding.bind, and keeps the results in final fields so callers never repeat the lookups.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ActivityCommonDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final DrawerBinding drawerMain;

  @NonNull
  public final FrameLayout mainContentContainer;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; this keeps all
   * fields non-null.
   */
  private ActivityCommonDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawer, @NonNull DrawerBinding drawerMain,
      @NonNull FrameLayout mainContentContainer) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.drawerMain = drawerMain;
    this.mainContentContainer = mainContentContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Adding is done by hand below, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_common_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonDrawerBinding bind(@NonNull View rootView) {
    // The root itself is the drawer; the first missing child is reported by its id.
    int id;
    missingId: {
      // drawer and the stored root are the same object. The cast throws ClassCastException if the
      // inflated root is not a DrawerLayout, and that happens before any id is checked.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.drawer_main;
      View drawerMain = ViewBindings.findChildViewById(rootView, id);
      if (drawerMain == null) {
        break missingId;
      }
      // A view missing inside the included drawer layout throws from DrawerBinding.bind, and
      // main_content_container is then never checked.
      DrawerBinding binding_drawerMain = DrawerBinding.bind(drawerMain);

      id = R.id.main_content_container;
      FrameLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      return new ActivityCommonDrawerBinding((DrawerLayout) rootView, drawer, binding_drawerMain,
          mainContentContainer);
    }
    // id still holds the constant that failed. For example, when only main_content_container is
    // absent, the message ends in "<package>:id/main_content_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
