/*
 * Shows the outcome of a submitted order and forwards the user's actions to the presenter.
 * onViewCreated reads the ItemsResult from the arguments, passes it to presenter.init and then
 * attaches the view with takeView; the presenter calls back the show methods to fill the layout.
 * Wording for one pharmacy or several is chosen by counting distinct lower-cased store ids across
 * the result items. The binding exists only between onCreateView and onDestroyView, and the view
 * is dropped from the presenter before the binding is cleared.
 */
package ca.lorleria.feature.cart.confirmation.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.checkout.result.CheckoutResult;
import app.checkout.result.ItemsResult;
import ca.lorleria.feature.cart.confirmation.ui.CartConfirmationContract.CartConfirmationPresenter;
import ca.lorleria.feature.cart.confirmation.ui.CartConfirmationContract.CartConfirmationView;
import ca.lorleria.feature.cart.confirmation.ui.adapter.CartConfirmationAdapter;
import ca.lorleria.feature.cart.confirmation.ui.adapter.CartConfirmationAdapter.OrderClickListener;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.network.api.data.Order;
import ca.lorleria.usecase.UpdateNotificationPreferenceUseCase;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.Preconditions;
import ca.walmart.pharmacy.R;

import ui.binding.CartConfirmationBinding;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the result of a submitted order.
 */
public class CartConfirmationFragment extends BaseFragment implements CartConfirmationView, OrderClickListener {

    @Inject
    CartConfirmationPresenter presenter;
    @Inject
    FlavorUtil flavorUtil;
    /**
     * Null outside the window from onCreateView to onDestroyView; any view callback arriving then
     * would fail on it.
     */
    private CartConfirmationBinding binding;
    /**
     * Set in onViewCreated; showOrderResult and showSuccessOrAlternate read its items, so they
     * depend on that having run first.
     */
    private ItemsResult orderSubmitStatus;
	private CartConfirmationAdapter adapter;

    private UpdateNotificationPreferenceUseCase cartSummary;

    /**
     * Argument key for the submitted order status.
     */
    public static final String EXTRA_ORDER_SUBMIT_STATUS = "extra_order_submit_status";

    /**
     * Builds a new layout manager and adapter on each call, so a repeated showOrderItems replaces
     * the list rather than adding to it.
     */
    private void setupRecyclerView(final Context context) {
        binding.recyclerCartConfirmation.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerCartConfirmation.setHasFixedSize(true);
        binding.recyclerCartConfirmation.setNestedScrollingEnabled(false);

		adapter = new CartConfirmationAdapter(this);
        binding.recyclerCartConfirmation.setAdapter(adapter);
    }

