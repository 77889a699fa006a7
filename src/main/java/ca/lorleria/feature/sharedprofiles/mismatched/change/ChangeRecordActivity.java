/*
 * Runs a two-step flow in one content container. It starts with the change-record fragment, and
 * when that fragment reports a finished link, it replaces it with the link-success fragment on the
 * back stack. Callers pass a patient link, a store and a patient as intent extras through start.
 * The injection module reads these extras back from this activity's intent, and the success
 * fragment gets the same extras as its arguments. Both fragments come from lazily injected
 * providers, so each one is built only when first needed. Finishing the success step closes this
 * screen and opens the home screen.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ui.binding.ActivityCommonNoDrawerBinding;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.home.ui.HomeActivity;
import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

public class ChangeRecordActivity extends BaseActivity implements ChangeRecordFragment.Callback,
        LinkSuccessFragment.Callback {

    /**
     * These keys are shared with ChangeRecordModule, which reads the values back from this
     * activity's intent, so both sides must use the same strings.
     */
    public static final String EXTRA_PATIENT_LINK = "extra_patient_link";
    public static final String EXTRA_STORE = "extra_store";
    public static final String EXTRA_PATIENT = "extra_patient";

    /**
     * Lazy means the fragment is built only if onCreate actually adds it. When the fragment
     * manager already restored a fragment into the container, get is never called.
     */
    @Inject
    Lazy<ChangeRecordFragment> changeRecordFragmentLazy;

    @Inject
    Lazy<LinkSuccessFragment> patientLinkSuccessFragmentLazy;

    /**
     * ChangeRecordModule reads each extra back with getSerializableExtra and casts it to the
     * expected type.
     */
    public static void start(Context context, @NonNull final PatientLink patientLink,
                             @NonNull Store store, @NonNull Patient patient) {
        Intent intent = new Intent(context, ChangeRecordActivity.class);
        intent.putExtra(EXTRA_PATIENT_LINK, patientLink);
        intent.putExtra(EXTRA_STORE, store);
        intent.putExtra(EXTRA_PATIENT, patient);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If super.onCreate has already started finishing the activity, this returns before
        // inflating any layout or adding a fragment.
        if (isFinishing()) {
            return;
        }

        ActivityCommonNoDrawerBinding binding = ActivityCommonNoDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getToolbarHelper().setHomeUp(true);

        // On recreation the fragment manager restores the previous fragment into the container.
        // Adding only when the container is empty prevents a second change-record fragment from
        // stacking on top.
        if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), changeRecordFragmentLazy.get(), R.id.main_content_container);
        }
    }

    /**
     * The replacement goes on the back stack, so Back from the success step returns to the
     * dependent list.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentUtils.replaceFragmentWithBackStack(getSupportFragmentManager(), fragment, R.id.main_content_container);
    }

    @Override
    public void showCloseButton(@DrawableRes int resId, View.OnClickListener onClickListener) {
        getToolbarHelper().setNavigationButton(resId, onClickListener);
    }

    @Override
    public void onTitleChanged(String title) {
        getToolbarHelper().setTitle(title);
    }

    @Override
    public void openPatientLinkSuccess() {
        Fragment fragment = patientLinkSuccessFragmentLazy.get();
        // All intent extras, including the patient link, store and patient, become the success
        // fragment's arguments.
        fragment.setArguments(getIntent().getExtras());
        replaceFragment(fragment);
    }

    @Override
    public void onLinkDone() {
        // Closes this flow, then starts the home screen from the application context rather than
        // from the finishing activity.
        finish();
        HomeActivity.start(getApplicationContext(), false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
