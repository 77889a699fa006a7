/*
 * Collects the extra proof needed to create a pending patient link: it first shows
 * VerifyPrescriptionFragment and, when that fragment asks to verify, replaces it with
 * SecurityQuestionsFragment on the back stack. The intent built by buildIntent is the shared
 * state: its extras become the first fragment's arguments, the chosen store id is written back
 * into it, and a copy of it plus the rx number and quiz become the second fragment's arguments.
 * Finishing and the verification-required case both return RESULT_CANCELED, and the latter also
 * opens PatientLinkingErrorActivity.
 */
package ca.lorleria.feature.linkpatient.self.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.security.SecurityQuiz;
import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.linkpatient.common.ui.PatientLinkingErrorActivity;
import ca.lorleria.feature.linkpatient.common.ui.SecurityQuestionsContract;
import ca.lorleria.feature.linkpatient.common.ui.SecurityQuestionsFragment;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.Preconditions;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Activity to collect additional information such as rx number and security questions.
 */
public class VerifyPatientLinkInfoActivity extends BaseActivity implements VerifyPrescriptionFragment.VerifyPrescriptionCallback, SecurityQuestionsFragment.Callback {

    /**
     * Resolved on its first get(), in onCreate.
     */
    @Inject
    Lazy<VerifyPrescriptionFragment> enterRxNumberFragmentLazy;

    @Inject
    Lazy<SecurityQuestionsFragment> enterSecurityQuestionsFragmentLazy;

    /**
     * A null dependent id is replaced by an empty string before it goes into the intent.
     */
    public static Intent newIntent(Activity activity, @NonNull String storeId, @Nullable String dependentId) {
        Intent intent = buildIntent(activity, storeId, dependentId != null ? dependentId : "", false);
        intent.putExtra("extra_store_id", storeId);

        return intent;
    }


    /**
     * No single store id is set; the candidate store ids travel in extra_store_id_list instead,
     * and a null dependent id becomes an empty string.
     */
    public static Intent newStoreListIntent(Activity activity, @NonNull ArrayList<String> storeIdList, @Nullable String dependentId) {
        dependentId = dependentId != null ? dependentId : "";
        Intent intent = buildIntent(activity, null, dependentId, false);

        intent.putExtra("extra_store_id_list", storeIdList);

        return intent;
    }

    /**
     * Every intent built here is in CREATE_PENDING_LINK mode with system credentials off; the two
     * delete-action extras are added only when showDeleteAction is true and are absent otherwise.
     */
    public static Intent buildIntent(Context context, String storeId, String dependentId, boolean showDeleteAction) {
        Intent intent = new Intent(context, VerifyPatientLinkInfoActivity.class);
        intent.putExtra("extra_using_system_credentials", false);
        intent.putExtra("extra_security_questions_link_mode", SecurityQuestionsContract.Mode.CREATE_PENDING_LINK);
        intent.putExtra("extra_store_id", storeId);
        intent.putExtra("extra_dependent_id", dependentId);

        if (showDeleteAction) {
            intent.putExtra("extra_security_questions_delete_action",  SecurityQuestionsContract.DeleteAction.FINISH_WITH_RESULT_CODE);
            intent.putExtra("extra_enter_rx_number_verification_delete_action", VerifyPrescriptionContract.DeleteAction.FINISH_WITH_RESULT_CODE);
        }
        return intent;
    }

    /**
     * sharerId is passed as buildIntent's storeId, and dependentId is passed unchanged, so a null
     * stays null on this path.
     */
    public static void startForResult(Fragment fragment, int requestCode, String sharerId, String dependentId, boolean showDeleteAction) {
        Intent startForResultIntent = VerifyPatientLinkInfoActivity.buildIntent(fragment.getContext(), sharerId, dependentId, showDeleteAction);
        fragment.startActivityForResult(startForResultIntent, requestCode);
    }

    public static void startForStoreListResult(Fragment fragment, int requestCode, @NonNull ArrayList<String> storeIdList, @Nullable String dependentId) {
        dependentId = dependentId != null ? dependentId : "";
        // requireContext throws if the fragment is not attached, where getContext would return
        // null.
        Intent startForStoreListResult = VerifyPatientLinkInfoActivity.buildIntent(fragment.requireContext(), null, dependentId, false);
        startForStoreListResult.putExtra("extra_store_id_list", storeIdList);
        fragment.startActivityForResult(startForStoreListResult, requestCode);
    }

    @Override
    public void onVerifyRequested(String storeId, int rxNumber, SecurityQuiz securityQuiz) {
        // Written into the activity's intent first so the full-argument copy below carries the
        // chosen store id.
        getIntent().putExtra("extra_store_id", storeId);
        Fragment securityQuestionsFragment = enterSecurityQuestionsFragmentLazy.get();
        // The Lazy always returns the same fragment. On the first call it gets full arguments. On
        // later calls the store id, rx number and quiz are updated in the existing arguments.
        if (securityQuestionsFragment.getArguments() == null) {
            Bundle args = new Bundle();
            args.putAll(getIntent().getExtras());
            args.putInt("extra_rx_number", rxNumber);
            args.putSerializable("extra_question_quiz", securityQuiz);
            securityQuestionsFragment.setArguments(args);
        } else {
            securityQuestionsFragment.getArguments().putString("extra_store_id", storeId);
            securityQuestionsFragment.getArguments().putInt("extra_rx_number", rxNumber);
            securityQuestionsFragment.getArguments().putSerializable("extra_question_quiz", securityQuiz);
        }
        // Added to the back stack, so back returns to the prescription screen instead of closing
        // the activity.
        FragmentUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), securityQuestionsFragment, R.id.main_content_container);
    }

    @Override
    public void onFinishRequested() {
        // Tells the caller nothing was linked.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onPatientLinked(PatientLink patientLink) {
    }

    @Override
    public void onPatientLinkedToStore(PatientLink patientLink, Store store) {
    }

    @Override
    public void onStoreSelected(Store store) { /* Do nothing */ }

    @Override
    public void onDone() {
        // Pops the security questions screen if it is on the back stack, otherwise leaves the
        // activity.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns early if super.onCreate already left the activity finishing, so no layout or
        // fragment is set up.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setHomeUp(true);

        // The first fragment is added only on a fresh start; after recreation the fragment manager
        // restores whatever was shown, including the back stack.
        if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            Fragment enterRxNumberFragment = enterRxNumberFragmentLazy.get();
            enterRxNumberFragment.setArguments(getIntent().getExtras());
            FragmentUtils.addFragment(getSupportFragmentManager(), enterRxNumberFragment, R.id.main_content_container);
        }
    }

    @Override
    public void onTitleChanged(String title) {
        getToolbarHelper().setTitle(title);
    }

    @Override
    public void onVerificationRequired(@NonNull String dependentId, @NonNull String verificationStoreId, @Nullable PatientLink patientLink) {
        // The result is set before finish so it reaches the caller; finish does not stop the
        // method, so the error screen below still starts.
        setResult(RESULT_CANCELED);
        finish();

        PatientLinkingErrorActivity.start(this, dependentId, verificationStoreId, patientLink, false, false);
    }
}
