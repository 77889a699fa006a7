/*
 * Binds the controls of the fragment_welcome_tour layout under a RelativeLayout root: back and
 * next buttons, a dismiss image, a TabLayout and a ViewPager2. inflate builds the layout and
 * passes its root to bind. bind looks up five views by id in order and stops at the first missing
 * one with an exception naming its id. Otherwise it builds the binding through the private
 * constructor. This class only stores references and does not connect the tabs to the pager.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ca.walmart.pharmacy.R;

import com.google.android.material.tabs.TabLayout;

public final class WelcomeTourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under back_btn.
   */
  @NonNull
  public final Button backButton;

  /**
   * The dismiss control is an ImageView, not a Button, and is found under
   * dismiss_welcome_tour_btn.
   */
  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 welcomeTourViewpager;

  /**
   * Private, so only bind constructs instances, after every lookup has succeeded.
   */
  private WelcomeTourBinding(@NonNull RelativeLayout rootView, @NonNull Button backButton,
      @NonNull ImageView dismissButton, @NonNull Button nextBtn, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 welcomeTourViewpager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dismissButton = dismissButton;
    this.nextBtn = nextBtn;
    this.tabLayout = tabLayout;
    this.welcomeTourViewpager = welcomeTourViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, is returned. A true
    // flag then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_welcome_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeTourBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block. The return is skipped and the exception
    // below reports whatever id was last assigned.
    missingId: {
      id = R.id.back_btn;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dismiss_welcome_tour_btn;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.welcome_tour_viewpager;
      ViewPager2 welcomeTourViewpager = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTourViewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new WelcomeTourBinding((RelativeLayout) rootView, backButton, dismissButton, nextBtn,
          tabLayout, welcomeTourViewpager);
    }
    // A missing welcome_tour_viewpager, for instance, gives a message ending in
    // id/welcome_tour_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
