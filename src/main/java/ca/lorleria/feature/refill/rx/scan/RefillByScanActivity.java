/*
 * Hosts the prescription scan screen. start puts the dependent id into the launch intent under
 * EXTRA_DEPENDENT_ID, and onCreate inflates the layout and adds the lazily injected
 * RefillByScanFragment to the main container.
 */
package ca.lorleria.feature.refill.rx.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Screen for scanning a new prescription barcode.
 */
public class RefillByScanActivity extends BaseActivity {

    /**
     * Intent key that RefillByScanModule.provideDependentId reads back to supply the named
     * dependent id.
     */
    public static String EXTRA_DEPENDENT_ID = "extra_dependent_id";

    @Inject Lazy<RefillByScanFragment> lazyRefillByScanFragment;

    public static void start(Context context, String dependentId){
        Intent intent = new Intent(context, RefillByScanActivity.class);
        intent.putExtra(EXTRA_DEPENDENT_ID, dependentId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stops setup if the activity is already finishing after super.onCreate, so no layout or
        // fragment is created.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_refill_by_scan);

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        // On recreation the fragment manager restores the earlier fragment into the container, so
        // a new one is added only on first creation and the Lazy is not asked for an unused
        // fragment.
        if (fragment == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), lazyRefillByScanFragment.get(), R.id.main_content_container);
        }
    }
}
