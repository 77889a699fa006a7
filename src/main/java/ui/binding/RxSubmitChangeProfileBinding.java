/*
 * Binds a layout whose root is a ContentViewAnimator holding a scrollable content area, a loading
 * indicator, a dependents list and a subtitle. inflate builds the layout and passes the root to
 * bind. bind looks up four children by ID and then reuses the root itself for the animator field
 * instead of searching for it. Because rootView and animator come from the same cast, they refer
 * to one object, so calls through either act on the view getRoot returns.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;

import com.wang.avi.AVLoadingIndicatorView;

import io.noties.markwon.R;

public final class RxSubmitChangeProfileBinding implements ViewBinding {
  @NonNull
  private final ContentViewAnimator rootView;

  /**
   * Set from the same cast root as rootView, never from an ID lookup.
   */
  @NonNull
  public final ContentViewAnimator animator;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final RecyclerView recyclerViewDependents;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * The parameter order differs from the field order, with animator last. bind must match this
   * order, passing the cast root first as rootView and again as animator.
   */
  private RxSubmitChangeProfileBinding(@NonNull ContentViewAnimator rootView,
      @NonNull NestedScrollView content, @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull RecyclerView recyclerViewDependents, @NonNull TextView subtitleTextView,
      @NonNull ContentViewAnimator animator) {
    this.rootView = rootView;
    this.animator = animator;
    this.content = content;
    this.loadingIndicatorView = loadingIndicatorView;
    this.recyclerViewDependents = recyclerViewDependents;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public ContentViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static RxSubmitChangeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxSubmitChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant uses the fully qualified app R class because the unqualified R imported
    // in this file belongs to a library.
    View root = inflater.inflate(ca.walmart.pharmacy.R.layout.fragment_rx_submit_change_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxSubmitChangeProfileBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // This ID is read from the imported library R class, while the other three lookups use the
      // app's R. The lookup and any error message use whatever integer that field holds.
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.recycler_view_dependents;
      RecyclerView recyclerViewDependents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDependents == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // The animator is the root itself, not a child, so no lookup or null check is needed. A root
      // of another type throws ClassCastException here, before the constructor runs.
      ContentViewAnimator animator = (ContentViewAnimator) rootView;

      return new RxSubmitChangeProfileBinding((ContentViewAnimator) rootView, content,
          loadingIndicatorView, recyclerViewDependents, subtitleTextView, animator);
    }
    // getResourceName resolves the failing ID to its resource name. Since the IDs come from two R
    // classes, the name shows the resource whichever class supplied it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
