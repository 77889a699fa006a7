/*
 * Displays phone-number entries as radio buttons in a RecyclerView and tracks which one is
 * selected. The adapter owns its own list of SmsItem: setItems replaces the contents and clear
 * empties it, and both are followed by a full redraw. Selection lives in the SmsItem objects, not
 * in the views. A tap clears every item's flag, sets the tapped one and redraws, and
 * getCheckedItem reports the first checked item for the host to act on.
 */
package ca.lorleria.feature.settings.notification.sms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.NotificationSms;
import ca.lorleria.util.TextFormatUtils;

import ui.binding.NotificationUnsubscribeItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class NotificationSmsAdapter extends RecyclerView.Adapter<NotificationSmsAdapter.SmsViewHolder>
{
    private Listener listener;
    /**
     * Filled by copying in setItems, so later changes to the caller's list do not reach the
     * adapter. The SmsItem objects themselves are shared with the caller.
     */
    private final List<SmsItem> items;

    public NotificationSmsAdapter(final Listener listener)
    {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    public void clear()
    {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the first checked item in list order, or null when the list is empty or nothing is
     * checked.
     */
    public SmsItem getCheckedItem()
    {
        for (SmsItem item : items)
        {
            if (item.isChecked())
            {
                return item;
            }
        }
        return null;
    }

    public void setItems(final List<SmsItem> items)
    {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SmsViewHolder holder, int position)
    {
        holder.bind(items.get(position));
    }

    @Override
    public SmsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new SmsViewHolder(NotificationUnsubscribeItemBinding.inflate(inflater, parent, false));
    }

    class SmsViewHolder extends RecyclerView.ViewHolder
    {
        private final NotificationUnsubscribeItemBinding binding;

        SmsViewHolder(NotificationUnsubscribeItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final SmsItem item)
        {
            final NotificationSms sms = item.getSms();

            // The click listener is set again on every bind, so a recycled holder acts on the item
            // it now shows, not the one it showed before.
            binding.radioBtn.setText(TextFormatUtils.formatNationalPhone(sms.getPhoneNumber()));
            binding.radioBtn.setChecked(item.isChecked());
            binding.radioBtn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Single selection: uncheck every number, then check the tapped one
                    for (SmsItem item : items)
                    {
                        item.setChecked(false);
                    }
                    item.setChecked(true);

                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface Listener
    {

    }
}
