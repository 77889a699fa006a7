/*
 * Hosts the phone-number editing screen of the pharmacy profile. A caller starts it for a result
 * with a PatientLink extra. onCreate gives the link and this activity, as listener, to the
 * injected presenter and adds the phones fragment if the container is empty. A successful save
 * opens the success screen, and when that returns OK this activity returns OK to its caller and
 * finishes. onClose simply goes back. The listener is cleared in onDestroy so the presenter stops
 * calling this instance.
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

import javax.inject.Inject;

public class UpdatePharmacyProfilePhonesActivity extends BaseActivity implements UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesListener {

    /**
     * The only result this screen waits for. The value only needs to be unique within this
     * activity.
     */
    private static final int REQUEST_SUCCESS = 1002;

    @Inject UpdatePharmacyProfilePhonesContract.UpdatePharmacyProfilePhonesPresenter presenter;

    /**
     * Lazy, so the fragment is built only when onCreate actually adds it.
     */
    @Inject Lazy<UpdatePharmacyProfilePhonesFragment> fragmentLazy;

    public static void startWithPatientLink(Activity activity, int requestId, PatientLink patientLink) {
        Intent intent = new Intent(activity, UpdatePharmacyProfilePhonesActivity.class);
        intent.putExtra("extra_patient_link", patientLink);
        activity.startActivityForResult(intent, requestId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK from the success screen leaves this activity open.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_SUCCESS) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup is skipped when the activity is already finishing after the base onCreate.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setDisplayHomeAsUp(true);

        Intent arguments = getIntent();
        Preconditions.checkNotNull(arguments);
        PatientLink patientLink = (PatientLink) arguments.getSerializableExtra("extra_patient_link");

        presenter.setNavigator(this);
        // The link from the intent is passed on every onCreate, including after recreation. It is
        // null if the caller omitted the extra.
        presenter.onPatientLinked(patientLink);
        // After recreation the restored fragment is kept, so a second copy is never stacked in the
        // container.
        if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), fragmentLazy.get(), R.id.main_content_container);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so the presenter holds no reference to this destroyed
        // activity.
        presenter.clearNavigator();
        super.onDestroy();
    }

    @Override
    public void onSaveSuccess() {
        // Saving leads to the success screen. Its OK result finishes this activity through
        // onActivityResult.
        UpdatePharmacyProfileSuccessActivity.start(this, REQUEST_SUCCESS);
    }

    @Override
    public void onClose() {
        onBackPressed();
    }
}
