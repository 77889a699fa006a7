/*
 * Error screen for the patient-linking flow. createIntent packs a subtitle, a message, two flags
 * and an optional PatientLink into extras, and the start and startForResult helpers launch it from
 * a context or a fragment. onCreate passes the whole extras bundle to the injected fragment as its
 * arguments, so the fragment reads the same keys. The activity also serves the fragment's callback
 * interface: onDone goes back, and shouldShowOfflineBanner reads the system-credentials flag.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.ToolbarHelper;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

public class PatientLinkingErrorActivity extends BaseActivity
        implements PatientLinkingErrorFragment.PatientLinkingErrorCallback {
    @Inject
    Lazy<PatientLinkingErrorFragment> errorFragment;

    public static Intent createIntent(Context context, String subtitle,
                                      String message,
                                      @Nullable PatientLink patientLink,
                                      boolean usingSystemCredentials,
                                      boolean returnToHome) {
        Intent intent = new Intent(context, PatientLinkingErrorActivity.class);
        intent.putExtra("extra_subtitle", subtitle);
        intent.putExtra("extra_message", message);
        intent.putExtra("extra_using_system_credentials", usingSystemCredentials);
        intent.putExtra("extra_return_to_home", returnToHome);

        // The patient link is only put when present, so the key is absent, rather than holding
        // null, when no link is given.
        if (patientLink != null) {
            intent.putExtra("extra_patient_link", patientLink);
        }

        return intent;
    }

    public static void start(Context context, String subtitle,
                             String message,
                             @Nullable PatientLink patientLink,
                             boolean usingSystemCredentials,
                             boolean returnToHome) {
        Intent intent = createIntent(context,
                subtitle, message, patientLink, usingSystemCredentials, returnToHome);
        context.startActivity(intent);
    }

    public static void startForResult(Fragment fragment,
                                      int requestCode,
                                      String subtitle,
                                      String message,
                                      @Nullable PatientLink patientLink,
                                      boolean usingSystemCredentials,
                                      boolean returnToHome) {
        // requireContext throws IllegalStateException if the fragment is not attached. Because the
        // fragment starts the activity, the result is delivered to the fragment's onActivityResult
        // rather than the activity's.
        Intent intent = createIntent(fragment.requireContext(),
                subtitle, message, patientLink, usingSystemCredentials, returnToHome);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean shouldShowOfflineBanner() {
        Intent intent = getIntent();
        // Defaults to false when the extra is absent, for example with an intent not built by
        // createIntent.
        return intent.getBooleanExtra("extra_using_system_credentials", false);
    }

    @Override
    public void onDone() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_common_no_drawer);
        ToolbarHelper toolbarHelper = getToolbarHelper();
        toolbarHelper.show();
        toolbarHelper.setHomeUp(true);
        toolbarHelper.getActionBar().setDisplayShowTitleEnabled(false);

        if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            Fragment fragment = errorFragment.get();
            // Arguments are set before the fragment is added. On recreation the restored fragment
            // keeps its saved arguments and this block is skipped.
            fragment.setArguments(getIntent().getExtras());
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
        }
    }
}
