/*
 * Hosts the notification-management screen. On first creation it places the injected
 * ManageNotificationsFragment in the main container, and it refreshes that fragment on every
 * resume. When the fragment asks to edit a preference, it launches
 * ChangeOptionNotificationActivity. The editor's reply comes back through onActivityResult, which
 * reads the chosen key, value and name and hands them to the fragment found in the container.
 * startWithRedirect lets a caller open another screen on top right after this one is created, and
 * the content is disabled whenever the online status reports offline.
 */
package ca.lorleria.feature.settings.notification.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.settings.notification.manage.option.ChangeOptionNotificationActivity;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.ViewUtils;

import io.noties.markwon.R;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import pharmacy.notifications.PreferenceOption;

public class ManageNotificationsActivity extends BaseActivity implements ManageNotificationsFragment.ManageNotificationsCallback {


    /**
     * Links the editor launch in openPreferenceEditor to its result in onActivityResult; any other
     * request code is ignored there.
     */
    private static final int REQUEST_OPTION_CHANGE = 130;

    @Inject
    ManageNotificationsFragment injectedFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ManageNotificationsActivity.class));
    }

    /**
     * Opens this screen without animation and carries the given intent as an extra; onCreate
     * starts that intent on top, and only on a fresh creation.
     */
    public static void startWithRedirect(Context context, Intent intent) {
        Intent manageNotificationsIntent = new Intent(context, ManageNotificationsActivity.class);
        manageNotificationsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        manageNotificationsIntent.putExtra("extra_redirect_intent", intent);
        context.startActivity(manageNotificationsIntent);
    }

    @Override
    public void onOnlineStatusChanged(boolean isOnline) {
        super.onOnlineStatusChanged(isOnline);
        if (isDestroyed() || isFinishing()) return;

        // Turns every view under the content root on or off together, so nothing can be edited
        // while offline.
        View root = findViewById(R.id.content);
        if (root != null) {
            ViewUtils.setEnabledRecursive(root, isOnline);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_OPTION_CHANGE && resultCode == RESULT_OK) {
            // Missing extras become empty strings, so updatePreference never receives null. data
            // itself is dereferenced without a check, so a RESULT_OK reply must carry an intent.
            String selectedKey = Objects.toString(data.getStringExtra("option_key"), "");
            String selectedValue = Objects.toString(data.getStringExtra("option_value"), "");
            String selectedName = Objects.toString(data.getStringExtra("option_name"), "");

            // Looks up the fragment actually in the container instead of using injectedFragment,
            // because after recreation the container holds the restored instance and the injected
            // one is never added.
            ManageNotificationsFragment fragment = (ManageNotificationsFragment) getSupportFragmentManager()
                    .findFragmentById(ca.walmart.pharmacy.R.id.main_content_container);

            if (fragment != null) {
                fragment.updatePreference(selectedKey, selectedValue, selectedName);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the base class has already finished the activity during onCreate, the rest of the
        // setup is skipped.
        if (isFinishing()) return;

        // A non-null savedInstanceState means the activity is being recreated, so the redirect is
        // launched only once and not again after a rotation.
        if (savedInstanceState == null && getIntent() != null) {
            Intent intent = (Intent) getIntent().getParcelableExtra("extra_redirect_intent");
            if (intent != null) {
                startActivity(intent);
            }
        }

        setContentView(ca.walmart.pharmacy.R.layout.activity_common_no_drawer);
        getToolbarHelper().setDisplayHomeAsUpEnabled(true);

        ManageNotificationsFragment base = (ManageNotificationsFragment) getSupportFragmentManager()
                .findFragmentById(ca.walmart.pharmacy.R.id.main_content_container);

        // The injected fragment is added only when the container is empty, so a restored fragment
        // is kept instead of having a second one stacked on it.
        if (base == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(), injectedFragment, ca.walmart.pharmacy.R.id.main_content_container);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFinishing())
            return;
        // Runs on every return to the screen. onActivityResult is delivered before onResume, so
        // this refresh comes after any preference update from the editor.
        injectedFragment.refresh();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ManageNotificationsActivity.class);
    }

    /**
     * Starts the editor for a result with REQUEST_OPTION_CHANGE; the chosen option comes back in
     * onActivityResult.
     */
    @Override
    public void openPreferenceEditor(List<PreferenceOption> filteredOptions, @NonNull String key, @NonNull String value, @NonNull String name, @NonNull String title) {
        ChangeOptionNotificationActivity.start(this, REQUEST_OPTION_CHANGE, filteredOptions, key, value, name, title);
    }
}
