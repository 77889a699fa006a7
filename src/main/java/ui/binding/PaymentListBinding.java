/*
 * Binds the payment list layout: a recycler, a swipe-refresh layout, a loading indicator, a card
 * view, and two included views (an offline banner and an offline store view), each of which is
 * bound through its own binding class. The inflate overloads create the tree and call bind. bind
 * performs six lookups in a fixed order and reports only the first missing ID. The nested binds
 * run in the middle of that sequence, so their own failures preempt the later checks.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * View binding for {@code R.layout.fragment_payment_list}.
 */
public final class PaymentListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Binding for the included offline banner view, built as soon as that view is found.
     */
    @NonNull
    public final ViewOfflineBannerBinding containerOfflineBanner;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final CardView noPaymentsCardView;

    /**
     * Uses OfflineStoreBinding, so the included view must contain txt_dismiss and
     * txt_offline_message, or binding this layout fails from inside that class.
     */
    @NonNull
    public final OfflineStoreBinding offlineStore;

    @NonNull
    public final RecyclerView paymentsRecycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private PaymentListBinding(@NonNull ConstraintLayout root,
            @NonNull ViewOfflineBannerBinding containerOfflineBanner,
            @NonNull AVLoadingIndicatorView loadingIndicator,
            @NonNull CardView noPaymentsCardView, @NonNull OfflineStoreBinding offlineStore,
            @NonNull RecyclerView paymentsRecycler, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.containerOfflineBanner = containerOfflineBanner;
        this.loadingIndicator = loadingIndicator;
        this.noPaymentsCardView = noPaymentsCardView;
        this.offlineStore = offlineStore;
        this.paymentsRecycler = paymentsRecycler;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PaymentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate; the root is left detached, with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the addView below does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_payment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order banner, loading indicator, card view, offline store, recycler,
        // swipe refresh, and each failure stores its ID and breaks out; for example, with both the
        // recycler and the card view missing, the message names no_payments_card_view.
        missingId: {
            View containerOfflineBanner = ViewBindings.findChildViewById(rootView, R.id.container_offline_banner);
            if (containerOfflineBanner != null) {
                // Runs before the remaining lookups, so a fault in the banner layout throws from
                // its own bind first.
                ViewOfflineBannerBinding containerOfflineBannerBinding = ViewOfflineBannerBinding.bind(containerOfflineBanner);
                AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, R.id.loading_indicator_view);
                if (loadingIndicator != null) {
                    CardView noPaymentsCardView = ViewBindings.findChildViewById(rootView, R.id.no_payments_card_view);
                    if (noPaymentsCardView != null) {
                        View offlineStoreView = ViewBindings.findChildViewById(rootView, R.id.offline_store_view);
                        if (offlineStoreView != null) {
                            // A missing child inside the offline store view throws here, before
                            // payments_recycler and swipe_refresh_layout are looked up.
                            OfflineStoreBinding offlineStore = OfflineStoreBinding.bind(offlineStoreView);
                            RecyclerView paymentsRecycler = ViewBindings.findChildViewById(rootView, R.id.payments_recycler);
                            if (paymentsRecycler != null) {
                                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
                                if (swipeRefresh != null) {
                                    // The root is cast to ConstraintLayout only after every child
                                    // is found; any other root type then raises a
                                    // ClassCastException.
                                    return new PaymentListBinding((ConstraintLayout) rootView,
                                            containerOfflineBannerBinding, loadingIndicator,
                                            noPaymentsCardView, offlineStore, paymentsRecycler,
                                            swipeRefresh);
                                }
                                id = R.id.swipe_refresh_layout;
                                break missingId;
                            }
                            id = R.id.payments_recycler;
                            break missingId;
                        }
                        id = R.id.offline_store_view;
                        break missingId;
                    }
                    id = R.id.no_payments_card_view;
                    break missingId;
                }
                id = R.id.loading_indicator_view;
                break missingId;
            }
            id = R.id.container_offline_banner;
        }
        // Converts the first missing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
