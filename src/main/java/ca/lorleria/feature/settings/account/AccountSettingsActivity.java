/*
 * Hosts the account settings screen. It shows an injected AccountSettingsFragment in the main
 * container, disables its content while offline, and shows the biometric prompt when the fragment
 * asks for it through ItemActionCallback. The fragment supplies the authentication callback; the
 * activity only picks the dialog texts from the action code and hands everything to
 * BiometricPromptHelper. startWithRedirect opens this screen with its parent stack and then has
 * onCreate launch a further intent on top.
 */
package ca.lorleria.feature.settings.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.core.app.TaskStackBuilder;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.login.ui.BiometricPromptHelper;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.ImageFiles;

import io.noties.markwon.R;

import javax.inject.Inject;

public class AccountSettingsActivity extends BaseActivity implements ca.lorleria.feature.settings.account.AccountSettingsFragment.ItemActionCallback {

    /**
     * Action codes sent by the fragment. They choose the prompt title, and any other value shows
     * no prompt at all.
     */
    public static final int BIOMETRIC_ENABLE = 1;
    public static final int BIOMETRIC_DISABLE = 2;

    @Inject
    AccountSettingsFragment injectedFragment;

    public static void start(Context p) {
        p.startActivity(new Intent(p, AccountSettingsActivity.class));
    }

    /**
     * Builds the back stack from this activity's declared parent and starts it. The wrapped intent
     * travels as an extra and is started in onCreate, so it opens above the settings screen.
     */
    public static void startWithRedirect(Context context, Intent intent) {
        final Intent main = new Intent(context, AccountSettingsActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        main.putExtra("extra_redirect_intent", intent);

        TaskStackBuilder.create(context).addNextIntentWithParentStack(main).startActivities();
    }

    @Override
    public void onOnlineStatusChanged(boolean online) {
        super.onOnlineStatusChanged(online);
        // The status callback can arrive while the activity is closing, and in that case the views
        // are left alone.
        if (isDestroyed() || isFinishing()) return;
        View content = findViewById(R.id.content);
        if (content != null) {
            ImageFiles.setEnabledRecursive(content, online);
        }
    }

    @Override
    public void showBiometricPrompt(BiometricPrompt.CryptoObject cryptoObject, int action,
                                    BiometricPrompt.AuthenticationCallback callback) {

        String title;
        // For example, action 1 takes the enable title and action 2 the disable title; the
        // description and cancel label are the same for both.
        if (action == BIOMETRIC_ENABLE) {
            title = getString(ca.walmart.pharmacy.R.string.biometrics_enable_dialog_title);
        } else if (action == BIOMETRIC_DISABLE) {
            title = getString(ca.walmart.pharmacy.R.string.biometrics_disable_dialog_title);
        } else {
            // Unknown actions return without a prompt, so the fragment's callback is never called
            // for them.
            return;
        }

        final String description =
                getString(ca.walmart.pharmacy.R.string.biometrics_enable_disable_dialog_description);
        final String negative = getString(ca.walmart.pharmacy.R.string.common_cancel);

        final BiometricPrompt.PromptInfo promptInfo =
                BiometricPromptHelper.createPromptInfo(title, description, negative);

        BiometricPromptHelper.authenticate(this, cryptoObject, promptInfo, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing after super.onCreate, it stops before setting up
        // any views or starting the redirect.
        if (isFinishing()) {
            return;
        }

        // Runs only on first creation. After recreation savedInstanceState is non-null, so the
        // redirect is not launched a second time.
        if (savedInstanceState == null && getIntent() != null) {
            Intent redirectIntent = getIntent().getParcelableExtra("extra_redirect_intent");
            if (redirectIntent != null) {
                startActivity(redirectIntent);
            }
        }

        setContentView(ca.walmart.pharmacy.R.layout.activity_common_no_drawer);
        getToolbarHelper().setHomeAsUpEnabled(true);

        // After recreation the fragment manager restores the previous fragment, so the injected
        // one is added only when the container is empty; this avoids stacking two copies.
        AccountSettingsFragment fragment = (AccountSettingsFragment) getSupportFragmentManager()
                .findFragmentById(ca.walmart.pharmacy.R.id.main_content_container);

        if (fragment == null) {
            fragment = injectedFragment;
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, ca.walmart.pharmacy.R.id.main_content_container);
        }
    }
}
