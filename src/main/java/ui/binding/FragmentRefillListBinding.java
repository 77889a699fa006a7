/*
 * Gives typed access to the views of one inflated layout whose root is a SwipeRefreshLayout,
 * following the same pattern as the other binding class here. inflate builds the tree and passes
 * it to bind, which walks the required ids in a fixed order, stops at the first one missing and
 * throws with its resource name. Four ids mark included layouts. For those, bind finds the
 * included root and wraps it at once with that layout's own binding class, so the matching fields
 * hold nested bindings instead of views. The root is stored twice, as rootView and as
 * swipeRefresh.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentRefillListBinding implements ViewBinding {
  /**
   * Private root; the same object also sits in the public swipeRefresh field, so either reference
   * reaches the refresh layout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnChangePharmacy;

  @NonNull
  public final ConstraintLayout containerChangePharmacy;

  /**
   * Holds the binding built over the included view, not the view itself; the view found by id is
   * not kept anywhere else.
   */
  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  /**
   * Nested binding for an included layout, built in bind from the view with id
   * container_offline_store.
   */
  @NonNull
  public final OfflineStoreBinding containerOfflineStore;

  @NonNull
  public final LinearLayout containerUnlinkedPharmacy;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView iconPharmacyLocation;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView patientSectionNoContent;

  @NonNull
  public final RecyclerView patientsRecyclerView;

  @NonNull
  public final RecyclerView refillItemRecyclerView;

  @NonNull
  public final FrameLayout screenError;

  /**
   * Nested binding for an included layout, built in bind from the view with id store_last_updated.
   */
  @NonNull
  public final StoreLastUpdatedBinding storeLastUpdated;

  /**
   * Not looked up by id: bind takes it straight from the cast root, so it can never be reported
   * missing and is identical to getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AVLoadingIndicatorView tabProgressView;

  @NonNull
  public final TextView txtPharmaOffline;

  @NonNull
  public final TextView txtPharmacyLocation;

  /**
   * Nested binding for an included layout, built in bind from the view with id unlinked_pharmacy.
   */
  @NonNull
  public final PharmacyLinkedEmptyBinding unlinkedPharmacy;

  @NonNull
  public final ContentViewAnimator viewAnimator;

  /**
   * Called only from bind once every lookup and every nested bind has succeeded, so each argument
   * is non-null. For included layouts, the nested bindings are passed rather than their views.
   */
  private FragmentRefillListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnChangePharmacy, @NonNull ConstraintLayout containerChangePharmacy,
      @NonNull ViewOfflineBannerBinding containerOfflineBanner,
      @NonNull OfflineStoreBinding containerOfflineStore,
      @NonNull LinearLayout containerUnlinkedPharmacy, @NonNull LinearLayout content,
      @NonNull ImageView iconPharmacyLocation,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull FrameLayout mainLayout,
      @NonNull TextView patientSectionNoContent, @NonNull RecyclerView patientsRecyclerView,
      @NonNull RecyclerView refillItemRecyclerView, @NonNull FrameLayout screenError,
      @NonNull StoreLastUpdatedBinding storeLastUpdated,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayout,
      @NonNull AVLoadingIndicatorView tabProgressView, @NonNull TextView txtPharmaOffline,
      @NonNull TextView txtPharmacyLocation, @NonNull PharmacyLinkedEmptyBinding unlinkedPharmacy,
      @NonNull ContentViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.btnChangePharmacy = btnChangePharmacy;
    this.containerChangePharmacy = containerChangePharmacy;
    this.containerOfflineBanner = containerOfflineBanner;
    this.containerOfflineStore = containerOfflineStore;
    this.containerUnlinkedPharmacy = containerUnlinkedPharmacy;
    this.content = content;
    this.iconPharmacyLocation = iconPharmacyLocation;
    this.loadingIndicatorView = loadingIndicatorView;
    this.mainLayout = mainLayout;
    this.patientSectionNoContent = patientSectionNoContent;
    this.patientsRecyclerView = patientsRecyclerView;
    this.refillItemRecyclerView = refillItemRecyclerView;
    this.screenError = screenError;
    this.storeLastUpdated = storeLastUpdated;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tabProgressView = tabProgressView;
    this.txtPharmaOffline = txtPharmaOffline;
    this.txtPharmacyLocation = txtPharmacyLocation;
    this.unlinkedPharmacy = unlinkedPharmacy;
    this.viewAnimator = viewAnimator;
  }

  /**
   * Returns the root view handed to bind, typed as SwipeRefreshLayout; it is the same object as
   * swipeRefresh.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, delegating to the three-argument overload.
   */
  @NonNull
  public static FragmentRefillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false so inflate returns the layout's own root, which bind needs, rather
   * than the parent. The parent only contributes layout parameters, and the root is added to it
   * afterwards when attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static FragmentRefillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block gives all failed lookups one exit. id is assigned right before each lookup,
   * so after a break it still holds the id that was not found, and only the first missing id in
   * this order is reported. Nested binds run in sequence with the lookups, so if an included
   * layout fails to bind, the views listed after it are never looked up.
   */
  @NonNull
  public static FragmentRefillListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_change_pharmacy;
      Button btnChangePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePharmacy == null) {
        break missingId;
      }

      id = R.id.container_change_pharmacy;
      ConstraintLayout containerChangePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (containerChangePharmacy == null) {
        break missingId;
      }

      id = R.id.container_offline_banner;
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      // The included layout is bound at once. A view missing inside it throws from
      // ViewOfflineBannerBinding.bind and names that inner id, not one from this layout.
      ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      // Second included layout; only the OfflineStoreBinding built from the found view reaches the
      // constructor.
      id = R.id.container_offline_store;
      View containerOfflineStore = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineStore == null) {
        break missingId;
      }
      OfflineStoreBinding binding_containerOfflineStore = OfflineStoreBinding.bind(containerOfflineStore);

      id = R.id.container_unlinked_pharmacy;
      LinearLayout containerUnlinkedPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (containerUnlinkedPharmacy == null) {
        break missingId;
      }

      // The content id comes from the Markwon library's resources
      id = io.noties.markwon.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_pharmacy_location;
      ImageView iconPharmacyLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconPharmacyLocation == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.patient_section_no_content;
      TextView patientSectionNoContent = ViewBindings.findChildViewById(rootView, id);
      if (patientSectionNoContent == null) {
        break missingId;
      }

      id = R.id.patients_recycler_view;
      RecyclerView patientsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patientsRecyclerView == null) {
        break missingId;
      }

      id = R.id.refill_item_recycler_view;
      RecyclerView refillItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refillItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.screen_error;
      FrameLayout screenError = ViewBindings.findChildViewById(rootView, id);
      if (screenError == null) {
        break missingId;
      }

      // Third included layout, wrapped by StoreLastUpdatedBinding.bind before the next lookup
      // runs.
      id = R.id.store_last_updated;
      View storeLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (storeLastUpdated == null) {
        break missingId;
      }
      StoreLastUpdatedBinding binding_storeLastUpdated = StoreLastUpdatedBinding.bind(storeLastUpdated);

      // The root itself is the refresh layout, so there is no lookup and no null check. id keeps
      // its previous value here, which is harmless because nothing can break at this step. If
      // rootView is not a SwipeRefreshLayout, the cast throws ClassCastException here, before the
      // remaining lookups run.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_progress_view;
      AVLoadingIndicatorView tabProgressView = ViewBindings.findChildViewById(rootView, id);
      if (tabProgressView == null) {
        break missingId;
      }

      id = R.id.txt_pharma_offline;
      TextView txtPharmaOffline = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmaOffline == null) {
        break missingId;
      }

      id = R.id.txt_pharmacy_location;
      TextView txtPharmacyLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyLocation == null) {
        break missingId;
      }

      // Fourth and last included layout, wrapped by PharmacyLinkedEmptyBinding.bind.
      id = R.id.unlinked_pharmacy;
      View unlinkedPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (unlinkedPharmacy == null) {
        break missingId;
      }
      PharmacyLinkedEmptyBinding binding_unlinkedPharmacy = PharmacyLinkedEmptyBinding.bind(unlinkedPharmacy);

      id = R.id.view_animator;
      ContentViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // Getting here means every lookup and nested bind succeeded. rootView is cast again for the
      // root field; it is the same object already cast into swipeRefresh.
      return new FragmentRefillListBinding((SwipeRefreshLayout) rootView, btnChangePharmacy,
          containerChangePharmacy, binding_containerOfflineBanner, binding_containerOfflineStore,
          containerUnlinkedPharmacy, content, iconPharmacyLocation, loadingIndicatorView, mainLayout,
          patientSectionNoContent, patientsRecyclerView, refillItemRecyclerView, screenError,
          binding_storeLastUpdated, swipeRefresh, tabLayout, tabProgressView, txtPharmaOffline,
          txtPharmacyLocation, binding_unlinkedPharmacy, viewAnimator);
    }
    // Reached only by a break. getResourceName gives the package-qualified name, such as
    // package:id/tab_layout for a missing tab layout, instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
