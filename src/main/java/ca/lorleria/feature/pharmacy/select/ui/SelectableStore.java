/*
 * Wraps a Store for a selectable list and adds checked, flagged and distance state. A wrapper with
 * no store stands for the 'all pharmacies' row. The IStore getters forward to the wrapped store,
 * or return fixed values for that row, and equality looks only at the store id.
 */
package ca.lorleria.feature.pharmacy.select.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.network.api.data.IStore;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.Preconditions;

import java.util.Objects;

/**
 * Decorator for a store that allows selection, distance, and unknown stores (=all stores)
 */
public final class SelectableStore implements IStore
{
    /**
     * Mutable per-row state; none of these fields takes part in equals or hashCode.
     */
    private boolean selected;
    private boolean flagged;
    private Float distance;
    private final Store store;
    // Name shown for the 'all stores' entry, which has no store
    @Nullable
    private String customName;

    /**
     * A null store makes an 'all pharmacies' row, and its name stays null unless
     * createAllPharmaciesOption sets it.
     */
    public SelectableStore( @Nullable Store store )
    {
        this.store = store;
    }

    public Float getDistance()
    {
        return distance;
    }

    @Nullable
    public Store getStore()
    {
        return store;
    }

    public boolean isAllPharmacies()
    {
        return store == null;
    }

    public boolean isFlagged()
    {
        return flagged;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setDistance( Float distance )
    {
        this.distance = distance;
    }

    public void setFlagged( boolean flagged )
    {
        this.flagged = flagged;
    }

    public void setSelected( boolean selected )
    {
        this.selected = selected;
    }

    /**
     * isDefault sets the initial checked state; ChangePharmacyActivity passes true when no store
     * id was preselected.
     */
    public static SelectableStore createAllPharmaciesOption( String customName, boolean isDefault )
    {
        SelectableStore store = new SelectableStore( null );
        store.customName = customName;
        store.setSelected( isDefault );

        return store;
    }

    @Override
    public boolean equals( Object o )
    {
        if( this == o )
            return true;

        if( o == null || SelectableStore.class != o.getClass() )
            return false;

        SelectableStore s = (SelectableStore) o;
        // Two wrappers without a store are equal, so any two 'all pharmacies' rows match whatever
        // their names.
        if( this.store == null )
            return s.getStore() == null;

        if( s.getStore() == null )
            return false;

        // Stores are equal when their ids are equal, including when both ids are null.
        return Objects.equals( this.store.getStoreId(), s.getStore().getStoreId() );
    }

    @Override
    public String getAddress1()
    {
        return isAllPharmacies() ? "" : getStore().getAddress1();
    }

    @Override
    public String getAddress2()
    {
        return isAllPharmacies() ? "" : getStore().getAddress2();
    }

    @Override
    public String getCity()
    {
        return isAllPharmacies() ? "" : getStore().getCity();
    }

    @Override
    public boolean getIsOffline()
    {
        // The combined row never reports offline.
        return isAllPharmacies() ? false : getStore().getIsOffline();
    }

    @Override
    public String getName()
    {
        return isAllPharmacies() ? customName : getStore().getName();
    }

    @Override
    public String getProvince()
    {
        return isAllPharmacies() ? "" :getStore().getProvince();
    }

    @Override
    public int hashCode()
    {
        // Consistent with equals: the same id gives the same hash, and every row without a store
        // shares one constant.
        return store == null ? -999999 : Objects.hash( store.getStoreId() );
    }

    public static SelectableStore fromStore( @NonNull Store store )
    {
        // The store goes through Preconditions.checkNotNull, because a null store would turn the
        // row into the 'all pharmacies' option.
        return new SelectableStore( Preconditions.checkNotNull( store ) );
    }
}
