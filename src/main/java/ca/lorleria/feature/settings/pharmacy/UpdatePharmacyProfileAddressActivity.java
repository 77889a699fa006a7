/*
 * Hosts the address editing screen for the pharmacy profile. A caller starts it for a result, with
 * or without a PatientLink extra. onCreate gives that link and this activity, acting as navigator,
 * to the injected presenter, then adds the demographics fragment if the container is empty. The
 * presenter reports back through onSaved or onCancel. Saving opens the success screen, and when
 * that screen returns OK this activity returns OK to its caller and finishes. The navigator is set
 * in onCreate and cleared in onDestroy, so the presenter does not keep calling a destroyed
 * activity.
 */
package ca.lorleria.feature.settings.pharmacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdatePharmacyProfileSuccessActivity;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.Preconditions;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class UpdatePharmacyProfileAddressActivity extends BaseActivity
        implements UpdatePharmacyProfileAddressContract.Callback {

    /**
     * Request codes for the results this activity waits on. They only need to differ from each
     * other within this activity.
     */
    private static final int REQUEST_DEPENDENT_IDS = 1001;
    private static final int REQUEST_SUCCESS = 1002;

    @Inject UpdatePharmacyProfileAddressContract.Presenter presenter;

    /**
     * Lazy, so the fragment is created only when it is actually added, which onCreate does only if
     * the container is empty.
     */
    @Inject Lazy<PharmacyDemographicsFragment> fragmentLazy;

    /**
     * Without the extra, getSerializableExtra returns null in onCreate, so the presenter receives
     * a null link.
     */
    public static void start(Activity fromActivity, int requestId) {
        Intent intent = new Intent(fromActivity, UpdatePharmacyProfileAddressActivity.class);
        fromActivity.startActivityForResult(intent, requestId);
    }

    public static void startWithPatientLink(Activity activity, int requestId, PatientLink patientLink) {
        Intent intent = new Intent(activity, UpdatePharmacyProfileAddressActivity.class);
        intent.putExtra("extra_patient_link", patientLink);
        activity.startActivityForResult(intent, requestId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancel, is ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_DEPENDENT_IDS) {
            // A missing list becomes an empty one, so showStores never receives null from here.
            // For example, an absent extra leads to showStores(emptyList()).
            ArrayList<String> dependentIds = data.getStringArrayListExtra("extra_dependent_ids");
            if (dependentIds != null) {
                presenter.showStores(dependentIds);
            } else {
                presenter.showStores(Collections.emptyList());
            }
        } else if (requestCode == REQUEST_SUCCESS) {
            // Passes the success screen's OK back to this screen's caller and closes the address
            // screen along with it.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing when the base class returns, the rest of the setup
        // is skipped.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setDisplayHomeAsUp(true);

        Intent arguments = getIntent();
        Preconditions.checkNotNull(arguments);
        PatientLink patientLink = (PatientLink) arguments.getSerializableExtra("extra_patient_link");

        // The link is read from the intent and set on each onCreate, including after recreation.
        // The fragment, by contrast, is added only once.
        presenter.setNavigator(this);
        presenter.setPatientLink(patientLink);
        // After recreation the fragment manager restores the earlier fragment into this container.
        // Adding another would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), fragmentLazy.get(), R.id.main_content_container);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before the superclass teardown, so the presenter holds no navigator pointing at
        // this instance.
        presenter.clearNavigator();
        super.onDestroy();
    }

    @Override
    public void onSaved() {
        // The success screen's OK result comes back through onActivityResult under
        // REQUEST_SUCCESS, and that handler finishes this activity.
        UpdatePharmacyProfileSuccessActivity.start(this, REQUEST_SUCCESS);
    }

    @Override
    public void onCancel() {
        onBackPressed();
    }
}
