/*
 * Runs a multi-step patient registration and identity update flow, with one fragment at a time in
 * a single container. onCreate picks the first screen from the launch use case: identity
 * validation for the two UPDATE_IDENTITY types, general demographics for any other. Each step's
 * presenter calls back into this activity as its navigator; the callback stores that step's
 * sub-model in the shared profileModel and shows the next fragment (demographics, then allergies,
 * then insurance, then either a direct submit or identity validation). viewModel.submitProfile
 * sends the accumulated profile, and later callbacks show the ID confirmation or success screen.
 * profileModel survives recreation through the saved-instance bundle, and every navigator is
 * attached in onCreate and cleared in onDestroy.
 */
package ca.lorleria.feature.newpatientregistration;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.verification.IdConfirmationFragment;
import app.verification.VerificationCallbacks;
import ca.lorleria.entity.rx.RxAttachment;
import ca.lorleria.feature.common.successconfirmation.ConfirmationType;
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationContract;
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment;
import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.common.ui.GlobalAppState;
import ca.lorleria.feature.common.ui.Province;
import ca.lorleria.feature.familymanagement.extrasteps.ExtraStepsActivity;
import ca.lorleria.feature.home.ui.HomeActivity;
import ca.lorleria.feature.linkpatient.leaflet.ui.BarcodeInputMethod;
import ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity;
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesContract;
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesFragment;
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesModel;
import ca.lorleria.feature.newpatientregistration.generaldemographic.GeneralDemographicContract;
import ca.lorleria.feature.newpatientregistration.generaldemographic.GeneralDemographicFragment;
import ca.lorleria.feature.newpatientregistration.generaldemographic.GeneralDemographicModel;
import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationContract;
import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationFragment;
import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationModel;
import ca.lorleria.feature.newpatientregistration.insurance.InsuranceContract;
import ca.lorleria.feature.newpatientregistration.insurance.InsuranceModel;
import ca.lorleria.feature.newpatientregistration.insurance.NewPatientInsuranceFragment;
import ca.lorleria.feature.photo.capturepickphoto.CapturePickPhotoPermissionActivity;
import ca.lorleria.feature.photo.viewphoto.ViewPhotoGalleryActivity;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Implements every step's listener and view interface so that one object can act as navigator for
 * all the presenters and fragments in the flow.
 */
