/*
 * Hosts the profile-mismatch flow. It receives a PatientLink and a Store as intent extras and
 * first shows ProfilesDifferentFragment in the one content container. When that fragment reports a
 * confirmed link, the activity swaps in LinkSuccessFragment with the same extras and keeps the
 * previous fragment on the back stack. Finishing the success step closes this activity and opens
 * the home screen. The fragments reach the activity through their Callback interfaces, and the
 * activity sets the toolbar title and action icon for them.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.different;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.home.ui.HomeActivity;
import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import dagger.Lazy;

import javax.inject.Inject;

import ui.binding.ActivityCommonNoDrawerBinding;

public class ProfilesDifferentActivity extends BaseActivity implements ProfilesDifferentFragment.Callback,
    LinkSuccessFragment.Callback {

  /**
   * ProfilesDifferentModule reads back these keys to provide the named PatientLink and Store for
   * the presenter.
   */
  public static final String EXTRA_PATIENT_LINK = "extra_patient_link";
  public static final String EXTRA_STORE = "extra_store";

  /**
   * Lazy, so each fragment is built only when first needed; later get calls on the same Lazy
   * return that same instance.
   */
  @Inject Lazy<ProfilesDifferentFragment> differentProfilesFragmentLazy;
  @Inject Lazy<LinkSuccessFragment> patientLinkSuccessFragmentLazy;

  public static void start(Context context, PatientLink patientLink, Store store) {
    Intent intent = new Intent(context, ProfilesDifferentActivity.class);
    intent.putExtra(EXTRA_PATIENT_LINK, patientLink);
    intent.putExtra(EXTRA_STORE, store);
    context.startActivity(intent);
  }

  @Override
  public void onLinkDone() {
    finish();
    HomeActivity.start(getApplicationContext(), false);
  }

  @Override
  public void showPatientLinkSuccessFragment() {
    LinkSuccessFragment fragment = patientLinkSuccessFragmentLazy.get();
    // Passes the original extras on, so the success fragment sees the same patient link and store
    // as this activity.
    fragment.setArguments(getIntent().getExtras());
    replaceFragment(fragment);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the activity is already finishing after the base setup, no layout or fragment is created.
    if (isFinishing())
      return;

    ActivityCommonNoDrawerBinding binding = ActivityCommonNoDrawerBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    getToolbarHelper().setHomeUp(true);

    // After a configuration change the fragment manager restores the existing fragment, and adding
    // another would stack a second copy in the container.
    if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
      FragmentUtils.addFragment(
          getSupportFragmentManager(), differentProfilesFragmentLazy.get(), R.id.main_content_container
      );
    }
  }

  private void replaceFragment(Fragment fragment) {
    FragmentUtils.replaceFragmentWithBackStack(
        getSupportFragmentManager(), fragment, R.id.main_content_container
    );
  }

  @Override
  public void showCloseButton(@DrawableRes int resId, View.OnClickListener onClickListener) {
    getToolbarHelper().setActionIcon(resId, onClickListener);
  }

  @Override
  public void onTitleChanged(String title) {
    getToolbarHelper().setTitle(title);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

}
