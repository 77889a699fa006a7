package ca.lorleria.feature.deeplink;

import android.app.Activity;
import android.os.Bundle;

import javax.inject.Inject;

import ca.lorleria.feature.home.ui.HomeActivity;
import ca.lorleria.feature.launcher.ui.LauncherActivity;
import ca.lorleria.user.UserSession;
import dagger.android.AndroidInjection;

/**
 * Entry for links into the app: a signed-in user lands on home, anyone else on the launcher.
 */
public class DeepLinkActivity extends Activity {

    @Inject
    UserSession userManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        if (userManager.isLoggedIn()) {
            HomeActivity.start(this, false);
        } else {
            LauncherActivity.start(getApplicationContext());
        }
        finish();
    }
}
