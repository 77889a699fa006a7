/*
 * Shows patient links as rows, each with the caregiver's full name and a remove-access button. The
 * adapter keeps the caller's list and binds each row through PatientLinkViewHolder. Button taps
 * are forwarded to the OnRevokeListener. The caller can then find the row with indexOfLink and
 * drop it with removeAt.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.network.api.data.PatientLink;
import ca.walmart.pharmacy.R;

import ui.binding.ProfileDetailsAccessItemBinding;

import java.util.List;

final class PatientLinkAdapter extends RecyclerView.Adapter<PatientLinkAdapter.PatientLinkViewHolder> {

    /**
     * This is the caller's own list, not a copy, so removeAt changes the caller's list too.
     */
    private List<PatientLink> links;
    private int layoutMode;
    private PatientLinkAdapter.OnRevokeListener listener;

    public PatientLinkAdapter(List<PatientLink> links, int layoutMode, PatientLinkAdapter.OnRevokeListener listener) {
        this.links = links;
        this.listener = listener;
        this.layoutMode = layoutMode;
    }

    /**
     * After the removal, rows from position to the end are rebound so their positions match the
     * list. For example, removing index 1 from 5 links leaves 4 links and rebinds from index 1.
     */
    public void removeAt(int position) {
        links.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, links.size());
    }

    /**
     * Matches by equals on the links and returns -1 when the link is not in the list.
     */
    public int indexOfLink(PatientLink link) {
        return links.indexOf(link);
    }

    @Override
    public void onBindViewHolder(@NonNull PatientLinkViewHolder holder, int position) {
        holder.bind(links.get(position));
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @NonNull
    @Override
    public PatientLinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ProfileDetailsAccessItemBinding binding = ProfileDetailsAccessItemBinding.inflate(layoutInflater, parent, false);
        return new PatientLinkViewHolder(binding);
    }

    class PatientLinkViewHolder extends RecyclerView.ViewHolder {

        private final ProfileDetailsAccessItemBinding binding;

        public PatientLinkViewHolder(@NonNull ProfileDetailsAccessItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(PatientLink link) {
            // String.format prints a null first or last name as the word null.
            String caregiverName = String.format("%s %s", link.getCaregiverFirstName(), link.getCaregiverLastName());
            binding.profileNameText.setText(caregiverName);
            // When the link cannot be revoked, the button is hidden with GONE so it takes no space
            // in the row.
            if (link.getCanRevokeProfile()) {
                binding.removeAccessButton.setVisibility(View.VISIBLE);
            } else {
                binding.removeAccessButton.setVisibility(View.GONE);
            }
            // The listener is set on every bind because holders are reused for other links, and
            // the lambda captures this row's link.
            binding.removeAccessButton.setOnClickListener(v -> onRevokeClicked(link, v));
            // Screen readers hear the caregiver's name followed by the remove-access text, so each
            // button is told apart by name.
            String description = String.format("%s, %s", caregiverName,
                    binding.getRoot().getContext().getString(R.string.profile_details_pharmacies_remove_access));
            binding.removeAccessButton.setContentDescription(description);
        }

        private void onRevokeClicked(PatientLink link, View view) {
            listener.onRevoke(link);
        }

    }

    public interface OnRevokeListener {
        void onRevoke(PatientLink link);
    }

}
