/*
 * Binds the statements screen, whose root is a SwipeRefreshLayout that also fills the swipeRefresh
 * field. bind walks the children in field order. Three are included layouts, each converted by its
 * own binding's bind, and the rest are plain views such as the view animator, loading indicator,
 * error frame and statements list. Each nested bind runs as soon as its container is found, before
 * any later ID here is checked. Whether the screen comes from inflate or an existing view, it
 * passes the same checks, and the fields stay fixed for the holder's life.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class StatementsFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds the binding for the included bill-to layout rather than the raw view; its own children
   * are reached through this object.
   */
  @NonNull
  public final ViewBillToBinding billTo;

  @NonNull
  public final ViewOfflineBannerBinding containerOfflineBanner;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final PharmacyInfosBinding pharmacyInfo;

  @NonNull
  public final FrameLayout screenError;

  @NonNull
  public final LinearLayout statementsContainer;

  @NonNull
  public final RecyclerView statementsRecyclerView;

  /**
   * The same object that getRoot returns, also exposed under a named field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ContentViewAnimator viewAnimator;

  private StatementsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ViewBillToBinding billTo, @NonNull ViewOfflineBannerBinding containerOfflineBanner,
      @NonNull LinearLayout content, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull PharmacyInfosBinding pharmacyInfo, @NonNull FrameLayout screenError,
      @NonNull LinearLayout statementsContainer,
      @NonNull RecyclerView statementsRecyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ContentViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.billTo = billTo;
    this.containerOfflineBanner = containerOfflineBanner;
    this.content = content;
    this.loadingIndicator = loadingIndicator;
    this.pharmacyInfo = pharmacyInfo;
    this.screenError = screenError;
    this.statementsContainer = statementsContainer;
    this.statementsRecyclerView = statementsRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the failed lookup. For example, if pharmacy_info is absent, bill_to,
    // the offline banner, content and the loading indicator were already found, and the message
    // names pharmacy_info.
    missingId:
    {
      id = R.id.bill_to;
      View billTo = ViewBindings.findChildViewById(rootView, id);
      if (billTo == null) {
        break missingId;
      }
      // Runs right after its lookup, so whatever this nested bind does with its own children
      // happens before the remaining IDs here are checked.
      ViewBillToBinding binding_billTo = ViewBillToBinding.bind(billTo);

      id = R.id.container_offline_banner;
      View containerOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerOfflineBanner == null) {
        break missingId;
      }
      ViewOfflineBannerBinding binding_containerOfflineBanner = ViewOfflineBannerBinding.bind(containerOfflineBanner);

      // This ID is read from io.noties.markwon.R rather than the app's R, so the lookup finds
      // whichever descendant carries that library's content ID.
      id = io.noties.markwon.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.pharmacy_info;
      View pharmacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInfo == null) {
        break missingId;
      }
      PharmacyInfosBinding binding_pharmacyInfo = PharmacyInfosBinding.bind(pharmacyInfo);

      id = R.id.screen_error;
      FrameLayout screenError = ViewBindings.findChildViewById(rootView, id);
      if (screenError == null) {
        break missingId;
      }

      id = R.id.statements_container;
      LinearLayout statementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statementsContainer == null) {
        break missingId;
      }

      id = R.id.statements_recycler_view;
      RecyclerView statementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statementsRecyclerView == null) {
        break missingId;
      }

      // Not a lookup: the root itself is the swipe-refresh view, so id is left unchanged, and a
      // root of another type fails here with ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.view_animator;
      ContentViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root is cast again, so rootView and swipeRefresh end up holding the same object.
      return new StatementsFragmentBinding((SwipeRefreshLayout) rootView, binding_billTo,
          binding_containerOfflineBanner, content, loadingIndicator, binding_pharmacyInfo,
          screenError, statementsContainer, statementsRecyclerView, swipeRefresh, viewAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
