/*
 * Hosts the prescription list screen and picks one of two layouts, fragments and presenters,
 * depending on the flavor. onCreate reads the injected fields, so injection must be done by then.
 * It inflates either the layout with only bottom navigation or the drawer layout, registers this
 * activity as navigator on the matching presenter, and adds the matching fragment once. Presenters
 * call back through the Navigator and ThvpNavigator methods, which start other activities or pass
 * patient-linking results to the injected PatientLinkNavigator. Only the drawer flavor creates a
 * drawer toggle, so each lifecycle hook that uses it checks for null first.
 */
package ca.lorleria.feature.home.rx.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;

import app.order.ErrorDisplay;
import app.order.RxRecord;
import app.result.SharedProfile;

import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.home.ui.HomeActivity;
import ca.lorleria.feature.home.ui.adapter.PharmacySelection;
import ca.lorleria.feature.label.ui.AddLabelActivity;
import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;
import ca.lorleria.feature.menu.bottomnav.BottomNavController;
import ca.lorleria.feature.menu.bottomnav.CartBadgeHelper;
import ca.lorleria.feature.menu.drawer.DrawerHelper;
import ca.lorleria.feature.menu.drawer.DrawerMenuPresenter;
import ca.lorleria.feature.refill.history.detail.ui.RefillDetailActivity;
import ca.lorleria.feature.rx.detail.ui.RxDetailActivity;
import ca.lorleria.feature.transfer.specifyprofileandpharmacy.TransferProfileAndPharmacySelectionActivity;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.VerificationCodeRecipient;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.ToolbarUtils;
import ca.walmart.pharmacy.R;

import java.util.List;

import javax.inject.Inject;

import app.security.SecurityQuiz;

import ui.binding.ActivityCommonDrawerBinding;
import ui.binding.CommonNoDrawerWithNavBinding;

/**
 * Shows the prescription list, either with the left menu drawer or, for the THVP flavor,
 * with bottom navigation only.
 */
