/*
 * Shows the checkout summary and forwards user actions to the injected presenter, which updates
 * the screen through the View2 methods. The binding is inflated in onCreateView. Click handlers
 * are wired and the presenter is attached in onViewCreated. onStart asks the presenter to start,
 * and onDestroyView detaches it. Date and time rows from CartDateTimeAdapter reopen delivery
 * selection, the address row opens card editing, and the store row closes the screen.
 */
package ca.lorleria.feature.cart.review.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.cart.confirmation.ui.CartConfirmationActivity;
import ca.lorleria.feature.cart.datetime.ui.adapter.CartDateTimeAdapter;
import ca.lorleria.feature.cart.ui.ShoppingCartActivity;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.delivery.OrderSummary;
import ca.lorleria.feature.delivery.options.DeliveryActivity;
import ca.lorleria.feature.delivery.payment.PaymentActivity;
import app.checkout.result.ItemsResult;
import ui.binding.CheckoutSummaryBinding;
import ca.lorleria.util.FlavorUtil;
import ca.walmart.pharmacy.R;

import java.util.List;

import javax.inject.Inject;

public class CheckoutSummaryFragment extends BaseFragment implements CheckoutSummaryContract.View2,
        CartDateTimeAdapter.CartDateTimeListener {

    @Inject
    CheckoutSummaryContract.Presenter presenter;

    @Inject
    FlavorUtil flavorUtil;

    /**
     * Set in onCreateView. Every view update goes through it, so those updates need onCreateView
     * to have run.
     */
    private CheckoutSummaryBinding binding;
    /**
     * Replaced by a new adapter each time setItems runs.
     */
    private CartDateTimeAdapter adapter;

    @Override
    public void onStoreClick() {
        requireActivity().finish();
    }

    /**
     * Given to the order summary view so that its continue action reaches presenter.onContinue.
     */
    private class ContinueClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            presenter.onContinue();
        }
    }

    @Override
    public void onAddressClick() {
        PaymentActivity.startEditCardOnly(requireActivity());
    }

    @Override
    public void onDateClick() {
        Intent deliveryIntent = new Intent(getContext(), DeliveryActivity.class);
        // CLEAR_TOP with NEW_TASK removes activities above an existing DeliveryActivity, so the
        // flow resumes there instead of stacking a copy. This screen is then finished.
        deliveryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(deliveryIntent);
        requireActivity().finish();
    }

    @Override
    public void onTimeClick() {
        // Same navigation as onDateClick: date edits and time edits both go through the delivery
        // screen.
        Intent deliveryIntent = new Intent(getContext(), DeliveryActivity.class);
        deliveryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(deliveryIntent);
        requireActivity().finish();
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            // Only the start of loading is announced to accessibility services; hiding the
            // indicator is silent.
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.loadingIndicatorView.setVisibility(loading ? View.VISIBLE : View.GONE);
        // The submit button ignores taps while loading, which keeps a second place-order request
        // from starting during the first.
        binding.btnSubmit.setClickable(!loading);
    }

    @Override
    public void showDeliveryOptions(List<OrderSummary> orderSummaries) {
        // The flavor flag is read each time the summary is bound and passed along with the
        // summaries and the continue handler.
        binding
                .orderSummaryView
                .bind(
                        flavorUtil.isThvpFlavor(),
                        orderSummaries,
                        new ContinueClickListener());
    }

    @Override
    public void showOrderConfirmation(ItemsResult result) {
        // The result may arrive after the fragment has been detached. Starting the confirmation
        // screen and finishing need an activity, so without one the call is dropped.
        if (!isAdded()) return;
        CartConfirmationActivity.start(getContext(), result);
        requireActivity().finish();
    }

    @Override
    public void setItems(List<Object> items) {
        // The layout manager and a fresh adapter are set up before the items are handed over.
        setupRecyclerView(getContext());
        adapter.setItems(items);
    }

    @Override
    public void returnToCart() {
        // Same guard as in showOrderConfirmation: without an attached activity there is nothing to
        // finish or start from.
        if (!isAdded()) return;
        requireActivity().finish();
        ShoppingCartActivity.start(getContext());
    }

    /**
     * The public injectable constructor lets Dagger create this fragment for the activity's
     * injected field.
     */
    @Inject
    public CheckoutSummaryFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CheckoutSummaryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this view so the presenter stops calling into a binding whose views have been
        // destroyed.
        presenter.dropView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment becomes visible, after takeView has already attached the
        // view in onViewCreated.
        presenter.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnSubmit.setOnClickListener(this::onPlaceOrderClicked);
        // The progress bar is shown only when flavorUtil.isThvpFlavor returns true.
        binding.progressBar.getRoot().setVisibility(
                flavorUtil.isThvpFlavor() ? View.VISIBLE : View.GONE
        );
        // The presenter is attached last, after the listeners are set, so anything it does on
        // attach finds a ready view.
        presenter.takeView(this);
    }

    private void setupRecyclerView(Context context) {
        binding.recyclerSubmit.setLayoutManager(new LinearLayoutManager(context));
        // Turning off nested scrolling stops the list from taking part in nested scrolling with a
        // parent.
        binding.recyclerSubmit.setHasFixedSize(true);
        binding.recyclerSubmit.setNestedScrollingEnabled(false);
        // The fragment is the adapter's listener, so row clicks arrive at the listener methods
        // above.
        adapter = new CartDateTimeAdapter(this);
        binding.recyclerSubmit.setAdapter(adapter);
    }

    private void onPlaceOrderClicked(View view) {
        presenter.onPlaceOrder();
    }
}
