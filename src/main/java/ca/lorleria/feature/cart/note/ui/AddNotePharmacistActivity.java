/*
 * Hosts the add-note screen. start packs the order item and patient profile into the launch
 * intent, and onCreate sets up a drawer-less layout with a close icon. It then places the injected
 * note fragment into the main container. AddNotePharmacistModule reads the two extras back under
 * the same keys to feed the presenter.
 */
package ca.lorleria.feature.cart.note.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.network.api.data.OrderItem;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

import app.result.SharedProfile;

public class AddNotePharmacistActivity extends BaseActivity implements AddNotePharmacistFragment.Callback {

    /**
     * These keys are shared with AddNotePharmacistModule, which reads the values back with
     * getSerializableExtra. Renaming a key on one side only makes the module get null.
     */
    public static final String EXTRA_ORDER_ITEM = "extra_order_item";
    public static final String EXTRA_PATIENT_ACCOUNT = "extra_patient_account";

    @Inject
    AddNotePharmacistFragment fragment;

    public static void start(Context context, OrderItem orderItem, SharedProfile patientAccount) {
        Intent intent = new Intent(context, AddNotePharmacistActivity.class);
        intent.putExtra(EXTRA_ORDER_ITEM, orderItem);
        intent.putExtra(EXTRA_PATIENT_ACCOUNT, patientAccount);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing once the base setup returns, the layout and
        // fragment are not built.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_common_no_drawer);

        getToolbarHelper().setNavigationIcon(R.drawable.ic_close);

        AddNotePharmacistFragment addNoteFragment =
                (AddNotePharmacistFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        // After a configuration change the fragment manager restores the earlier fragment into the
        // container. The injected one is therefore added only when the container is empty; adding
        // it every time would stack a second copy.
        if (addNoteFragment == null) {
            addNoteFragment = fragment;
            FragmentUtils.addFragment(getSupportFragmentManager(), addNoteFragment, R.id.main_content_container);
        }
    }

}
