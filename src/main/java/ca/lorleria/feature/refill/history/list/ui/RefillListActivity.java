/*
 * Hosts the refill list screen. It inflates a layout that has a toolbar back button and bottom
 * navigation, then places the injected RefillListFragment into main_content_container. All list
 * behaviour lives in the fragment. start() opens the screen from any context.
 */
package ca.lorleria.feature.refill.history.list.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.menu.bottomnav.BottomNavController;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;
import ui.binding.CommonNoDrawerWithNavBinding;

import javax.inject.Inject;

public class RefillListActivity
        extends BaseActivity {
    @Inject
    RefillListFragment refillListFragment;

    @Inject
    FlavorUtil flavorUtil;

    // <editor-fold desc="Lifecycle">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the activity is already finishing once super.onCreate has run, the layout and
        // fragment setup are skipped.
        if (isFinishing()) {
            return;
        }

        CommonNoDrawerWithNavBinding binding =
                CommonNoDrawerWithNavBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BottomNavController.attach(this, R.id.bottom_nav, null, flavorUtil);

        getToolbarHelper().setBackButtonVisible(true);
        RefillListFragment f =
                (RefillListFragment) getSupportFragmentManager().findFragmentById(
                        R.id.main_content_container);

        // After the activity is recreated, the fragment manager restores the earlier fragment in
        // main_content_container. Adding the injected instance only when that slot is empty avoids
        // stacking two copies.
        if (f == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), refillListFragment,
                    R.id.main_content_container);
        }
    }
    // </editor-fold>

    public static void start(Context context) {
        // The explicit intent carries no extras and no flags.
        Intent intent = new Intent(context, RefillListActivity.class);
        context.startActivity(intent);
    }
}
