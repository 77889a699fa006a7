/*
 * Runs a two-step screen flow. start packs a patient link, store and patient into the intent, and
 * onCreate shows the record-creation fragment in the shared content container. When that fragment
 * reports a store, the activity swaps in the link-success fragment with a back-stack entry. When
 * the success fragment reports it is done, the activity finishes and opens the home screen. Both
 * fragments come from lazily injected holders, so neither is built until first used, and the
 * overridden toolbar callbacks let fragments set the title and navigation button.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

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

import ui.binding.ActivityCommonNoDrawerBinding;

public class CreateRecordActivity extends BaseActivity implements CreateRecordFragment.Callback,
        LinkSuccessFragment.Callback {

    /**
     * Intent extra keys. CreateRecordModule reads the same literal strings, so changing a value
     * here breaks those lookups.
     */
    public static final String EXTRA_PATIENT_LINK = "extra_patient_link";
    public static final String EXTRA_STORE = "extra_store";
    public static final String EXTRA_PATIENT = "extra_patient";

    /**
     * The injector wraps the provider in a double-check lazy, so get() builds the fragment on its
     * first call and returns that same instance afterwards.
     */
    @Inject
    Lazy<CreateRecordFragment> createRecordFragmentLazy;

    @Inject
    Lazy<LinkSuccessFragment> patientLinkSuccessFragmentLazy;

    /**
     * The three objects travel as intent extras and are read back as serializables by the module's
     * providers, which throw when one is null.
     */
    public static void start(final Context context,
                             final @NonNull PatientLink patientLink,
                             final @NonNull Store store,
                             final @NonNull Patient patient) {
        Intent intent = new Intent(context, CreateRecordActivity.class);
        intent.putExtra(EXTRA_PATIENT_LINK, patientLink);
        intent.putExtra(EXTRA_STORE, store);
        intent.putExtra(EXTRA_PATIENT, patient);
        context.startActivity(intent);
    }

    @Override
    public void onLinkDone() {
        // The application context is used because this activity is already finishing when home is
        // started.
        finish();
        HomeActivity.start(getApplicationContext(), false);
    }

    @Override
    public void onStoreSelected(final Store store) {
        // The chosen store goes in under the same EXTRA_STORE key that the launching intent uses.
        final Fragment fragment = patientLinkSuccessFragmentLazy.get();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_STORE, store);
        fragment.setArguments(args);
        showFragment(fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If super.onCreate has already finished the activity, its views are not built.
        if (isFinishing()) {
            return;
        }

        ActivityCommonNoDrawerBinding binding = ActivityCommonNoDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.getToolbarHelper().setHomeUp(true);
        // The first fragment is added only while the container is empty. After a recreation the
        // fragment manager restores the existing fragment, and adding another would stack a
        // duplicate on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(
                    getSupportFragmentManager(),
                    createRecordFragmentLazy.get(),
                    R.id.main_content_container);
        }
    }

    /**
     * The fragment is replaced rather than added, and the change goes on the back stack, so Back
     * returns to the create-record fragment.
     */
    private void showFragment(final @NonNull Fragment fragment) {
        FragmentUtils.replaceFragmentWithBackStack(
                getSupportFragmentManager(),
                fragment,
                R.id.main_content_container);
    }

    @Override
    public void showCloseButton(@DrawableRes final int iconRes,
                                final View.OnClickListener onClickListener) {
        getToolbarHelper().setNavigationButton(iconRes, onClickListener);
    }

    @Override
    public void onTitleChanged(final String title) {
        getToolbarHelper().setTitle(title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
