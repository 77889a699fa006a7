/*
 * Gives typed access to the home screen layout, whose top element is a SwipeRefreshLayout,
 * including bindings for its included sub-layouts. The inflate overloads build the tree from the
 * home layout resource and pass its root to bind, which checks ids in a fixed order. For an
 * included layout, bind finds the container view and hands it to that layout's own binding class;
 * for the rest it keeps the found view directly. The first absent id ends the scan with a
 * NullPointerException naming it; otherwise the private constructor stores every result in final
 * fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout, because both are rootView cast in bind.
   */
  @NonNull
  private final SwipeRefreshLayout root;

  /**
   * Built in bind by UnlinkedTitlesBinding.bind from the view under
   * container_home_unlinked_titles, so the included layout's views are reached through this
   * binding rather than through fields of this class.
   */
  @NonNull
  public final UnlinkedTitlesBinding unlinkedTitlesContainer;

  /**
   * This and the SMS field below are built from the views under container_home_unverfied_email and
   * container_home_unverfied_sms, the exact id names bind looks up.
   */
  @NonNull
  public final HomeUnverifiedEmailBinding unverifiedEmailContainer;

  @NonNull
  public final HomeUnverifiedSmsBinding unverifiedSmsContainer;

  @NonNull
  public final ViewOfflineBannerBinding offlineBannerContainer;

  @NonNull
  public final OfflineStoreBinding offlineStoreContainer;

  /**
   * Plain LinearLayout containers such as this one are kept as found views, not wrapped in a
   * nested binding.
   */
  @NonNull
  public final LinearLayout refillHistoryStatusContainer;

  @NonNull
  public final PatientQuickLinksBinding topMenuContainer;

  @NonNull
  public final LinearLayout transferARxContainer;

  @NonNull
  public final UnlinkedPatientBinding unlinkedAccountContainer;

  @NonNull
  public final ViewLinkOptionsBinding unlinkedAccountSelfRegContainer;

  /**
   * Built in bind by ViewCartStateBinding.bind from the view found under
   * container_view_card_state.
   */
  @NonNull
  public final ViewCartStateBinding viewCardStateContainer;

  /**
   * Looked up with an id from the imported io.noties.markwon R class rather than the fully
   * qualified R class used for the other ids here.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final TextView patientNameLabel;

  @NonNull
  public final RecyclerView patientsRecyclerView;

  @NonNull
  public final RecyclerView pharmaciesRecyclerView;

  @NonNull
  public final FrameLayout screenError;

  @NonNull
  public final View separatorLine;

  /**
   * Refers to the same view as root. bind assigns it by casting rootView instead of by an id
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The lookup in bind takes its type from this field, so a view of a different class under
   * view_animator fails with a ClassCastException.
   */
  @NonNull
  public final ContentViewAnimator viewAnimator;

  /**
   * Only bind calls this, after every lookup and nested bind has returned; the argument order
   * follows the field order.
   */
  private HomeFragmentBinding(@NonNull SwipeRefreshLayout root,
      @NonNull UnlinkedTitlesBinding unlinkedTitlesContainer,
      @NonNull HomeUnverifiedEmailBinding unverifiedEmailContainer,
      @NonNull HomeUnverifiedSmsBinding unverifiedSmsContainer,
      @NonNull ViewOfflineBannerBinding offlineBannerContainer,
      @NonNull OfflineStoreBinding offlineStoreContainer,
      @NonNull LinearLayout refillHistoryStatusContainer,
      @NonNull PatientQuickLinksBinding topMenuContainer,
      @NonNull LinearLayout transferARxContainer,
      @NonNull UnlinkedPatientBinding unlinkedAccountContainer,
      @NonNull ViewLinkOptionsBinding unlinkedAccountSelfRegContainer,
      @NonNull ViewCartStateBinding viewCardStateContainer, @NonNull LinearLayout content,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull TextView patientNameLabel,
      @NonNull RecyclerView patientsRecyclerView, @NonNull RecyclerView pharmaciesRecyclerView,
      @NonNull FrameLayout screenError, @NonNull View separatorLine,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ContentViewAnimator viewAnimator) {
    this.root = root;
    this.unlinkedTitlesContainer = unlinkedTitlesContainer;
    this.unverifiedEmailContainer = unverifiedEmailContainer;
    this.unverifiedSmsContainer = unverifiedSmsContainer;
    this.offlineBannerContainer = offlineBannerContainer;
    this.offlineStoreContainer = offlineStoreContainer;
    this.refillHistoryStatusContainer = refillHistoryStatusContainer;
    this.topMenuContainer = topMenuContainer;
    this.transferARxContainer = transferARxContainer;
    this.unlinkedAccountContainer = unlinkedAccountContainer;
    this.unlinkedAccountSelfRegContainer = unlinkedAccountSelfRegContainer;
    this.viewCardStateContainer = viewCardStateContainer;
    this.content = content;
    this.loadingIndicatorView = loadingIndicatorView;
    this.patientNameLabel = patientNameLabel;
    this.patientsRecyclerView = patientsRecyclerView;
    this.pharmaciesRecyclerView = pharmaciesRecyclerView;
    this.screenError = screenError;
    this.separatorLine = separatorLine;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewAnimator = viewAnimator;
  }

  /**
   * Narrows the return type to SwipeRefreshLayout, the same object exposed as swipeRefreshLayout.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  /**
   * Creates a detached home tree with no parent layout params; the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind casts; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a tree inflated elsewhere. Any exception thrown by a nested binding's bind propagates
   * out of this method unchanged.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // The block is left with the id of the first required view that was not found.
    int id;
    // id is set before each lookup. For included layouts, this method checks only that the
    // container exists, then runs the nested bind before trying the next id. If
    // container_offline_store is absent, the four earlier nested bindings have already been built
    // and are dropped, and id holds that container's id at the throw.
    missingId: {
      id = R.id.container_home_unlinked_titles;
      View containerHomeUnlinkedTitles = ViewBindings.findChildViewById(rootView, id);
      UnlinkedTitlesBinding unlinkedTitlesContainer;
      // A found container is handed straight to the nested binding's bind, so that binding's own
      // checks run here, before any later id in this method is looked up.
      if (containerHomeUnlinkedTitles != null) {
        unlinkedTitlesContainer = UnlinkedTitlesBinding.bind(containerHomeUnlinkedTitles);
      } else {
        break missingId;
      }

      id = R.id.container_home_unverfied_email;
      View containerHomeUnverfiedEmail = ViewBindings.findChildViewById(rootView, id);
      HomeUnverifiedEmailBinding unverifiedEmailContainer;
      if (containerHomeUnverfiedEmail != null) {
        unverifiedEmailContainer = HomeUnverifiedEmailBinding.bind(containerHomeUnverfiedEmail);
      } else {
        break missingId;
      }

      id = R.id.container_home_unverfied_sms;
      View containerHomeUnverfiedSms = ViewBindings.findChildViewById(rootView, id);
      HomeUnverifiedSmsBinding unverifiedSmsContainer;
      if (containerHomeUnverfiedSms != null) {
        unverifiedSmsContainer = HomeUnverifiedSmsBinding.bind(containerHomeUnverfiedSms);
      } else {
        break missingId;
      }

      id = R.id.container_offline_banner;
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      ViewOfflineBannerBinding offlineBannerContainer;
      if (containerOfflineBanner != null) {
        offlineBannerContainer = ViewOfflineBannerBinding.bind(containerOfflineBanner);
      } else {
        break missingId;
      }

      id = R.id.container_offline_store;
      View containerOfflineStore = ViewBindings.findChildViewById(rootView, id);
      OfflineStoreBinding offlineStoreContainer;
      if (containerOfflineStore != null) {
        offlineStoreContainer = OfflineStoreBinding.bind(containerOfflineStore);
      } else {
        break missingId;
      }

      // Needs only to exist under container_refill_history_status as a LinearLayout; no nested
      // binding is created for it.
      id = R.id.container_refill_history_status;
      LinearLayout refillHistoryStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (refillHistoryStatusContainer == null) {
        break missingId;
      }

      id = R.id.container_top_menu;
      View containerTopMenu = ViewBindings.findChildViewById(rootView, id);
      PatientQuickLinksBinding topMenuContainer;
      if (containerTopMenu != null) {
        topMenuContainer = PatientQuickLinksBinding.bind(containerTopMenu);
      } else {
        break missingId;
      }

      id = R.id.container_transfer_a_rx;
      LinearLayout transferARxContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferARxContainer == null) {
        break missingId;
      }

      id = R.id.container_unlinked_account;
      View containerUnlinkedAccount = ViewBindings.findChildViewById(rootView, id);
      UnlinkedPatientBinding unlinkedAccountContainer;
      if (containerUnlinkedAccount != null) {
        unlinkedAccountContainer = UnlinkedPatientBinding.bind(containerUnlinkedAccount);
      } else {
        break missingId;
      }

      id = R.id.container_unlinked_account_self_reg;
      View containerUnlinkedAccountSelfReg = ViewBindings.findChildViewById(rootView, id);
      ViewLinkOptionsBinding unlinkedAccountSelfRegContainer;
      if (containerUnlinkedAccountSelfReg != null) {
        unlinkedAccountSelfRegContainer = ViewLinkOptionsBinding.bind(containerUnlinkedAccountSelfReg);
      } else {
        break missingId;
      }

      id = R.id.container_view_card_state;
      View containerViewCardState = ViewBindings.findChildViewById(rootView, id);
      ViewCartStateBinding viewCardStateContainer;
      if (containerViewCardState != null) {
        viewCardStateContainer = ViewCartStateBinding.bind(containerViewCardState);
      } else {
        break missingId;
      }

      id = io.noties.markwon.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading_indicator_view;
      AVLoadingIndicatorView loadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.patient_name_label;
      TextView patientNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (patientNameLabel == null) {
        break missingId;
      }

      id = R.id.patients_recycler_view;
      RecyclerView patientsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patientsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pharmacies_recycler_view;
      RecyclerView pharmaciesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pharmaciesRecyclerView == null) {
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

      // rootView is cast here, before the view_animator lookup, so a root of another type throws
      // ClassCastException even when view_animator would also have been missing.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.view_animator;
      ContentViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, so root and swipeRefreshLayout receive the
      // same object.
      return new HomeFragmentBinding((SwipeRefreshLayout) rootView, unlinkedTitlesContainer,
          unverifiedEmailContainer, unverifiedSmsContainer, offlineBannerContainer,
          offlineStoreContainer, refillHistoryStatusContainer, topMenuContainer, transferARxContainer,
          unlinkedAccountContainer, unlinkedAccountSelfRegContainer, viewCardStateContainer,
          content, loadingIndicatorView, patientNameLabel, patientsRecyclerView,
          pharmaciesRecyclerView, screenError, separatorLine, swipeRefreshLayout, viewAnimator);
    }
    // The resource name of the remembered id becomes the exception message; for the example above
    // it ends in id/container_offline_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
