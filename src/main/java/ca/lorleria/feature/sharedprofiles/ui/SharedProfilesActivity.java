/*
 * Hosts the shared profiles fragment in a layout with a toolbar and bottom navigation. It also
 * acts as the fragment's FragmentHost, switching the toolbar navigation icon on request. onCreate
 * adds the injected fragment only when the container is empty, so a recreated activity keeps the
 * fragment the FragmentManager restored. The static start helpers build the launch intent. Online
 * status changes enable or disable the add buttons found by id, when they exist.
 */
package ca.lorleria.feature.sharedprofiles.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.menu.bottomnav.BottomNavController;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.FragmentUtils;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

/** Activity that hosts the shared profiles screen. */
public class SharedProfilesActivity extends BaseActivity
        implements SharedProfilesFragment.FragmentHost {
    /**
     * Injected instance; it is added only if the container holds no fragment yet.
     */
    @Inject
    SharedProfilesFragment sharedProfilesFragment;

    @Inject
    FlavorUtil flavorUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing after the base setup, no layout or fragment is
        // built.
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.activity_common_no_drawer_with_nav);
        getToolbarHelper().setHomeUp(true);
        BottomNavController.attach(this, R.id.bottom_nav, null, flavorUtil);

        // On recreation the FragmentManager restores the previous fragment, so adding the injected
        // one again would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(
                    getSupportFragmentManager(),
                    sharedProfilesFragment,
                    R.id.main_content_container
            );
        }
    }

    /**
     * The boolean extra under this key tells the screen whether to show a profile-deleted notice;
     * start passes false.
     */
    public static void startWithDeletedNotice(Context context, boolean showProfileDeletedNotice) {
        Intent intent = new Intent(context, SharedProfilesActivity.class);
        intent.putExtra("extra_notify_profile_deleted", showProfileDeletedNotice);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        startWithDeletedNotice(context, false);
    }

    /**
     * Looks the buttons up on every change and skips any that are not in the current view
     * hierarchy, since findViewById returns null for ids it cannot find.
     */
    @Override
    public void onOnlineStatusChanged(boolean isOnline) {
        super.onOnlineStatusChanged(isOnline);

        Button btnAddProfile = findViewById(R.id.btn_add_profile_now);
        Button btnAddPet = findViewById(R.id.btn_add_pet_now);

        if (btnAddProfile != null) {
            btnAddProfile.setEnabled(isOnline);
        }

        if (btnAddPet != null) {
            btnAddPet.setEnabled(isOnline);
        }
    }

    /**
     * The fragment calls this with its reorder mode: a close icon while reordering, the back
     * chevron otherwise.
     */
    @Override
    public void setCloseNavigation(boolean isEnabled) {
        if (isEnabled) {
            getToolbarHelper().setNavigationIcon(R.drawable.ic_close);
        } else {
            getToolbarHelper().setNavigationIcon(R.drawable.ic_chevron_left);
        }
    }
}
