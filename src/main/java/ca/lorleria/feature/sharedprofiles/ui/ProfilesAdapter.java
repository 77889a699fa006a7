/*
 * Renders a list of ProfileItem rows in a RecyclerView and switches each row between tap-to-open
 * and drag-to-reorder. The fragment passes the list in through setItems, which refills the
 * adapter's own backing list. The fragment also reads that same list back through getItems after
 * drags have reordered it in place. A single reorderEnabled flag is shared by every view holder.
 * It decides whether a touch starts a drag through the shared ItemTouchHelper, whether a tap
 * reaches the click listener, and whether the reorder handle or the arrow icon shows. Changing the
 * flag rebinds every row so the icons follow it.
 */
package ca.lorleria.feature.sharedprofiles.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.feature.sharedprofiles.add.ui.DependentType;
import ca.lorleria.network.api.data.Dependent;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import ui.binding.SharedProfileBinding;

import java.util.ArrayList;
import java.util.List;

/** Adapter responsible for rendering dependent profile rows in the list. */
final class ProfilesAdapter extends RecyclerView.Adapter<ProfilesAdapter.ProfileViewHolder> {
    /**
     * The adapter owns this list and changes it in place. setItems clears and refills it, and the
     * fragment swaps its elements through getItems, but it is never reassigned.
     */
    @NonNull
    private final List<ProfileItem> items;
    /**
     * Receives row taps; when null, taps do nothing.
     */
    @Nullable
    private final OnProfileClickListener listener;
    /**
     * Shared drag helper; view holders call startDrag on it when a touch begins in reorder mode.
     */
    @NonNull
    private final ItemTouchHelper itemTouchHelper;
    @NonNull
    private final FlavorUtil flagHelper;

    /**
     * Read by every holder at bind time and at touch time; it starts false so rows open on tap.
     */
    private boolean reorderEnabled = false;

    public ProfilesAdapter(
            @Nullable OnProfileClickListener listener,
            @NonNull ItemTouchHelper itemTouchHelper
    ) {
        this.listener = listener;
        this.itemTouchHelper = itemTouchHelper;
        this.items = new ArrayList<>();
        this.flagHelper = new FlavorUtil();
    }

    /**
     * notifyDataSetChanged is needed because the handle and arrow visibility is only applied in
     * bind.
     */
    public void setReorderEnabled(boolean reorderEnabled) {
        this.reorderEnabled = reorderEnabled;
        notifyDataSetChanged();
    }

    /**
     * Copies the given elements into the owned list rather than keeping the caller's list, so the
     * caller can clear or sort its own list later without changing the rows.
     */
    public void setItems(@NonNull List<ProfileItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live backing list, not a copy. Drag swaps go straight into it, and the fragment
     * passes it to the presenter when the order is saved.
     */
    public List<ProfileItem> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, int position) {
        ProfileItem item = items.get(position);
        holder.bind(item);
    }

    @NonNull
    @Override
    public ProfileViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SharedProfileBinding binding = SharedProfileBinding.inflate(inflater, parent, false);
        return new ProfileViewHolder(binding);
    }

    public interface OnProfileClickListener {
        /**
         * Called when the user taps a profile item.
         *
         * @param dependent The profile to open
         */
        void onProfileClick(@NonNull Dependent dependent);
    }

    class ProfileViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final SharedProfileBinding binding;
        /**
         * Set on each bind, so a click reports the dependent of the row this recycled holder
         * currently shows.
         */
        private Dependent dependent;

        ProfileViewHolder(@NonNull SharedProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Registered once per holder. The dependent field is read at click time, so rebinding
            // the holder to another item needs no new listener.
            binding.btnProfile.setOnClickListener(this::onClick);
        }

        /**
         * Starts a drag on the press only in reorder mode. It returns false so the touch is not
         * consumed and click handling still sees it.
         */
        private boolean onTouch(@NonNull View view, @NonNull MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && reorderEnabled) {
                itemTouchHelper.startDrag(this);
            }
            return false;
        }

        void bind(@NonNull ProfileItem item) {
            dependent = item.getDependent();
            Resources resources = itemView.getResources();

            String displayName =
                    TextFormatUtils.joinNameWithFallback(
                            dependent.getFirstName(),
                            dependent.getLastName(),
                            dependent.getNickname()
                    );
            // The same string is the row text and the button's content description, so screen
            // readers announce the name.
            binding.txtNickname.setText(displayName);
            binding.btnProfile.setContentDescription(displayName);

            // The link count line is hidden when isThvpFlavor is true. Otherwise 0 uses the
            // no-linked-pharmacies string, while 3 goes through the plural resource with 3 as both
            // the quantity and the format argument.
            if (flagHelper.isThvpFlavor()) {
                binding.txtLinksCount.setVisibility(View.GONE);
            } else {
                binding.txtLinksCount.setVisibility(View.VISIBLE);
                String links = item.getLinkedPharmacyCount() > 0 ?
                        resources.getQuantityString(R.plurals.linked_pharmacies_count_plural, item.getLinkedPharmacyCount(), item.getLinkedPharmacyCount()) :
                        resources.getString(R.string.profile_details_no_linked_pharmacies);
                binding.txtLinksCount.setText(links);
            }

            // Only ANIMAL dependents show their emoji. The else branch hides it explicitly because
            // a recycled row may still carry a visible emoji from an earlier item.
            if (dependent.getPersonType() == DependentType.ANIMAL) {
                binding.txtEmoji.setVisibility(View.VISIBLE);
                binding.txtEmoji.setText(dependent.getEmoji());
            } else {
                binding.txtEmoji.setVisibility(View.GONE);
            }

            // In reorder mode the handle shows, and the arrow becomes INVISIBLE rather than GONE,
            // so it keeps its space in the row layout.
            binding.imgReorder.setVisibility(reorderEnabled ? View.VISIBLE : View.GONE);
            binding.iconArrow.setVisibility(reorderEnabled ? View.INVISIBLE : View.VISIBLE);

            // Set on every bind; the lambda forwards to onTouch, which checks reorderEnabled at
            // touch time.
            binding.btnProfile.setOnTouchListener(
                    (view, event) -> {
                        return onTouch(view, event);
                    }
            );
        }

        /**
         * Taps are ignored in reorder mode, so touching a row to drag it does not also open it.
         */
        void onItemClick() {
            if (listener != null && !reorderEnabled) {
                listener.onProfileClick(dependent);
            }
        }

        private void onClick(View view) {
            onItemClick();
        }
    }
}
