/*
 * Builds the card for an entry already in the cart whose code is Ok or one that RefillabilityCode
 * reports as needing pharmacist action, using a generated view binding with a remove-from-order
 * button. CardBindingHelper fills the shared fields first. Then the button is wired to the
 * listener's details request and the card to its card-click callback.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.codes.RefillabilityCode;
import app.order.RxChainEntry;

import com.bumptech.glide.RequestManager;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.DynamicTypeViewBinder;

import ui.binding.PrescriptionTitleCheckButtonBinding;

final class ExpiredRxCardBinder implements DynamicTypeViewBinder<ExpiredRxCardBinder.ExpiredRxViewHolder> {

    private PrescriptionCardAdapter.PrescriptionCardListener listener;
    private RequestManager requestManager;

    ExpiredRxCardBinder(RequestManager requestManager, PrescriptionCardAdapter.PrescriptionCardListener listener) {
        this.listener = listener;
        this.requestManager = requestManager;
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        if (!(item instanceof RxChainEntry)) {
            return false;
        }

        RxChainEntry entry = (RxChainEntry) item;
        String refillability = entry.getRx().getRefillability();

        // Entries not in the cart never match here. An Ok entry outside the cart belongs to
        // AddToCartCardBinder, and any other code is left to the other binders.
        return entry.isInCart() && (RefillabilityCode.isOk(refillability) || RefillabilityCode.requiresPharmacistAction(refillability));
    }

    @Override
    public void bindViewHolder(ExpiredRxViewHolder holder, @NonNull Object item) {
        holder.bindCard((RxChainEntry) item);
    }

    @Override
    public ExpiredRxViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // Inflates with an inflater taken from the parent's context rather than the one passed in;
        // keeping the binding on the holder lets bindCard reach the button without findViewById.
        PrescriptionTitleCheckButtonBinding binding = PrescriptionTitleCheckButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ExpiredRxViewHolder(binding);
    }

    class ExpiredRxViewHolder extends BinderViewHolder {

        private final PrescriptionTitleCheckButtonBinding binding;

        public ExpiredRxViewHolder(PrescriptionTitleCheckButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindCard(RxChainEntry entry) {
            CardBindingHelper.bindCommonFields(itemView, requestManager, entry, listener);
            CardBindingHelper.bindNotificationIcon(itemView, entry);
            CardBindingHelper.bindPrescriptionStatus(itemView, entry);

            // The remove-from-order button reports a details request, not a remove request.
            binding.btnRemoveFromOrder.setOnClickListener((view) -> onActionClicked(entry, view));

            // Set any button event handlers
            itemView.setOnClickListener((view) -> onCardClicked(entry, view));

        }

        private void onActionClicked(RxChainEntry entry, View view) {
            listener.onDetailsRequest(entry);
        }

        private void onCardClicked(RxChainEntry entry, View view) {
            listener.onCardClick(entry);
        }
    }

}
