/*
 * Hosts the profile details screen and acts as navigator for its presenter. At runtime it picks
 * between two fragment and presenter pairs by build flavor. onCreate adds the matching fragment
 * once and registers the activity with that presenter, which then calls the open and show methods
 * here to start other screens. Edits started for a result and link results from
 * PatientLinkNavigator both end in refreshDetails, which reloads the details. onDestroy clears the
 * navigator on both presenters.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.order.ErrorDisplay;
import app.order.PatientBundle;
import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.familymanagement.SelectFamilyMemberTypeActivity;
import ca.lorleria.feature.familymanagement.grantaccess.GrantAccessActivity;
import ca.lorleria.feature.home.ui.HomeActivity;
import ca.lorleria.feature.home.ui.adapter.PharmacySelection;
import ca.lorleria.feature.linkpatient.store.ui.InStorePatientLinkActivity;
import ca.lorleria.feature.linkpatient.ui.LinkPatientActivity;
import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;
import ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity;
import ca.lorleria.feature.newpatientregistration.RegistrationType;
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsActivity;
import ca.lorleria.feature.settings.edit.ui.EditProfileActivity;
import ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileAddressActivity;
import ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileInsuranceActivity;
import ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfilePhonesActivity;
import ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.UpdatePharmacyProfileAllergiesAndDiagnosesActivity;
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType;
import ca.lorleria.feature.sharedprofiles.edit.ui.EditDependentActivity;
import ca.lorleria.feature.sharedprofiles.mismatched.different.ProfilesDifferentActivity;
import ca.lorleria.feature.sharedprofiles.ui.SharedProfilesActivity;
import ca.lorleria.feature.sharedprofiles.unlink.ui.ProfileUnlinkedActivity;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.network.api.data.VerificationCodeRecipient;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import app.security.SecurityQuiz;

public class ProfileDetailsActivity extends BaseActivity implements
        ProfileDetailsContract2.ProfileDetailsCallbacks,
        ProfileDetailsContract.ProfileDetailsCallbacks {

    /**
     * Request codes for screens whose RESULT_OK triggers a refresh in onActivityResult. Each code
     * must differ from the others so results can be told apart.
     */
    private static final int REQUEST_CODE_ADDRESS = 1001;
    private static final int REQUEST_CODE_PHONES = 1002;
    public static final int REQUEST_CODE_INSURANCE = 1003;
    public static final int REQUEST_CODE_ALLERGIES = 1004;
    private static final int REQUEST_CODE_EDIT_PROFILE = 1005;
    private static final int REQUEST_CODE_EDIT_DEPENDENT = 1006;

    @Inject
    ProfileDetailsContract2.ProfileDetailsPresenter presenter;

    @Inject
    ProfileDetailsContract.ProfileDetailsViewModel presenterThvp;

    @Inject
    Lazy<ProfileDetailsFragment> profileDetailsFragmentLazy;
    @Inject
    Lazy<ProfileDetailsFragment2> profileDetailsThvpFragmentLazy;
    @Inject
    FlavorUtil flavorUtil;

    @Inject
    PatientLinkNavigator linkPatientNavigationHelper;

    /**
     * Uses the same flavor check as onCreate, so the refresh goes to the presenter that was set up
     * as navigator.
     */
    private void refreshDetails(){
        if (flavorUtil.isThvpFlavor()){
            presenterThvp.showInStoreLink();
        } else {
            presenter.reload();
        }
    }

    private void onLinkStatusChanged(PatientLinkNavigator.LinkResult result) {
        // Link results can arrive while the activity is closing, and they are then ignored.
        if (isFinishing()) return;
        // Only activation, deletion of a pending store registration and explicit cancel refresh
        // the details. Any other status leaves the screen unchanged.
        if ( result.getStatus() == PatientLinkNavigator.LinkResultStatus.ACTIVATED_PATIENT_LINK
                || result.getStatus() == PatientLinkNavigator.LinkResultStatus.DELETED_PENDING_STORE_REGISTRATION
                || result.getStatus() == PatientLinkNavigator.LinkResultStatus.EXPLICITLY_CANCELLED) {
            refreshDetails();
        }
    }

    /**
     * The dependent id travels under the key extra_dependent_id, so whatever reads it must use the
     * same key.
     */
    public static void start(Context context, String dependentId) {
        Intent intent = new Intent(context, ProfileDetailsActivity.class);
        intent.putExtra("extra_dependent_id", dependentId);
        context.startActivity(intent);
    }

    @Override
    public void openInsuranceUpdate(@Nullable PatientBundle bundle){
        // Navigation calls that reach a finishing activity are dropped instead of starting a new
        // screen.
        if (isFinishing()) {
            return;
        }
        UpdatePharmacyProfileInsuranceActivity.startWithExtendedLink(this, REQUEST_CODE_INSURANCE, bundle);
    }

    @Override
    public void openProfileCompletion(String patientId, boolean requiresRegistration) {
        if (isFinishing()) {
            return;
        }

        // When registration is required, this screen's own launch intent is passed to pushIntent
        // before the registration screen starts. Otherwise the family member type picker opens.
        if (requiresRegistration) {
            pushIntent(getIntent());
            NewPatientRegistrationActivity.startWithPatientId(this, patientId, RegistrationType.NEW_PATIENT_REGISTRATION);
        } else {
            SelectFamilyMemberTypeActivity.start(this);
        }
    }

    @Override
    public void openAllergiesUpdate(@NonNull PatientLink patientLink) {
        if (isFinishing()) return;
        UpdatePharmacyProfileAllergiesAndDiagnosesActivity.startForResult(this, REQUEST_CODE_ALLERGIES, patientLink);
    }

    @Override
    public void openGrantAccess(@NonNull String patientId) {
        if (isFinishing()) return;
        GrantAccessActivity.start(this, patientId);
    }

    @Override
    public void openAddressUpdate(@NonNull PatientLink patientLink) {
        if (isFinishing()) return;
        UpdatePharmacyProfileAddressActivity.startWithPatientLink(this, REQUEST_CODE_ADDRESS, patientLink);
    }

    @Override
    public void openPhonesUpdate(@NonNull PatientLink patientLink) {
        if (isFinishing()) return;
        UpdatePharmacyProfilePhonesActivity.startWithPatientLink(this, REQUEST_CODE_PHONES, patientLink);
    }

    @Override
    public void openProfileEditor(String dependentId, DependentType dependentType) {
        // A blank dependent id opens EditProfileActivity, and any other id opens
        // EditDependentActivity for that dependent. Each uses its own request code, so
        // onActivityResult refreshes after either one.
        if (StringUtils.isBlank(dependentId)) {
            EditProfileActivity.start(this, REQUEST_CODE_EDIT_PROFILE);
        } else {
            EditDependentActivity.start(this, REQUEST_CODE_EDIT_DEPENDENT, dependentId, dependentType);
        }
    }

    @Override
    public void openSharedProfiles(boolean isDeleted) {
        // The shared profiles list replaces this screen, so the activity finishes right after
        // starting it.
        SharedProfilesActivity.startWithDeletedNotice(this, isDeleted);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (isFinishing()) {
            return;
        }

        // Only results from the six edit screens started here are handled, and only RESULT_OK
        // refreshes. A cancelled edit leaves the details as they are.
        if (requestCode == REQUEST_CODE_ADDRESS
                || requestCode == REQUEST_CODE_PHONES
                || requestCode == REQUEST_CODE_INSURANCE
                || requestCode == REQUEST_CODE_ALLERGIES
                || requestCode == REQUEST_CODE_EDIT_PROFILE
                || requestCode == REQUEST_CODE_EDIT_DEPENDENT) {
            if (resultCode == RESULT_OK) {
                refreshDetails();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops setup when the activity is already finishing after the base onCreate, so no
        // fragment is added.
        if (isFinishing()) return;
        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setHomeUp(true);

        if (flavorUtil.isThvpFlavor()){
            // After recreation the fragment manager already holds the fragment, so it is reused
            // and the Lazy is not read. This avoids a second copy in the container.
            ProfileDetailsFragment2 profileDetailsThvpFragment =
                    (ProfileDetailsFragment2) getSupportFragmentManager().findFragmentById(R.id.main_content_container);
            if (profileDetailsThvpFragment == null) {
                profileDetailsThvpFragment = profileDetailsThvpFragmentLazy.get();
                FragmentUtils.addFragment(getSupportFragmentManager(), profileDetailsThvpFragment, R.id.main_content_container);
            }
            // The navigator is set only on the presenter for this flavor, so only that presenter
            // can call back into the activity.
            presenterThvp.setNavigator(this);
        } else {
            ProfileDetailsFragment profileDetailsFragment =
                    (ProfileDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);
            if (profileDetailsFragment == null) {
                profileDetailsFragment = profileDetailsFragmentLazy.get();
                FragmentUtils.addFragment(getSupportFragmentManager(), profileDetailsFragment, R.id.main_content_container);
            }
            presenter.setNavigator(this);
        }
        // Observed with the activity as lifecycle owner, so results are delivered only while it is
        // active and the observer is removed on destroy.
        linkPatientNavigationHelper.getResultLiveData().observe(this, result -> onLinkStatusChanged(result));
    }

    @Override
    protected void onDestroy() {
        // Both presenters are cleared whatever the flavor, and the null checks skip fields that
        // were never injected.
        if (presenterThvp != null) {
            presenterThvp.clearNavigator();
        }
        if (presenter != null){
            presenter.clearNavigator();
        }
        super.onDestroy();
    }

    @Override
    public void finishFlow() {
        // finish only marks the activity to close, so the home screen can still be started from it
        // right after.
        finish();
        HomeActivity.start(ProfileDetailsActivity.this, false);
    }

    @Override
    public void openLinkPatient(String dependentId) {
        // Same blank-id rule as openProfileEditor: without an id the link screen starts without a
        // dependent.
        if (StringUtils.isBlank(dependentId)) {
            LinkPatientActivity.start(this);
        } else {
            LinkPatientActivity.startWithDependentId(this, dependentId);
        }
    }

    @Override
    public void showLinkedStore(PatientLink link, Store store) {
        ProfilesDifferentActivity.start(this, link, store);
    }

    @Override
    public void openInStoreLink(String dependentId) {
        InStorePatientLinkActivity.start(this, dependentId);
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void openStoreScreen(@NonNull Store store) {
        PharmacyDetailsActivity.launch(this, store.getStoreId());
    }

    @Override
    public void navigateToRegistration(@NonNull PharmacySelection selection,
                                       @Nullable SecurityQuiz quiz,
                                       @Nullable List<VerificationCodeRecipient> recipients,
                                       boolean invitePatient,
                                       @Nullable String patientId) {

        // The pending store registration is handed to the shared navigator along with every
        // argument unchanged, rather than started from here.
        linkPatientNavigationHelper.continuePendingStoreRegistration(selection, quiz, recipients, invitePatient, patientId);
    }

    @Override
    public void showLinkingError(@NonNull ErrorDisplay errorDisplay,@Nullable PatientLink patientLink) {
        linkPatientNavigationHelper.showLinkingError(errorDisplay.getSubtitle(), errorDisplay.getMessage(), patientLink);
    }

    @Override
    public void onLinkSelected(PatientLink link) {
        // Always routes to the non-flavor presenter, whichever flavor set up the screen.
        presenter.unlinkPatient(link);
    }

    @Override
    public void showProfileDetails(PatientBundle bundle) {
        // Needs a bundle that has a store, and only that store's id is passed on.
        ProfileUnlinkedActivity.start(this, bundle.getStore().getStoreId());
    }
}
