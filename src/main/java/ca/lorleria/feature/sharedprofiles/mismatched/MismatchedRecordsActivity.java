/*
 * Hosts the mismatched-records screen. start() packs a patient link, store and patient into the
 * launching intent under the EXTRA_ keys. The injected module later reads them back with the same
 * keys, so the keys here and there must stay in step. onCreate inflates a layout without a drawer,
 * enables the toolbar's up arrow and places the fragment.
 */
package ca.lorleria.feature.sharedprofiles.mismatched;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

import ui.binding.ActivityCommonNoDrawerBinding;

public class MismatchedRecordsActivity extends BaseActivity {

    public static final String EXTRA_PATIENT_LINK = "extra_patient_link";
    public static final String EXTRA_STORE = "extra_store";
    public static final String EXTRA_PATIENT = "extra_patient";

    public static void start(Context context, @NonNull PatientLink patientLink, @NonNull Store store, @NonNull Patient patient) {
        Intent intent = new Intent(context, MismatchedRecordsActivity.class);
        intent.putExtra(EXTRA_PATIENT_LINK, patientLink);
        intent.putExtra(EXTRA_STORE, store);
        intent.putExtra(EXTRA_PATIENT, patient);
        context.startActivity(intent);
    }
    /**
     * MismatchedRecordsActivityInjector fills this with a DoubleCheck lazy, so the fragment is
     * created on the first get() and that same instance is returned afterwards.
     */
    @Inject
    Lazy<MismatchedRecordsFragment> mismatchedRecordsFragmentLazy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing once super.onCreate returns, no layout or fragment
        // is set up.
        if (isFinishing()) {
            return;
        }

        ActivityCommonNoDrawerBinding binding = ActivityCommonNoDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getToolbarHelper().setHomeUp(true);
        // Only add the fragment once; it is restored by the fragment manager after recreation
        if(getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            // On a fresh start this get() is the first call, so it constructs and injects the
            // fragment. After recreation the branch is skipped and the Lazy is never resolved.
            FragmentUtils.addFragment(getSupportFragmentManager(), mismatchedRecordsFragmentLazy.get(), R.id.main_content_container);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
