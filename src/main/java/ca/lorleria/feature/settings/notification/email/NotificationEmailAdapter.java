/*
 * Shows a numbered list of notification emails in a RecyclerView, one row per email with its
 * address. Unconfirmed emails also get a confirm label, an arrow and a click that asks the
 * listener to verify that email. The adapter keeps its own list, which setEmails replaces and
 * clear empties, each followed by a full refresh. Row holders read that same list to work out
 * their number.
 */
package ca.lorleria.feature.settings.notification.email;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.NotificationEmail;

import ui.binding.NotificationEmailItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class NotificationEmailAdapter extends RecyclerView.Adapter<NotificationEmailAdapter.EmailViewHolder> {

    public interface EmailActionListener {
        void onVerifyRequested(NotificationEmail email);
    }

    /**
     * The adapter's own copy: the caller's list is copied in, so later changes to the caller's
     * list do not reach the adapter.
     */
    private final List<NotificationEmail> emails;
    /**
     * Receives every verify click, and EmailNotificationsFragment passes itself here.
     */
    private EmailActionListener listener;

    public NotificationEmailAdapter(EmailActionListener listener) {
        this.listener = listener;
        this.emails = new ArrayList<>();
    }

    public void clear() {
        emails.clear();
        // Issues a full refresh, because no per-item change events are sent.
        notifyDataSetChanged();
    }

    /**
     * Sets emails to display in the list.
     * @param emails The emails to display in the list
     */
    public void setEmails(List<NotificationEmail> emails) {
        // Clearing before adding makes this a replace, not an append. For example, setting three
        // emails after five leaves three rows.
        this.emails.clear();
        this.emails.addAll(emails);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.emails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationEmailAdapter.EmailViewHolder holder, int position) {
        holder.bind(this.emails.get(position));
    }

    @NonNull
    @Override
    public NotificationEmailAdapter.EmailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmailViewHolder(NotificationEmailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class EmailViewHolder extends RecyclerView.ViewHolder {

        private final NotificationEmailItemBinding binding;

        EmailViewHolder(NotificationEmailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(NotificationEmail email) {
            // The number is indexOf plus one, found by searching the list rather than taken from
            // the holder position. For example, the first email shows 1 and the third shows 3.
            this.binding.txtEmailNb.setText(String.valueOf(emails.indexOf(email) + 1));
            this.binding.txtEmail.setText(email.getEmail());
            // Confirmed emails hide the confirm label and the arrow, while unconfirmed ones show
            // both and get the click handler below.
            binding.txtConfirm.setVisibility(email.getEmailConfirmed() ? View.GONE : View.VISIBLE);
            binding.arrow.setVisibility(email.getEmailConfirmed() ? View.GONE : View.VISIBLE);
            if (!email.getEmailConfirmed()) {
                this.binding.emailRow.setOnClickListener((v) -> onVerifyClicked(email, v));
            } else {
                // Rebound rows must not keep the listener of an unconfirmed email
                this.binding.emailRow.setOnClickListener(null);
            }
        }

        private void onVerifyClicked(NotificationEmail email, View v) {
            listener.onVerifyRequested(email);
        }
    }
}
