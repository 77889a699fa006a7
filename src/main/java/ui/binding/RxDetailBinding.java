/*
 * Binds the fragment_rx_detail layout, whose root is a SwipeRefreshLayout, to typed fields for its
 * app bar, tab strip, pager, loading indicator, drug text views and two included sub-layouts.
 * inflate builds the tree and passes it to bind. bind checks each required id in a fixed order and
 * either builds the instance or throws a NullPointerException naming the first id not found. The
 * two included sub-layouts are wrapped in their own binding objects, so callers reach their
 * children through offlineBanner and lastUpdateDate rather than through this class.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ca.walmart.pharmacy.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class RxDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button drugInfoButton;

  @NonNull
  public final LinearLayout addLabelContainer;

  /**
   * A wrapper binding around the included offline banner view, not the view itself; the banner's
   * children are reached through this object.
   */
  @NonNull
  public final ViewOfflineBannerBinding offlineBanner;

  @NonNull
  public final ImageView drugIcon;

  @NonNull
  public final ViewPager drugInfoPager;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ImageView addLabelIcon;

  /**
   * A wrapper binding for the included last-updated view, built the same way as offlineBanner.
   */
  @NonNull
  public final DataLastUpdatedBinding lastUpdateDate;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Holds the same object as root, so the layout's root is reachable under both names.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView drugDescription;

  @NonNull
  public final TextView drugGenericName;

  @NonNull
  public final TextView drugName;

  @NonNull
  public final TextView drugPhoneticName;

  /**
   * Called only from bind once every lookup has passed. Argument order must match the call in
   * bind, because several parameters share a type, such as the two ImageViews and the four
   * trailing TextViews; a swap would still compile but would bind the wrong view.
   */
  private RxDetailBinding(@NonNull SwipeRefreshLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull Button drugInfoButton, @NonNull LinearLayout addLabelContainer,
      @NonNull ViewOfflineBannerBinding offlineBanner, @NonNull ImageView drugIcon,
      @NonNull ViewPager drugInfoPager, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull ImageView addLabelIcon, @NonNull DataLastUpdatedBinding lastUpdateDate,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull CoordinatorLayout mainContent,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView drugDescription, @NonNull TextView drugGenericName,
      @NonNull TextView drugName, @NonNull TextView drugPhoneticName) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.drugInfoButton = drugInfoButton;
    this.addLabelContainer = addLabelContainer;
    this.offlineBanner = offlineBanner;
    this.drugIcon = drugIcon;
    this.drugInfoPager = drugInfoPager;
    this.collapseToolbar = collapseToolbar;
    this.addLabelIcon = addLabelIcon;
    this.lastUpdateDate = lastUpdateDate;
    this.loadingIndicator = loadingIndicator;
    this.mainContent = mainContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.drugDescription = drugDescription;
    this.drugGenericName = drugGenericName;
    this.drugName = drugName;
    this.drugPhoneticName = drugPhoneticName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static RxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach forced to false lets the inflater derive layout params from parent
    // without adding the root. The add happens by hand only when requested, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rx_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it holding the first id that failed,
    // and no later lookups run.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_drug_info;
      Button drugInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (drugInfoButton == null) {
        break missingId;
      }

      id = R.id.container_add_label;
      LinearLayout addLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (addLabelContainer == null) {
        break missingId;
      }

      id = R.id.container_offline_banner;
      // The include is looked up as a plain View and null-checked here, so a missing include is
      // reported under this layout's id before its own binding is built.
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method directly rather than through
      // the missingId path below.
      ViewOfflineBannerBinding offlineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      id = R.id.drug_icon;
      ImageView drugIcon = ViewBindings.findChildViewById(rootView, id);
      if (drugIcon == null) {
        break missingId;
      }

      id = R.id.drug_info_pager;
      ViewPager drugInfoPager = ViewBindings.findChildViewById(rootView, id);
      if (drugInfoPager == null) {
        break missingId;
      }

      id = R.id.htab_collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.icon_add_label;
      ImageView addLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (addLabelIcon == null) {
        break missingId;
      }

      id = R.id.last_update_date;
      View lastUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateDate == null) {
        break missingId;
      }
      // Follows the same pattern as the offline banner: the include's root is null-checked, then
      // wrapped in its own binding.
      DataLastUpdatedBinding binding_lastUpdateDate = DataLastUpdatedBinding.bind(lastUpdateDate);

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // No lookup is made here; the root view is cast and reused. A root that is not a
      // SwipeRefreshLayout throws ClassCastException at this step, before the remaining ids are
      // checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tab;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_drug_description;
      TextView drugDescription = ViewBindings.findChildViewById(rootView, id);
      if (drugDescription == null) {
        break missingId;
      }

      id = R.id.txt_drug_generic_name;
      TextView drugGenericName = ViewBindings.findChildViewById(rootView, id);
      if (drugGenericName == null) {
        break missingId;
      }

      id = R.id.txt_drug_name;
      TextView drugName = ViewBindings.findChildViewById(rootView, id);
      if (drugName == null) {
        break missingId;
      }

      id = R.id.txt_drug_phonetic_name;
      TextView drugPhoneticName = ViewBindings.findChildViewById(rootView, id);
      if (drugPhoneticName == null) {
        break missingId;
      }

      // root and swipeRefreshLayout both receive the same root object.
      return new RxDetailBinding((SwipeRefreshLayout) rootView, appBarLayout, drugInfoButton,
          addLabelContainer, offlineBanner, drugIcon, drugInfoPager, collapseToolbar, addLabelIcon,
          binding_lastUpdateDate, loadingIndicator, mainContent, swipeRefreshLayout, tabLayout,
          drugDescription, drugGenericName, drugName, drugPhoneticName);
    }
    // Example: if the pager is missing, id was last set to R.id.drug_info_pager, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
