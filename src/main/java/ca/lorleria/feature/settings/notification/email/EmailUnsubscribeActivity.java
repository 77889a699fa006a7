/*
 * Hosts the injected EmailUnsubscribeFragment in the shared no-drawer layout with an up button.
 * The fragment is added only on a first launch, not when the system restores the screen.
 */
package ca.lorleria.feature.settings.notification.email;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

public class EmailUnsubscribeActivity extends BaseActivity implements EmailUnsubscribeFragment.Callback {

  @Inject
  EmailUnsubscribeFragment fragment;

  public static void start(Context context) {
    Intent intent = new Intent(context, EmailUnsubscribeActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Setup stops here if the activity is already finishing after base initialization.
    if (isFinishing()) {
      return;
    }

    setContentView(R.layout.activity_common_no_drawer);
    getToolbarHelper().setHomeAsUpEnabled(true);

    // A restored fragment in the container means the injected instance is not added, avoiding a
    // duplicate.
    EmailUnsubscribeFragment fragment = (EmailUnsubscribeFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);
    if (fragment == null) {
      FragmentUtils.addFragment(getSupportFragmentManager(), this.fragment, R.id.main_content_container);
    }
  }
}
