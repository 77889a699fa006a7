/*
 * Hosts the manual refill entry flow in a single container. It starts with the current-profile
 * fragment and swaps between that fragment and the alternate entry fragment on request. Both
 * fragments reach the activity through their Callback interfaces, either to close the screen or to
 * launch the profile and pharmacy pickers, which are started for a result. onActivityResult then
 * routes the returned dependent id or store id to whichever fragment fills main_content_container.
 * The dependent id given to start() travels as an intent extra that the activity module reads back
 * for injection.
 */
package ca.lorleria.feature.refill.rx.manualentry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.pharmacy.ui.PharmaciesMapActivity;
import ca.lorleria.feature.profile.ChangeProfileActivity;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.Preconditions;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

import app.result.SharedProfile;

public class RefillManualEntryActivity extends BaseActivity implements RefillManualEntryAltFragment.Callback, RefillManualEntryCurrentFragment.Callback {

    /**
     * Public so that RefillManualEntryActivityModule reads the same key that start() writes.
     */
    public static final String EXTRA_DEPENDENT_ID = "extra_dependent_id";
    /**
     * The two request codes must stay distinct so that onActivityResult can tell profile results
     * apart from pharmacy results.
     */
    private static final int REQUEST_PROFILE = 115;
    private static final int REQUEST_PHARMACY = 116;
    /**
     * The Lazy builds each fragment on its first get() and returns that same instance afterwards,
     * so switching back and forth reuses one fragment of each kind.
     */
    @Inject
    Lazy<RefillManualEntryCurrentFragment> currentFragment;
    @Inject
    Lazy<RefillManualEntryAltFragment> newFragment;

    /**
     * A null dependentId is stored as a null extra, and provideDependentId then hands null to
     * injection.
     */
    public static void start(Context context, String dependentId) {
        Intent intent = new Intent(context, RefillManualEntryActivity.class);
        intent.putExtra(EXTRA_DEPENDENT_ID, dependentId);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the screen unchanged, and data is not read.
        if (REQUEST_PROFILE == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                SharedProfile sharedProfile
                        = (SharedProfile) data.getSerializableExtra("extra_profile");
                Preconditions.checkNotNull(sharedProfile);
                // Only the current-profile fragment handles a changed dependent.
                RefillManualEntryCurrentFragment fragment = (RefillManualEntryCurrentFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);
                if (fragment != null) {
                    fragment.onDependentChanged(sharedProfile.getDependentId());
                }
            }
        } else if (REQUEST_PHARMACY == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.main_content_container);
                // With no fragment in the container there is nowhere to deliver the store, so the
                // result is dropped.
                if (fragmentById == null) return;
                String code = data.getStringExtra("extra_store_id");
                // Either fragment may be showing when the pharmacy picker returns, so the store id
                // goes to whichever one is present; any other fragment type gets nothing.
                if (fragmentById instanceof RefillManualEntryCurrentFragment) {
                    ((RefillManualEntryCurrentFragment) fragmentById).onStoreSelected(code);
                } else if (fragmentById instanceof RefillManualEntryAltFragment) {
                    ((RefillManualEntryAltFragment) fragmentById).onStoreSelected(code);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing after the base setup, the layout and fragment are
        // skipped.
        if (isFinishing()) return;
        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setHomeUp(true);
        // After the activity is re-created, the fragment manager restores the previous fragment
        // into the container, so a new one is added only on a fresh start; this avoids stacking
        // two fragments.
        if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), currentFragment.get(), R.id.main_content_container);
        }
    }

    /**
     * Both switch callbacks go through here, so each switch replaces what the container holds
     * instead of adding to it.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentUtils.replaceFragmentOptionalBackStack(
                getSupportFragmentManager(), fragment, R.id.main_content_container, false);
    }

    @Override
    public void onSwitchToCurrent() {
        replaceFragment(currentFragment.get());
    }

    @Override
    public void openChangeProfile(String dependentId) {
        // The chosen profile comes back under REQUEST_PROFILE in extra_profile, which
        // onActivityResult reads.
        ChangeProfileActivity.start(RefillManualEntryActivity.this, REQUEST_PROFILE, dependentId, false);
    }

    @Override
    public void openPharmacySelection() {
        // The chosen store comes back under REQUEST_PHARMACY with its id in extra_store_id.
        PharmaciesMapActivity.startGenericSelection(this, REQUEST_PHARMACY, false);
    }

    /**
     * Closing and cancelling both end the whole activity rather than popping a fragment.
     */
    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onCancelRequested() {
        finish();
    }

    @Override
    public void onManualEntryRequested() {
        replaceFragment(newFragment.get());
    }
}
