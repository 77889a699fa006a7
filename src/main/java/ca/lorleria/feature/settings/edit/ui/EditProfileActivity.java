/*
 * Hosts EditProfileFragment in the common no-drawer layout and relays the outcome of the account
 * web page back to it. Callers open the screen with start(), which launches it for a result. The
 * fragment opens the web page through launchAccountWebPage, and when that page returns OK or
 * cancelled, handleResult tells the injected fragment through onProfileUpdateResult.
 */
package ca.lorleria.feature.settings.edit.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.settings.twofactor.WebClientActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

/**
 * Edit profile activity.
 */
public class EditProfileActivity extends BaseActivity {

    @Inject
    EditProfileFragment editProfileFragment;

     /**
      * Registered during field initialisation because androidx requires result launchers to be
      * registered before the activity reaches the STARTED state; registering later throws.
      */
     ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
             new ActivityResultContracts.StartActivityForResult(),
             result -> handleResult(result));

     /**
     * Launch activity for result.
     *
     * @param activity activity to start from
     * @param requestCode request code for the result
     */
    public static void start(Activity activity, int requestCode){
        Intent editProfileIntent = new Intent(activity, EditProfileActivity.class);
        activity.startActivityForResult(editProfileIntent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If super.onCreate left the activity finishing, no layout or fragment is set up.
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_common_no_drawer);
        getToolbarHelper().setDisplayHomeAsUpEnabled(true);

        Fragment titleAndNameFragment = getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        // After a configuration change the fragment manager restores the earlier fragment into the
        // container, so adding only when the container is empty avoids stacking a second copy.
        if (titleAndNameFragment == null) {
            FragmentUtils.addFragment(
                    getSupportFragmentManager(), editProfileFragment, R.id.main_content_container);
        }
    }


    private void handleResult(ActivityResult result) {
        // Any other result code, such as a custom one set by the web page, is ignored.
        if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
            if (editProfileFragment != null) {
                editProfileFragment.onProfileUpdateResult();
            }
        }
    }

    public void launchAccountWebPage(Context context, String url){
        Intent intent = WebClientActivity.createIntent(context, url, getResources().getString(R.string.settings_sso_account));
        resultLauncher.launch(intent);
    }

}
