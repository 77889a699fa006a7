/*
 * Hosts the pharmacy lookup option screen and turns the user's choices into navigation. It adds
 * SelectPharmacyLookupOptionFragment to the content container and registers itself as the
 * presenter's navigator from onCreate until onDestroy. Manual entry, pharmacy search and
 * camera-based linking are routed to the injected PatientLinkNavigator, with camera linking
 * passing a runtime permission check first. The navigator's result LiveData is observed, so a
 * newly created user account closes this screen and opens the home screen.
 */
package ca.lorleria.feature.registration.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.home.ui.HomeActivity;
import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

public class SelectPharmacyLookupOptionActivity extends BaseActivity implements
        SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionListener {

    @Inject
    Lazy<SelectPharmacyLookupOptionFragment> registrationFragmentLazy;
    @Inject
    PatientLinkNavigator linkPatientNavigationHelper;
    @Inject
    SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionPresenter presenter;

    private ActivityResultLauncher<String> permissionLauncher;

    public SelectPharmacyLookupOptionActivity() {
        // AndroidX requires registerForActivityResult before the activity is started, and
        // registering in the constructor meets that requirement on every creation, including
        // recreation.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                this::onCameraPermissionResult);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectPharmacyLookupOptionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean shouldShowOfflineBanner() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If super.onCreate has already left the activity finishing, the rest of the setup is
        // skipped, including navigator registration and fragment adding.
        if (this.isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_common_no_drawer);

        getToolbarHelper().setHomeUp(true);

        presenter.setNavigator(this);

        // Observing with this activity as owner delivers results only while it is at least
        // started, and removes the observer when it is destroyed.
        linkPatientNavigationHelper.getResultLiveData()
                .observe(this, this::handleRegistrationResult);

        // After recreation the FragmentManager restores the existing fragment, so adding only when
        // the container is empty avoids a duplicate. The Lazy fragment is built only in that case.
        if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(this.getSupportFragmentManager(),
                    registrationFragmentLazy.get(), R.id.main_content_container);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with setNavigator in onCreate and runs before super.onDestroy.
        presenter.clearNavigator();
        super.onDestroy();
    }

    private void handleRegistrationResult(PatientLinkNavigator.LinkResult linkResult) {
        // Statuses other than CREATED_NEW_USER_ACCOUNT are ignored. finish runs before
        // HomeActivity starts, and the start uses the application context rather than this
        // finishing activity.
        if (isFinishing()) {
            return;
        }
        if (linkResult.getStatus() == PatientLinkNavigator.LinkResultStatus.CREATED_NEW_USER_ACCOUNT) {
            //open home screen
            finish();
            HomeActivity.start(getApplicationContext(), linkResult.getAskForBiometricRegistration());
        }

    }

    @Override
    public void onManualEntrySelected() {
        // open login activity
        linkPatientNavigationHelper.openLogin();
    }

    @Override
    public void onSearchSelected() {
        linkPatientNavigationHelper.openPharmaciesMap();
    }

    @Override
    public void openCameraOrRequestPermission() {
        boolean hasCameraPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (hasCameraPermission) {
            linkPatientNavigationHelper.openLeafletPatientLink();
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    private void onCameraPermissionResult(Boolean isGranted) {
        if (isGranted) {
            linkPatientNavigationHelper.openLeafletPatientLink();
        }
    }

}
