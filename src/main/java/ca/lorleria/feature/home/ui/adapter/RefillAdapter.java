/*
 * Builds the refill list as a flat sequence of items for a RecyclerView. populateItems sorts the
 * profiles by display name. It adds a profile header only when there is more than one profile,
 * then adds either that profile's suggested refills or one PatientGroup placeholder. A
 * ViewBinderAdapter with four binders turns each item into a row by its class. Profile headers are
 * the SharedProfile objects themselves, so whichever registered binder supports their class
 * renders them.
 */
package ca.lorleria.feature.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.order.RxChainEntry;
import app.result.SharedProfile;

import ca.lorleria.feature.home.rx.ui.cards.prescription.PrescriptionCardBinder;
import ca.lorleria.feature.home.rx.ui.cards.prescription.RxItemActions;
import ca.lorleria.feature.home.ui.StoreLinkStatus;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.ProfileMatcher;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.ViewBinderAdapter;

public final class RefillAdapter extends RecyclerView.Adapter<BinderViewHolder> {

    private final ViewBinderAdapter binder;
    private final List<Object> items;

    public RefillAdapter(final RefillListener callback,
                         final RequestManager glide,
                         final RxItemActions rxItemActions) {
        // The binders here decide which item classes can appear. SharedProfile headers,
        // RxChainEntry cards and PatientGroup placeholders all rely on them.
        binder = new ViewBinderAdapter()
                .addViewBinder(new DependentBinder())
                .addViewBinder(new UserBinder())
                .addViewBinder(new PrescriptionCardBinder(rxItemActions, glide))
                .addViewBinder(new EmptyStateViewBinder(callback));

        items = new ArrayList<>();
    }


    /**
     * Empties the list and rebinds, leaving a blank list.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }


    public void populateItems(
            final  Map<SharedProfile, Map<Store, StoreLinkStatus>> prescriptions,
            int days,
            String configValue,
            Context context) {

        items.clear();

        // The keys are copied into a new list before sorting, so the map is not changed. Row order
        // follows display name, not the map's iteration order.
        List<SharedProfile> sortedProfiles = ProfileMatcher.sortByDisplayName(new ArrayList<>(prescriptions.keySet()));

        // The size check is against sortedProfiles. With two profiles each gets a header; with
        // one, none is added.
        for (SharedProfile profile : sortedProfiles) {
            // only include the profile header when there is more than one profile.
            // if the logged in user is the only patient, don't include the name.
            if (sortedProfiles.size() > 1) {
                items.add(profile);
            }

            // Suggestions are collected across all stores of this profile. hasPrescriptions
            // becomes true if any store has at least one consent entry.
            final Map<Store, StoreLinkStatus> profileMap = prescriptions.get(profile);
            List<RxChainEntry> suggestedRefills = new ArrayList<>();
            List<RxChainEntry> filteredPrescriptions = new ArrayList<>();
            boolean hasPrescriptions = false;
            for (Map.Entry<Store, StoreLinkStatus> item : profileMap.entrySet()) {
                final StoreLinkStatus storeLinkStatus = item.getValue();
                filteredPrescriptions = storeLinkStatus.getConsents();
                if (filteredPrescriptions.size() > 0) {
                    hasPrescriptions = true;
                    for (int i = 0; i < filteredPrescriptions.size(); i++){
                        // Only entries whose rx is a suggested refill are kept. Others only count
                        // toward hasPrescriptions.
                        if (filteredPrescriptions.get(i).getRx().isSuggestedRefill()){
                            suggestedRefills.add(filteredPrescriptions.get(i));
                        }
                    }
                }
            }
            // True if at least one of the profile's stores has a link or a pending link.
            final boolean hasLinkedOrPendingStore = profileMap.values().stream()
                    .anyMatch(StoreLinkStatus::hasLinkOrPending);

            if (suggestedRefills.size() > 0 && hasLinkedOrPendingStore) {
                items.addAll(suggestedRefills);
            } else if (suggestedRefills.size() == 0) {
                if (hasPrescriptions) {
                    items.add(PatientGroup.forNoAction(profile));
                } else if (profile.isDependent() || hasLinkedOrPendingStore) {
                    items.add(PatientGroup.forNoRxItems(profile));
                } else {
                    // The days and configValue arguments become the group's count and message.
                    items.add(PatientGroup.forNotRegistered(days, configValue, profile));
                }
            }
    }

        // A full rebind is needed, since the list is rebuilt with no diff.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BinderViewHolder holder, int position) {
        binder.bindViewHolder(holder, items.get(position));
    }

    @NonNull
    @Override
    public BinderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return binder.createViewHolder(parent, viewType, LayoutInflater.from(parent.getContext()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is resolved from the item's class by binder, the same adapter
        // onCreateViewHolder uses to build holders.
        return binder.getItemViewType(items.get(position));
    }

    /**
     * Callbacks for refill rows. The same instance is given to EmptyStateViewBinder.
     */
    public interface RefillListener {
        void onDependentAction(SharedProfile patient);
        void onDependentSelected(SharedProfile patient);
        void onPrescriptionClick(RxChainEntry entry);
        void onPrescriptionHideToggle(RxChainEntry entry);
        void onSuggestionsRequested(int days, String configValue);
    }
}
