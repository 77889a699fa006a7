/*
 * Shows verification-code recipients as single-choice rows. Each item is a FlaggedValue whose flag
 * marks the selected recipient: setRecipients replaces the list, a click on any row clears every
 * flag and sets its own, and getSelectedRecipient returns the first flagged value. Rows label SMS
 * recipients by phone number and email recipients by address, and the radio button is hidden when
 * the single item is already selected.
 */
package ca.lorleria.feature.linkpatient.self.ui;

import app.codes.MessageType;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.App;
import ca.lorleria.feature.common.ui.FlaggedValue;
import ca.lorleria.network.api.data.VerificationCodeRecipient;
import ca.walmart.pharmacy.R;

import ui.binding.RegistrationCodeRecipientItemBinding;

import java.util.ArrayList;
import java.util.List;

public class RecipientAdapter extends RecyclerView.Adapter<RecipientAdapter.RecipientViewHolder> {

    /**
     * Holds the same FlaggedValue objects the caller passes in, so flag changes made by clicks are
     * visible through the caller's references too.
     */
    private final List<FlaggedValue<VerificationCodeRecipient>> recipients = new ArrayList<>();

    /**
     * Package-private, so only classes in this package can create the adapter.
     */
    RecipientAdapter() {
    }

    public void clear() {
        recipients.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the first flagged recipient, or null when the list is empty or nothing is flagged.
     */
    public VerificationCodeRecipient getSelectedRecipient() {
        for (FlaggedValue<VerificationCodeRecipient> r : recipients) {
            if (r.getFlag()) {
                return r.getValue();
            }
        }
        return null;
    }

    public void setRecipients(List<FlaggedValue<VerificationCodeRecipient>> recipients) {
        this.recipients.clear();
        // Copies the elements rather than keeping the list, so later changes to the caller's list
        // don't affect the adapter.
        this.recipients.addAll(recipients);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recipients.size();
    }

    @Override
    public void onBindViewHolder(RecipientViewHolder holder, int position) {
        holder.bind(recipients.get(position));
    }

    @NonNull
    @Override
    public RecipientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecipientViewHolder(RegistrationCodeRecipientItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    // NOTE: RecipientViewHolder is not static and depends on RecipientAdapter
    class RecipientViewHolder extends RecyclerView.ViewHolder {
        private final RegistrationCodeRecipientItemBinding binding;
        private FlaggedValue<VerificationCodeRecipient> recipient;

        RecipientViewHolder(RegistrationCodeRecipientItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(FlaggedValue<VerificationCodeRecipient> recipient) {
            VerificationCodeRecipient verificationCodeRecipient = recipient.getValue();
            String labelText;

            // Any transport type other than SMS or EMAIL throws, so every recipient must be one of
            // those two.
            MessageType notificationType = MessageType.fromString(verificationCodeRecipient.getNotificationTransportType());
            if (notificationType == MessageType.SMS) {
                labelText = App.getAppResources().getString(R.string.common_sms_label_x, verificationCodeRecipient.getPhoneNumber());
            } else if (notificationType == MessageType.EMAIL) {
                labelText = App.getAppResources().getString(R.string.common_email_label_x, verificationCodeRecipient.getEmail());
            } else {
                throw new IllegalStateException("Unknown notificationTransportType");
            }

            // Example: a single recipient that is already flagged hides the radio; a single
            // unflagged recipient keeps it visible so it can still be chosen.
            if (getItemCount() == 1 && recipient.getFlag()) {
                binding.radioButton.setVisibility(View.GONE);
            } else {
                binding.radioButton.setVisibility(View.VISIBLE);
            }

            binding.recipientText.setText(labelText);
            binding.radioButton.setChecked(recipient.getFlag());
            // Remembered so the listener selects whatever item this holder currently shows after
            // it is recycled.
            this.recipient = recipient;

            this.itemView.setOnClickListener(selectClickListener);
            binding.radioButton.setOnClickListener(selectClickListener);
        }

        /**
         * Inside the loop the name refers to the loop variable; after it, to the holder's bound
         * recipient. Rebinding every row afterwards refreshes all radio buttons to the one new
         * selection.
         */
        View.OnClickListener selectClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (FlaggedValue<VerificationCodeRecipient> recipient : recipients) {
                    recipient.setFlag(false);
                }
                recipient.setFlag(true);
                notifyDataSetChanged();
            }
        };
    }
}