public class RxListActivity extends BaseActivity
        implements PrescriptionsFragment.Callback, RxListThvpContract.ThvpNavigator, RxListContract.Navigator {

    /**
     * Only one of the two injected fragments is ever added, chosen in onCreate by
     * flavorUtil.isThvpFlavor(). This one serves the drawer layout.
     */
    @Inject
    RxListFragment rxListFragment;

    /**
     * Fragment added in place of rxListFragment when the THVP flavor is active.
     */
    @Inject
    PrescriptionsFragment rxListThvpFragment;

    /**
     * Bound to the drawer through DrawerHelper in onCreate. It is not bound in the THVP flavor.
     */
    @Inject
    DrawerMenuPresenter mainDrawerDataBinder;

    @Inject
    FlavorUtil flavorUtil;

    /**
     * Receives the verification and link results that onVerificationSent and onLinkUpdated
     * forward.
     */
    @Inject
    PatientLinkNavigator linkPatientNavigationHelper;

    /**
     * Gets this activity as navigator only in the THVP flavor, and onDestroy clears it.
     */
    @Inject
    RxListThvpContract.ThvpPresenter rxListThvpPresenter;

    /**
     * Gets this activity as navigator only outside the THVP flavor.
     */
    @Inject
    RxListContract.Presenter rxListPresenter;

    /**
     * Stays null in the THVP flavor, which has no drawer, so every hook that forwards to it checks
     * for null first.
     */
    @Nullable
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Handle returned when mainDrawerDataBinder is bound. onDestroy unbinds it, and it stays null
     * when no drawer controller was found.
     */
    private DrawerHelper.DrawerHandle mainDrawerPresenter;
    private DrawerHelper drawerController;

    /**
     * Filled from the "extra_profile" extra only in the THVP flavor, and stays null otherwise.
     */
    SharedProfile profile = null;


    /**
     * FLAG_ACTIVITY_NO_ANIMATION asks the system to skip the enter transition for this launch.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RxListActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(starter);
    }

    /**
     * overridePendingTransition(0, 0) right after startActivity turns off both the enter and exit
     * animations for the calling activity as well.
     */
    public static void startWithoutAnimation(Activity activity) {
        start(activity);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * The profile travels as a Serializable under "extra_profile". onCreate reads it back only in
     * the THVP flavor.
     */
    public static void startWithProfile(Context context, SharedProfile profile) {
        Intent starter = new Intent(context, RxListActivity.class);
        starter.putExtra("extra_profile", profile);
        starter.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(starter);
    }

    // Called from ThvpNavigator
    @Override
    public void navigateHome() {
        // Starts home from the application context, then finishes so this screen leaves the back
        // stack.
        HomeActivity.start(getApplicationContext(), false);
        finish();
    }

    // Called from Navigator and ThvpNavigator
    @Override
    public void openTransfer(String prescriptionNumber) {
        pushIntent(getIntent());
        TransferProfileAndPharmacySelectionActivity.start(this, prescriptionNumber);
    }

    @Override
    public void onBackPressed() {
        // A back press that closes an open drawer ends here. drawerController is null in the THVP
        // flavor and after onDestroy, so the check is skipped in those cases.
        if (drawerController != null && drawerController.closeIfOpen()) {
            return;
        }
        // If no drawer was open, the default back handling runs and HomeActivity starts without
        // animation, so leaving this screen always lands on home.
        super.onBackPressed();
        HomeActivity.startWithoutAnimation(this, false);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The toggle must see configuration changes to keep its indicator in step.
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing after super.onCreate, no layout, presenter or
        // fragment is set up.
        if (isFinishing()) {
            return;
        }

        if (flavorUtil.isThvpFlavor()) {
            // Inflate layout without drawer
            CommonNoDrawerWithNavBinding binding = CommonNoDrawerWithNavBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            getToolbarHelper().setDisplayHomeAsUp(true);

            // Get passed profile
            profile = (SharedProfile) getIntent().getSerializableExtra("extra_profile");

        } else {
            // Inflate layout with drawer
            ActivityCommonDrawerBinding binding = ActivityCommonDrawerBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            getToolbarHelper().setDisplayHomeAsUp(true);

            // The toggle links the toolbar home button to the drawer in binding.drawer.
            drawerToggle = new ActionBarDrawerToggle(this, binding.drawer, ca.walmart.pharmacy.R.string.acc_hamburger_button, 0);
            // attachTo can return null. In that case nothing is bound, mainDrawerPresenter stays
            // null and onDestroy skips the unbind.
            drawerController = DrawerHelper.attachTo(this);
            if (drawerController != null) {
                mainDrawerPresenter = drawerController
                        .setDrawerToggle(drawerToggle)
                        .bind(mainDrawerDataBinder);
            }
            ToolbarUtils.assignImageButtonIds(findViewById(ca.walmart.pharmacy.R.id.toolbar), R.id.toolbar_menu_image_button);
        }


        // Set up bottom navigation controller
        BottomNavController.attach(this, R.id.bottom_nav, BottomNavController.Tab.PRESCRIPTIONS, flavorUtil);

        // Only the presenter for the active flavor receives this activity as its navigator.
        if (flavorUtil.isThvpFlavor()) {
            rxListThvpPresenter.setNavigator(this);
        } else {
            rxListPresenter.setNavigator(this);
        }

        // Set initial fragment
        if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(getSupportFragmentManager(),
                    (flavorUtil.isThvpFlavor()) ? rxListThvpFragment : rxListFragment,
                    R.id.main_content_container);
        }
    }

    @Override
    protected void onDestroy() {
        if (rxListThvpPresenter != null) {
            // Undoes the setNavigator call from onCreate so the presenter no longer points at this
            // activity.
            rxListThvpPresenter.clearNavigator();
        }
        if (mainDrawerPresenter != null) {
            mainDrawerPresenter.unbind();
        }
        // Clearing the controller makes a later onBackPressed skip the drawer check.
        drawerController = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (drawerToggle != null) {
            // The toggle gets the first chance at the item, and anything it does not handle falls
            // through to the base class.
            return (drawerToggle.onOptionsItemSelected(item))
                    || super.onOptionsItemSelected(item);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        if (drawerToggle != null) {
            // syncState runs after the saved state is restored so the indicator matches whether
            // the drawer was left open.
            drawerToggle.syncState();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Ensure the correct item is selected in the bottom nav bar
        BottomNavController.focusView(this, R.id.bottom_nav, R.id.action_prescriptions);
    }

    @Override
    public void onOnlineStatusChanged(boolean isOnline) {
        super.onOnlineStatusChanged(isOnline);
    }

    @Override
    public void onRequestCode(int requestCode) {
        CartBadgeHelper.refreshCartBadgeCount(findViewById(R.id.bottom_nav), requestCode);
    }

    @Override
    public void openRefillDetail(RxRecord record) {
        // Each open method only starts the target activity, and this screen stays underneath it.
        RefillDetailActivity.startFromWorkflowItem(this, record);
    }

    @Override
    public void openRxDetail(PatientLink patientLink, int rxId) {
        RxDetailActivity.startWithPatientLink(this, patientLink, rxId);
    }

    @Override
    public void openAddLabel(String refillId, int orderId, PatientLink patientLink, String patientInitial) {
        AddLabelActivity.start(this, refillId, orderId, patientLink, patientInitial);
    }

    @Override
    public void onVerificationSent(@NonNull PharmacySelection selection,
                                   @Nullable SecurityQuiz securityQuiz,
                                   @Nullable List<VerificationCodeRecipient> recipients,
                                   boolean isInsuranceQuiz,
                                   String patientLinkId) {
        // Forwards the verification result unchanged, so the navigator can continue the pending
        // store registration.
        linkPatientNavigationHelper.continuePendingStoreRegistration(
                selection, securityQuiz, recipients, isInsuranceQuiz, patientLinkId
        );
    }

    @Override
    public void onLinkUpdated(@NonNull ErrorDisplay errorDisplay,
                              @Nullable PatientLink patientLink) {
        // Only the subtitle and message of the ErrorDisplay reach the navigator, and patientLink
        // may be null.
        linkPatientNavigationHelper.showLinkingError(
                errorDisplay.getSubtitle(), errorDisplay.getMessage(), patientLink
        );
    }
}
