/*
 * Shows the cart as a swipe-refreshable list and forwards user actions to an injected
 * ShoppingCartContract.Presenter, which updates the screen through the View2 methods. The host
 * activity must implement Callback: it is stored on attach, cleared on detach, and receives badge
 * counts and the checkout hand-off. onCreateView inflates the binding, wires the RecyclerView, the
 * buttons and the refresh listener, and creates the local store and line lists. The presenter gets
 * this view on start and loses it on stop. Checkout and every remove action return early when
 * ToastHelper.showOfflineBanner reports true, and removals then ask for confirmation in a
 * MessageDialogFragment.
 */
package ca.lorleria.feature.cart.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.cart.note.ui.AddNotePharmacistActivity;
import ca.lorleria.feature.cart.ui.adapter.CartAdapter;
import ca.lorleria.feature.cart.ui.adapter.CartItemAdapter;
import ca.lorleria.feature.cart.ui.adapter.CartItemDecoration;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.customdialog.DialogType;
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment;
import ca.lorleria.feature.delivery.CheckoutState;
import ca.lorleria.network.api.data.OrderItem;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.ToastHelper;
import ca.walmart.pharmacy.R;

import app.order.OrderLine;
import app.order.OrderRxItem;
import app.order.RxChainEntry;
import app.result.SharedProfile;
import ui.binding.ShoppingCartBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Fragment for shopping cart
 */

