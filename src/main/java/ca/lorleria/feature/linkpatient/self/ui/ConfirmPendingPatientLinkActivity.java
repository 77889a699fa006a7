/*
 * Hosts the confirmation step for a pending patient link. It first shows
 * ConfirmPendingPatientLinkFragment in R.id.main_content_container and, once that fragment reports
 * a link, swaps in LinkSuccessFragment. Both fragments come from injected Lazy fields and take the
 * launching intent's extras as their arguments, so the extras written by newIntent are the shared
 * input for the whole flow. The success fragment's done callback returns RESULT_OK to the caller,
 * closing goes through the normal back path, and title and navigation icon changes from the
 * fragments are forwarded to the toolbar helper.
 */
package ca.lorleria.feature.linkpatient.self.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.network.api.data.VerificationCodeRecipient;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity to confirm a pending PatientLink item.
 */
public class ConfirmPendingPatientLinkActivity extends BaseActivity implements ConfirmPendingPatientLinkFragment.ConfirmPendingPatientLinkCallback, LinkSuccessFragment.Callback {

    /**
     * Resolved only on the first get(), which onCreate makes when the container is still empty.
     */
    @Inject
    Lazy<ConfirmPendingPatientLinkFragment> confirmPendingPatientLinkFragmentLazy;

    @Inject
    Lazy<LinkSuccessFragment> patientLinkSuccessFragmentLazy;

    public static Intent newIntent(Context context, PatientLink pendingPatientLink, List<VerificationCodeRecipient> recipientList, boolean isFirstActivityLaunch) {
        Intent intent = new Intent(context, ConfirmPendingPatientLinkActivity.class);
        intent.putExtra("extra_patient_link", pendingPatientLink);
        // The list is copied into an ArrayList so it can be stored as a Serializable extra; a null
        // list stays null.
        intent.putExtra("extra_verification_code_recipient_list", recipientList != null ? new ArrayList<>(recipientList) : null);
        intent.putExtra("extra_first_activity_launch", isFirstActivityLaunch);

        return intent;
    }

    public static void startForResult(Fragment fragment, int requestCode, PatientLink pendingPatientLink, List<VerificationCodeRecipient> recipientList, boolean isFirstActivityLaunch) {
        Intent startForResultIntent = ConfirmPendingPatientLinkActivity.newIntent(fragment.getContext(), pendingPatientLink, recipientList, isFirstActivityLaunch);
        fragment.startActivityForResult(startForResultIntent, requestCode);
    }

    @Override
    public void onLinkDone() {
        // Reports RESULT_OK to a caller that used startForResult, then closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onPatientLinked(@Nullable Store store) {
        LinkSuccessFragment linkSuccessFragment = patientLinkSuccessFragmentLazy.get();
        Bundle fragmentArgs = new Bundle();
        // Copies every launch extra so the success fragment sees the same link and recipients as
        // the confirm fragment, then adds the store, which may be null.
        fragmentArgs.putAll(getIntent().getExtras());
        fragmentArgs.putSerializable("extra_store", store);
        linkSuccessFragment.setArguments(fragmentArgs);
        // Replaces the confirm fragment in the same container, passing false as the back-stack
        // flag.
        FragmentUtils.replaceFragmentOptionalBackStack(getSupportFragmentManager(), linkSuccessFragment, R.id.main_content_container, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns early if the activity is already finishing after super.onCreate, so no layout or
        // fragment is set up.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setHomeUp(true);

        // After recreation the fragment manager restores the fragment already in the container, so
        // a new one is added only on a fresh start; otherwise a second copy would be stacked on
        // top.
        if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            Fragment confirmPendingPatientLinkFragment = confirmPendingPatientLinkFragmentLazy.get();
            confirmPendingPatientLinkFragment.setArguments(getIntent().getExtras());
            FragmentUtils.addFragment(getSupportFragmentManager(), confirmPendingPatientLinkFragment, R.id.main_content_container);
        }
    }

    @Override
    public void showCloseButton(@DrawableRes int icon, View.OnClickListener listener) {
        getToolbarHelper().setNavigationIcon(icon, listener);
    }

    @Override
    public void onClose() {
        // Closing takes the same path as the system back button.
        onBackPressed();
    }

    @Override
    public void onTitleChanged(String title) {
        getToolbarHelper().setTitle(title);
    }
}
