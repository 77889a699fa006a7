/*
 * Builds the card for an entry whose refillability code is Ok and which is not yet in the cart, in
 * its own layout with a single add-to-cart button. bindCard fills the drug, store, reminder and
 * status views through CardBindingHelper. It then sends a tap on the button to the listener's
 * refill request and a tap on the card to its card-click callback.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import app.codes.RefillabilityCode;
import app.order.RxChainEntry;

import ca.walmart.pharmacy.R;

import com.bumptech.glide.RequestManager;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.DynamicTypeViewBinder;

final class AddToCartCardBinder implements DynamicTypeViewBinder<AddToCartCardBinder.AddToCartViewHolder> {

    private PrescriptionCardAdapter.PrescriptionCardListener listener;
    private RequestManager requestManager;

    AddToCartCardBinder(RequestManager requestManager, PrescriptionCardAdapter.PrescriptionCardListener listener) {
        this.listener = listener;
        this.requestManager = requestManager;
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        if (!(item instanceof RxChainEntry)) {
            return false;
        }

        RxChainEntry entry = (RxChainEntry) item;
        // Both conditions must hold, so an Ok entry that is already in the cart fails here;
        // ExpiredRxCardBinder accepts that case instead.
        return RefillabilityCode.isOk(entry.getRx().getRefillability()) && !entry.isInCart();
    }

    @Override
    public void bindViewHolder(AddToCartViewHolder holder, @NonNull Object item) {
        // The unchecked cast assumes only items this binder accepted are passed in; any other type
        // would throw ClassCastException.
        holder.bindCard((RxChainEntry) item);
    }

    @Override
    public AddToCartViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new AddToCartViewHolder(inflater.inflate(R.layout.view_prescription_title_green_button, parent, false));
    }

    class AddToCartViewHolder extends BinderViewHolder {

        private Button addToCartButton;

        public AddToCartViewHolder(View itemView) {
            super(itemView);
            addToCartButton = itemView.findViewById(R.id.btn_add_to_cart);
        }

        void bindCard(RxChainEntry entry) {
            CardBindingHelper.bindCommonFields(itemView, requestManager, entry, listener);
            CardBindingHelper.bindNotificationIcon(itemView, entry);
            CardBindingHelper.bindPrescriptionStatus(itemView, entry);

            // Listeners are set on every bind rather than once in the constructor because a
            // recycled holder must capture the entry of its current row, not the one it showed
            // before.
            addToCartButton.setOnClickListener((view) -> onAddToCartClicked(entry, view));
            itemView.setOnClickListener((view) -> onCardClicked(entry, view));
        }

        private void onAddToCartClicked(RxChainEntry entry, View view) {
            listener.onRefillRequest(entry);
        }

        private void onCardClicked(RxChainEntry entry, View view) {
            listener.onCardClick(entry);
        }
    }
}
