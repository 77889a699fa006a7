/*
 * Shows a single line of text for a StoreGroup row. The adapter inflates the message layout
 * through createViewHolder, and bindViewHolder passes the group to bindMessage, which chooses the
 * text from the group's type.
 */
package ca.lorleria.feature.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.walmart.pharmacy.R;

import ui.binding.HomeItemMessageBinding;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.SupportedTypes;
import mk.webfactory.viewbinderadapter.TypeViewBinder;

import timber.log.Timber;

class MessageViewBinder implements TypeViewBinder<MessageViewBinder.MessageViewHolder, StoreGroup> {

    /**
     * Only StoreGroup items are routed to this binder.
     */
    @Override
    public SupportedTypes<? extends StoreGroup> getSupportedTypes() {
        return SupportedTypes.newBuilder()
                .add(StoreGroup.class)
                .build();
    }

    @Override
    public void bindViewHolder(MessageViewHolder viewHolder, @NonNull StoreGroup storeGroup) {
        viewHolder.bindMessage(storeGroup);
    }

    @Override
    public MessageViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // Inflates with attachToRoot false, so the list can attach the row itself.
        return new MessageViewHolder(
                HomeItemMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class MessageViewHolder extends BinderViewHolder {

        private final HomeItemMessageBinding binding;

        MessageViewHolder(HomeItemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindMessage(StoreGroup storeGroup) {

            String message = null;

            // The two no-items types format the store's name into a string resource. CUSTOM shows
            // the group's own text unchanged. Any other type is logged, and the message view is
            // then given null text.
            switch (storeGroup.getType()) {

                case NO_WORKFLOW_ITEMS:
                    message = itemView.getResources().getString(R.string.home_no_workflow_items_at, storeGroup.getStore().getName());
                    break;

                case NO_RX_ITEMS:
                    message = itemView.getResources().getString(R.string.home_no_rx_items_at, storeGroup.getStore().getName());
                    break;

                case CUSTOM:
                    message = storeGroup.getCustomText();
                    break;

                default:
                    Timber.e(new IllegalStateException("No message bound for MessageType = " + storeGroup.getType().name()));
            }

            binding.message.setText(message);
        }
    }
}
