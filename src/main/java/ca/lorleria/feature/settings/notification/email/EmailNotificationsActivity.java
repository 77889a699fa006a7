/*
 * Shows the email notifications fragment and handles the add-email flow it triggers.
 * onAddEmailRequested starts AddEmailActivity for a result under REQUEST_CODE. When that result
 * comes back OK, an unconfirmed address opens EmailVerificationActivity and a confirmed one closes
 * this screen.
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

public class EmailNotificationsActivity extends BaseActivity implements EmailNotificationsFragment.Callback {

  @Inject
  EmailNotificationsFragment fragment;

  public static void start(Context context) {
    Intent intent = new Intent(context, EmailNotificationsActivity.class);
    context.startActivity(intent);
  }

  /**
   * Shared between onAddEmailRequested and onActivityResult, so both must use this same value for
   * the result to be recognized.
   */
  private static final int REQUEST_CODE = 123;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    if (requestCode == REQUEST_CODE) {
      // A cancelled or failed result leaves the screen open with nothing else done.
      if (resultCode == RESULT_OK) {
        String emailId = data.getStringExtra(AddEmailActivity.EXTRA_EMAIL_ID);
        String emailAddress = data.getStringExtra(AddEmailActivity.EXTRA_EMAIL_ADDRESS);
        // A missing flag defaults to false, which leads to the verification screen.
        Boolean isEmailConfirmed = data.getBooleanExtra(AddEmailActivity.EXTRA_IS_EMAIL_CONFIRMED, false);
        if (!isEmailConfirmed) {
          // For example, a result with isEmailConfirmed false and id and address set opens
          // verification for that address, while this activity stays on the back stack.
          EmailVerificationActivity.start(this, emailId, emailAddress);
        } else {
          finish();
        }
      }
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Setup is skipped when super.onCreate has already left the activity finishing.
    if (isFinishing()) {
      return;
    }

    setContentView(R.layout.activity_common_no_drawer);
    getToolbarHelper().setHomeAsUpEnabled(true);

    // The local variable shadows the injected field; the injected fragment is added only when no
    // fragment is restored in the container.
    final EmailNotificationsFragment fragment = (EmailNotificationsFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);
    if (fragment == null) {
      FragmentUtils.addFragment(getSupportFragmentManager(), this.fragment, R.id.main_content_container);
    }
  }

  /**
   * Same target as start(), but returns the Intent so the caller decides how to launch it.
   */
  public static Intent createIntent(Context context) {
    return new Intent(context, EmailNotificationsActivity.class);
  }

  @Override
  public void onAddEmailRequested() {
    AddEmailActivity.start(this, REQUEST_CODE);
  }
}
