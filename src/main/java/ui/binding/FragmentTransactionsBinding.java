/*
 * Gives typed access to the views of the fragment_transactions layout, whose root is a
 * SwipeRefreshLayout. bind resolves entries by id in a fixed order. Three of them, bill_to,
 * container_offline_banner and pharmacy_info, are included layouts, each wrapped in its own nested
 * binding as soon as it is found. One entry, refreshLayout, is not looked up at all, because it is
 * the root itself. The first id that cannot be found ends bind with a NullPointerException that
 * names it.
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

/**
 * Constructed only by bind; all eleven fields are final, and root and refreshLayout refer to the
 * same object.
 */
public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout root;

  /**
   * Nested binding for the included bill-to layout; reach its inner views through it.
   */
  @NonNull
  public final ViewBillToBinding billTo;

  @NonNull
  public final ViewOfflineBannerBinding offlineBanner;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * Nested binding for the included pharmacy_info layout, typed as PharmacyInfosBinding.
   */
  @NonNull
  public final PharmacyInfosBinding pharmacyInfo;

  @NonNull
  public final FrameLayout screenError;

  /**
   * The same instance that getRoot returns, exposed again under this name.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout transactionsContainer;

  @NonNull
  public final RecyclerView transactionsRecyclerView;

  @NonNull
  public final ContentViewAnimator viewAnimator;

  private FragmentTransactionsBinding(@NonNull SwipeRefreshLayout root,
      @NonNull ViewBillToBinding billTo, @NonNull ViewOfflineBannerBinding offlineBanner,
      @NonNull LinearLayout contentContainer, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull PharmacyInfosBinding pharmacyInfo, @NonNull FrameLayout screenError,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout transactionsContainer,
      @NonNull RecyclerView transactionsRecyclerView, @NonNull ContentViewAnimator viewAnimator) {
    this.root = root;
    this.billTo = billTo;
    this.offlineBanner = offlineBanner;
    this.contentContainer = contentContainer;
    this.loadingIndicator = loadingIndicator;
    this.pharmacyInfo = pharmacyInfo;
    this.screenError = screenError;
    this.refreshLayout = refreshLayout;
    this.transactionsContainer = transactionsContainer;
    this.transactionsRecyclerView = transactionsRecyclerView;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves this block for the throw, with id holding the id that failed. Nested binds
    // run between lookups, so a failure inside one of them propagates before the later ids are
    // checked.
    missingId: {
      id = R.id.bill_to;
      View billTo = ViewBindings.findChildViewById(rootView, id);
      if (billTo == null) {
        break missingId;
      }
      ViewBillToBinding binding_billTo = ViewBillToBinding.bind(billTo);

      id = R.id.container_offline_banner;
      View offlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (offlineBanner == null) {
        break missingId;
      }
      ViewOfflineBannerBinding binding_offlineBanner = ViewOfflineBannerBinding.bind(offlineBanner);

      // This id comes from io.noties.markwon's id class rather than the app's. The lookup matches
      // whichever child carries that numeric value, and the error message names it through
      // getResourceName like the others.
      id = io.noties.markwon.R.id.content;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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

      // No lookup is done here, so this entry can never be the missing one and id keeps its
      // previous value. The cast requires the root to be a SwipeRefreshLayout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.transactions_container;
      LinearLayout transactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsContainer == null) {
        break missingId;
      }

      id = R.id.transactions_recycler_view;
      RecyclerView transactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ContentViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so root and refreshLayout are the same
      // view.
      return new FragmentTransactionsBinding((SwipeRefreshLayout) rootView, binding_billTo,
          binding_offlineBanner, contentContainer, loadingIndicator, binding_pharmacyInfo,
          screenError, refreshLayout, transactionsContainer, transactionsRecyclerView,
          viewAnimator);
    }
    // Names the first missing view by its full package:type/entry name instead of its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
