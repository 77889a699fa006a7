/*
 * Hosts ProfileUnlinkedFragment in a container layout and is launched with a store id extra, which
 * ProfileUnlinkedModule reads to build the presenter. The fragment comes from an injected Lazy and
 * is added only when the container is empty. After recreation, the fragment restored by the
 * fragment manager is therefore kept.
 */
package ca.lorleria.feature.sharedprofiles.unlink.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

public class ProfileUnlinkedActivity extends BaseActivity {

    /**
     * Intent key read by ProfileUnlinkedModule.provideStoreId; renaming it here alone breaks that
     * lookup.
     */
    public static final String STORE_ID_EXTRA = "extra_details_store_id";

    @Inject
    Lazy<ProfileUnlinkedFragment> profileUnlinkedFragmentLazy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips layout and fragment setup if the activity is already finishing once super.onCreate
        // returns.
        if (isFinishing()) return;

        setContentView(R.layout.activity_common_no_drawer);

        Fragment f = getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        // On recreation the fragment manager has already restored the earlier fragment, so adding
        // another would stack two copies. The lazy fragment is only built on this path.
        if (f == null) {
            FragmentUtils.addFragment(
                    getSupportFragmentManager(),
                    profileUnlinkedFragmentLazy.get(),
                    R.id.main_content_container);
        }
    }

    public static void start(Context context, String storeId) {
        Intent intent = new Intent(context, ProfileUnlinkedActivity.class);
        // A null storeId is stored as is. StoreIdFactory then fails its non-null check when the
        // presenter is built.
        intent.putExtra(STORE_ID_EXTRA, storeId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
