/*
 * Shows a list of pharmacies supplied by the caller and returns the one the user taps.
 * createIntent serializes the stores to JSON in an extra. onCreate parses them back, sorts them by
 * name, can put an 'all pharmacies' row first, and hands the rows to StoreListAdapter. A tap comes
 * back through onStoreSelected, which sets an OK result carrying the chosen store id and closes
 * the activity.
 */
package ca.lorleria.feature.pharmacy.select.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.Preconditions;
import ca.walmart.pharmacy.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ui.binding.ChangePharmacyBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChangePharmacyActivity extends BaseActivity implements StoreListAdapter.OnStoreSelectedListener
{
    public static final String ACTION_PHARMACY_SELECT = "action_pharmacy_select";
    public static final String EXTRA_STORE_LIST = "extra_store_list";
    public static final String EXTRA_STORE_TITLE = "extra_store_title";
    public static final String EXTRA_SELECTED_STORE_ID = "extra_selected_store_id";
    public static final String EXTRA_SHOW_ALL_PHARMACIES = "extra_show_all_pharmacies";
    /**
     * Id returned for the 'all pharmacies' row or for a row that has no store.
     */
    public static final String DEFAULT_STORE_ID = "0";

    /**
     * onCreate reads this from the intent before buildStoreItems uses it; the false default only
     * holds until then.
     */
    private boolean showAllPharmacies = false;

    public static Intent createIntent( Context context, String title, List<Store> storeList, @Nullable String selectedStoreId, boolean showAllPharmacies )
    {
        Intent intent = new Intent( context, ChangePharmacyActivity.class );
        intent.putExtra( EXTRA_STORE_LIST, serializeStoreList( storeList) );
        intent.putExtra( EXTRA_STORE_TITLE, title );
        // A null or empty id is left out of the intent, so onCreate reads null and buildStoreItems
        // marks the 'all pharmacies' row as selected.
        if( selectedStoreId != null && !selectedStoreId.isEmpty() )
            intent.putExtra( EXTRA_SELECTED_STORE_ID, selectedStoreId );
        intent.putExtra( EXTRA_SHOW_ALL_PHARMACIES, showAllPharmacies );
        return intent;
    }

    private List<Store> parseStoreList( String json )
    {
        // The list extra is required, and createIntent always writes it.
        Preconditions.checkNotNull( json, "No serialized store list in ChangePharmacyActivity" );
        return new Gson().fromJson( json, new TypeToken<List<Store>>(){}.getType() );
    }

    private List<SelectableStore> buildStoreItems( List<Store> list, @Nullable String selectedSId )
    {
        // The extra slot leaves room for the optional 'all pharmacies' row.
        List<SelectableStore> items = new ArrayList<>( list.size() + 1 );

        // Sort alphabetically
        Collections.sort( list, ( store1, store2 ) -> compareStoresByName( store1, store2 ) );

        // Add the 'all pharmacies' option first
        if( showAllPharmacies )
        {
            // When no id was selected, the combined row starts out checked.
            SelectableStore allPharmacies = SelectableStore.createAllPharmaciesOption( getString( R.string.prescription_pharmacy_location_all_pharmacies ),
                    selectedSId == null );
            items.add( 0, allPharmacies );
        }

        for( Store store : list )
        {
            SelectableStore item = SelectableStore.fromStore( store );
            // A store is checked only when its id equals the passed id; a null id checks none of
            // the stores.
            item.setSelected( store.getStoreId().equals( selectedSId ) );

            items.add( item );
        }

        return items;
    }

    private static String serializeStoreList( List<Store> store )
    {
        return new Gson().toJson( store, new TypeToken<List<Store>>(){}.getType() );
    }

    public static void startForActivityResult( String title, Activity activity, int requestCode, List<Store> storeList, @Nullable String selectedStoreId, boolean showAllPharmacies )
    {
        Intent intent = ChangePharmacyActivity.createIntent( activity, title, storeList, selectedStoreId, showAllPharmacies );
        activity.startActivityForResult( intent, requestCode );
    }

    public static void startForFragmentResult( String title, Fragment fragment, int requestCode, List<Store> storeList, @Nullable String selectedStoreId, boolean showAllPharmacies )
    {
        // Starting from the fragment means the result is delivered to that fragment's
        // onActivityResult.
        Intent intent = ChangePharmacyActivity.createIntent( fragment.getContext(), title, storeList, selectedStoreId, showAllPharmacies );
        fragment.startActivityForResult( intent, requestCode );
    }

    @Override
    public void onStoreSelected( SelectableStore selectableStore )
    {
        // Ignores taps that arrive after a result has been set and finish() has already been
        // called.
        if( isFinishing() )
            return;

        // Both the 'all pharmacies' row and a row without a store map to DEFAULT_STORE_ID, "0".
        String storeId = selectableStore.isAllPharmacies() ? DEFAULT_STORE_ID :
                (selectableStore.getStore() == null) ? DEFAULT_STORE_ID : selectableStore.getStore().getStoreId();

        Intent intent = new Intent( ACTION_PHARMACY_SELECT );
        // The result key is the literal "extra_store_id", not EXTRA_SELECTED_STORE_ID, so callers
        // must read this exact key.
        intent.putExtra( "extra_store_id", storeId );
        setResult( Activity.RESULT_OK, intent );
        finish();
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // Stops if the activity is already finishing after the base setup, so no layout or list is
        // built.
        if( isFinishing() )
            return;

        ChangePharmacyBinding root = ChangePharmacyBinding.inflate( getLayoutInflater() );
        setContentView( root.getRoot() );

        getToolbarHelper().setDisplayHomeAsUp( true );

        // Defaults to true when the extra is missing, although createIntent always sets it.
        showAllPharmacies = getIntent().getBooleanExtra( EXTRA_SHOW_ALL_PHARMACIES, true );
        String selectedStoreId = getIntent().getStringExtra( EXTRA_SELECTED_STORE_ID );

        List<SelectableStore> storeItems = buildStoreItems( parseStoreList( getIntent().getStringExtra( EXTRA_STORE_LIST ) ), selectedStoreId );

        String title = getIntent().getStringExtra( EXTRA_STORE_TITLE );
        getToolbarHelper().setTitle( title );

        root.recyclerView.setLayoutManager( new LinearLayoutManager( this ) );
        root.recyclerView.setHasFixedSize( true );
        root.recyclerView.setNestedScrollingEnabled( false );

        // Create adapter
        StoreListAdapter adapter = new StoreListAdapter( storeItems, this, false );
        // The adapter is created with singleChoice false and reports taps back to this activity.
        root.recyclerView.setAdapter( adapter );
    }

    /**
     * String.compareTo is case-sensitive, so uppercase sorts before lowercase: "Zeta" comes before
     * "alpha".
     */
    private static int compareStoresByName( Store store1, Store store2 )
    {
        return store1.getName().compareTo( store2.getName() );
    }
}
