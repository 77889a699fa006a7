/*
 * Binds the prescription list screen, whose root is a SwipeRefreshLayout, to typed fields covering
 * the toolbar, offline and unlinked-account panels, filter and view-mode icons, two recycler
 * views, loading and error views and a content animator. Five children are included layouts, each
 * turned into its own binding by that binding's bind, so bind here both looks up plain views and
 * delegates to nested binders. The lookups run in a fixed order inside one labeled block; the
 * first missing id ends it and becomes the exception message, though a nested binder may throw its
 * own exception first. The root is stored twice, once privately for getRoot and once as
 * swipeRefreshLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.google.android.material.appbar.AppBarLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class RxListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Nested binding for the included toolbar layout; its own views are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final CartStateToolbarBinding cartStateToolbar;

  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  @NonNull
  public final OfflineStoreBinding containerOfflineStore;

  /**
   * Plain layout view, unlike viewUnlinkedPatient, which is a nested binding for an included
   * layout.
   */
  @NonNull
  public final LinearLayout containerUnlinkedAccount;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView filterTextview;

  @NonNull
  public final AppBarLayout headerContainer;

  @NonNull
  public final ImageView iconCardview;

  @NonNull
  public final ImageView iconListview;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicatorView;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView noRefillsDueTextView;

  @NonNull
  public final RecyclerView patientsRecyclerView;

  @NonNull
  public final RecyclerView rxRecyclerView;

  @NonNull
  public final FrameLayout screenError;

  /**
   * The two separators are held as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View separatorCardAndListView;

  @NonNull
  public final View separatorLine;

  /**
   * Same instance as rootView; casting the root supplies this field instead of a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TransferPrescriptionsBinding transferPrescriptions;

  @NonNull
  public final FrameLayout transferPrescriptionsContainer;

  @NonNull
  public final ContentViewAnimator viewAnimator;

  @NonNull
  public final UnlinkedPatientBinding viewUnlinkedPatient;

  private RxListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CartStateToolbarBinding cartStateToolbar,
      @NonNull ViewOfflineBannerBinding containerOfflineBanner,
      @NonNull OfflineStoreBinding containerOfflineStore,
      @NonNull LinearLayout containerUnlinkedAccount, @NonNull RelativeLayout content,
      @NonNull TextView filterTextview, @NonNull AppBarLayout headerContainer,
      @NonNull ImageView iconCardview, @NonNull ImageView iconListview,
      @NonNull AVLoadingIndicatorView loadingIndicatorView, @NonNull FrameLayout mainLayout,
      @NonNull TextView noRefillsDueTextView, @NonNull RecyclerView patientsRecyclerView,
      @NonNull RecyclerView rxRecyclerView, @NonNull FrameLayout screenError,
      @NonNull View separatorCardAndListView, @NonNull View separatorLine,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TransferPrescriptionsBinding transferPrescriptions,
      @NonNull FrameLayout transferPrescriptionsContainer, @NonNull ContentViewAnimator viewAnimator,
      @NonNull UnlinkedPatientBinding viewUnlinkedPatient) {
    this.rootView = rootView;
    this.cartStateToolbar = cartStateToolbar;
    this.containerOfflineBanner = containerOfflineBanner;
    this.containerOfflineStore = containerOfflineStore;
    this.containerUnlinkedAccount = containerUnlinkedAccount;
    this.content = content;
    this.filterTextview = filterTextview;
    this.headerContainer = headerContainer;
    this.iconCardview = iconCardview;
    this.iconListview = iconListview;
    this.loadingIndicatorView = loadingIndicatorView;
    this.mainLayout = mainLayout;
    this.noRefillsDueTextView = noRefillsDueTextView;
    this.patientsRecyclerView = patientsRecyclerView;
    this.rxRecyclerView = rxRecyclerView;
    this.screenError = screenError;
    this.separatorCardAndListView = separatorCardAndListView;
    this.separatorLine = separatorLine;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transferPrescriptions = transferPrescriptions;
    this.transferPrescriptionsContainer = transferPrescriptionsContainer;
    this.viewAnimator = viewAnimator;
    this.viewUnlinkedPatient = viewUnlinkedPatient;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // while still returning the SwipeRefreshLayout root, which bind needs; addView below does the
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rx_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cart_state_toolbar;
      // Fetched as a plain View because only the included layout's binding is kept; the nested
      // bind checks that layout's own children.
      View cartStateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cartStateToolbar == null) {
        break missingId;
      }
      // If the included toolbar lacks one of its own required views, its binder throws here,
      // before any later id of this screen is checked.
      CartStateToolbarBinding binding_cartStateToolbar = CartStateToolbarBinding.bind(cartStateToolbar);

      id = R.id.container_offline_banner;
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      id = R.id.container_offline_store;
      View containerOfflineStore = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineStore == null) {
        break missingId;
      }
      OfflineStoreBinding binding_containerOfflineStore = OfflineStoreBinding.bind(containerOfflineStore);

      id = R.id.container_unlinked_account;
      LinearLayout containerUnlinkedAccount = ViewBindings.findChildViewById(rootView, id);
      if (containerUnlinkedAccount == null) {
        break missingId;
      }

      // The content id is read from the markwon library's R class rather than the app's own; the
      // lookup and the missing-view handling are the same as for every other id.
      id = io.noties.markwon.R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.filter_textview;
      TextView filterTextview = ViewBindings.findChildViewById(rootView, id);
      if (filterTextview == null) {
        break missingId;
      }

      id = R.id.header_container;
      AppBarLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.icon_cardview;
      ImageView iconCardview = ViewBindings.findChildViewById(rootView, id);
      if (iconCardview == null) {
        break missingId;
      }

      id = R.id.icon_listview;
      ImageView iconListview = ViewBindings.findChildViewById(rootView, id);
      if (iconListview == null) {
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

      id = R.id.no_refills_due_text_view;
      TextView noRefillsDueTextView = ViewBindings.findChildViewById(rootView, id);
      if (noRefillsDueTextView == null) {
        break missingId;
      }

      id = R.id.patients_recycler_view;
      RecyclerView patientsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patientsRecyclerView == null) {
        break missingId;
      }

      id = R.id.rx_recycler_view;
      RecyclerView rxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rxRecyclerView == null) {
        break missingId;
      }

      id = R.id.screen_error;
      FrameLayout screenError = ViewBindings.findChildViewById(rootView, id);
      if (screenError == null) {
        break missingId;
      }

      id = R.id.separator_card_and_list_view;
      View separatorCardAndListView = ViewBindings.findChildViewById(rootView, id);
      if (separatorCardAndListView == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups, so a root of another class throws
      // ClassCastException after the separators are found but before transfer_prescriptions is
      // checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.transfer_prescriptions;
      View transferPrescriptions = ViewBindings.findChildViewById(rootView, id);
      if (transferPrescriptions == null) {
        break missingId;
      }
      // As with the other included layouts, a failure inside this nested bind surfaces as that
      // binding's exception, naming an id of the included layout.
      TransferPrescriptionsBinding binding_transferPrescriptions = TransferPrescriptionsBinding.bind(transferPrescriptions);

      id = R.id.transfer_prescriptions_container;
      FrameLayout transferPrescriptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferPrescriptionsContainer == null) {
        break missingId;
      }

      id = R.id.view_animator;
      // The custom animator view is fetched through the generic lookup; a view with this id of
      // another class fails with ClassCastException on assignment.
      ContentViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      id = R.id.view_unlinked_patient;
      View viewUnlinkedPatient = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlinkedPatient == null) {
        break missingId;
      }
      // Last lookup; reaching the constructor means all twenty-two looked-up children were bound,
      // five of them as nested bindings.
      UnlinkedPatientBinding binding_viewUnlinkedPatient = UnlinkedPatientBinding.bind(viewUnlinkedPatient);

      // The first argument and swipeRefreshLayout are the same root object, passed twice.
      return new RxListBinding((SwipeRefreshLayout) rootView, binding_cartStateToolbar,
          binding_containerOfflineBanner, binding_containerOfflineStore, containerUnlinkedAccount,
          content, filterTextview, headerContainer, iconCardview, iconListview,
          loadingIndicatorView, mainLayout, noRefillsDueTextView, patientsRecyclerView,
          rxRecyclerView, screenError, separatorCardAndListView, separatorLine, swipeRefreshLayout,
          binding_transferPrescriptions, transferPrescriptionsContainer, viewAnimator,
          binding_viewUnlinkedPatient);
    }
    // Example: a screen layout without separator_line leaves id at R.id.separator_line, giving a
    // message ending in :id/separator_line; root-type errors never reach here because the cast
    // throws directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