public class ShoppingCartFragment extends BaseFragment
        implements ShoppingCartContract.View2 {

    /**
     * Implemented by the hosting activity; onAttach rejects any context that does not implement
     * it.
     */
    public interface Callback {
        void refreshCartBadge(int cartBadgeCount);
        void openDelivery(CheckoutState state);
    }

    /**
     * Presenter for this view
     *
     */
    @Inject
    ShoppingCartContract.Presenter presenter;

    /**
     * Flavor util
     *
     */
    @Inject
    FlavorUtil flavorUtil;

    /**
     * Holds the data bound to the view objects
     *
     */
    private ShoppingCartBinding binding;

    /**
     * Adapter for the cart items
     *
     */
    private CartItemAdapter adapter;

    /**
     * Host set in onAttach and set to null in onDetach, so it can only be used while the fragment
     * is attached.
     */
    private Callback callback;

    /**
     * Stores seen in the rows passed to showItems. collectItems fills it and confirmRemoveStore
     * takes entries out; a new list is created in each onCreateView.
     */
    private List<Store> stores;

    /**
     * Order lines seen in the rows passed to showItems. collectItems fills it and
     * confirmRemoveItem takes entries out; a new list is created in each onCreateView.
     */
    private List<OrderLine> items;

    @Inject
    public ShoppingCartFragment() {
        // Intentionally empty
    }

    /**
     * Fails fast with a RuntimeException whose message names the host and the fragment's class, so
     * a host that cannot receive callbacks is caught at attach time.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (!(context instanceof Callback)) {
            throw new RuntimeException(context.toString()
                    + " must implement " + getClass().getSimpleName() + ".Callback");
        }
        callback = ((Callback) context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts this fragment into options-menu callbacks from its host.
        setHasOptionsMenu(true);
    }

    /**
     * Must run after the binding is inflated, because every line reads binding. Sets up a vertical
     * LinearLayoutManager with nested scrolling turned off, and spaces rows with a
     * CartItemDecoration built from top and bottom margins read in pixels from dimension
     * resources.
     */
    private void setupRecyclerView(final Context context) {
        binding.refillsInCartRecyclerview.setLayoutManager(
                new LinearLayoutManager(context));
        binding.refillsInCartRecyclerview.setHasFixedSize(true);
        binding.refillsInCartRecyclerview.setNestedScrollingEnabled(false);
        // itemActionListener is a field initialiser, so it is already set before onCreateView
        // calls this; it routes each row action back into this fragment.
        adapter = new CartItemAdapter(itemActionListener);
        // With stable ids off, the RecyclerView does not match rows across updates by item id.
        adapter.setHasStableIds(false);
        binding.refillsInCartRecyclerview.setAdapter(adapter);

        final int topMargin =
                getResources().getDimensionPixelSize(R.dimen.cart_item_decoration_top_margin);
        final int bottomMargin =
                getResources().getDimensionPixelSize(R.dimen.cart_item_decoration_bottom_margin);
        final CartItemDecoration itemDecoration =
                new CartItemDecoration(topMargin, bottomMargin);
        binding.refillsInCartRecyclerview.addItemDecoration(itemDecoration);
    }

    /**
     * Order matters here: the binding is inflated first because setupRecyclerView and
     * bindClickListeners both read it. The spinner colour is resolved from R.color.swipe_refresh
     * against the current theme.
     */
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup viewGroup,
                             final Bundle savedState) {
        binding = ShoppingCartBinding.inflate(inflater, viewGroup, false);

        final Context context = getContext();

        setupRecyclerView(context);
        bindClickListeners();
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipe_refresh,
                getThemeForContext()));
        // A pull gesture goes straight to presenter.onRefresh; a later setLoading call stops the
        // swipe spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefreshRequested);
        // The lists are recreated with each new view, so entries collected for an earlier view are
        // dropped.
        stores = new ArrayList<>();
        items = new ArrayList<>();
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hands this fragment to the presenter each time it starts; onStop drops it again, so the
        // two calls stay paired.
        presenter.takeView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.dropView(this);
    }

    private void onRefreshRequested() {
        presenter.onRefresh();
    }

    /**
     * Runs when the remove-all dialog is confirmed. The presenter performs the removal, and then
     * the dialog closes.
     */
    private void onRemoveAllConfirmed(DialogInterface dialog) {
        presenter.onRemoveAllRequested();
        dialog.dismiss();
    }

    /**
     * isAdded is checked first because requireContext throws when the fragment is detached. When
     * ToastHelper.showOfflineBanner returns true, checkout is not requested.
     */
    private void onCheckoutClicked() {
        if (!isAdded()) {
            return;
        }
        if (ToastHelper.showOfflineBanner(requireContext())) {
            return;
        }
        presenter.onCheckoutRequested();
    }

    private void bindClickListeners() {
        binding.btnCheckout.setOnClickListener(this::onCheckoutButtonClicked);
        binding.btnRemove.setOnClickListener(this::onRemoveAllClicked);
    }

    /**
     * Uses the same two guards as checkout, then shows the destructive remove-all confirmation,
     * whose confirm button leads to onRemoveAllConfirmed.
     */
    private void showRemoveAllDialog() {
        if (!isAdded()) {
            return;
        }
        if (ToastHelper.showOfflineBanner(requireContext())) {
            return;
        }
        MessageDialogFragment dialog = new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.cart_dialog_remove_all_title))
                .setBody(getString(R.string.cart_dialog_remove_all_message))
                .setConfirmText(getString(R.string.cart_dialog_remove_all_button))
                .setCancelText(getString(R.string.common_cancel))
                .setType(DialogType.DESTRUCTIVE)
                .setOnConfirmListener(this::onRemoveAllConfirmed)
                .build();
        dialog.showDialog();
    }

    @Override
    public void finish() {
        // Closes the host activity; does nothing while detached, because requireActivity would
        // throw.
        if (!isAdded()) {
            return;
        }
        Activity activity = requireActivity();
        activity.finish();
    }

    @Override
    public void setLoading(final boolean isLoading) {
        // Shows or hides the loading indicator, and always stops the swipe spinner so only
        // loadingIndicatorView shows progress. Only the loading case is announced to accessibility
        // services.
        binding.loadingIndicatorView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        if (isLoading) {
            binding.loadingIndicatorView
                    .announceForAccessibility(getString(R.string.acc_loading));
        }
    }

    @Override
    public void setCartCount(int count) {
        if (!isAdded()) {
            return;
        }
        // Only the THVP flavor forwards the count, because only that flavor gives the host a
        // layout with the bottom navigation badge.
        if (flavorUtil.isThvpFlavor()) {
            callback.refreshCartBadge(count);
        }
    }

    @Override
    public void setOfflineStoreCount(int count) {
        // Zero or a negative count hides the banner. A positive count, for example 2, shows it
        // with the offline_stores_plural form chosen for that count, and wires the dismiss link to
        // hide the banner again.
        if (count <= 0) {
            binding.offlineStoreContainer.setVisibility(View.GONE);
        } else {
            binding.offlineStoreContainer.setVisibility(View.VISIBLE);
            binding.offlineStoreView.txtOfflineMessage.setText(getResources().getQuantityString(
                    R.plurals.offline_stores_plural, count));
            binding.offlineStoreView.txtDismiss.setOnClickListener(this::onOfflineBannerDismissed);
        }
    }

    private void onOfflineBannerDismissed(View view) {
        binding.offlineStoreContainer.setVisibility(View.GONE);
    }

    /**
     * Informational dialog with a single OK button, whose listener only dismisses the dialog.
     */
    @Override
    public void showNonRefillableError(OrderLine item) {
        if (!isAdded()) {
            return;
        }
        MessageDialogFragment dialog = new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.cart_error_please_remove_non_refillable_title))
                .setBody(getString(R.string.cart_error_please_remove_non_refillable_message))
                .setConfirmText(getString(R.string.common_ok))
                .setType(DialogType.INFORMATIONAL)
                .setOnConfirmListener(DialogInterface::dismiss)
                .build();
        dialog.showDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastHelper.showMessageIn(msg, getContext());
    }

    /**
     * An empty list shows the empty-cart state for THVP, with checkout visible but disabled and
     * remove hidden. For other flavors it leaves the screen through onBackPressed. A non-empty
     * list restores the buttons and hands the rows to the adapter.
     */
    @Override
    public void showItems(final List<List<Object>> itemList) {
        if (!isAdded()) {
            return;
        }
        Timber.d("Presenting list");
        if (itemList.isEmpty()) {
            if (flavorUtil.isThvpFlavor()) {
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.emptyCartLayout.setVisibility(View.VISIBLE);
                binding.btnCheckout.setVisibility(View.VISIBLE);
                // INVISIBLE, unlike GONE, keeps the remove button's space in the layout while
                // hiding it.
                binding.btnRemove.setVisibility(View.INVISIBLE);
                binding.btnCheckout.setEnabled(false);
            } else {
                requireActivity().onBackPressed();
            }
        } else {
            binding.btnCheckout.setVisibility(View.VISIBLE);
            binding.btnRemove.setVisibility(View.VISIBLE);
            binding.btnCheckout.setEnabled(true);
            binding.emptyCartLayout.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
            adapter.replaceItems(itemList);
        }
        // Runs for empty lists as well as non-empty ones.
        collectItems(itemList);
    }

    /**
     * Walks every row and every element, appending Store entries to stores and OrderLine entries
     * to items; elements of any other type are ignored. For example, rows [[storeA, line1],
     * [line2]] add storeA to stores and line1 and line2 to items.
     */
    private void collectItems(List<List<Object>> itemList) {
        for (int i = 0; i < itemList.size(); i++) {
            List<Object> rowData = itemList.get(i);
            for (int j = 0; j < rowData.size(); j++) {
                Object rowItem = rowData.get(j);
                if (rowItem instanceof Store) {
                    Store store = (Store) rowItem;
                    stores.add(store);
                } else if (rowItem instanceof OrderLine) {
                    OrderLine line = (OrderLine) rowItem;
                    items.add(line);
                }
            }
        }
    }

    private void onRemoveAllClicked(final View view) {
        showRemoveAllDialog();
    }

    private void onCheckoutButtonClicked(final View view) {
        onCheckoutClicked();
    }

    @Override
    public void navigateToDelivery(CheckoutState state) {
        callback.openDelivery(state);
    }

    /**
     * Receives row actions from CartItemAdapter. Note actions open AddNotePharmacistActivity
     * directly, removals are confirmed in a dialog before they reach the presenter, and
     * custom-drug taps go straight to presenter.onItemUpdated.
     */
    private final CartAdapter.CartAdapterListener itemActionListener = new CartAdapter.CartAdapterListener() {

        @Override
        public void onEditNote(final OrderLine orderLine, final SharedProfile sharedProfile) {
            // Both note actions open the same screen with the line's OrderItem and the shared
            // profile; onAddNote below does the same.
            final OrderItem orderItem = orderLine.getOrderItem();
            AddNotePharmacistActivity.start(getContext(), orderItem, sharedProfile);
        }

        @Override
        public void onAddNote(OrderLine orderLine, SharedProfile sharedProfile) {
            final OrderItem orderItem = orderLine.getOrderItem();
            AddNotePharmacistActivity.start(getContext(), orderItem, sharedProfile);
        }

        @Override
        public void onRemoveItem(OrderLine orderLine, View v) {
            // Uses the same attachment and offline guards as checkout before any dialog is built.
            if (!isAdded()) {
                return;
            }
            if (ToastHelper.showOfflineBanner(requireContext())) {
                return;
            }
            String title;
            String body;
            String confirmText;
            String cancelText;
            // The dialog text depends on the line type. A prescription line (OrderRxItem) whose
            // item type is "TransferRx" gets the transfer title, message and buttons. Other
            // prescription lines keep the item description as the body under the standard remove
            // title. Any other line type gets the blank title and the photos message.
            if (orderLine instanceof OrderRxItem) {
                String itemType = orderLine.getOrderItem().getItemType();
                body = orderLine.getOrderItem().getDescription();
                if (itemType.equals("TransferRx")) {
                    title = getString(R.string.cart_dialog_remove_transfer_title);
                    body = getString(R.string.cart_dialog_remove_transfer_message);
                    confirmText = getString(R.string.cart_dialog_remove_transfer_remove);
                    cancelText = getString(R.string.cart_dialog_remove_transfer_back);
                } else {
                    title = getString(R.string.cart_dialog_remove_title);
                    confirmText = getString(R.string.common_yes_remove);
                    cancelText = getString(R.string.common_cancel);
                }
            } else {
                title = getString(R.string.cart_dialog_remove_title_blank);
                body = getString(R.string.cart_dialog_remove_photos_message);
                confirmText = getString(R.string.common_remove);
                cancelText = getString(R.string.common_cancel);
            }
            MessageDialogFragment dialog = new MessageDialogFragment.Builder(requireActivity())
                    .setTitle(title)
                    .setBody(body)
                    .setConfirmText(confirmText)
                    .setCancelText(cancelText)
                    .setType(DialogType.DESTRUCTIVE)
                    .setOnConfirmListener(dialog2 -> confirmRemoveItem(orderLine, dialog2))
                    .build();
            dialog.showDialog();
        }

        // Removes the row from the adapter first so the list changes right away, then tells the
        // presenter and drops the line from items before closing the dialog.
        private void confirmRemoveItem(OrderLine orderLine, DialogInterface dialog) {
            adapter.removeItem(orderLine);
            presenter.onItemRemoved(orderLine);
            items.remove(orderLine);
            dialog.dismiss();
        }

        @Override
        public void onRemoveStore(Store store) {
            // Uses the same guards as item removal; a confirmed store is passed to
            // confirmRemoveStore.
            if (!isAdded()) {
                return;
            }
            if (ToastHelper.showOfflineBanner(requireContext())) {
                return;
            }
            MessageDialogFragment dialog = new MessageDialogFragment.Builder(requireActivity())
                    .setTitle(getString(R.string.cart_dialog_remove_all_title))
                    .setBody(getString(R.string.cart_dialog_remove_all_message))
                    .setConfirmText(getString(R.string.cart_dialog_remove_all_button))
                    .setCancelText(getString(R.string.common_cancel))
                    .setType(DialogType.DESTRUCTIVE)
                    .setOnConfirmListener(dialog2 -> confirmRemoveStore(store, dialog2))
                    .build();
            dialog.showDialog();
        }

        @Override
        public void onCustomDrugClicked(RxChainEntry entry) {
            // No dialog and no offline check: the entry goes straight to the presenter.
            presenter.onItemUpdated(entry);
        }

        // Tells the presenter first, then removes the store from the local stores list and closes
        // the dialog.
        private void confirmRemoveStore(Store store, DialogInterface dialog2) {
            presenter.onStoreRemoved(store);
            stores.remove(store);
            dialog2.dismiss();
        }
    };
}
