/*
 * Hosts the prescription detail screen: the static starters open it with either a patient link or
 * a patient id, plus the original prescription number as intent extras. onCreate picks a layout by
 * app flavor, attaching a bottom navigation bar only for one flavor, then adds the injected detail
 * fragment to the main container. The activity also serves as the fragment's callback, updating
 * the cart badge and opening refill detail for a chosen history entry.
 */
package ca.lorleria.feature.rx.detail.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.menu.bottomnav.BottomNavController;
import ca.lorleria.feature.menu.bottomnav.CartBadgeHelper;
import ca.lorleria.feature.refill.history.detail.ui.RefillDetailActivity;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.FlavorUtil;
import ca.walmart.pharmacy.R;


import ui.binding.CommonNoDrawerWithNavBinding;

import javax.inject.Inject;

public class RxDetailActivity extends BaseActivity implements RxDetailFragment.RxDetailCallback, RefillHistoryFragment.RefillHistoryListener
{
    /**
     * Package-private so the fragment in this package can read the same extra keys.
     */
    static final String EXTRA_PATIENT_LINK = "extra_patient_link";
    static final String EXTRA_PATIENT_ID = "extra_patient_id";
    static final String EXTRA_ORIG_RX_NUM = "extra_orig_rx_num";

    @Inject
    RxDetailFragment rxDetailFragment;

    @Inject
    FlavorUtil flavorUtil;

    public static void startWithPatientLink(Context context, PatientLink patientLink, int origRxNum)
    {
        Intent intent = new Intent(context, RxDetailActivity.class);
        intent.putExtra(EXTRA_PATIENT_LINK, patientLink);
        intent.putExtra(EXTRA_ORIG_RX_NUM, origRxNum);
        // The new-task flag lets these starters work with a non-activity context, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWithPatientId(Context context, String patientId, int origRxNum)
    {
        Intent intent = new Intent(context, RxDetailActivity.class);
        intent.putExtra(EXTRA_PATIENT_ID, patientId);
        intent.putExtra(EXTRA_ORIG_RX_NUM, origRxNum);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // If the base class already finished the activity during super.onCreate, the layout and
        // fragment setup are skipped.
        if (isFinishing()) return;

        if (flavorUtil.isThvpFlavor()) {
            setContentView(CommonNoDrawerWithNavBinding.inflate(getLayoutInflater()).getRoot());
            BottomNavController.attach(this, R.id.bottom_nav, BottomNavController.Tab.PRESCRIPTIONS, flavorUtil);
        } else {
            setContentView(R.layout.activity_common_no_drawer);
        }

        getToolbarHelper().setBackNavigationEnabled(true);

        RxDetailFragment rxDetailFragment = (RxDetailFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);

        // After recreation the fragment manager restores the earlier fragment into the container,
        // so the injected one is added only when none is there, which avoids stacking a duplicate.
        if (rxDetailFragment == null)
        {
            FragmentUtils.addFragment(getSupportFragmentManager(), this.rxDetailFragment, R.id.main_content_container);
        }
    }

    @Override
    public void onCartCountChanged(int cartCount) {
        // Refreshes the cart badge with the new count.
        CartBadgeHelper.refreshCartBadgeCount(findViewById(R.id.bottom_nav), cartCount);
    }

    // ── RefillHistoryListener ──────────────────────────────────────────────────

    @Override
    public void onEntrySelected(app.order.RxRecord entry) {
        // Each selected history entry opens the refill detail screen for that entry.
        RefillDetailActivity.startFromWorkflowItem(this, entry);
    }
}
