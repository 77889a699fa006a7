/*
 * Draws one confirmation card for a store order, choosing success or failure from the confirmation
 * response. A successful card shows a message ending in the store order reference, which is
 * underlined and clickable and reports the order to the listener. When the reference is empty, a
 * plain success message is shown instead. A failed card shows the first non-blank text from a
 * chain of fallbacks, with danger styling, and reveals an extra body text.
 */
package ca.lorleria.feature.cart.confirmation.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import ca.lorleria.feature.cart.confirmation.ui.CartConfirmationDataWrapper;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.ViewUtils;
import ca.walmart.pharmacy.R;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

import ui.binding.CartConfirmationItemBinding;

public class CartConfirmationViewBinder implements TypeViewBinder<CartConfirmationViewBinder.CartConfirmationViewHolder, CartConfirmationDataWrapper> {

    /**
     * Called from the clickable span when the user taps the order reference; it receives the Order
     * taken from the item's order summary.
     */
    CartConfirmationAdapter.OrderClickListener listener;

    public CartConfirmationViewBinder(CartConfirmationAdapter.OrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(CartConfirmationViewHolder holder, @NonNull CartConfirmationDataWrapper item) {
        // The inflater is taken from the item view's context and passed into bind.
        LayoutInflater inflater = (LayoutInflater) holder.itemView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        holder.bind(item, inflater);
    }

    @Override
    public SupportedTypes<? extends CartConfirmationDataWrapper> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                .add(CartConfirmationDataWrapper.class)
                .build();
    }

    @Override
    public CartConfirmationViewHolder createViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater) {
        return new CartConfirmationViewHolder(CartConfirmationItemBinding.inflate(layoutInflater, viewGroup, false));
    }

    class CartConfirmationViewHolder extends BinderViewHolder {

        private final CartConfirmationItemBinding binding;

        CartConfirmationViewHolder(CartConfirmationItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bind(CartConfirmationDataWrapper cartConfirmationDataWrapper, LayoutInflater inflater) {
            Store store = cartConfirmationDataWrapper.getStore();
            // The reference comes from the order inside the order summary; it is used both as the
            // clickable text and to decide which success message to show.
            String storeOrderRef = cartConfirmationDataWrapper.getOrderSummary().getOrder().getStoreOrderReference();
            binding.pharmacyHeader.setText(store.getName());
            // The header's visibility is derived from the store name, the same value just set as
            // its text.
            binding.pharmacyHeader.setVisibility(ViewUtils.getVisibilityForString(store.getName()));

            if (cartConfirmationDataWrapper.getConfirmationResponse().isSuccessful()) {
                String mText = String.format(itemView.getContext().getString(R.string.cart_confirmation_success_order_body1), storeOrderRef);
                SpannableString spannableString = new SpannableString(mText);
                // The clickable and underline spans cover the last storeOrderRef.length()
                // characters of the formatted text. For example, a 40-character message with a
                // 4-character reference gets spans over positions 36 to 40. This lands on the
                // reference only when the format string ends with it.
                spannableString.setSpan(new ClickableSpan() {
                                            @Override
                                            public void onClick(@NonNull View widget) {
                                                listener.onOrderClick(cartConfirmationDataWrapper.getOrderSummary().getOrder());
                                            }
                                        }, spannableString.length() - storeOrderRef.length(), spannableString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new UnderlineSpan(), spannableString.length() - storeOrderRef.length(),
                        spannableString.length(), 0);

                // With an empty reference the span range would have zero length, so a generic
                // success message is shown instead and no link movement method is set.
                if (storeOrderRef.isEmpty()) {
                    binding.pharmacyState.stateMessage.setText(itemView.getContext().getString(R.string.cart_confirmation_view_success_card_message));
                } else {
                    binding.pharmacyState.stateMessage.setText(spannableString);
                    // LinkMovementMethod is required for the ClickableSpan to receive taps;
                    // without it the text renders as underlined but does nothing when tapped.
                    binding.pharmacyState.stateMessage.setMovementMethod(LinkMovementMethod.getInstance());
                }

                binding.pharmacyState.cartStateContainer.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.alert_success_background));
                binding.pharmacyState.iconState.setImageResource(R.drawable.ic_success_with_filled_circle);
                binding.txtBody3.setVisibility(View.GONE);
            } else {
                // The error text is chosen in order: the order's submission error type text, then
                // the response error message, then a generic string resource. For example, a blank
                // submission text and an error message of "Timeout" displays "Timeout".
                String mText = cartConfirmationDataWrapper.getOrderSummary().getOrder().getSubmissionErrorTypeText();
                if (StringUtils.isBlank(mText)) {
                    mText = cartConfirmationDataWrapper.getConfirmationResponse().getErrorMessage();
                }
                if (StringUtils.isBlank(mText)) {
                    mText = itemView.getContext().getString(R.string.cart_unsuccessful_order_message);
                }
                binding.pharmacyState.stateMessage.setText(mText);
                binding.pharmacyState.cartStateContainer.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.alert_danger_background));
                binding.pharmacyState.iconState.setImageResource(R.drawable.ic_error);
                // The extra body text is shown only on failed cards; the success branch hides it.
                // Setting it in both branches keeps recycled views from showing the previous row's
                // state.
                binding.txtBody3.setVisibility(View.VISIBLE);
            }
        }
    }
}
