/*
 * Builds the card for transferred prescriptions in its own pharmacy-location layout. After
 * CardBindingHelper fills the shared fields, bindCard replaces the pharmacy line with the
 * destination store from the transfer-out info. When that info is absent it uses the entry's own
 * store instead. A tap on the card reports a card click to the listener.
 */
package ca.lorleria.feature.home.rx.ui.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.order.RxChainEntry;

import ca.lorleria.network.api.data.RxTransferOutInfo;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import com.bumptech.glide.RequestManager;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.DynamicTypeViewBinder;

public final class RxTransferredCardBinder implements DynamicTypeViewBinder<RxTransferredCardBinder.RxTransferredViewHolder> {

    private PrescriptionCardAdapter.PrescriptionCardListener listener;
    private RequestManager requestManager;

    RxTransferredCardBinder(RequestManager requestManager, PrescriptionCardAdapter.PrescriptionCardListener listener) {
        this.listener = listener;
        this.requestManager = requestManager;
    }

    @Override
    public boolean isSupportedForBind(@NonNull Object item) {
        if (!(item instanceof RxChainEntry)) {
            return false;
        }

        RxChainEntry entry = (RxChainEntry) item;
        // This match ignores case, but the adapter's filter only keeps the exact code
        // RxTransferred, so other spellings never reach this binder through that adapter.
        return "RxTransferred".equalsIgnoreCase(entry.getRx().getRefillability());
    }

    @Override
    public void bindViewHolder(RxTransferredViewHolder holder, @NonNull Object item) {
        holder.bindCard((RxChainEntry) item);
    }

    @Override
    public RxTransferredViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new RxTransferredViewHolder(inflater.inflate(R.layout.view_prescription_pharmacy_location, parent, false));
    }

    class RxTransferredViewHolder extends BinderViewHolder {

        private RxChainEntry entry;
        private TextView statusText;
        private TextView pharmacyInfoText;

        public RxTransferredViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder because the same views are reused on every bind.
            statusText = itemView.findViewById(R.id.txt_prescription_status);
            pharmacyInfoText = itemView.findViewById(R.id.pharmacy_info);
        }

        void bindCard(RxChainEntry entry) {

            this.entry = entry;

            // Must come before the pharmacy line is set below, because bindCommonFields also
            // writes the store name and address into the same view and would overwrite the
            // destination.
            CardBindingHelper.bindCommonFields(itemView, requestManager, entry, listener);
            CardBindingHelper.bindNotificationIcon(itemView, entry);


            // Show the prescription's own refillability message
            statusText.setText(entry.getRx().getRefillabilityMessage());

            RxTransferOutInfo transferOutInfo = entry.getTransferOutInfo();

            // This check is case-sensitive, unlike isSupportedForBind. For entries from the
            // adapter it always passes, so only a null transfer-out info leads to the store
            // branch.
            if (entry.getRx().getRefillability().equals("RxTransferred") && transferOutInfo != null) {

                String firstLine = transferOutInfo.getStoreName();
                String secondLine = transferOutInfo.getAddress();
                String concatenatedValue = StringUtils.concatNonBlank(firstLine, secondLine, ", ");

                pharmacyInfoText.setText(concatenatedValue);
            } else {
                Store store = entry.getStore();
                String firstLine = store.getName();
                String secondLine = store.getAddress1();
                String concatenatedValue = StringUtils.concatNonBlank(firstLine, secondLine, ", ");

                pharmacyInfoText.setText(concatenatedValue);
            }

            // Set any button event handlers
            itemView.setOnClickListener((view) -> onCardClicked(entry, view));
        }


        private void onCardClicked(RxChainEntry entry, View view) {
            listener.onCardClick(entry);
        }

    }
}