public class NewPatientRegistrationActivity extends BaseActivity implements
    CompleteProfileContract.CompleteProfileListener,
        GeneralDemographicContract.GeneralDemographicView,
        InsuranceContract.InsuranceView,
        AllergiesAndDiagnosesContract.SubmitListener,
        IdentityValidationContract.IdentityValidationListener,
        VerificationCallbacks.Callback,
        SuccessConfirmationContract.ConfirmationListener,
        GeneralDemographicFragment.Callback {

    /**
     * Dagger Lazy builds each fragment on its first get() and returns that same instance
     * afterwards, so going back to a step reuses the fragment together with its existing arguments
     * bundle.
     */
    @Inject
    Lazy<GeneralDemographicFragment> generalDemographicFragment;

    @Inject
    Lazy<AllergiesAndDiagnosesFragment> allergiesFragment;

    @Inject
    Lazy<NewPatientInsuranceFragment> insuranceFragment;

    @Inject
    Lazy<IdentityValidationFragment> identityValidationFragment;

    @Inject
    Lazy<IdConfirmationFragment> linkPatientFragment;

    @Inject
    Lazy<SuccessConfirmationFragment> successConfirmationFragment;

    /**
     * Sends the finished profile and exposes loading and error-message state, which onCreate
     * observes.
     */
    @Inject
    CompleteProfileContract.CompleteProfileBase viewModel;

    @Inject
    GeneralDemographicContract.GeneralDemographicPresenter generalDemographicDelegate;

    @Inject
    InsuranceContract.InsurancePresenter insuranceDelegate;

    @Inject
    AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter allergiesDelegate;

    @Inject
    IdentityValidationContract.IdentityValidationPresenter identityDelegate;

    @Inject
    SuccessConfirmationContract.SuccessConfirmationPresenter successDelegate;

    /**
     * Not injected: onCreate assigns it from saved state or as a new model before any step runs,
     * because showGeneralDemographic writes into it immediately.
     */
    CompleteProfileContract.CompleteProfileModel profileModel;

    /**
     * Reuses a fragment's existing arguments so that repeated visits to a step overwrite keys in
     * the same bundle; it creates and attaches a bundle only when none exists yet.
     */
    private Bundle ensureArguments(Fragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            fragment.setArguments(bundle);
        }
        return bundle;
    }

    /**
     * Store and dependent ids come from the launching intent, so they are null when the flow was
     * started through startWithPatientId.
     */
    private void showGeneralDemographic(@Nullable String patientId, RegistrationType useCase) {
        GeneralDemographicFragment fragment = generalDemographicFragment.get();
        profileModel.setPatientId(patientId);
        profileModel.setUseCase(useCase);
        final Bundle bundle = ensureArguments(fragment);
        bundle.putString("extra_patient_id", patientId);
        bundle.putString("extra_store_id", getIntent().getStringExtra("extra_store_id"));
        bundle.putString("extra_dependent_id", getIntent().getStringExtra("extra_dependent_id"));
        bundle.putSerializable("extra_npr_use_case", useCase);
        showFragment(fragment);
    }

    /**
     * Private entry used only by onCreate for identity-update launches; unlike the public overload
     * it takes the Patient from the intent and does not need demographics in profileModel.
     */
    private void showIdentityValidation(@Nullable String patientId, RegistrationType useCase,
                                        String storeId, Patient patient) {
        IdentityValidationFragment fragment = this.identityValidationFragment.get();
        final Bundle bundle = ensureArguments(fragment);
        bundle.putString("extra_patient_id", patientId);
        bundle.putSerializable("extra_npr_use_case", useCase);
        bundle.putSerializable("patient", patient);
        bundle.putString("extra_store_id", storeId);
        showFragment(fragment);
    }

    /**
     * Receives each loading value from the view model, but forwards it only while the identity
     * step is on screen; on any other step the value is dropped.
     */
    private void forwardValidationResult(Boolean isValid) {
        Fragment current = currentFragment();
        if (current instanceof IdentityValidationFragment) {
            ((IdentityValidationFragment)current).showLoading(isValid);
        }
    }

    /**
     * Only RESULT_OK results with data are used; the RxAttachment under "photo_item" supplies the
     * Uri, which is routed with the original request code to whichever photo-taking fragment is
     * current.
     */
    private void deliverPhotoResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            Fragment current = currentFragment();
            if (data != null) {
                RxAttachment item = data.getParcelableExtra("photo_item");
                Uri uri = item.getUri();
                if (current instanceof IdentityValidationFragment) {
                    ((IdentityValidationFragment)current).onPhotoResult(uri, requestCode);
                }
                if (current instanceof NewPatientInsuranceFragment) {
                    ((NewPatientInsuranceFragment)current).onImageSelected(uri, requestCode);
                }
            }
        }
    }

    /**
     * Skipped while finishing; the count covers every fragment the manager holds, so only the very
     * first screen goes through addFragment, and all later screens go through
     * replaceFragmentOptionalBackStack with its flag set.
     */
    private void showFragment(Fragment fragment) {
        if (!isFinishing()) {
            FragmentManager fragManager = this.getSupportFragmentManager();
            if (this.getSupportFragmentManager().getFragments().size() < 1) {
                FragmentUtils.addFragment(fragManager, fragment, R.id.main_content_container);
            } else {
                FragmentUtils.replaceFragmentOptionalBackStack(fragManager,
                        fragment, R.id.main_content_container, true);
            }
        }
    }

    /**
     * Carries no store or dependent id, so later steps receive null for both.
     */
    public static void startWithPatientId(Context context, String patientId, RegistrationType useCase) {

        Intent intent = new Intent(context, NewPatientRegistrationActivity.class);
        intent.putExtra("extra_patient_id", patientId);
        intent.putExtra("extra_npr_use_case", useCase);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * The use case follows the dependent id: a blank id gives NEW_PATIENT_REGISTRATION, and a
     * value such as "42" gives FAMILY_MANAGEMENT.
     */
    public static void startWithStoreAndDependent(Context context, String storeId,
                                                  String dependentId) {
        Intent intent = new Intent(context, NewPatientRegistrationActivity.class);
        intent.putExtra("extra_store_id", storeId);
        intent.putExtra("extra_dependent_id", dependentId);
        if (StringUtils.isBlank(dependentId)) {
            intent.putExtra("extra_npr_use_case", RegistrationType.NEW_PATIENT_REGISTRATION);
        } else {
            intent.putExtra("extra_npr_use_case", RegistrationType.FAMILY_MANAGEMENT);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * Used for launches that carry a full Patient; onCreate passes it on to the identity
     * validation step only for the UPDATE_IDENTITY use cases.
     */
    public static void startWithPatient(Context context, String storeId, RegistrationType useCase,
                                        Patient patient) {
        Intent intent = new Intent(context, NewPatientRegistrationActivity.class);
        intent.putExtra("extra_store_id", storeId);
        intent.putExtra("extra_npr_use_case", useCase);
        intent.putExtra("patient", patient);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * Final submit from the insurance step; store and dependent ids are taken from the launching
     * intent and written into profileModel before the whole profile is sent.
     */
    @Override
    public void submitRegistration(@Nullable String patientId,
                                   InsuranceModel model, RegistrationType useCase, String storeId) {
        this.profileModel.setInsuranceModel(model);
        this.profileModel.setPatientId(patientId);
        this.profileModel.setUseCase(useCase);
        this.profileModel.setDependentId(getIntent().getStringExtra("extra_dependent_id"));
        this.profileModel.setStoreId(getIntent().getStringExtra("extra_store_id"));
        viewModel.submitProfile(profileModel, getIntent().getStringExtra("extra_dependent_id"));
    }

    /**
     * Hides navigation and menu and refreshes the options menu so the user cannot leave the
     * confirmation screen; onBackPressed also ignores back presses while it is shown.
     */
    @Override
    public void onPatientRegistered(String patientId) {
        this.getToolbarHelper().setNavigationVisible(false);
        this.getToolbarHelper().setMenuVisible(false);
        this.invalidateOptionsMenu();
        IdConfirmationFragment fragment = linkPatientFragment.get();
        Bundle bundle = ensureArguments(fragment);
        bundle.putString("extra_patient_id", patientId);
        this.showFragment(fragment);
    }

    /**
     * Unlike the other steps, this replaces the fragment's arguments with a fresh bundle on every
     * call.
     */
    @Override
    public void showSuccessScreen(@NonNull ConfirmationType viewType) {
        this.getToolbarHelper().setNavigationVisible(false);
        SuccessConfirmationFragment fragment = successConfirmationFragment.get();
        Bundle args = new Bundle();
        args.putSerializable("view_type", viewType);
        fragment.setArguments(args);
        this.showFragment(fragment);
    }

    /**
     * Insurance-step path into identity validation; the demographics from the first step must
     * already be in profileModel, since their province code is passed on and the identity
     * presenter is updated with them before the fragment is shown.
     */
    @Override
    public void showIdentityValidation(@Nullable String patientId, InsuranceModel model,
                                       RegistrationType useCase, String storeId) {
        this.profileModel.setInsuranceModel(model);
        GeneralDemographicModel generalDemographicModel =
                Preconditions.checkNotNull(profileModel.getGeneralDemographicModel());
        IdentityValidationFragment fragment = identityValidationFragment.get();
        identityDelegate.onGeneralDemographicsUpdated(generalDemographicModel);
        Bundle bundle = ensureArguments(fragment);
        bundle.putString("extra_patient_id", patientId);
        bundle.putSerializable("extra_npr_use_case", useCase);
        bundle.putString("extra_province_code", profileModel.getGeneralDemographicModel().getProvince().getCode());
        bundle.putString("extra_store_id", storeId);
        this.showFragment(fragment);
    }

    /**
     * Allergies step finished: stores its model and moves on to insurance, which needs the
     * province code from the demographics step.
     */
    @Override
    public void submit(@Nullable String patientId,
                       @NonNull AllergiesAndDiagnosesModel model,
                       @NonNull RegistrationType useCase,
                       @NonNull String storeId) {
        this.profileModel.setAllergiesAndDiagnosesModel(model);
        Province province =
                Preconditions.checkNotNull(this.profileModel.getGeneralDemographicModel()).getProvince();
        NewPatientInsuranceFragment fragment = insuranceFragment.get();
        Bundle bundle = ensureArguments(fragment);
        bundle.putString("extra_patient_id", patientId);
        bundle.putString("extra_province_code", province.getCode());
        bundle.putSerializable("extra_npr_use_case", useCase);
        bundle.putString("extra_store_id", storeId);
        this.showFragment(fragment);
    }

    /**
     * Demographics step finished: its model is stored here and read back later by the insurance
     * and identity steps.
     */
    @Override
    public void showAllergiesAndDiagnoses(@Nullable String patientId,
                                          GeneralDemographicModel model,
                                          RegistrationType useCase,
                                          String storeId) {
        profileModel.setGeneralDemographicModel(model);
        AllergiesAndDiagnosesFragment fragment = allergiesFragment.get();
        Bundle bundle = ensureArguments(fragment);
        bundle.putString("extra_patient_id", patientId);
        bundle.putSerializable("extra_npr_use_case", useCase);
        bundle.putString("extra_store_id", storeId);
        this.showFragment(fragment);
    }

    /**
     * Identity step finished; the use case is taken from the submitted model rather than from the
     * launching intent.
     */
    @Override
    public void onPatientIdSubmitted(@Nullable String patientId,
                                     @NonNull IdentityValidationModel model) {
        this.profileModel.setIdentityValidationModel(model);
        this.profileModel.setPatientId(patientId);
        this.profileModel.setUseCase(model.getUseCase());
        // Submits with a null dependent id, unlike submitRegistration.
        this.viewModel.submitProfile(profileModel, null);
    }

    /**
     * Photo results from CapturePickPhotoPermissionActivity are handed to the current step after
     * the base class has handled them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.deliverPhotoResult(requestCode, resultCode, data);
    }

    /**
     * Back press has three outcomes: on the ID confirmation screen it does nothing, on the success
     * screen it goes home through onConfirmed, and on any other screen it uses the default
     * behaviour.
     */
    @Override
    public void onBackPressed() {
        if (!(currentFragment() instanceof IdConfirmationFragment)
                && !(currentFragment() instanceof SuccessConfirmationFragment)) {
            super.onBackPressed();
        } else if (currentFragment() instanceof SuccessConfirmationFragment) {
            onConfirmed();
        }
    }

    /**
     * Navigators are attached before the first fragment is shown, and profileModel is restored
     * before the first step writes to it. The null check on currentFragment keeps a recreated
     * activity from stacking a second first screen on top of the fragment the system restored.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops setup when the base class has already started finishing during its onCreate.
        if (this.isFinishing()) return;
        this.setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setNavigationVisible(true);
        getToolbarHelper().setMenuVisible(true);
        generalDemographicDelegate.setNavigator(this);
        insuranceDelegate.setNavigator(this);
        allergiesDelegate.setNavigator(this);
        identityDelegate.setNavigator(this);
        viewModel.setNavigator(this);
        successDelegate.setNavigator(this);
        if (savedInstanceState != null) {
            profileModel = savedInstanceState.getParcelable("complete_profile_model");
        } else {
            profileModel = new CompleteProfileContract.CompleteProfileModel();
        }
        if (currentFragment() == null) {
            String patientId = getIntent().getStringExtra("extra_patient_id");
            RegistrationType useCase = (RegistrationType)
                    getIntent().getSerializableExtra("extra_npr_use_case");
            if (useCase == RegistrationType.UPDATE_IDENTITY_PRIMARY
                    || useCase == RegistrationType.UPDATE_IDENTITY_DEPENDENT) {
                showIdentityValidation(patientId, useCase,
                        getIntent().getStringExtra("extra_store_id"),
                        (Patient) getIntent().getSerializableExtra("patient"));
            } else {
                showGeneralDemographic(patientId, useCase);
            }
        }
        // Both observers are bound to this activity's lifecycle; loading values go to
        // forwardValidationResult and error messages go to observePatientId.
        final NewPatientRegistrationActivity activity = this;
        viewModel.getState().getLoading()
                .observe(NewPatientRegistrationActivity.this,
                        activity::forwardValidationResult);
        viewModel.getState().getErrorMessage().observe(this, activity::observePatientId);
    }

    /**
     * Marks the global app state ready again and detaches this activity from every presenter so
     * none of them keeps a reference to it after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalAppState.getInstance().setReady(true);
        if (viewModel != null) viewModel.clearNavigator();
        if (generalDemographicDelegate != null) generalDemographicDelegate.clearNavigator();
        if (insuranceDelegate != null) insuranceDelegate.clearNavigator();
        if (allergiesDelegate != null) allergiesDelegate.clearNavigator();
        if (identityDelegate != null) identityDelegate.clearNavigator();
        if (successDelegate != null) successDelegate.clearNavigator();
    }

    /**
     * Keeps the answers gathered so far across recreation; onCreate reads them back under the same
     * key.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putParcelable("complete_profile_model", profileModel);
    }

    /**
     * Wraps the Uri in an attachment with id 0 and an empty string, then opens the gallery with a
     * one-item list holding that attachment.
     */
    @Override
    public void onPhotoUriSelected(Uri uri) {
        RxAttachment attachment = new RxAttachment(0, uri, "");
        ViewPhotoGalleryActivity.launch(this, attachment, new ArrayList<>(Collections.singletonList(attachment)));
    }

    /**
     * Closes the flow and opens the home screen.
     */
    @Override
    public void onConfirmed() {
        finish();
        HomeActivity.start(this, false);
    }

    /**
     * Returns whatever fragment fills the content container; this is null before the first screen
     * is shown.
     */
    private Fragment currentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.main_content_container);
    }

    /**
     * Fed by the view model's error-message state: any non-empty string marks an error, so ""
     * reports no error.
     */
    private void observePatientId(String patientId) {
        identityDelegate.onErrorsUpdated(!patientId.isEmpty(), patientId);
    }

    /**
     * Starts the security-question link flow with a null second argument and manual barcode input.
     */
    @Override
    public void onLinkPatientManually() {
        LeafletPatientLinkActivity.startSecurityQuestions(this,
                null,
                BarcodeInputMethod.MANUAL);
    }

    @Override
    public void onClose() {
        onBackPressed();
    }

    /**
     * The request code is passed through so that deliverPhotoResult can hand it back to the step
     * that asked for the photo.
     */
    @Override
    public void onPhotoCaptureRequested(@Nullable RxAttachment attachment, int requestCode,
                                        boolean fromCamera) {
        CapturePickPhotoPermissionActivity.start(this,
                requestCode, attachment, fromCamera ? 1 : 2);
    }

    @Override
    public void showExtraSteps(Boolean closeCurbsideOnContinue) {
        ExtraStepsActivity.start(this, closeCurbsideOnContinue);
    }

    /**
     * Routes the toolbar up arrow through onBackPressed, so the confirmation and success screens
     * handle it the same way as a back press.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onClose();
        return true;
    }

    @Override
    public void showTitle(String title) {
        getToolbarHelper().setTitle(title);
    }
}
