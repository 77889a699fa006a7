/*
 * Binds SelectableStore rows to radio-button item views and turns a tap into a selection. Each
 * view holder remembers the row it shows. A tap unchecks every row, checks the tapped one, redraws
 * the list, and then reports the row to the listener.
 */
package ca.lorleria.feature.pharmacy.select.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lorleria.feature.pharmacy.ui.helpers.StoreItemViewHolder;

import ui.binding.PharmacyRadioItemBinding;

import java.util.Collections;
import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreViewHolder>
{
    public interface OnStoreSelectedListener
    {
        void onStoreSelected( SelectableStore selectableStore );
    }

    private final OnStoreSelectedListener listener;
    private final List<SelectableStore> items;
    private final boolean singleChoice;

    public StoreListAdapter( List<SelectableStore> items, OnStoreSelectedListener listener, boolean singleChoice )
    {
        this.listener = listener;
        // Rows cannot be added or removed through this view of the list, but each SelectableStore
        // stays mutable, which selectItem relies on.
        this.items = Collections.unmodifiableList( items );
        this.singleChoice = singleChoice;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder( @NonNull StoreViewHolder holder, int position )
    {
        holder.bind( items.get( position ), position );
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType )
    {
        LayoutInflater inflater = LayoutInflater.from( parent.getContext() );
        return new StoreViewHolder( PharmacyRadioItemBinding.inflate( inflater, parent, false ) );
    }

    class StoreViewHolder extends RecyclerView.ViewHolder
    {
        private final PharmacyRadioItemBinding binding;
        private StoreItemViewHolder storeHelper;
        private SelectableStore boundItem;

        StoreViewHolder( PharmacyRadioItemBinding binding )
        {
            super( binding.getRoot() );
            this.binding = binding;

            // Drawing the store details is handed to StoreItemViewHolder, which gets the adapter's
            // singleChoice flag.
            storeHelper = new StoreItemViewHolder( binding.selectedPharmacy.storeItemView, singleChoice, true );

            // A click anywhere on the row container selects that row.
            binding.container.setOnClickListener( this::onItemClicked );
        }

        private void onItemClicked( View view )
        {
            selectItem();
        }

        /**
         * position is used only for the divider. With 3 rows, position 2 gives position + 1 == 3,
         * so the last divider is hidden.
         */
        void bind( SelectableStore store, int position )
        {
            this.boundItem = store;
            storeHelper.bind( store );
            // The radio state comes from the model, so a recycled holder never keeps the check of
            // a previous row.
            binding.radioBtn.setChecked( store.isSelected() );

            // Hide the divider if this is the last element
            binding.divider.setVisibility( position + 1 == items.size() ? View.GONE : View.VISIBLE );
        }

        /**
         * Clears and then sets the flag on the shared model objects, so only the tapped row is
         * left checked.
         */
        void selectItem()
        {
            // Deselect every other item
            for( SelectableStore store : items )
                store.setSelected( false );

            // Select this item
            boundItem.setSelected( true );

            // Notify listeners
            notifyDataSetChanged();
            // This runs after the redraw; in ChangePharmacyActivity the listener sets the result
            // and finishes the activity.
            listener.onStoreSelected( boundItem );
        }
    }
}
