/*
 * Hosts the insurance and health-card screen of the pharmacy profile. Callers start it for a
 * result, optionally with a PatientBundle extra. onCreate registers this activity as the
 * presenter's navigator and adds the coverage fragment once. The presenter drives navigation
 * through the contract callbacks. onAddPlan opens the success screen, whose OK result finishes
 * this activity with OK. launchPhotoCapture opens photo capture, and the photo it returns is
 * handed to the presenter as an attachment. Toolbar navigation and onDone both end in
 * onBackPressed.
 */
package ca.lorleria.feature.settings.pharmacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import ca.lorleria.entity.rx.RxAttachment;
import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.photo.capturepickphoto.CapturePickPhotoPermissionActivity;
import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdatePharmacyProfileSuccessActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

public class UpdatePharmacyProfileInsuranceActivity extends BaseActivity implements UpdatePharmacyProfileInsuranceContract.Callback {

    /**
     * Request codes only need to be distinct within this activity, so reusing a value from another
     * screen does not conflict.
     */
    private static final int REQUEST_PHOTO = 1002;
    private static final int REQUEST_SUCCESS = 1003;

    @Inject UpdatePharmacyProfileInsuranceContract.Presenter presenter;

    /**
     * Resolved only when onCreate finds the container empty, so a restored fragment is not
     * duplicated.
     */
    @Inject Lazy<HealthCardCoverageFragment> fragmentLazy;

    public static void start(Activity fromActivity, int requestId) {
        Intent intent = new Intent(fromActivity, UpdatePharmacyProfileInsuranceActivity.class);
        fromActivity.startActivityForResult(intent, requestId);
    }

    public static void startWithExtendedLink(Activity activity, int requestId, app.order.PatientBundle link) {
        Intent intent = new Intent(activity, UpdatePharmacyProfileInsuranceActivity.class);
        intent.putExtra("extra_patient_link_extended", link);
        activity.startActivityForResult(intent, requestId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK are dropped, so a cancelled photo capture leaves the current
        // attachment unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_SUCCESS) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_PHOTO) {
            // The returned intent carries the chosen photo. CapturePickPhotoPermissionActivity
            // extracts it, and the presenter stores it as the attachment.
            presenter.setAttachment(CapturePickPhotoPermissionActivity.getPhotoItem(data));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_common_no_drawer);
        // Toolbar navigation goes through onDone, the same callback the presenter can trigger, so
        // both routes end in onBackPressed.
        getToolbarHelper().setNavigationClickListener(this::onBackClicked);

        presenter.setNavigator(this);

        // After recreation the fragment manager restores the existing fragment. A new one is added
        // only when the container is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            HealthCardCoverageFragment fragment = fragmentLazy.get();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check lets onDestroy finish even when the presenter field was never filled.
        if (presenter != null) {
            presenter.clearNavigator();
        }
        super.onDestroy();
    }

    private void onBackClicked(View view) {
        onDone();
    }

    @Override
    public void onAddPlan() {
        UpdatePharmacyProfileSuccessActivity.start(this, REQUEST_SUCCESS);
    }

    @Override
    public void onLinkDone() {
    }

    @Override
    public void onDone() {
        onBackPressed();
    }

    @Override
    public void launchPhotoCapture(RxAttachment attachment, boolean isFront) {
        // The last argument is chosen from isFront: 1 when true, 2 otherwise. The photo comes back
        // under REQUEST_PHOTO.
        CapturePickPhotoPermissionActivity.start(this, REQUEST_PHOTO, attachment, isFront ? 1 : 2);
    }
}
