/*
 * Lists notification email addresses as radio buttons in a RecyclerView. The adapter keeps its own
 * list: setItems copies the given items into it and clear empties it, and both redraw every row.
 * Tapping a row unchecks every item and checks the tapped one. findSelected then returns the first
 * checked item, so callers read the choice from the items rather than from the views.
 */
package ca.lorleria.feature.settings.notification.email;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.NotificationEmail;

import ui.binding.NotificationUnsubscribeItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class EmailNotificationsAdapter extends RecyclerView.Adapter<EmailNotificationsAdapter.EmailViewHolder> {

    public interface Listener {
    }

    /**
     * The adapter owns this list, but the EmailItem objects in it are the caller's, so a tap
     * changes the checked flag on the caller's objects too.
     */
    private final List<EmailItem> items;
    private EmailNotificationsAdapter.Listener listener;

    class EmailViewHolder extends RecyclerView.ViewHolder {

        private final NotificationUnsubscribeItemBinding binding;

        EmailViewHolder(NotificationUnsubscribeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Holders are reused across positions, so the text, the checked state and the click
         * listener are all set again on every bind; the listener captures the item for this
         * position.
         */
        void bind(EmailItem item) {
            NotificationEmail email = item.getNotificationEmail();
            binding.radioBtn.setText(email.getEmail());
            binding.radioBtn.setChecked(item.isChecked());
            binding.radioBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single selection: uncheck every item, then check the tapped one
                    for (EmailItem emailItem : items) {
                        emailItem.setChecked(false);
                    }
                    item.setChecked(true);
                    // Every row is redrawn so that the radio button checked earlier now shows as
                    // unchecked; redrawing only the tapped row would leave the old selection
                    // drawn.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public EmailNotificationsAdapter(EmailNotificationsAdapter.Listener listener) {
        this.listener = listener;
        items = new ArrayList<>();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the first checked item in this list, or null if none is checked.
     */
    public EmailItem findSelected() {
        for (EmailItem item : items) {
            if (item.isChecked())
                return item;
        }
        return null;
    }

    /**
     * Copies the elements rather than keeping the caller's list, so later adds or removals on that
     * list don't change what is shown.
     */
    public void setItems(List<EmailItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EmailNotificationsAdapter.EmailViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public EmailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching it
        // here as well would fail when the view is added a second time.
        return new EmailViewHolder(
                NotificationUnsubscribeItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }
}
