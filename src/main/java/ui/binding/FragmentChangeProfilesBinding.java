/*
 * Binds the fragment_change_profiles layout, whose root is a ContentViewAnimator, to typed
 * references: a NestedScrollView, a loading indicator, a RecyclerView and two TextViews. inflate
 * creates the layout and delegates to bind. bind looks up the five children in a fixed order and
 * throws NullPointerException naming the first id it cannot find. The root is exposed twice,
 * through getRoot and through the public animator field.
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

public final class FragmentChangeProfilesBinding implements ViewBinding {
  @NonNull
  private final ContentViewAnimator rootView;

  @NonNull
  public final NestedScrollView content;

  /**
   * This is the same object as rootView. bind assigns it by casting the root rather than by an id
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final ContentViewAnimator animator;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final RecyclerView dependentsRecyclerView;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView subtitleText;

  private FragmentChangeProfilesBinding(@NonNull ContentViewAnimator rootView,
      @NonNull NestedScrollView content, @NonNull ContentViewAnimator animator,
      @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull RecyclerView dependentsRecyclerView, @NonNull TextView selectAll,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.content = content;
    this.animator = animator;
    this.loadingIndicator = loadingIndicator;
    this.dependentsRecyclerView = dependentsRecyclerView;
    this.selectAll = selectAll;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ContentViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ca.walmart.pharmacy.R.layout.fragment_change_profiles, parent,
        false);
    // parent must be non-null when attachToParent is true. The layout is inflated detached so that
    // bind gets the layout's own root, and it is added to parent here instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeProfilesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookup order decides the message. If both select_all and subtitle_text_view are absent, the
    // exception names select_all, because the block is left at the first miss.
    missingId: {
      // This id is read from the imported R class, while the ids below are read through the fully
      // qualified R class that also supplies the layout.
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.recycler_view_dependents;
      RecyclerView dependentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dependentsRecyclerView == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.subtitle_text_view;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is the animator. This cast, like the one below,
      // throws ClassCastException if the root is some other view type.
      ContentViewAnimator animator = (ContentViewAnimator) rootView;

      return new FragmentChangeProfilesBinding((ContentViewAnimator) rootView, content, animator,
          loadingIndicator, dependentsRecyclerView, selectAll, subtitleText);
    }
    // getResourceName turns the int id into its full name, in the form package:id/entry, so the
    // message ends in, for example, id/select_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
