/*
 * Hosts ChangesProfilesFragment and returns its choice as an activity result. Both start methods
 * put the dependent ids, the store id and a RequestMode into the Intent, and onCreate hands those
 * extras to the fragment as its arguments. Back and Up are both routed to the fragment's
 * finishWithSelection. The fragment reports back through deliverResult, which sets RESULT_OK and
 * finishes.
 */
package ca.lorleria.feature.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChangeProfilesActivity extends BaseActivity
        implements ChangeProfilesFragment.SelectionCallback {

    /**
     * A request code that callers can pass to start or startFromFragment.
     */
    public static final int REQUEST_CODE = 102;

    @Inject
    Lazy<ChangeProfilesFragment> fragmentProvider;

    public static void start(Activity activity, int requestCode, List<String> dependentIds, String
            storeId, ChangeProfilesContract.RequestMode requestMode) {
        Intent changeProfileIntent = new Intent(activity, ChangeProfilesActivity.class);

        // dependentIds must not be null, since new ArrayList<>(null) throws NullPointerException;
        // the copy gives putStringArrayListExtra the ArrayList type it needs.
        changeProfileIntent.putStringArrayListExtra(
                "extra_dependent_ids", new ArrayList<>(dependentIds));
        changeProfileIntent.putExtra("extra_store_id", storeId);

        // The enum is stored as a Serializable extra under the key shared through the contract.
        changeProfileIntent.putExtra(ChangeProfilesContract.modeExtraKey, requestMode);

        activity.startActivityForResult(changeProfileIntent, requestCode);
    }

    public static void startFromFragment(Fragment fragment, int requestCode, List<String> dependentIds,
                                         String storeId, ChangeProfilesContract.RequestMode requestMode) {
        Intent changeProfileIntent = new Intent(fragment.getContext(), ChangeProfilesActivity.class);

        changeProfileIntent.putStringArrayListExtra(
                "extra_dependent_ids", new ArrayList<>(dependentIds));
        changeProfileIntent.putExtra("extra_store_id", storeId);

        changeProfileIntent.putExtra(ChangeProfilesContract.modeExtraKey, requestMode);

        // Started from the fragment, so the result arrives in that fragment's onActivityResult
        // rather than in the activity's.
        fragment.startActivityForResult(changeProfileIntent, requestCode);
    }

    @Override
    public void deliverResult(final Intent result) {
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        ChangeProfilesFragment fragment = (ChangeProfilesFragment)
                getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        if (fragment == null) return;
        fragment.finishWithSelection();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setHomeUp(true);

        ChangeProfilesFragment fragment = (ChangeProfilesFragment)
                getSupportFragmentManager().findFragmentById(R.id.main_content_container);

        // Added only on first creation, and after recreation the restored fragment is reused. The
        // Intent's extras bundle is passed on as it is, not copied as in ChangeProfileActivity.
        if (fragment == null) {
            fragment = fragmentProvider.get();
            fragment.setArguments(getIntent().getExtras());
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        ChangeProfilesFragment fragment = (ChangeProfilesFragment)
                getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        if (fragment == null) return true;
        // Returns whatever the fragment reports; with no fragment the event is still marked as
        // handled.
        return fragment.finishWithSelection();
    }
}
