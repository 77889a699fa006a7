/*
 * Binds activity_pharmacy, whose DrawerLayout root holds the main content frame, a loading
 * indicator and two included layouts. bind resolves those included layouts into their own binding
 * classes, DrawerBinding and ViewOfflineBannerBinding. A missing view anywhere, including inside
 * the included layouts, ends in a NullPointerException naming its id. The resulting instance
 * exposes the nested bindings alongside the plain views.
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

import com.wang.avi.AVLoadingIndicatorView;

public final class PharmacyBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerBinding drawerMain;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final FrameLayout mainContentContainer;

  private PharmacyBinding(@NonNull DrawerLayout rootView,
      @NonNull ViewOfflineBannerBinding containerOfflineBanner,
      @NonNull DrawerLayout drawerLayout, @NonNull DrawerBinding drawerMain,
      @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull FrameLayout mainContentContainer) {
    this.rootView = rootView;
    this.containerOfflineBanner = containerOfflineBanner;
    this.drawerLayout = drawerLayout;
    this.drawerMain = drawerMain;
    this.loadingIndicatorView = loadingIndicatorView;
    this.mainContentContainer = mainContentContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so that bind gets the DrawerLayout root, not the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_offline_banner;
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      // Binding the included layout here means its own missing children are reported by its bind,
      // before the remaining lookups below run.
      ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      // The drawerLayout field is the root itself, not a child, so no lookup or id check is
      // needed; a root of another type throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_main;
      View drawerMain = ViewBindings.findChildViewById(rootView, id);
      if (drawerMain == null) {
        break missingId;
      }
      // Same pattern as the banner: the found view is handed to DrawerBinding.bind, which
      // validates its own children.
      DrawerBinding binding_drawerMain = DrawerBinding.bind(drawerMain);

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      FrameLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      // drawerLayout and rootView refer to the same object; getRoot() and the public field return
      // the same view.
      return new PharmacyBinding((DrawerLayout) rootView, binding_containerOfflineBanner,
          drawerLayout, binding_drawerMain, loadingIndicatorView, mainContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
