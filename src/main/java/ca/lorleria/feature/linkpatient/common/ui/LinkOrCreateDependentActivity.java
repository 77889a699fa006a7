/*
 * Screen that returns a dependent id to its caller. The presenter drives it through the navigator,
 * where openProfileChoice and openAddProfile start child screens. When either child returns
 * RESULT_OK, onActivityResult records the child's dependent id in the presenter and finishes
 * through finishWithDependent. The navigator is set in onCreate and removed with clearNavigator in
 * onDestroy.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.result.SharedProfile;
import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.profile.ChangeProfileActivity;
import ca.lorleria.feature.sharedprofiles.add.ui.AddProfileActivity;
import ca.lorleria.network.api.data.Dependent;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.Preconditions;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

public class LinkOrCreateDependentActivity extends BaseActivity
        implements LinkOrCreateDependentContract.Navigator {
    /**
     * The codes only need to differ from each other within this activity, because a result returns
     * to the activity that started the child.
     */
    private static final int REQUEST_CODE_LINK_PROFILE = 125;
    private static final int REQUEST_CODE_ADD_PROFILE = 126;

    /**
     * Lazy, so the fragment is only built when the container is empty in onCreate.
     */
    @Inject
    Lazy<LinkOrCreateDependentFragment> linkOrCreateFragment;

    @Inject
    LinkOrCreateDependentContract.Presenter presenter;

    /**
     * Launches with no extras; onCreate only checks that an intent exists and reads nothing from
     * it.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent i = new Intent(activity, LinkOrCreateDependentActivity.class);
        activity.startActivityForResult(i, requestCode);
    }

    @Override
    public void openProfileChoice(String dependentId) {
        ChangeProfileActivity.startWithOptions(this, REQUEST_CODE_LINK_PROFILE, dependentId, false, true);
    }

    @Override
    public void onFinish() {
        // This goes through system back handling, not finishWithDependent. No result is set here, so
        // the caller gets the activity's default cancelled result unless one was set earlier.
        onBackPressed();
    }

    /**
     * Finishes with RESULT_OK and the presenter's current dependent id.
     */
    @Override
    public void finishWithDependent() {
        Intent intent = new Intent();
        intent.putExtra("extra_dependent_id", this.presenter.viewState.selectedDependentId.getValue());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void openAddProfile() {
        AddProfileActivity.startForResult(this, REQUEST_CODE_ADD_PROFILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a back press in a child screen, leave this screen
        // open with nothing recorded. That makes the nested RESULT_OK checks below always true.
        if (resultCode != RESULT_OK) return;

        if (requestCode == REQUEST_CODE_LINK_PROFILE) {
            if (resultCode == RESULT_OK) {
                // data is dereferenced without a null check, and checkNotNull then fails fast if
                // the profile extra is missing.
                SharedProfile profile =
                        (SharedProfile) data.getSerializableExtra("extra_profile");
                Preconditions.checkNotNull(profile);
                // onDependentSelected must run before finishWithDependent, which reads the id back
                // from the presenter's view state to build the result.
                this.presenter.onDependentSelected(profile.getDependentId());
                finishWithDependent();
            }
        } else if (requestCode == REQUEST_CODE_ADD_PROFILE) {
            if (resultCode == RESULT_OK) {
                Dependent dependent =
                        (Dependent) data.getSerializableExtra("extra_dependent_created");
                Preconditions.checkNotNull(dependent);
                // Same order as in the branch above: the new dependent is recorded in the
                // presenter, then finishWithDependent reads it back.
                this.presenter.onDependentSelected(dependent.getDependentId());
                finishWithDependent();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the base onCreate has already started finishing the activity, no layout, navigator or
        // fragment is set up.
        if (isFinishing()) return;

        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setHomeUp(true);

        Preconditions.checkNotNull(getIntent());

        this.presenter.setNavigator(this);

        if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), this.linkOrCreateFragment.get(), R.id.main_content_container);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so the presenter stops calling into this activity while
        // it is torn down.
        this.presenter.clearNavigator();
        super.onDestroy();
    }
}
