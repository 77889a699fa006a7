/*
 * Screen in the patient-linking flow where the user chooses a profile type. startForResult packs
 * store data, a registration code, a match result, a security quiz and two flags into the intent.
 * onCreate copies these into the injected presenter's state, registers the activity as navigator
 * and adds the fragment once. The presenter then calls back through the navigator.
 * finishWithLinkType returns the state values plus the chosen type, and finishWithError returns a
 * cancelled result with error text. addOrLinkDependent opens one of two child screens, and their
 * results come back through onActivityResult to presenter.onTypeSelected.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.sharedprofiles.add.ui.AddProfileActivity;
import ca.lorleria.network.api.data.Dependent;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.Preconditions;
import ca.walmart.pharmacy.R;
import app.security.SecurityQuiz;

import dagger.Lazy;

import javax.inject.Inject;

public class ChooseProfileTypeActivity extends BaseActivity
        implements ChooseProfileTypeContract.ChooseProfileTypeNavigator {
    /**
     * onActivityResult uses these request codes to route results, so the two values must differ to
     * tell the two child screens' results apart.
     */
    public static final int REQUEST_CODE_ADD_PROFILE = 126;
    private static final int REQUEST_CODE_LINK_DEPENDENT = 125;

    /**
     * Lazy, so the fragment is only built when onCreate finds the container empty, which is not
     * the case after recreation.
     */
    @Inject
    Lazy<ChooseProfileTypeFragment> chooseProfileTypeFragment;

    @Inject
    ChooseProfileTypeContract.ChooseProfileTypePresenter presenter;

    /**
     * The extra keys written here are the ones onCreate reads back. Renaming a key on only one
     * side makes onCreate silently get null or false.
     */
    public static void startForResult(Activity activity,
                                      int requestCode,
                                      String storeId,
                                      @Nullable Store store,
                                      String registrationCode,
                                      @Nullable String matchResult,
                                      SecurityQuiz securityQuiz,
                                      boolean usingSystemCredentials,
                                      boolean supportsCreateDependent) {
        Intent intent = new Intent(activity, ChooseProfileTypeActivity.class);
        intent.putExtra("extra_store_id", storeId);
        intent.putExtra("extra_store", store);
        intent.putExtra("extra_registration_code", registrationCode);
        intent.putExtra("extra_match_result", matchResult);
        intent.putExtra("extra_question_quiz", securityQuiz);
        intent.putExtra("extra_using_system_credentials", usingSystemCredentials);
        intent.putExtra("supports_create_dependent", supportsCreateDependent);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void finishWithLinkType(String patientLinkType, boolean createDependent) {
        Intent intent = new Intent();
        // Values are read from the presenter's state, not from the launch intent, so they reflect
        // what the presenter holds at finish time. The dependent id exists only there, because the
        // launch intent never carries it.
        intent.putExtra("extra_store_id", this.presenter.state.storeId.getValue());
        intent.putExtra("extra_store", this.presenter.state.store.getValue());
        intent.putExtra("extra_registration_code", this.presenter.state.registrationCode.getValue());
        intent.putExtra("extra_dependent_id", this.presenter.state.dependentId.getValue());
        intent.putExtra("extra_question_quiz", this.presenter.state.securityQuiz.getValue());
        intent.putExtra("extra_patient_link_type", patientLinkType);
        intent.putExtra("extra_create_dependent", createDependent);
        intent.putExtra("supports_create_dependent", this.presenter.state.supportsCreateDependent.getValue());
        // -1 is the value of Activity.RESULT_OK.
        setResult(-1, intent);
        finish();
    }

    @Override
    public void addOrLinkDependent() {
        if (this.presenter.state.linkDependentAvailable.getValue()) {
            LinkOrCreateDependentActivity.startForResult(this, REQUEST_CODE_LINK_DEPENDENT);
        } else {
            AddProfileActivity.startForResult(this, REQUEST_CODE_ADD_PROFILE);
        }
    }

    @Override
    public void finishWithError(@NonNull String err, @NonNull String subErr) {
        Intent intent = new Intent();
        intent.putExtra("extra_show_error", true);
        intent.putExtra("extra_message", err);
        intent.putExtra("extra_subtitle", subErr);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Intentionally empty: this screen closes through finishWithLinkType, finishWithError or
     * onBack.
     */
    @Override
    public void onFinish() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, including a back press in a child screen, is ignored,
        // so the inner resultCode checks below always hold.
        if (resultCode != RESULT_OK) return;

        if (requestCode == REQUEST_CODE_LINK_DEPENDENT) {
            if (resultCode == RESULT_OK) {
                // data is dereferenced without a null check. The dependent id can still be null if
                // the child screen did not put that extra.
                String dependentId = data.getStringExtra("extra_dependent_id");
                this.presenter.onTypeSelected(dependentId);
            }
        } else if (requestCode == REQUEST_CODE_ADD_PROFILE) {
            if (resultCode == RESULT_OK) {
                Dependent dependent =
                        (Dependent) data.getSerializableExtra("extra_dependent_created");
                // Fails fast if the add-profile screen returned no dependent, before
                // getDependentId is called on it.
                Preconditions.checkNotNull(dependent);
                this.presenter.onTypeSelected(dependent.getDependentId());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the base onCreate has already started finishing the activity, all setup below is
        // skipped.
        if (isFinishing()) return;

        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setHomeUp(true);

        Intent extras = getIntent();
        Preconditions.checkNotNull(extras);

        // Missing extras come back as null for the strings and serializables and as false for the
        // two booleans, so the presenter must accept those defaults.
        this.presenter.updateState(extras.getStringExtra("extra_store_id"),
                (Store) extras.getSerializableExtra("extra_store"),
                extras.getStringExtra("extra_registration_code"),
                extras.getStringExtra("extra_match_result"),
                (SecurityQuiz) extras.getSerializableExtra("extra_question_quiz"),
                extras.getBooleanExtra("extra_using_system_credentials", false),
                extras.getBooleanExtra("supports_create_dependent", false)
        );

        this.presenter.setNavigator(this);

        // Adds the fragment only when the container is empty. After recreation the fragment
        // manager restores the old fragment and the Lazy is never resolved.
        if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), this.chooseProfileTypeFragment.get(), R.id.main_content_container);
        }
    }

    @Override
    public void onBack() {
        onBackPressed();
    }
}