    /**
     * Showing resets the icon, colour and message each time; hiding only collapses the container
     * and leaves the old message in place.
     */
    @Override
    public void showError(final boolean show, String error) {
        if (show) {
            binding.viewErrorCart.getRoot().setVisibility(View.VISIBLE);
            binding.viewErrorCart.iconState.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_error));
            binding.viewErrorCart.cartStateContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alert_danger_background));
            binding.viewErrorCart.stateMessage.setText(error);

        } else {
            binding.viewErrorCart.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onOrderClick(Order order) {
        if (presenter != null) {
            presenter.onOrderClicked(order);
        }
    }

    @Override
    public void showOrderResult(final boolean showWarningImage) {
        // Items from the same store count once regardless of case: store ids "S12", "s12" and
        // "S40" give 2.
        long numPharmacies = orderSubmitStatus.getItems()
                .stream()
                .map(CartConfirmationFragment::normalizedStoreId)
                .distinct()
                .count();
        if (!showWarningImage) { //Success: show the Order ID link in body1
            // Requires at least one item, and the order reference always comes from the first item
            // even when several pharmacies are involved.
            String orderID = orderSubmitStatus.getItems().get(0).getOrderViewBundle().getOrder().getStoreOrderReference();

            if (numPharmacies > 1 || orderID.isEmpty()){ //Several pharmacies or no order reference, so hide body1
                binding.txtBody1.setVisibility(View.GONE);
            }

            binding.txtTitle.setText(R.string.cart_confirmation_success_title);

            // The link and underline cover the last orderID.length() characters, which assumes the
            // formatted text ends with the id: "Order #4521" with id "4521" spans characters 7 to
            // 11.
            final String text = String.format(getString(R.string.cart_confirmation_success_order_body1), orderID);
            final SpannableString textSpannable = new SpannableString(text);
            final ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull final View widget) {
                    // Opens the first item's order, the same one whose reference is shown in the
                    // text.
                    presenter.onOrderClicked(orderSubmitStatus.getItems().get(0).getOrderViewBundle().getOrder());
                }
            };
            textSpannable.setSpan(clickableSpan, textSpannable.length() - orderID.length(), textSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textSpannable.setSpan(new UnderlineSpan(), textSpannable.length() - orderID.length(), textSpannable.length(), 0);
            binding.txtBody1.setText(textSpannable);
            // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
            binding.txtBody1.setMovementMethod(LinkMovementMethod.getInstance());

            binding.btnReturn.setText(R.string.cart_confirmation_return_home_button);

            //Successful order - show body2, hide body3
            binding.txtBody3.setVisibility(View.GONE);
            binding.txtBody2.setVisibility(View.VISIBLE);
        } else {
            if (numPharmacies > 1){ //Several pharmacies so hide body3
                binding.txtBody3.setVisibility(View.GONE);
            } else {
                binding.txtBody3.setVisibility(View.VISIBLE);
            }
            // The failure path leaves body2 untouched, so it keeps whatever visibility an earlier
            // call gave it.
            binding.txtTitle.setText(R.string.cart_confirmation_error_title);
            binding.txtBody1.setText(R.string.cart_confirmation_error_body1);
            binding.btnReturn.setText(R.string.cart_confirmation_return_to_order);
        }
    }

    @Override
    public void showLoading(final boolean show) {
        if (show) {
            // Announce the loading state over common a11y services (TalkBack)
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        }
        // Visibility changes on both paths, but the announcement is made only when showing.
        binding.loadingIndicatorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOrderItems(final List<CartConfirmationDataWrapper> responses) {
        // Runs the full RecyclerView setup before handing over the items, so the adapter used
        // below is the new one.
        setupRecyclerView(getContext());

        adapter.setItems(responses);
        binding.recyclerCartConfirmation.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = CartConfirmationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaches from the presenter first, so no callback reaches the view after the binding is
        // cleared below.
        if(presenter != null) {
            presenter.dropView(this);
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle arguments = getArguments();
        // Arguments are required; CartConfirmationActivity sets them from its intent extras before
        // adding the fragment, and a missing bundle fails here.
        Preconditions.checkNotNull(arguments);

        orderSubmitStatus = (ItemsResult) arguments.getSerializable(EXTRA_ORDER_SUBMIT_STATUS);

        // The button always asks the presenter to retry, whether its label reads return home or
        // return to order; the presenter decides what happens next.
        binding.btnReturn.setOnClickListener(this::onPrimaryButtonClick);

        // init comes before takeView so the presenter already holds the result when the view
        // attaches.
        presenter.init(orderSubmitStatus);
        presenter.takeView(this);
    }

    @Override
    public void showSuccessOrAlternate(final boolean isSuccess, final boolean showNotificationAlternate) {
        long numPharmacies = orderSubmitStatus.getItems()
                .stream()
                .map(CartConfirmationFragment::normalizedStoreIdKey)
                .distinct()
                .count();

        // Picks one of four body2 texts from the success flag and the pharmacy count. The
        // pending-notification card is shown or hidden only on the non-success path, so on success
        // it keeps its earlier visibility.
        if (isSuccess) {
            if (numPharmacies > 1) {
                binding.txtBody2.setText(R.string.cart_confirmation_success_order_multiple_pharmacy_body2);
            } else {
                binding.txtBody2.setText(R.string.cart_confirmation_success_order_body2);
            }
        } else {
            if (numPharmacies > 1) {
                binding.txtBody2.setText(R.string.cart_confirmation_success_order_multiple_pharmacy_alternate_body2);
            } else {
                binding.txtBody2.setText(R.string.cart_confirmation_success_order_alternate_body2);
            }
            if (showNotificationAlternate) {
                binding.notificationsEnablePending.setVisibility(View.VISIBLE);
                // Setting the listener again on each call replaces the previous one, so repeated
                // calls never stack handlers.
                binding.notificationPendingCta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onEnableNotificationsRequested();
                    }
                });
            } else {
                binding.notificationsEnablePending.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The injectable constructor lets Dagger build this fragment for injection into
     * CartConfirmationActivity.
     */
    @Inject
    public CartConfirmationFragment() {
    }

    private void onPrimaryButtonClick(View v) {
        performPrimaryAction();
    }

    private void performPrimaryAction() {
        // Guards against a click arriving before injection has set the presenter.
        if (presenter != null) {
            presenter.onRetryRequested();
        }
    }
    /**
     * normalizedStoreId and normalizedStoreIdKey have identical bodies, so the two pharmacy counts
     * always agree; both lower-case with the default locale.
     */
    private static String normalizedStoreId(CheckoutResult r) {
        return r.getOrderViewBundle().getStore().getStoreId().toLowerCase();
    }

    private static String normalizedStoreIdKey(CheckoutResult r) {
        return r.getOrderViewBundle().getStore().getStoreId().toLowerCase();
    }


}
