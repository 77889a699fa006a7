/*
 * Backs the home screen list with one flat list of mixed row objects, and sends each object to the
 * view binder registered for its class. setStores rebuilds that list from a map of store to
 * PatientHomeState. Stores are sorted by name, and each is followed by its status, card, bulletin,
 * appointment and consent rows, then by a summary, an error row or two collapsible groups.
 * onHeaderClicked inserts or removes a group's rows in place, and setItemChecked updates selection
 * and refreshes the add-to-cart footers. Both read the map kept by setStores, which clearItems
 * sets to null.
 */
package ca.lorleria.feature.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.common.ui.SpannableGridLayoutManager;
import ca.lorleria.feature.home.ui.PatientHomeState;
import ca.lorleria.feature.refill.history.list.ui.adapter.MultiBinderRefillAdapter;
import ca.lorleria.feature.refill.history.list.ui.adapter.RefillTypeBinder;
import ca.lorleria.network.api.data.ApiException;
import ca.lorleria.network.api.data.PatBulletin;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientConsent;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.RxWorkflow;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.RxFormatter;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import app.order.PatientBundle;
import app.order.RxChainEntry;
import app.order.RxRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.ViewBinderAdapter;

import org.jetbrains.annotations.NotNull;

public final class HomeAdapter extends RecyclerView.Adapter<BinderViewHolder>
    implements ExpandableHeaderViewBinder.OnHeaderClickListener, PatientLinkViewBinder.PatientLinkListener, ProfileStatusBinder.ProfileStatusCallback {

    public interface HomeActionListener {

        void onStoreSelected(Store store);

        void onHideFromRefillsClicked(RxChainEntry item);

        void onItemCheckedChanged(RxChainEntry item, boolean checked);

        void onAddAllToCart(List<RxChainEntry> entries);

        void onAppointmentClicked(String patientId, String appointmentId);

        void onPendingRegistrationClicked(@NonNull PharmacySelection selection);

        void onUnlinkPatient(@NonNull PatientLink patientLink);

        void onNewPatientRegistrationRequested();

        void onPrePayAccountClicked();

        void onStatementBulletinDismissed(String patientId, String bulletinId);

        void onPrescriptionClicked(RxChainEntry rxChainEntry);

        void onStatementClicked(String patientId, String statementId);

        void onConsentAccepted(@NotNull Store store, @NotNull Patient patient, @NotNull PatientConsent it);

        void onPatientConsentRequired(@NonNull Store store, @NonNull Patient patient, @NonNull PatientConsent consent);
    }

    /**
     * The map last passed to setStores; onHeaderClicked reads a group's rows from it when the
     * group is put back.
     */
    private Map<Store, PatientHomeState> storeStates;

    private final HomeActionListener listener;

    /**
     * Row models in display order; an index in this list is the adapter position used in every
     * notify call.
     */
    private final List<Object> items;

    /**
     * Maps each row's class to the binder that creates and binds its view, and supplies the view
     * type.
     */
    private final ViewBinderAdapter viewBinderAdapter;

    /**
     * Store rows span the full grid width; the check returns false for every other row.
     */
    private final SpannableGridLayoutManager.FullSpanChecker fullSpanChecker =
            new SpannableGridLayoutManager.FullSpanChecker() {
        @Override
        public boolean isFullSpan(int position) throws IndexOutOfBoundsException {
            return items.get(position) instanceof Store;
        }
    };

    public HomeAdapter(HomeActionListener listener, MultiBinderRefillAdapter.RefillClickListener refillListener) {
        this.listener = listener;
        // One binder per row class. ExpandableHeaderViewBinder, PatientLinkViewBinder and
        // ProfileStatusBinder receive this adapter as their listener, RefillTypeBinder gets the
        // refill listener, and the rest get the home listener.
        viewBinderAdapter = new ViewBinderAdapter()
                .addViewBinder(new StoreBinder(listener))
                .addViewBinder(new StoreHeaderViewBinder(listener))
                .addViewBinder(new PrescriptionBinder(listener))
                .addViewBinder(new RefillTypeBinder(refillListener))
                .addViewBinder(new ExpandableHeaderViewBinder(this))
                .addViewBinder(new AddToCartFooterViewBinder(listener))
                .addViewBinder(new MessageViewBinder())
                .addViewBinder(new PrePayArReadyViewBinder(listener))
                .addViewBinder(new UpcomingAppointmentViewBinder(listener))
                .addViewBinder(new PatientLinkViewBinder(this))
                .addViewBinder(new ProfileStatusBinder(this))
                .addViewBinder(new StoreOfflineStatusViewBinder())
                .addViewBinder(new PendingConsentViewBinder(listener));
        this.items = new ArrayList<>();
    }

    @NonNull
    private List<ExpandableHeaderItem> collectHeaders(@NonNull List<Object> data) {
        final List<ExpandableHeaderItem> headers = new ArrayList<>();
        for (Object obj : data) {
            if (obj instanceof ExpandableHeaderItem) {
                headers.add((ExpandableHeaderItem) obj);
            }
        }
        return headers;
    }

    /**
     * The arguments go to RxFormatter.compareByFillDate in swapped order, which reverses its
     * ordering; on a tie the workflows' sort orders decide, also reversed.
     */
    private static int compareRefills(RxRecord rec1, RxRecord rec2) {
        final int result = RxFormatter.compareByFillDate(rec2.getRx(), rec1.getRx());
        if (result != 0) {
            return result;
        }
        RxWorkflow wf1 = rec1.getRxWorkflow();
        RxWorkflow wf2 = rec2.getRxWorkflow();
        return RxWorkflow.compareSortOrders(wf2, wf1);
    }

    @Override
    public void onHeaderClicked(final ExpandableHeaderItem header) {
        // The flag is flipped first and its new value picks the branch: here a true flag means the
        // group's rows are taken out, and false means they are put back.
        final boolean expanded = header.toggleExpanded();
        final int index = items.indexOf(header);
        if (expanded) {
            // A group with no rows holds a single StoreGroup placeholder right after the header,
            // and that placeholder is removed alone.
            final int storeGroupIndex = index + 1;
            if (items.get(storeGroupIndex) instanceof StoreGroup) {
                items.remove(storeGroupIndex);
                notifyItemRangeRemoved(storeGroupIndex, 1);
            } else {
                // Removing at k shifts the next row into k, so k stays equal to storeGroupIndex
                // and the loop ends at the first row of another type, such as the next header or
                // store; for example, three refill entries and a footer give a count of 4.
                int k = storeGroupIndex, count = 0;
                // Remove the rows of the group that follow the header
                while (k < items.size() && (items.get(k) instanceof RxChainEntry || items.get(k) instanceof RxRecord ||
                    items.get(k) instanceof AddToCartFooter)) {
                    items.remove(k);
                    ++count;
                }
                notifyItemRangeRemoved(k, count);
            }
        } else {
            // Rows are rebuilt from the stored state; a null state leaves the list as it is and
            // only rebinds the header.
            final PatientHomeState state = storeStates.get(header.getStore());
            if (state != null) {
                if (header.isWorkflow()) {
                    final List<RxRecord> storeGroups = state.getRxs();
                    if (0 == storeGroups.size()) {
                        // An empty workflow list shows the forNoRxItems placeholder, matching
                        // setStores.
                        items.add(index + 1, StoreGroup.forNoRxItems(header.getStore()));
                        notifyItemRangeInserted(index + 1, 1);
                    } else {
                        items.addAll(index + 1, storeGroups);
                        notifyItemRangeInserted(index + 1, storeGroups.size());
                    }
                } else {
                    final List<RxChainEntry> refills = state.getTransfers();
                    if (0 == refills.size()) {
                        items.add(index + 1, StoreGroup.forNoWorkflowItems(header.getStore()));
                        notifyItemRangeInserted(index + 1, 1);
                    } else {
                        Collections.sort(refills, (o1, o2) -> compareDrugs(o1, o2));
                        items.addAll(index + 1, refills);
                        items.add(index + 1 + refills.size(), new AddToCartFooter(refills));
                        notifyItemRangeInserted(index + 1, refills.size() + 1);
                    }
                }
            }
        }
        // Rebinds the header so its arrow and description follow the new flag.
        notifyItemChanged(index);
    }

    public void clearItems() {
        // Clears the state map along with the rows; notifyDataSetChanged then redraws an empty
        // list.
        storeStates = null;
        items.clear();
        notifyDataSetChanged();
    }

    public void setStores(Map<Store, PatientHomeState> storeStates, Context context) {
        // Taken before items is cleared so each new header can copy the expanded flag of the old
        // header equal to it.
        final List<ExpandableHeaderItem> oldHeaders = collectHeaders(items);

        this.storeStates = storeStates;
        items.clear();

        final List<Store> stores = new ArrayList<>(storeStates.keySet());

        // Sorting by name fixes the store order whatever the map's iteration order is.
        Collections.sort(stores, Comparator.comparing(Store::getName));

        for (Store store: stores) {
            items.add(store);

            if (store.getIsOffline()) {
                items.add(new StoreOfflineItem());
            }

            final PatientHomeState state = storeStates.get(store);
            // Every store key must have a state in the map.
            Preconditions.checkNotNull(state);

            // A blocking profile status clears this; the groups are then skipped, and only the
            // summary or error row can follow.
            boolean shouldAdvanceGroups = true;
            PatientBundle accountInfo = state.getAccountInfo();
            if (accountInfo != null) {
                String patientName = TextFormatUtils.getFullDisplayName(state.getKey());
                PatientLink link = accountInfo.getPatientLink();
                // The checks run in this order and only the first match adds a status row; for
                // example, an expired link that also has mismatched data shows only EXPIRED.
                if (link.isExpired()) {
                    items.add(new ProfileStatusItem(ProfileStatusType.EXPIRED, patientName, accountInfo));
                    shouldAdvanceGroups = false;
                } else if (link.isAdtSubmittedOrInReview()) {
                    items.add(new ProfileStatusItem(ProfileStatusType.SUBMITTED, patientName, accountInfo));
                    shouldAdvanceGroups = false;
                } else if (link.isFailed()) {
                    items.add(new ProfileStatusItem(ProfileStatusType.FAILED, patientName, accountInfo));
                    shouldAdvanceGroups = false;
                } else if (link.getHasMismatchedData()) {
                    items.add(new ProfileStatusItem(ProfileStatusType.MISMATCHED, patientName, accountInfo));
                    shouldAdvanceGroups = false;
                } else if (accountInfo.getPatientDataLoadingError() != null && !store.getIsOffline()) {
                    items.add(new ProfileStatusItem(ProfileStatusType.LOADING_ERROR, patientName, accountInfo));
                }
            }

            StoreHeaderItem headerItem = state.getHeaderCard();
            if (ApiEndpoints.getFeatureFlags().isHeaderCardEnabled() && headerItem != null) {
                items.add(headerItem);
            }

            List<PatBulletin> prePayBulletins = state.getPrePayBulletins();
            if (ApiEndpoints.getFeatureFlags().isPrePayBulletinsEnabled() && !prePayBulletins.isEmpty()) {
                // Each bulletin becomes its own BulletinId row.
                prePayBulletins.stream().forEach(this::addBulletin);
            }
            List<UpcomingAppointment> actions = state.getActions();
            if (actions != null) {
                items.addAll(actions);
            }
            List<PendingConsent> notices = state.getNotices();
            if (ApiEndpoints.getFeatureFlags().isPendingConsentEnabled() && notices != null) {
                items.addAll(notices);
            }
            Preconditions.checkNotNull(state);
            // A summary takes the place of both the error row and the groups; an error that is not
            // an ApiException falls through to the groups branch.
            if (state.getStoreSummary() != null) {
                items.add(state.getStoreSummary());
            } else if (state.getError() != null && state.getError() instanceof ApiException) {
                ApiException apiException = (ApiException) state.getError();
                String storeError = apiException.getUserFacingErrorMessage();
                // A blank user-facing message falls back to the generic error string.
                if (StringUtils.isBlank(storeError)) {
                    storeError = context.getString(R.string.common_error_occurred);
                }
                // Error does not mean a ApiException thrown, it only holds the contents of PatientHomeState.error
                items.add(StoreGroup.forCustom(store, storeError));
            } else {
                if (shouldAdvanceGroups) {
                    //Expand / collapse group for workflows
                    List<RxRecord> workflows = state.getRxs();

                    // The count is the number of workflows, which sets the header text and the
                    // indicator.
                    ExpandableHeaderItem workflowHeader = ExpandableHeaderItem.ofWorkflow(store, workflows.size());
                    //check if same store and workflow is present in the list of headers
                    int index = oldHeaders.indexOf(workflowHeader);
                    if (index != -1) {
                        //copy the existing expand state
                        workflowHeader.setExpanded(oldHeaders.get(index).isExpanded());
                    }
                    items.add(workflowHeader);

                    // Rows follow the header only when its flag is false, the same rule
                    // onHeaderClicked uses.
                    if (!workflowHeader.isExpanded()) {
                        if (!workflows.isEmpty()) {
                            Collections.sort(workflows, (o1, o2) -> compareRefills(o1, o2));
                            items.addAll(workflows);
                        } else {
                            items.add(StoreGroup.forNoRxItems(store));
                        }
                    }
                    //Expand / collapse group for available refills
                    List<RxChainEntry> availableRefill = state.getTransfers();

                    ExpandableHeaderItem refillHeader = ExpandableHeaderItem.ofRefills(store, availableRefill.size());
                    index = oldHeaders.indexOf(refillHeader);
                    if (index != -1) {
                        refillHeader.setExpanded(oldHeaders.get(index).isExpanded());
                    }
                    items.add(refillHeader);

                    if (!refillHeader.isExpanded()) {
                        if (!availableRefill.isEmpty()) {
                            // The footer gets the same list its entries come from, so it counts
                            // their current selection.
                            Collections.sort(availableRefill, (o1, o2) -> compareDrugsByLine(o1, o2));
                            items.addAll(availableRefill);
                            items.add(new AddToCartFooter(availableRefill));
                        } else {
                            items.add(StoreGroup.forNoWorkflowItems(store));
                        }
                    }
                }
            }
        }
        // A full refresh, since the whole row list was replaced.
        notifyDataSetChanged();
    }

    public void setItemChecked(RxChainEntry entry, boolean b) {
        // Finds the row equal to the passed entry, which may be a different object from the one
        // passed.
        int index = items.indexOf(entry);
        if (index != -1) {
            ((RxChainEntry) items.get(index)).setSelected(b);
            notifyItemChanged(index);
        }

        // check the nested store state lists
        outer:
        for (PatientHomeState state : storeStates.values()) {
            // Copies the passed entry's selected flag to the first equal transfer found across all
            // states, then stops searching every store.
            for (RxChainEntry transfer : state.getTransfers()) {
                if (transfer.equals(entry)) {
                    transfer.setSelected(entry.isSelected());
                    break outer;
                }
            }
        }
        // Every footer is rebound so its selected count and button visibility follow the change.
        for (Object item : items) {
            if (item instanceof AddToCartFooter) {
                notifyItemChanged(items.indexOf(item));
            }
        }
    }

    private static int compareDrugs(RxChainEntry e1, RxChainEntry e2) {
        return e1.getRx().getDrugLine1().compareToIgnoreCase(e2.getRx().getDrugLine1());
    }

    private void addBulletin(PatBulletin bulletin) {
        // Only the bulletin's id is kept in the row.
        items.add(new BulletinId(bulletin.getBulletinId()));
    }

    /**
     * Same ordering as compareDrugs; setStores uses this one.
     */
    private static int compareDrugsByLine(RxChainEntry e1, RxChainEntry e2) {
        return e1.getRx().getDrugLine1().compareToIgnoreCase(e2.getRx().getDrugLine1());
    }

    /**
     * Give this to SpannableGridLayoutManager so Store rows span the full width.
     */
    public SpannableGridLayoutManager.FullSpanChecker getSpanSizeLookup() {
        return fullSpanChecker;
    }

    @Override
    public void onPatientLinkClick(@NonNull PharmacySelection pharmacySelection) {
        // Link taps are passed unchanged to the HomeActionListener.
        listener.onPendingRegistrationClicked(pharmacySelection);
    }

    @Override
    public void onPatientLinkSelected(@NonNull PatientLink patientLink) {
        // Selecting a patient link is passed on as an unlink request.
        listener.onUnlinkPatient(patientLink);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the row's class through ViewBinderAdapter.
        return viewBinderAdapter.getItemViewType(items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull BinderViewHolder holder, int position) {
        viewBinderAdapter.bindViewHolder(holder, items.get(position));
    }

    @NonNull
    @Override
    public BinderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Creates the holder through the binder that matches the view type.
        return viewBinderAdapter.createViewHolder(parent, viewType, LayoutInflater.from(parent.getContext()));
    }

}
