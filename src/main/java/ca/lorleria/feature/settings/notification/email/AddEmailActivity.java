/*
 * Hosts AddEmailFragment in the shared no-drawer layout and returns the added email to the
 * activity that started it for a result. When the fragment reports success, the email id, address
 * and confirmation flag go into the result Intent and the activity finishes.
 */
package ca.lorleria.feature.settings.notification.email;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

public class AddEmailActivity extends BaseActivity implements AddEmailFragment.Callback {

  /**
   * Extra keys that EmailNotificationsActivity reads back in onActivityResult.
   */
  public static final String EXTRA_EMAIL_ID = "email_id";
  public static final String EXTRA_EMAIL_ADDRESS = "email_address";
  public static final String EXTRA_IS_EMAIL_CONFIRMED = "is_email_confirmed";
  public static final String ACTION_ADD_EMAIL = "action_add_email";

  @Inject
  AddEmailFragment injectedFragment;

  /**
   * The caller must start this activity for a result; requestCode is the value the caller later
   * matches.
   */
  public static void start(Activity activity, int requestCode) {
    Intent intent = new Intent(activity, AddEmailActivity.class);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  public void onEmailAdded(String emailId, String emailAdress, Boolean isEmailConfirmed) {
    Intent intent = new Intent(ACTION_ADD_EMAIL);
    // The extras below are put on the same Intent object that was passed to setResult.
    setResult(RESULT_OK, intent);
    intent.putExtra(EXTRA_EMAIL_ID, emailId);
    intent.putExtra(EXTRA_EMAIL_ADDRESS, emailAdress);
    intent.putExtra(EXTRA_IS_EMAIL_CONFIRMED, isEmailConfirmed);
    finish();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // If the activity is already finishing after super.onCreate, layout and fragment setup are
    // skipped.
    if (isFinishing()) {
      return;
    }

    setContentView(R.layout.activity_common_no_drawer);
    getToolbarHelper().setHomeAsUpEnabled(true);

    // After a configuration change the fragment manager restores the old fragment, so the injected
    // one is only added when the container is empty; otherwise the screen would get two copies.
    AddEmailFragment fragment = (AddEmailFragment) getSupportFragmentManager().findFragmentById(R.id.main_content_container);
    if (fragment == null) {
      FragmentUtils.addFragment(getSupportFragmentManager(), this.injectedFragment, R.id.main_content_container);
    }
  }
}
