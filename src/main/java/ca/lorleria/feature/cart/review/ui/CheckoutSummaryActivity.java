/*
 * Hosts the checkout summary screen. start launches it from any Context. onCreate sets a layout
 * with a visible, up-enabled toolbar, then attaches the injected CheckoutSummaryFragment to the
 * main container unless a fragment is already there.
 */
package ca.lorleria.feature.cart.review.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.ToolbarHelper;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

public class CheckoutSummaryActivity extends BaseActivity {

    @Inject
    CheckoutSummaryFragment checkoutSummaryFragment;

    public static void start(Context context) {
        Intent homeIntent = new Intent(context, CheckoutSummaryActivity.class);
        context.startActivity(homeIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops setup if finish has already been called, for example during super.onCreate. This
        // way no layout or fragment is attached to a closing screen.
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_common_no_drawer);
        ToolbarHelper toolbarHelper = getToolbarHelper();
        toolbarHelper.setHomeUp(true);
        toolbarHelper.setShown(true);
        CheckoutSummaryFragment existing = (CheckoutSummaryFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main_content_container);
        // After a configuration change the fragment manager restores the earlier fragment into the
        // container. Adding the injected one again would stack a second copy.
        if (existing == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), checkoutSummaryFragment, R.id.main_content_container);
        }
    }
}
