/*
 * Hosts the profile-choosing screen: it inflates a shared layout without a drawer, turns on the
 * toolbar's up button and places the injected ChooseProfileFragment into the main content
 * container. Other screens open it through start.
 */
package ca.lorleria.feature.sharedprofiles.pick.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

/**
 * Screen showing all patients for a user.
 */
public class ChooseProfileActivity extends BaseActivity {

    /**
     * ChooseProfileActivity_MembersInjector assigns this field directly, so it must not be
     * private.
     */
    @SuppressWarnings("WeakerAccess")
    @Inject
    ChooseProfileFragment chooseProfileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing after the base onCreate, returning here skips
        // inflating a layout and adding a fragment to a screen that is closing.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_common_no_drawer);

        getToolbarHelper().setHomeUp(true);
        FragmentManager fragManager = getSupportFragmentManager();
        // After a configuration change the fragment manager restores the earlier fragment into
        // this container, so adding only when the container is empty avoids stacking a second
        // copy.
        if (fragManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(
                    getSupportFragmentManager(),
                    chooseProfileFragment,
                    R.id.main_content_container
            );
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChooseProfileActivity.class));
    }
}
