/*
 * Binds the choose-profile layout's views into one object, so callers reach them through final
 * fields instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_choose_profile and hand it to bind. bind finds each required child by id and
 * throws a NullPointerException naming the first id it cannot find. The root must itself be a
 * ContentViewAnimator. It is exposed through getRoot and also as contentAnimator, and both hold
 * the same instance.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class ChooseProfileBinding2 implements ViewBinding {
  @NonNull
  private final ContentViewAnimator rootView;

  @NonNull
  public final Button btnAddProfileNow;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final RecyclerView recyclerViewProfiles;

  @NonNull
  public final FrameLayout screenNoDependents;

  /**
   * Same object as rootView: bind casts the root view a second time instead of looking up a child,
   * so no id check guards this field.
   */
  @NonNull
  public final ContentViewAnimator contentAnimator;

  private ChooseProfileBinding2(@NonNull ContentViewAnimator rootView,
      @NonNull Button btnAddProfileNow, @NonNull NestedScrollView content,
      @NonNull AVLoadingIndicatorView loadingIndicatorView,
      @NonNull RecyclerView recyclerViewProfiles, @NonNull FrameLayout screenNoDependents,
      @NonNull ContentViewAnimator contentAnimator) {
    this.rootView = rootView;
    this.btnAddProfileNow = btnAddProfileNow;
    this.content = content;
    this.loadingIndicatorView = loadingIndicatorView;
    this.recyclerViewProfiles = recyclerViewProfiles;
    this.screenNoDependents = screenNoDependents;
    this.contentAnimator = contentAnimator;
  }

  @Override
  @NonNull
  public ContentViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is never attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseProfileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root rather than the parent, while
    // the parent can still supply layout params. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_choose_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseProfileBinding2 bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure path. id always holds the last id
    // tried, so after a break it names the first missing view in lookup order.
    missingId: {
      id = R.id.btn_add_profile_now;
      Button btnAddProfileNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProfileNow == null) {
        break missingId;
      }

      id = io.noties.markwon.R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.recycler_view_profiles;
      RecyclerView recyclerViewProfiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProfiles == null) {
        break missingId;
      }

      id = R.id.screen_no_dependents;
      FrameLayout screenNoDependents = ViewBindings.findChildViewById(rootView, id);
      if (screenNoDependents == null) {
        break missingId;
      }

      // A root that is not a ContentViewAnimator throws ClassCastException here rather than the
      // missing-view NullPointerException.
      ContentViewAnimator contentAnimator = (ContentViewAnimator) rootView;

      return new ChooseProfileBinding2((ContentViewAnimator) rootView, btnAddProfileNow, content,
          loadingIndicatorView, recyclerViewProfiles, screenNoDependents, contentAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
