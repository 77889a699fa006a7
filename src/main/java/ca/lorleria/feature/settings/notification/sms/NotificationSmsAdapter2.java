/*
 * Shows a list of SMS notification numbers in a RecyclerView, one row per NotificationSms, and
 * reports taps on the confirm text or the arrow of an unconfirmed number to one SmsClickListener.
 * The adapter owns its list, and setItems and clearItems replace that list as a whole before
 * redrawing every row. SmsViewHolder is an inner class, so bind can read the list and the listener
 * straight from the adapter.
 */
package ca.lorleria.feature.settings.notification.sms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.NotificationSms;
import ca.lorleria.util.TextFormatUtils;

import ui.binding.NotificationEmailItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class NotificationSmsAdapter2 extends RecyclerView.Adapter<NotificationSmsAdapter2.SmsViewHolder> {

    /**
     * The adapter's own list, which callers never hold, so only setItems and clearItems change
     * what is shown.
     */
    private final List<NotificationSms> items;
    private final SmsClickListener listener;

    public NotificationSmsAdapter2(SmsClickListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    public void clearItems() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Copies the entries into the adapter's list, so later changes to the caller's list have no
     * effect until setItems runs again; a null argument throws from addAll after the old items
     * have already been cleared.
     */
    public void setItems(List<NotificationSms> emails) {
        this.items.clear();
        this.items.addAll(emails);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(SmsViewHolder viewHolder, int position) {
        viewHolder.bind(this.items.get(position));
    }

    @NonNull
    @Override
    public SmsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new SmsViewHolder(NotificationEmailItemBinding.inflate(inflater, parent, false));
    }

    public interface SmsClickListener {
        void onSmsClicked(NotificationSms item);
    }

    class SmsViewHolder extends RecyclerView.ViewHolder {

        private final NotificationEmailItemBinding binding;

        SmsViewHolder(NotificationEmailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(NotificationSms item) {
            // The row number is 1-based and found by looking the item up in the list, so the third
            // entry shows 3.
            this.binding.txtEmailNb.setText(String.valueOf(items.indexOf(item) + 1));
            this.binding.txtEmail.setText(TextFormatUtils.formatNationalPhone(item.getPhoneNumber()));
            this.binding.txtConfirm.setVisibility(
                    item.getPhoneNumberConfirmed() ? View.GONE : View.VISIBLE);
            this.binding.arrow.setVisibility(
                    item.getPhoneNumberConfirmed() ? View.GONE : View.VISIBLE);
            // Listeners are attached only for unconfirmed numbers; on confirmed rows both views
            // are GONE, so a listener left from a recycled row cannot be tapped.
            if (!item.getPhoneNumberConfirmed()) {
                this.binding.txtConfirm.setOnClickListener(
                        view -> this.onConfirmClicked(item, view));
                this.binding.arrow.setOnClickListener(
                        view -> this.onArrowClicked(item, view));
            }
        }

        private void onConfirmClicked(NotificationSms item, View view) {
            listener.onSmsClicked(item);
        }

        private void onArrowClicked(NotificationSms item, View view) {
            listener.onSmsClicked(item);
        }
    }
}
