/*
 * Hosts the add/edit label screen. start packs the prescription name, original number, patient
 * link and optional existing label into the launch intent, and onCreate shows the injected
 * AddLabelFragment in the common container. AddLabelModule reads these extras back by key, so the
 * keys must stay in step with its providers.
 */
package ca.lorleria.feature.label.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

public class AddLabelActivity extends BaseActivity {

    /**
     * These keys are shared with AddLabelModule, which reads each one back from this activity's
     * intent.
     */
    public static final String EXTRA_RX_NAME = "extra_rx_name";
    public static final String EXTRA_ORIG_RX_NUM = "extra_orig_rx_num";
    public static final String EXTRA_PATIENT_LINK = "extra_patient_link";
    public static final String EXTRA_LABEL = "extra_label";

    @Inject
    AddLabelFragment injectedFragment;

    public static void start(Context context, String rxName, int origRxNum, @NonNull PatientLink patientLink, @Nullable String label) {
        Intent starter = new Intent(context, AddLabelActivity.class);
        starter.putExtra(EXTRA_RX_NAME, rxName);
        starter.putExtra(EXTRA_ORIG_RX_NUM, origRxNum);
        starter.putExtra(EXTRA_PATIENT_LINK, patientLink);
        // Left out when null, so anything reading EXTRA_LABEL gets null for a new label.
        if (label != null) {
            starter.putExtra(EXTRA_LABEL, label);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stops setup when the activity is already finishing after the base onCreate, so no layout
        // or fragment is added.
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_common_no_drawer);

        getToolbarHelper().setNavigationIcon(R.drawable.ic_close);
        // A non-blank existing label switches the toolbar title to the edit text; otherwise the
        // title is left unchanged.
        if (!StringUtils.isBlank(getIntent().getStringExtra(EXTRA_LABEL))) {
            getToolbarHelper().setTitleRes(R.string.activity_label_edit_label);
        }


        // After a configuration change the fragment manager restores the earlier fragment. The
        // injected instance is therefore added only when the container is empty, which avoids
        // stacking a second fragment.
        AddLabelFragment fragment = (AddLabelFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);

        if (fragment == null) {
            fragment = injectedFragment;
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
        }
    }

}
