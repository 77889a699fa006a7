/*
 * Holds typed references to the views of the fragment_billing layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads lead into bind, and bind is the only caller of the
 * private constructor. bind looks up each required child by id, wraps the included offline banner
 * in its own binding, and passes everything to the constructor. bind either returns a fully
 * populated instance or throws, so every public field is non-null once an instance exists. The
 * views belong to the inflated hierarchy, and the binding keeps references to them but adds no
 * state of its own.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class BillingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootLayout;

  @NonNull
  public final LinearLayout noLinkedProfiles;

  @NonNull
  public final LinearLayout recyclerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewOfflineBannerBinding offlineBanner;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView sunflowerImage;

  @NonNull
  public final Button linkThisProfileButton;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final LinearLayout patientsRecyclerContainer;

  @NonNull
  public final RecyclerView patientsRecyclerView;

  @NonNull
  public final FrameLayout screenError;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ContentViewAnimator viewAnimator;

  private BillingBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout noLinkedProfiles,
      @NonNull LinearLayout recyclerContainer, @NonNull RecyclerView recyclerView,
      @NonNull ViewOfflineBannerBinding offlineBanner, @NonNull LinearLayout content,
      @NonNull ImageView sunflowerImage, @NonNull Button linkThisProfileButton,
      @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull LinearLayout patientsRecyclerContainer, @NonNull RecyclerView patientsRecyclerView,
      @NonNull FrameLayout screenError, @NonNull View separatorLine,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ContentViewAnimator viewAnimator) {
    this.rootLayout = rootView;
    this.noLinkedProfiles = noLinkedProfiles;
    this.recyclerContainer = recyclerContainer;
    this.recyclerView = recyclerView;
    this.offlineBanner = offlineBanner;
    this.content = content;
    this.sunflowerImage = sunflowerImage;
    this.linkThisProfileButton = linkThisProfileButton;
    this.loadingIndicator = loadingIndicator;
    this.patientsRecyclerContainer = patientsRecyclerContainer;
    this.patientsRecyclerView = patientsRecyclerView;
    this.screenError = screenError;
    this.separatorLine = separatorLine;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BillingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so those attributes are not applied. Use the three-argument form when the eventual
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, because inflation never attaches. Attaching,
    // when requested, is done by addView below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still holding the lookup that failed, and only a
    // complete set of views reaches the return inside it. The lookups run in a fixed order, so
    // when several views are absent, the first in this sequence is the one reported.
    missingId: {
      id = R.id.ar_no_linked_profiles;
      LinearLayout noLinkedProfiles = ViewBindings.findChildViewById(rootView, id);
      if (noLinkedProfiles == null) {
        break missingId;
      }

      id = R.id.ar_recycler_container;
      LinearLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.ar_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.container_offline_banner;
      // The view is fetched as a plain View and then handed to the banner's bind, because it is
      // the root of an included layout with its own binding class.
      View offlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (offlineBanner == null) {
        break missingId;
      }
      ViewOfflineBannerBinding binding_offlineBanner = ViewOfflineBannerBinding.bind(offlineBanner);

      id = io.noties.markwon.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_sunflower;
      ImageView sunflowerImage = ViewBindings.findChildViewById(rootView, id);
      if (sunflowerImage == null) {
        break missingId;
      }

      id = R.id.link_this_profile;
      Button linkThisProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (linkThisProfileButton == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.patients_recycler_container;
      LinearLayout patientsRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (patientsRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.patients_recycler_view;
      RecyclerView patientsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patientsRecyclerView == null) {
        break missingId;
      }

      id = R.id.screen_error;
      FrameLayout screenError = ViewBindings.findChildViewById(rootView, id);
      if (screenError == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      // The root is not found by id, because findChildViewById searches the root's descendants, so
      // the swipe layout is taken from rootView directly. A root of any other type fails here with
      // ClassCastException before the view_animator lookup runs.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.view_animator;
      ContentViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      return new BillingBinding((SwipeRefreshLayout) rootView, noLinkedProfiles, recyclerContainer,
          recyclerView, binding_offlineBanner, content, sunflowerImage, linkThisProfileButton,
          loadingIndicator, patientsRecyclerContainer, patientsRecyclerView, screenError,
          separatorLine, swipeRefreshLayout, viewAnimator);
    }
    // getResourceName converts the numeric id into its full package:type/name form for the
    // message. For example, an absent separator line is reported by its separator_line entry
    // rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
