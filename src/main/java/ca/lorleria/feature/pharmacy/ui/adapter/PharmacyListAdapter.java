package ca.lorleria.feature.pharmacy.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.feature.common.ui.CallbackDividerDecoration;
import ca.lorleria.feature.pharmacy.ui.PharmacyItem;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mk.webfactory.viewbinderadapter.BinderViewHolder;
import mk.webfactory.viewbinderadapter.ViewBinderAdapter;

/**
 * Adapter for pharmacy listing
 *
 * It maps itss data items to corresponding views in {@link ViewBinderAdapter}.
 * It notifies callbacks when sorted,selected
 */
public final class PharmacyListAdapter extends RecyclerView.Adapter<BinderViewHolder>
        implements  CallbackDividerDecoration.DividerCallback,  StoreViewBinder.StoreClickListener{

    private final ViewBinderAdapter binderAdapter;
    /**
     * Holds rows of several classes, such as PharmacyItem and SearchQueryItem; binderAdapter picks
     * a view binder by each row's class.
     */
    private List<Object> items;
    private final PharmacyListCallbacks callbacks;
    /**
     * Count of pharmacy rows as tracked by the add and remove methods. setSearchQuery uses it to
     * decide whether the message row is shown.
     */
    private int visibleCount;
    private SearchQueryItem searchItem;

    /**
     * Callbacks used for sorting and selecting pharmacy items
     */
    public interface PharmacyListCallbacks {
        int compare(PharmacyItem o1, PharmacyItem o2);
        void onSelected(PharmacyItem item);
    }

    /**
     * Main constructor
     *
     * Binds {@link StoreViewBinder}, {@link PharmacyBadgeViewBinder} and {@link SearchQueryItemViewBinder}
     *
     * @param callbacks - receives comparison and selection events
     */
    public PharmacyListAdapter(final PharmacyListCallbacks callbacks) {
        this.callbacks = callbacks;
        this.binderAdapter = new ViewBinderAdapter();
        binderAdapter.addViewBinder(new StoreViewBinder(this));
        binderAdapter.addViewBinder(new PharmacyBadgeViewBinder());
        binderAdapter.addViewBinder(new SearchQueryItemViewBinder());
        this.items = new ArrayList<>();
    }

    //customized divider decoration
    @Override
    public boolean shouldDraw(int firstViewItemPosition, int secondViewItemPosition) {
        // A divider is drawn only between two neighbouring rows of the same view type whose first
        // row is a pharmacy, so the message row never gets one.
        return getItemViewType(firstViewItemPosition) == getItemViewType(secondViewItemPosition)
                &&
                items.get(firstViewItemPosition) instanceof PharmacyItem;
    }

    /**
     * Returns true if any items were added in bounds
     *
     * @param bounds - map bounds
     * @param pharmacies - all known items
     *
     * @return any added in bounds
     */
    private boolean addItemsInBounds(final LatLngBounds bounds, final List<PharmacyItem> pharmacies) {

        // Skips pharmacies missing either coordinate. contains relies on PharmacyItem equality to
        // avoid duplicates. Each added row raises visibleCount by 1.
        boolean changed = false;
        for(final PharmacyItem pharmacy : pharmacies) {

            final Double lat = pharmacy.getStore().getLatitude();
            final Double lng = pharmacy.getStore().getLongitude();

            if(lat == null || lng == null) continue;

            if(bounds.contains((new LatLng(lat, lng)))&& !items.contains(pharmacy)) {
                items.add(pharmacy);
                visibleCount++;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Any pair involving a non-pharmacy row compares as 0, so only pharmacy-to-pharmacy pairs
     * reach callbacks.compare.
     */
    private int compareItems(Object a, Object b) {
        if(!(a instanceof PharmacyItem)) {
            return 0;
        }
        if(!(b instanceof PharmacyItem)) {
            return 0;
        }
        return callbacks.compare((PharmacyItem) a, (PharmacyItem) b);
    }

    /**
     * Returns true if any items were removed out of view bounds
     *
     * @param bounds the map bounds
     * @return any removed out of bounds
     */
    private boolean removeItemsOutOfBounds(final LatLngBounds bounds) {
        boolean changed = false;

        // Walks from the end so that removing index i doesn't shift rows not yet visited.
        for(int i = items.size()-1; i >= 0; i--) {

            if(!(items.get(i) instanceof PharmacyItem)) continue;

            final PharmacyItem pharmacy = (PharmacyItem) items.get(i);

            final Double lat = pharmacy.getStore().getLatitude();
            final Double lng = pharmacy.getStore().getLongitude();

            // Rows with missing coordinates are never removed here.
            if(lat == null || lng == null) continue;

            if(!bounds.contains((new LatLng(lat, lng)))) {
                items.remove(i);
                visibleCount--;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Adds all known items to adapter
     * @param pharmacies - all of them
     */
    public void addItems(List<PharmacyItem> pharmacies) {
        // Appends without notifying. visibleCount becomes the size of this list, not the new
        // total: 2 existing rows plus 3 added leaves 5 items and visibleCount 3.
        items.addAll(pharmacies);
        visibleCount = pharmacies.size();
    }

    /**
     * Clears all items.  Updates.
     */
    public void clear(){
        // Also drops the message row, so the next setSearchQuery with nothing visible creates a
        // new one.
        items.clear();
        visibleCount = 0;
        searchItem = null;
        notifyDataSetChanged();
    }

    /**
     * Set searched query string
     *
     * Refreshes the adapter if searched did not return any results
     * @param query - string made
     */
    public void setSearchQuery(@NonNull String query) {
        // While pharmacies are visible, the message row is removed if present and the query is
        // otherwise ignored.
        if(visibleCount > 0) {
            if(searchItem != null && items.contains(searchItem)) {
                items.remove(searchItem);
                searchItem = null;
                notifyDataSetChanged();
            }
            return;
        }
        // First time nothing is visible: the message row is appended at the end.
        if(searchItem == null) {
            searchItem = new SearchQueryItem();
            searchItem.setText(query);

            items.add(searchItem);
            notifyDataSetChanged();
            return;
        }
        // The case-insensitive match skips a redundant refresh; "Main" after "main" keeps the old
        // text.
        if(!searchItem.getText().equalsIgnoreCase(query)) {
            searchItem.setText(query);
            notifyDataSetChanged();
        }

    }

    /**
     * Updates adapter on map view bounds changes
     *
     * notifies change if anything inserted/removed were
     *
     * @param bounds - the map bounds
     * @param pharmacies - pharmacy data items
     */
    public void updateItems(LatLngBounds bounds, List<PharmacyItem> pharmacies) {

        // Both passes run before the check, so neither is skipped by short-circuiting.
        final boolean removed = removeItemsOutOfBounds(bounds);
        final boolean added   = addItemsInBounds(bounds, pharmacies);

        // Nothing entered or left the bounds, so there is no re-sort and no refresh.
        if(!(added || removed)) return;
        sortItems();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType (int position) {
        return binderAdapter.getItemViewType(items.get(position));
    }

    public int getVisibleCount() {
        return visibleCount;
    }

    @Override
    public void onBindViewHolder(@NonNull BinderViewHolder holder, int position) {
        binderAdapter.bindViewHolder(holder, items.get(position));
    }

    @NonNull
    @Override
    public BinderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return binderAdapter.createViewHolder(parent, viewType, LayoutInflater.from(parent.getContext()));
    }

    /**
     * Sorts items
     */
    public void sortItems() {
        // Sorts the whole list in place, including any message row. Callers must notify
        // afterwards, as updateItems does.
        Collections.sort(items, (o1, o2) -> compareItems(o1, o2));
    }

    /**
     * Notifies callbacks of user selection
     *
     * @param item - pharmacy clicked
     */
    @Override
    public void onStoreClick(PharmacyItem item) {
        // Forwards clicks from StoreViewBinder rows to the owner's callbacks.
        callbacks.onSelected(item);
    }

}
