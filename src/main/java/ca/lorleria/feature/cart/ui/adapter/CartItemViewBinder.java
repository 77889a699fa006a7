/*
 * Binds a CartErrorMessage into an inflated cart error header for a view-binder adapter. The
 * adapter uses getSupportedTypes to route CartErrorMessage items here, calls createViewHolder to
 * inflate the header layout, then bindViewHolder to show the message's string resource in the
 * label.
 */
package ca.lorleria.feature.cart.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.feature.cart.ui.CartErrorMessage;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

import ui.binding.CartErrorStateHeaderBinding;

/**
 * {@link TypeViewBinder} that binds a {@link CartErrorMessage} to the cart error header.
 */
public class CartItemViewBinder implements TypeViewBinder<CartItemViewBinder.CartItemViewHolder, CartErrorMessage> {

    @Override
    public SupportedTypes<? extends CartErrorMessage> getSupportedTypes() {
        // Only CartErrorMessage is registered, so items of that class are the ones routed to this
        // binder.
        return SupportedTypes.newBuilder()
                .add(CartErrorMessage.class)
                .build();
    }

    @Override
    public void bindViewHolder(CartItemViewHolder holder, @NonNull CartErrorMessage data) {
        holder.bind(data);
    }

    @Override
    public CartItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // The parent is passed but not attached to, because the list adds the row itself.
        final CartErrorStateHeaderBinding binding = CartErrorStateHeaderBinding.inflate(inflater, parent, false);
        return new CartItemViewHolder(binding);
    }

    class CartItemViewHolder extends BinderViewHolder {
        private final CartErrorStateHeaderBinding binding;

        CartItemViewHolder(CartErrorStateHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(CartErrorMessage item) {
            // The label text is the only part of the header that changes from one item to the
            // next.
            binding.txtStateLabel.setText(item.getStringRes());
        }
    }

}
