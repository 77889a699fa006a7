/*
 * Lets the user edit a prescription-list filter in a full-screen dialog. The user can pick a sort
 * order from three radio buttons, choose whether inactive prescriptions are included, and select a
 * pharmacy. The constructor stores a copy of the caller's Filter and every control writes into
 * that copy. Only the save menu item hands the copy to FilterCallback; closing the dialog discards
 * it. onCreateView attaches the listeners, then populateList pushes the copy's values into the
 * views, and the binding is valid only between onCreateView and onDestroyView.
 */
package ca.lorleria.feature.home.rx.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.pharmacy.select.ui.SelectableStore;
import ca.lorleria.feature.pharmacy.select.ui.StoreListAdapter;
import ca.lorleria.network.api.data.Store;
import ca.walmart.pharmacy.R;

import ui.binding.RxListFilterDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class RxListFilterDialogFragment extends DialogFragment implements StoreListAdapter.OnStoreSelectedListener {
    /**
     * Receives the edited filter on save; it is null only when the no-argument constructor was
     * used, which onCreate treats as a signal to close.
     */
    private final FilterCallback callback;
    private final Filter filter;
    private RxListFilterDialogBinding binding;

    public RxListFilterDialogFragment(final Filter filter, final FilterCallback callback) {
        this.callback = callback;
        // Working copy, so edits made before the user presses close never reach the caller's
        // Filter object or its store list.
        this.filter = filter.copy();
    }

    /**
     * The fragment manager recreates a dialog through this constructor after a rotation or a
     * process restore. What the dialog shows is not restored with it, so that copy closes itself.
     */
    public RxListFilterDialogFragment() {
        this.callback = null;
        this.filter = null;
    }

    public static RxListFilterDialogFragment newInstance(final Filter filter, final FilterCallback callback) {
        return new RxListFilterDialogFragment(filter, callback);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the dialog frameless and themed like the app; setStyle has to run before the
        // dialog itself is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);
        if (callback == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.binding = RxListFilterDialogBinding.inflate(inflater, container, false);
        binding.refillPriorityRadioButton.setOnClickListener(this::onRefillPriorityClicked);
        binding.recentlyAddedRadioButton.setOnClickListener(this::onRecentlyAddedClicked);
        binding.alphabeticalRadioButton.setOnClickListener(this::onAlphabeticalClicked);
        // Every change to the checkbox passes through this listener into the filter, whether the
        // user taps it, the row click flips it or populateList sets it.
        binding.showInactivePrescriptionsCheckbox.setOnCheckedChangeListener(this::onIncludeAllChanged);
        binding.showInactivePrescriptionsContainer.setOnClickListener(this::onIncludeRowClicked);
        final Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setTitle(R.string.prescription_filter_dialog_title);
        toolbar.inflateMenu(R.menu.menu_rx_list_filter);
        toolbar.setNavigationOnClickListener(this::onCloseClicked);
        toolbar.setOnMenuItemClickListener(this::onSaveMenuClicked);
        binding.pharmaciesRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Runs after the listeners are attached, so setting the stored values here also fires the
        // checkbox listener when the stored value differs from the inflated state.
        populateList();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        this.binding = null;

        super.onDestroyView();
    }

    private void onRefillPriorityClicked(final View v) {
        saveSortOrder();
    }

    private void onRecentlyAddedClicked(final View v) {
        saveSortOrder();
    }

    private void onAlphabeticalClicked(final View v) {
        saveSortOrder();
    }

    private void onIncludeAllChanged(final CompoundButton v, final boolean checked) {
        setIncludeAll(checked);
    }

    private void onIncludeRowClicked(final View v) {
        toggleIncludeAll();
    }

    private void onCloseClicked(final View v) {
        dismiss();
    }

    private boolean onSaveMenuClicked(final MenuItem item) {
        // Save dismisses the dialog and hands the working copy to the callback; any other menu id
        // returns false so the toolbar treats the click as unhandled.
        if (item.getItemId() == R.id.item_save) {
            dismiss();

            this.callback.onFilterSaved(this.filter);

            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the radio group after the click has already checked the tapped button; if none is
     * checked, the previous sort order is kept.
     */
    public void saveSortOrder() {
        if (this.binding.refillPriorityRadioButton.isChecked()) {
            this.filter.sortOrder = SortOrder.refillPriority;
        } else if (this.binding.recentlyAddedRadioButton.isChecked()) {
            this.filter.sortOrder = SortOrder.recentlyAdded;
        } else if (this.binding.alphabeticalRadioButton.isChecked()) {
            this.filter.sortOrder = SortOrder.alphabetical;
        }
    }

    void toggleIncludeAll() {
        final CheckBox checkBox = this.binding.showInactivePrescriptionsCheckbox;
        // Changing the checked state fires onIncludeAllChanged, which updates the icon and the
        // filter, so the row and the checkbox share one path.
        checkBox.setChecked(!checkBox.isChecked());
    }

    void setIncludeAll(final boolean includeAll) {
        // The checkbox already holds its new state when its listener runs, so the icon drawn here
        // matches the value stored just after.
        this.updateCheckIcon(this.binding.showInactivePrescriptionsCheckbox);
        this.filter.includeAll = includeAll;
    }

    private void populateList() {
        if (this.filter.sortOrder == SortOrder.refillPriority) {
            this.binding.refillPriorityRadioButton.setChecked(true);
        } else if (this.filter.sortOrder == SortOrder.recentlyAdded) {
            this.binding.recentlyAddedRadioButton.setChecked(true);
        } else if (this.filter.sortOrder == SortOrder.alphabetical) {
            this.binding.alphabeticalRadioButton.setChecked(true);
        }

        this.binding.showInactivePrescriptionsCheckbox.setChecked(this.filter.includeAll);
        // Needed because setChecked does not notify the listener when the value is unchanged. For
        // example, includeAll false on an already unchecked box fires no listener and would leave
        // the icon unset.
        this.updateCheckIcon(this.binding.showInactivePrescriptionsCheckbox);

        final List<SelectableStore> stores = new ArrayList<>();

        for (final Store s: this.filter.stores) {
            final SelectableStore storeOption = new SelectableStore(s);

            // Store ids are matched ignoring case; a null selectedStore leaves every store row
            // unselected.
            if (this.filter.selectedStore != null && this.filter.selectedStore.getStoreId().equalsIgnoreCase(s.getStoreId())) {
                storeOption.setSelected(true);
            }

            stores.add(storeOption);
        }

        // The combined option is prepended only when there are at least two stores, and it is
        // marked selected when no single store is chosen. For example, three stores give four rows
        // with the combined row first, while one store gives just that store's row.
        if (stores.size() > 1) {
            stores.add(0, SelectableStore.createAllPharmaciesOption(getString(R.string.prescription_pharmacy_location_all_pharmacies), this.filter.selectedStore == null));
        }

        this.binding.pharmaciesRecyclerView.setAdapter(new StoreListAdapter(stores, this, false));
    }

    @Override
    public void onStoreSelected(final SelectableStore store) {
        // Takes whatever store the chosen row wraps as the selection; nothing reaches the caller
        // until the save item is pressed.
        filter.selectedStore = store.getStore();
    }

    private void updateCheckIcon(final CheckBox checkBox) {
        final int checkDrawable = checkBox.isChecked() ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_unchecked;

        checkBox.setBackground(ContextCompat.getDrawable(requireContext(), checkDrawable));
    }

    enum SortOrder {
        refillPriority,
        recentlyAdded,
        alphabetical
    }

    static class Filter {
        @NonNull
        SortOrder sortOrder = SortOrder.refillPriority;
        @NonNull
        public List<Store> stores = new ArrayList<>();
        @Nullable
        Store selectedStore;
        boolean includeAll;

        /**
         * Shallow copy: the new list is a separate object, but the Store objects and selectedStore
         * are the same references as in the original.
         */
        Filter copy() {
            final Filter f = new Filter();

            f.sortOrder = this.sortOrder;
            f.includeAll = this.includeAll;
            f.selectedStore = this.selectedStore;
            f.stores.clear();
            f.stores.addAll(this.stores);

            return f;
        }
    }

    interface FilterCallback {
        void onFilterSaved(@NonNull final Filter filter);
    }
}
