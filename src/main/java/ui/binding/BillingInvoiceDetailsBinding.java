/*
 * Gives typed access to the invoice details screen: the bill-to, offline banner and pharmacy info
 * sections, the invoice container and list, a loading indicator and a content animator. inflate
 * builds the tree and passes the root to bind, which looks up each view in turn. For the three
 * sections that are layouts of their own, bind wraps the found view in that section's binding
 * before moving on. The private constructor is called only once all eight lookups have succeeded,
 * so every field of a binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;
import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * View binding for the {@code fragment_billing_invoice_details} layout.
 */
public final class BillingInvoiceDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Holds the binding made from the bill-to view by ViewBillToBinding.bind, not the view itself.
   */
  @NonNull
  public final ViewBillToBinding billTo;

  @NonNull
  public final ViewOfflineBannerBinding offlineBanner;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout invoiceContainer;

  @NonNull
  public final RecyclerView invoicesRecyclerView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final PharmacyInfosBinding pharmacyInfo;

  @NonNull
  public final ContentViewAnimator viewAnimator;

  private BillingInvoiceDetailsBinding(@NonNull FrameLayout root, @NonNull ViewBillToBinding billTo,
      @NonNull ViewOfflineBannerBinding offlineBanner, @NonNull LinearLayout content,
      @NonNull LinearLayout invoiceContainer, @NonNull RecyclerView invoicesRecyclerView,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull PharmacyInfosBinding pharmacyInfo,
      @NonNull ContentViewAnimator viewAnimator) {
    this.root = root;
    this.billTo = billTo;
    this.offlineBanner = offlineBanner;
    this.content = content;
    this.invoiceContainer = invoiceContainer;
    this.invoicesRecyclerView = invoicesRecyclerView;
    this.loadingIndicator = loadingIndicator;
    this.pharmacyInfo = pharmacyInfo;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BillingInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; parent is used only for layout
    // params, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_billing_invoice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingInvoiceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bill_to;
      View billTo = ViewBindings.findChildViewById(rootView, id);
      if (billTo == null) {
        break missingId;
      }
      // The nested bind runs right away, so a view missing inside the bill-to section fails here,
      // before the offline banner or any later view is looked up, with whatever error that binding
      // raises.
      ViewBillToBinding binding_billTo = ViewBillToBinding.bind(billTo);

      id = R.id.container_offline_banner;
      View offlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (offlineBanner == null) {
        break missingId;
      }
      ViewOfflineBannerBinding binding_offlineBanner = ViewOfflineBannerBinding.bind(offlineBanner);

      id = io.noties.markwon.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.invoice_container;
      LinearLayout invoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContainer == null) {
        break missingId;
      }

      id = R.id.invoices_recycler_view;
      RecyclerView invoicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRecyclerView == null) {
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
      // As with the other nested sections, a failure inside pharmacy info stops bind before the
      // view animator lookup.
      PharmacyInfosBinding binding_pharmacyInfo = PharmacyInfosBinding.bind(pharmacyInfo);

      id = R.id.view_animator;
      // The generic lookup is cast to the variable's type, so a view of another class under this
      // id throws ClassCastException here rather than reaching the missing-view path.
      ContentViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be one. Only the three
      // section fields hold bindings; the other five hold the views directly.
      return new BillingInvoiceDetailsBinding((FrameLayout) rootView, binding_billTo,
          binding_offlineBanner, content, invoiceContainer, invoicesRecyclerView, loadingIndicator,
          binding_pharmacyInfo, viewAnimator);
    }
    // id still holds the value set just before the failed lookup, so if pharmacy_info alone is
    // absent, the message ends with id/pharmacy_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
