/*
 * Hosts the refill detail screen. Two static starters launch it with extras: either a whole
 * record, or a patient, store and prescription number. onCreate inflates the layout and places the
 * injected detail fragment into the main container once, leaving later restores to the fragment
 * manager.
 */
package ca.lorleria.feature.refill.history.detail.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

import app.order.RxRecord;

public class RefillDetailActivity extends BaseActivity {

    /**
     * The extra keys are package-private, so classes in this package can read the same names that
     * the starters write.
     */
    static final String extraWorkflowItem = "extra_workflow_item";
    static final String extraPatientId = "extra_patient_id";
    static final String extraStoreId = "extra_store_id";
    static final String extraRxNumber = "extra_rx_number";

    @Inject RefillDetailFragment refillDetailFragment;
    
    public static void startFromWorkflowItem(Context context, RxRecord workflowItem) {
        Intent intent = new Intent(context, RefillDetailActivity.class);
        intent.putExtra(extraWorkflowItem, workflowItem);
        // NEW_TASK lets callers start this screen from a Context that is not an activity, such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public static void startFromRxNumber(Context context, String patientId, String storeId, int rxNumber) {
        Intent intent = new Intent(context, RefillDetailActivity.class);
        intent.putExtra(extraPatientId, patientId);
        intent.putExtra(extraStoreId, storeId);
        intent.putExtra(extraRxNumber, rxNumber);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips layout and fragment setup when the activity is already finishing once the base
        // onCreate returns.
        if (isFinishing())
            return;

        setContentView(R.layout.activity_refill_detail);
        getToolbarHelper().setHomeButtonEnabled(true);

        RefillDetailFragment fragment = (RefillDetailFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);

        // After recreation, the fragment manager has already restored a fragment into this
        // container, so adding the injected one again would stack a second copy.
        if (fragment == null) {
            // add the injected fragment
            FragmentUtils.addFragment(getSupportFragmentManager(), refillDetailFragment, R.id.main_content_container);

        }

    }



}
