/*
 * Hosts the rx education screen: start packs the patient id, rx, store id and drug image bytes
 * into an Intent and launches the activity, and onCreate places the injected RxEducationFragment
 * in the no-drawer layout. Implementing RxEducationFragment.Listener is required, because the
 * fragment throws on attach to a host that does not implement it.
 */
package ca.lorleria.feature.rx.education.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.network.api.data.Rx;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

public class RxEducationActivity extends BaseActivity implements RxEducationFragment.Listener {

    static final String EXTRA_PATIENT_ID = "extra_patient_id";
    static final String EXTRA_RX = "extra_rx";
    static final String EXTRA_STORE_ID = "extra_store_id";
    static final String EXTRA_DRUG_IMAGE = "extra_drug_image";

    @Inject RxEducationFragment rxEducationFragment;

    public static void start(Context context, String patientId, Rx rx, String storeId, byte[] drugImage) {
        Intent intent = new Intent(context, RxEducationActivity.class);
        intent.putExtra(EXTRA_PATIENT_ID, patientId);
        intent.putExtra(EXTRA_RX, rx);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        intent.putExtra(EXTRA_DRUG_IMAGE, drugImage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing after the base setup, layout and fragment work for
        // the closing screen is skipped.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_common_no_drawer);

        getToolbarHelper().setHomeAsUpEnabled(true);

        RxEducationFragment fragment = (RxEducationFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        // On recreation the fragment manager restores the previous fragment into the container, so
        // the injected one is added only when the container is empty, which avoids a duplicate.
        if (fragment == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), rxEducationFragment, R.id.main_content_container);
        }
    }
}
