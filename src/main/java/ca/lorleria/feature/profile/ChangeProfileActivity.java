/*
 * Hosts ChangeProfileFragment in a plain container and is started for a result. start and
 * startWithOptions pack the dependent id and two filter flags into the Intent. onCreate copies
 * those extras into the fragment's arguments, and the fragment reads them back by the same keys.
 * The chosen profile comes back through the fragment, which sets the result on this activity and
 * finishes it.
 */
package ca.lorleria.feature.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

public class ChangeProfileActivity extends BaseActivity implements ChangeProfileFragment.Callback {

    @Inject
    Lazy<ChangeProfileFragment> fragmentProvider;
    public Store store;

    /**
     * Shorthand for startWithOptions with the human-inactive filter off.
     */
    public static void start(Activity activity, int requestCode, String dependentId,
                             boolean areProfilesWithActiveLinksFilteredOut) {
        startWithOptions(activity, requestCode, dependentId, areProfilesWithActiveLinksFilteredOut,
                false);
    }

    public static void startWithOptions(Activity activity, int requestCode, String dependentId,
            boolean areProfilesWithActiveLinksFilteredOut,
                                        boolean areProfilesWithHumanInactiveLinksFilteredOut) {
        final Intent changeProfileIntent = new Intent(activity, ChangeProfileActivity.class);

        changeProfileIntent.putExtra("extra_dependent_id", dependentId);
        changeProfileIntent.putExtra(
            "extra_filter_profiles_with_active_links", areProfilesWithActiveLinksFilteredOut);
        changeProfileIntent.putExtra(
            "filter_profiles_with_human_dependent_inactive_links", areProfilesWithHumanInactiveLinksFilteredOut);

        // The caller gets the outcome in onActivityResult under requestCode, with RESULT_OK and an
        // "extra_profile" extra when a profile is picked.
        activity.startActivityForResult(changeProfileIntent, requestCode);
    }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The activity may already be finishing after super.onCreate, and then setting up views and
    // the fragment is skipped.
    if (isFinishing()) {
      return;
    }
    setContentView(R.layout.activity_common_no_drawer);
    getIntent();
    getToolbarHelper().setHomeUp(true);

    boolean areProfilesWithHumanInactiveLinksFilteredOut = getIntent().getBooleanExtra(
        "filter_profiles_with_human_dependent_inactive_links", false);

    // Only the human-inactive mode gets its own title; otherwise the title stays as the base class
    // set it.
    if(areProfilesWithHumanInactiveLinksFilteredOut) {
      getToolbarHelper().setTitleRes(R.string.change_dependent_activity);
    }

    ChangeProfileFragment fragment = (ChangeProfileFragment)
        getSupportFragmentManager().findFragmentById(R.id.main_content_container);

    // After recreation the fragment manager restores the existing fragment, so a new one is added
    // only on first creation; adding again would put two fragments in the container.
    if (fragment == null) {
      // fragmentProvider is a Lazy, so the fragment is built here, on first need.
      fragment = fragmentProvider.get();
      Bundle b = new Bundle();
      b.putAll(getIntent().getExtras());
      fragment.setArguments(b);
      FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Up is routed to the same handling as Back; returning true marks the event as handled.
    this.onBackPressed();
    return true;
  }
}
