/*
 * Hosts the leaflet patient-linking flow in one container and picks the first screen from an
 * injected input method: camera scan, manual entry, or a direct jump to profile choice or security
 * questions. The static factories build the launching intents. Child fragments and presenters call
 * back through the implemented interfaces to swap the fragment in the container, open the
 * profile-type or error activities, or finish with a result. Most fragments take their arguments
 * from this activity's intent extras, which onDependentLinked updates before the next screen is
 * built. Back presses are routed through onDone.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.order.PatientBundle;
import app.security.SecurityQuiz;

import ca.lorleria.entity.rx.RxAttachment;
import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.home.ui.HomeActivity;
import ca.lorleria.feature.linkpatient.common.ui.ChooseProfileTypeActivity;
import ca.lorleria.feature.linkpatient.common.ui.ChooseProfileTypeFragment;
import ca.lorleria.feature.linkpatient.common.ui.LinkOrCreateDependentFragment;
import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;
import ca.lorleria.feature.linkpatient.common.ui.PatientLinkingErrorActivity;
import ca.lorleria.feature.linkpatient.common.ui.SecurityQuestionsContract;
import ca.lorleria.feature.linkpatient.common.ui.SecurityQuestionsFragment;
import ca.lorleria.feature.settings.pharmacy.HealthCardCoverageFragment;
import ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileInsuranceContract;
import ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.AllergiesAndDiagnosesContract;
import ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.AllergiesAndDiagnosesFragment;
import ca.lorleria.feature.sharedprofiles.mismatched.different.ProfilesDifferentActivity;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.Preconditions;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

import timber.log.Timber;

public class LeafletPatientLinkActivity extends BaseActivity
        implements BarcodeScanFragment.BarcodeScanCallback,
                   ManualCodeEntryFragment.ManualCodeEntryCallback,
                   SecurityQuestionsFragment.Callback,
                   LinkSuccessFragment.Callback,
                   AllergiesAndDiagnosesContract.AllergiesAndDiagnosesNavigator,
                   UpdatePharmacyProfileInsuranceContract.Callback{
    /**
     * Matched against the request code in onActivityResult to pick out the profile-type activity's
     * answer.
     */
    private static final int REQUEST_CODE_CHOOSE_PROFILE_TYPE = 200;

    /**
     * Chooses the first screen in onCreate, but only when the container is empty.
     */
    @Inject BarcodeInputMethod barcodeInputMethod;

    /**
     * Each Lazy returns one cached instance on every get, so arguments set on the first call stay
     * with that fragment for later calls.
     */
    @Inject Lazy<BarcodeScanFragment> barcodeScanFragment;
    @Inject Lazy<ManualCodeEntryFragment> manualEntryFragment;
    @Inject Lazy<SecurityQuestionsFragment> registrationFragment;
    @Inject Lazy<ChooseProfileTypeFragment> chooseProfileFragment;
    @Inject Lazy<LinkOrCreateDependentFragment> patientLinkFragment;
    @Inject Lazy<LinkSuccessFragment> storeSelectionFragment;
    @Inject Lazy<AllergiesAndDiagnosesFragment> deferredPatientLinkFragment;
    @Inject Lazy<HealthCardCoverageFragment> patientLinkExtendedFragment;
    /**
     * Both presenters get this activity as their navigator in onCreate and lose it in onDestroy.
     */
    @Inject AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter allergiesPresenter;
    @Inject UpdatePharmacyProfileInsuranceContract.Presenter secondaryPresenter;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. The answer goes to onPermissionResult.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    /**
     * Builds the intent for the NONE path of onCreate, which requires a non-null store id,
     * registration code and quiz. isSingleStore is stored under the deferred-code key.
     */
    public static Intent createLinkIntent(final Context context,
                                                   @NonNull String findStoreId,
                                                   @Nullable Store findStore,
                                                   @NonNull String registrationCode,
                                                   boolean isSingleStore,
                                                   @Nullable String matchType,
                                                   @NonNull SecurityQuiz questionFormResponse,
                                                   boolean supportsCreateDependent) {
        Intent intent = new Intent(context, LeafletPatientLinkActivity.class);
        intent.putExtra("extra_barcode_input_method", BarcodeInputMethod.NONE);
        intent.putExtra("extra_store_id", findStoreId);
        intent.putExtra("extra_store", findStore);
        intent.putExtra("extra_pharmacy_registration_code", registrationCode);
        intent.putExtra("extra_is_deferred_code", isSingleStore);
        intent.putExtra("extra_match_type_result", matchType);
        intent.putExtra("supports_create_dependent", supportsCreateDependent);
        intent.putExtra("extra_security_questions_link_mode", SecurityQuestionsContract.Mode.FINALIZE_PATIENT_LINK);
        intent.putExtra("extra_patient_linking_security_question_answers", questionFormResponse);
        // Without create-dependent support the delete-action extra is left absent.
        if (supportsCreateDependent) {
           intent.putExtra("extra_security_questions_delete_action",
                                         SecurityQuestionsContract.DeleteAction.FINISH_WITH_RESULT_CODE);
        }
        return intent;
    }

    /**
     * Starts the camera-scan path. The finish action is what BarcodeScanFragment passes to the
     * presenter for a confirmed code, and the credentials flag is read by both this activity and
     * that fragment.
     */
    public static Intent createCameraScanIntent(final Context context,
                                                boolean isUsingSystemCredentials, boolean supportsCreateDependent) {
        Intent intent = new Intent(context, LeafletPatientLinkActivity.class);
        intent.putExtra("extra_pharmacy_registration_code_found_action", RegistrationCodeAction.finish);
        intent.putExtra("extra_barcode_input_method", BarcodeInputMethod.CAMERA_SCAN);
        intent.putExtra("extra_using_system_credentials", isUsingSystemCredentials);

        if (supportsCreateDependent) {
            intent.putExtra("extra_security_questions_delete_action",
                            SecurityQuestionsContract.DeleteAction.FINISH_WITH_RESULT_CODE);
        }

        return intent;
    }


    /**
     * Arguments are set only on the first call, because the Lazy returns the same fragment each
     * time and that fragment keeps the arguments it already has.
     */
    private ManualCodeEntryFragment createManualFragment() {
        ManualCodeEntryFragment fragment = manualEntryFragment.get();
        if (fragment.getArguments() == null) {
            fragment.setArguments(getIntent().getExtras());
        }
        return fragment;
    }

    private BarcodeScanFragment createBarcodeFragment() {
        BarcodeScanFragment fragment = barcodeScanFragment.get();
        if (fragment.getArguments() == null) {
            fragment.setArguments(getIntent().getExtras());
        }
        return fragment;
    }

    private void onPermissionResult(Boolean isGranted) {
        // Only a grant opens the scanner; a denial leaves the current screen unchanged.
        if (isGranted) {
            showScanFragment();
        }
    }

    /**
     * Resets the toolbar first. The scanner is added when the manager holds no fragments;
     * otherwise it replaces the current fragment with the back-stack option set to false.
     */
    private void showScanFragment() {
        getToolbarHelper().reset();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (getSupportFragmentManager().getFragments().size() < 1) {
            FragmentUtils.addFragment(fragmentManager, createBarcodeFragment(),
                                      R.id.main_content_container);
        } else {
            FragmentUtils.replaceFragmentOptionalBackStack(fragmentManager, createBarcodeFragment(),
                                                           R.id.main_content_container, false);
        }
    }

    /**
     * Sends a confirmed code on to the security questions. The dependent id is added only when it
     * is given, so the fragment otherwise reads null.
     */
    public static void startSecurityQuestions(Context context, @Nullable String dependentId, BarcodeInputMethod barcodeInputMethod) {
        Intent intent = new Intent(context, LeafletPatientLinkActivity.class);
        intent.putExtra("extra_pharmacy_registration_code_found_action", RegistrationCodeAction.goToSecurityQuestions);
        intent.putExtra("extra_security_questions_link_mode", SecurityQuestionsContract.Mode.FINALIZE_PATIENT_LINK);
        intent.putExtra("extra_barcode_input_method", barcodeInputMethod);
        if (dependentId != null) {
            intent.putExtra("extra_dependent_id", dependentId);
        }
        context.startActivity(intent);
    }

    /**
     * Builds a bundle that marks the deferred leaflet flow and carries the link, then shows the
     * allergies screen as the first fragment or as a replacement for the current one.
     */
    @Override
    public void onPatientLinked(final PatientLink patientLink) {
        getToolbarHelper().hideLoading();
        Bundle bundle = new Bundle();
        bundle.putBoolean("deferred_leaflet_flow", true);
        bundle.putSerializable("extra_patient_link", patientLink);
        AllergiesAndDiagnosesFragment allergiesAndDiagnosesFragment = deferredPatientLinkFragment.get();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (getSupportFragmentManager().getFragments().size() < 1) {
            FragmentUtils.addFragment(fragmentManager, allergiesAndDiagnosesFragment, R.id.main_content_container);
        } else {
            FragmentUtils.replaceFragmentOptionalBackStack(fragmentManager, allergiesAndDiagnosesFragment,
                                                           R.id.main_content_container, false);
        }
        allergiesAndDiagnosesFragment.setArguments(bundle);
    }

    /**
     * Reports success, closes this activity and opens home through the application context.
     */
    @Override
    public void onLinkDone() {
        setResult(Activity.RESULT_OK);
        finish();
        HomeActivity.start(getApplicationContext(), false);
    }

    /**
     * Hands a link to a different store over to the profiles-different screen and closes this
     * flow.
     */
    @Override
    public void onPatientLinkedToStore(PatientLink patientLink, Store store) {
        ProfilesDifferentActivity.start(this, patientLink, store);
        finish();
    }

    /**
     * Builds the success screen from all intent extras plus the chosen store. One back-stack entry
     * is popped before the replace.
     */
    @Override
    public void onStoreSelected(Store store) {
        LinkSuccessFragment fragment = this.storeSelectionFragment.get();
        Bundle bundle = new Bundle();
        bundle.putAll(getIntent().getExtras());
        bundle.putSerializable("extra_store", store);
        fragment.setArguments(bundle);

        getToolbarHelper().hideLoading();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentUtils.popBackStack(fragmentManager);
        FragmentUtils.replaceFragmentOptionalBackStack(fragmentManager, fragment,
                                                       R.id.main_content_container, false);
    }

    @Override
    public void onFinishRequested() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onDone() {
        // With an empty fragment list currentFragment is null, which falls through to the else
        // branch.
        final Fragment currentFragment = getSupportFragmentManager().getFragments().isEmpty()
                                   ? null
                                   : getSupportFragmentManager().getFragments().get(0);

        // When the first fragment is the security questions, health card coverage or allergies
        // screen, back completes the link through onLinkDone.
        if ((currentFragment instanceof SecurityQuestionsFragment)
                    || (currentFragment instanceof  HealthCardCoverageFragment)
                    || (currentFragment instanceof AllergiesAndDiagnosesFragment)) {
            onLinkDone();
        } else {
            FragmentUtils.popBackStack(getSupportFragmentManager());
            // super.onBackPressed is called directly because this class's onBackPressed calls
            // onDone, which would otherwise loop.
            super.onBackPressed();
        }
    }

    /**
     * Cancels, finishes and opens the error screen with the code, the store number and the
     * system-credentials flag.
     */
    @Override
    public void onVerificationRequired(@NonNull String registrationCode, @NonNull String storeNumber,
                                       @Nullable PatientLink patientLink) {
        setResult(Activity.RESULT_CANCELED);
        finish();
        PatientLinkingErrorActivity.start(this, registrationCode, storeNumber, patientLink,
                                          isUsingSystemCredentials(), false);
    }

    /**
     * Writes the dependent id and deferred flag onto this activity's own intent before showing the
     * security questions, because showRegistrationFragment copies every intent extra into the
     * fragment's arguments. Reversing the order would pass the old values.
     */
    @Override
    public void onDependentLinked(String storeId, @Nullable Store store,
                                  String registrationCode, String dependentId,
                                  SecurityQuiz securityQuestionResponse, String matchType,
                                  boolean supportsCreateDependent, boolean isSingleStore) {
        getIntent().putExtra("extra_dependent_id", dependentId);
        getIntent().putExtra("extra_is_deferred_code", isSingleStore);
        showRegistrationFragment(storeId, store, registrationCode, securityQuestionResponse, matchType,
                                 supportsCreateDependent);
    }

    /**
     * Shows manual entry, either added to an empty container or replacing the current screen.
     */
    @Override
    public void showManualEntry() {
        getToolbarHelper().hideLoading();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (getSupportFragmentManager().getFragments().size() < 1) {
            FragmentUtils.addFragment(fragmentManager, createManualFragment(),
                                      R.id.main_content_container);
        } else {
            FragmentUtils.replaceFragmentOptionalBackStack(fragmentManager, createManualFragment(),
                                                           R.id.main_content_container, false);
        }
    }

    /**
     * Cancels, finishes and opens the error screen with no patient link, passing the
     * existing-store flag through.
     */
    @Override
    public void onLinkError(@NonNull String subtitle, @NonNull String message,
                            boolean isExistingStore) {
        setResult(Activity.RESULT_CANCELED);
        finish();
        PatientLinkingErrorActivity.start(this, subtitle, message, null, isUsingSystemCredentials(),
                                          isExistingStore);
    }

    /**
     * Opens the profile-type activity for a result, which comes back through onActivityResult
     * under REQUEST_CODE_CHOOSE_PROFILE_TYPE.
     */
    @Override
    public void chooseProfileType(String storeId, @Nullable Store store,
                                  String registrationCode, @Nullable String matchType,
                                  SecurityQuiz securityQuestionResponse,
                                  boolean supportsCreateDependent) {
        ChooseProfileTypeActivity.startForResult(this, REQUEST_CODE_CHOOSE_PROFILE_TYPE, storeId, store,
                                                 registrationCode, matchType, securityQuestionResponse,
                                                 isUsingSystemCredentials(), supportsCreateDependent);
    }


    /**
     * Copies every intent extra and then writes the explicit keys, so those override same-named
     * extras such as extra_store. Unlike the other screens, this one goes onto the back stack when
     * it replaces the current fragment.
     */
    @Override
    public void showRegistrationFragment(String storeId, @Nullable Store store,
                                         String registrationCode,
                                         SecurityQuiz questionFormResponse,
                                         String patientLinkType, boolean supportsCreateDependent) {
        SecurityQuestionsFragment fragment = registrationFragment.get();
        Bundle bundle = new Bundle();
        bundle.putAll(getIntent().getExtras());
        bundle.putString("extra_store_id", storeId);
        bundle.putSerializable("extra_store", store);
        bundle.putString("extra_registration_code", registrationCode);
        bundle.putSerializable("extra_question_quiz", questionFormResponse);
        bundle.putBoolean("extra_create_dependent", supportsCreateDependent);
        bundle.putString("extra_patient_link_type", patientLinkType);
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (getSupportFragmentManager().getFragments().size() < 1) {
            FragmentUtils.addFragment(fragmentManager, fragment, R.id.main_content_container);
        } else {
            FragmentUtils.replaceFragmentWithBackStack(fragmentManager, fragment,
                                                       R.id.main_content_container);
        }
        getToolbarHelper().hideLoading();
    }

    /**
     * Returns the store id, store and registration code under the same keys that createLinkIntent
     * uses for them.
     */
    @Override
    public void onLinkResult(String storeId, @Nullable Store store, String registrationCode) {
        Intent data = new Intent();
        data.putExtra("extra_store_id", storeId);
        data.putExtra("extra_store", store);
        data.putExtra("extra_pharmacy_registration_code", registrationCode);

        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the profile-type request. OK re-enters the dependent path with the returned
        // extras, and missing booleans default to false. CANCELED with data reports a link error
        // with isExistingStore true, while CANCELED without data does nothing.
        if (requestCode == REQUEST_CODE_CHOOSE_PROFILE_TYPE) {
            if (resultCode == Activity.RESULT_OK) {
                onDependentLinked(data.getStringExtra("extra_store_id"),
                                  (Store) data.getSerializableExtra("extra_store"),
                                  data.getStringExtra("extra_registration_code"),
                                  data.getStringExtra("extra_dependent_id"),
                                  (SecurityQuiz) data.getSerializableExtra("extra_question_quiz"),
                                  data.getStringExtra("extra_patient_link_type"),
                                  data.getBooleanExtra("extra_create_dependent", false),
                                  data.getBooleanExtra("deferred_leaflet_flow", false));
            } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
                onLinkError(data.getStringExtra("extra_message"),
                            data.getStringExtra("extra_subtitle"),
                            true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate may already have finished the activity; if so, layout and navigation
        // setup are skipped.
        if (this.isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setHomeUp(true);
        allergiesPresenter.setNavigator(this);
        secondaryPresenter.setNavigator(this);

        // A fragment already in the container means the activity was recreated with restored
        // fragments, so the first screen is chosen only on a fresh start.
        if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            switch (barcodeInputMethod) {
                case CAMERA_SCAN:
                    if (hasCameraPermission()) {
                        showScanFragment();
                    } else {
                        // Without camera permission this path logs and closes. The permission is
                        // requested only from onHelpRequested.
                        Timber.e(new IllegalStateException("Camera permission not granted!"));
                        finish();
                    }
                    break;

                case MANUAL:
                    showManualEntry();
                    break;

                case NONE:
                    Intent intent = getIntent();
                    String storeId = intent.getStringExtra("extra_store_id");
                    Preconditions.checkNotNull(storeId);
                    Store store = (Store) intent.getSerializableExtra("extra_store");
                    String registrationCode = intent.getStringExtra("extra_pharmacy_registration_code");
                    Preconditions.checkNotNull(registrationCode);
                    SecurityQuiz questionFormResponse =
                            (SecurityQuiz) intent.getSerializableExtra("extra_patient_linking_security_question_answers");
                    Preconditions.checkNotNull(questionFormResponse);
                    boolean isSingleStore = intent.getBooleanExtra("extra_is_deferred_code", false);
                    String matchType = intent.getStringExtra("extra_match_type_result");
                    boolean supportsCreateDependent =
                            intent.getBooleanExtra("supports_create_dependent", false);

                    // A deferred code without a full match needs a profile choice first. For
                    // example, deferred true with a null match type opens the profile-type
                    // activity, while deferred false always goes to the security questions as a
                    // Patient link with create-dependent off.
                    if(isSingleStore && !"FullMatch".equals(matchType)) {
                        chooseProfileType(storeId, store, registrationCode, matchType, questionFormResponse,
                                          supportsCreateDependent);
                    } else {
                        showRegistrationFragment(storeId, store, registrationCode,
                                                 questionFormResponse, "Patient",
                                                 false);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the setNavigator calls from onCreate so the presenters stop referring to this
        // activity.
        if (secondaryPresenter != null) {
            secondaryPresenter.clearNavigator();
        }
        if (allergiesPresenter != null) {
            allergiesPresenter.clearNavigator();
        }
        super.onDestroy();
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
               == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onPatientLinkExtendedLoaded(@NonNull PatientBundle patientBundle) {
        getToolbarHelper().hideLoading();

        Bundle bundle = new Bundle();
        bundle.putSerializable("deferred_leaflet_flow", Boolean.TRUE);
        bundle.putSerializable("extra_patient_link_extended", patientBundle);

        HealthCardCoverageFragment insuranceFragment = patientLinkExtendedFragment.get();
        FragmentManager fragmentManager = getSupportFragmentManager();

        if (getSupportFragmentManager().getFragments().size() < 1) {
            FragmentUtils.addFragment(fragmentManager, insuranceFragment
                    , R.id.main_content_container);
        } else {
            FragmentUtils.replaceFragmentOptionalBackStack(fragmentManager, insuranceFragment,
                                                           R.id.main_content_container, false);
        }
        insuranceFragment.setArguments(bundle);
    }

    @Override
    public void onAddPlan() {

    }

    @Override
    public void onHelpRequested() {
        // Opens the scanner directly when the camera is allowed. Otherwise it asks for the
        // permission, and onPermissionResult opens the scanner on a grant.
        if (hasCameraPermission()) {
            showScanFragment();
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    @Override
    public void returnPatient(@NonNull Patient patient) {
    }


    @Override
    public void navigateToProfileSuccess() {

    }

    @Override
    public void showCloseButton(@DrawableRes int iconRes, View.OnClickListener onClickListener) {
        getToolbarHelper().setCloseButton(iconRes, onClickListener);
    }

    @Override
    public void launchPhotoCapture(RxAttachment prescription, boolean isDeferred) {
    }

    @Override
    public void onTitleChanged(@NonNull String title) {
        getToolbarHelper().setTitle(title);
    }

    @Override
    public void onBackPressed() {
        onDone();
    }

    private boolean isUsingSystemCredentials() {
        // Read from the launching intent and defaults to false. Of the factories here, only
        // createCameraScanIntent sets it.
        return getIntent().getBooleanExtra("extra_using_system_credentials", false);
    }

    @Override
    public boolean shouldShowOfflineBanner() {
        return isUsingSystemCredentials();
    }

}
