/*
 * Main landing screen holding a side drawer, bottom navigation and one of two home fragments
 * chosen by build flavor. onCreate inflates the flavor's layout, wires the drawer toggle and menu
 * presenter, registers itself as navigator on the flavor's presenter, observes patient-link
 * results and adds the fragment only when the container is empty. Most interface callbacks start
 * another screen, some after pushing the current intent onto the base class stack. Refreshes all
 * go through refreshHomeFragment, called on resume, from link results and from refreshIfReady;
 * onDestroy clears both navigators and unbinds the drawer.
 */
package ca.lorleria.feature.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import ca.lorleria.feature.appointment.AppointmentActivity;
import ca.lorleria.feature.appointment.details.AppointmentDetailsActivity;
import ca.lorleria.feature.billing.StatementDetailsActivity;
import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.common.ui.GlobalAppState;
import ca.lorleria.feature.common.ui.LinkPharmacyDialogFragment;
import ca.lorleria.feature.delivery.history.details.OrderDetailsActivity;
import ca.lorleria.feature.familymanagement.SelectFamilyMemberTypeActivity;
import ca.lorleria.feature.home.rx.ui.RxListActivity;
import ca.lorleria.feature.linkpatient.ui.LinkPatientActivity;
import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;
import ca.lorleria.feature.login.ui.BiometricPromptHelper;
import ca.lorleria.feature.menu.bottomnav.BottomNavController;
import ca.lorleria.feature.menu.bottomnav.CartBadgeHelper;
import ca.lorleria.feature.menu.drawer.DrawerHelper;
import ca.lorleria.feature.menu.drawer.DrawerMenuPresenter;
import ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity;
import ca.lorleria.feature.newpatientregistration.RegistrationType;
import ca.lorleria.feature.payment.PaymentListActivity;
import ca.lorleria.feature.refill.history.detail.ui.RefillDetailActivity;
import ca.lorleria.feature.refill.history.list.ui.RefillListActivity;
import ca.lorleria.feature.refill.rx.scan.RefillByScanActivity;
import ca.lorleria.feature.reports.add.ui.ConsentDetailsActivity;
import ca.lorleria.feature.reports.list.ui.DocumentListActivity;
import ca.lorleria.feature.rx.detail.ui.RxDetailActivity;
import ca.lorleria.feature.rx.submit.ui.RxSubmitNewActivity;
import ca.lorleria.feature.settings.notification.email.EmailNotificationsActivity;
import ca.lorleria.feature.settings.notification.manage.ManageNotificationsActivity;
import ca.lorleria.feature.settings.notification.sms.SmsNotificationsActivity;
import ca.lorleria.feature.settings.twofactor.WebClientActivity;
import ca.lorleria.feature.sharedprofiles.mismatched.different.ProfilesDifferentActivity;
import ca.lorleria.feature.transfer.specifyprofileandpharmacy.TransferProfileAndPharmacySelectionActivity;
import ca.lorleria.feature.virtualcare.VirtualCareActivity;
import ca.lorleria.feature.home.ui.adapter.PharmacySelection;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientConsent;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.network.api.data.VerificationCodeRecipient;
import ca.lorleria.usecase.DeliveryOrderUseCase;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.FragmentUtils;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.ToolbarUtils;
import ca.walmart.pharmacy.R;
import app.result.SharedProfile;
import app.order.ErrorDisplay;
import app.order.RxRecord;
import app.security.SecurityQuiz;
import ui.binding.ActivityCommonDrawerBinding;
import ui.binding.CommonDrawerBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class HomeActivity extends BaseActivity
        implements HomeFragment.ItemActionCallback, HomeFragment2.ItemActionCallback,
        HomeContract.HomeCallbacks, HomeContract2.Listener {
    /**
     * Lazy, so only the fragment of the current flavor is built, and only when the container has
     * none.
     */
    @Inject Lazy<HomeFragment> homeFragmentLazy;
    @Inject Lazy<HomeFragment2> homeThvpFragmentLazy;
    @Inject PatientLinkNavigator patientLinkNavigator;
    @Inject HomeContract.HomePresenter homePresenter;
    @Inject HomeContract2.Presenter listPresenter;
    @Inject DrawerMenuPresenter drawerMenuPresenter;
    @Inject FlavorUtil flavorUtil;

    /**
     * Taken in onCreate from whichever layout the flavor inflates; openNavigationDrawer relies on
     * it being set.
     */
    private DrawerLayout drawerLayout;

    private ActionBarDrawerToggle drawerToggle;
    /**
     * Stays null when DrawerHelper.attachTo returned null, which rebindDrawerMenu and onDestroy
     * check for.
     */
    private DrawerHelper.DrawerHandle drawerHandle;
    private DrawerHelper drawerHelper;

    /**
     * NEW_TASK lets a non-activity context such as the application context start this screen; the
     * biometric flag reaches the home fragment because onCreate copies the intent extras into its
     * arguments.
     */
    private static Intent createIntent(Context context, boolean askForBiometrics) {
        if (context instanceof Activity) {
            Timber.w("HomeActivity started with an instance of Activity. Suggest passing " +
                    "ApplicationContext.");
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("askForBiometricsRegistration", askForBiometrics);
        return intent;
    }

    /**
     * Only an activated link, a deleted pending store registration or an explicit cancel triggers
     * a refresh; other statuses leave the home content as it is. Nothing is done while finishing.
     */
    private void handleLinkResult(PatientLinkNavigator.LinkResult r) {
        if (isFinishing()) return;

        if (r.getStatus() == PatientLinkNavigator.LinkResultStatus.ACTIVATED_PATIENT_LINK ||
            r.getStatus() == PatientLinkNavigator.LinkResultStatus.DELETED_PENDING_STORE_REGISTRATION ||
            r.getStatus() == PatientLinkNavigator.LinkResultStatus.EXPLICITLY_CANCELLED) {

            refreshHomeFragment();
        }
    }

    /**
     * Picks the refresh call by the type of fragment in the content container; an empty container
     * or another fragment type is ignored.
     */
    private void refreshHomeFragment() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        if (current instanceof HomeFragment) {
            ((HomeFragment) current).refreshOnLayout();
        }
        else if (current instanceof HomeFragment2) {
            ((HomeFragment2) current).scheduleRefresh();
        }
    }

    /**
     * The context must be a HomeActivity or the cast throws ClassCastException; only the second
     * fragment type is scrolled.
     */
    public static void scrollToTop(Context context){
        Fragment f = ((HomeActivity)context).getSupportFragmentManager().findFragmentById(R.id.main_content_container);
        if (f instanceof HomeFragment2) ((HomeFragment2)f).scrollToTop();
    }

    public static void start(Context context, boolean askForBiometrics) {
        context.startActivity(HomeActivity.createIntent(context, askForBiometrics));
    }

    /**
     * The 0, 0 override suppresses the transition of the activity being left, while the intent's
     * NO_ANIMATION flag covers the incoming screen.
     */
    public static void startWithoutAnimation(Activity currentActivity, boolean askForBiometrics) {
        HomeActivity.start(currentActivity, askForBiometrics);
        currentActivity.overridePendingTransition(0, 0);
    }

    @Override
    public void openSmsNotifications() {
        ManageNotificationsActivity.startWithRedirect(this, SmsNotificationsActivity.createIntent(this));
    }

    @Override
    public void onAuthenticationRequested(BiometricPrompt.CryptoObject crypto, BiometricPrompt.AuthenticationCallback callback) {
        BiometricPromptHelper.authenticate(this, crypto, BiometricPromptHelper.createPromptInfo(getString(R.string.biometrics_enable_dialog_title), getString(R.string.biometrics_enable_disable_dialog_description), getString(R.string.common_cancel)), callback);
    }

    @Override
    public void openEmailNotifications() {
        ManageNotificationsActivity.startWithRedirect(this, EmailNotificationsActivity.createIntent(this));
    }

    @Override
    public void onPatientUpdated(String patientId, boolean isDependent, @NonNull Patient updatedPatient) {
        // Saves the current intent on the base class intent stack before leaving; onCreate clears
        // that stack each time home is created.
        BaseActivity.pushIntent(getIntent());
        // Dependents and primary patients are sent with different update registration types.
        NewPatientRegistrationActivity.startWithPatient(this, patientId,
                isDependent ? RegistrationType.UPDATE_IDENTITY_DEPENDENT : RegistrationType.UPDATE_IDENTITY_PRIMARY, updatedPatient);
    }

    @Override
    public void openConsentDetails(@NonNull Store store, @NonNull PatientConsent consent, @NonNull Patient patient) {
        DocumentListActivity.startWithRedirect(this, ConsentDetailsActivity.createIntent(this, consent, store, patient));
    }

    /**
     * Rebinds only if a drawer was bound in onCreate, replacing the stored handle with the new
     * one.
     */
    public void rebindDrawerMenu() {
        if (drawerHandle != null && drawerHelper != null) {
            drawerHandle = drawerHelper.bind(drawerMenuPresenter);
        }
    }

    @Override
    public void onRxRecordSelected(RxRecord record) {
        RefillDetailActivity.startFromWorkflowItem(this, record);
    }

    /**
     * In this file it is called only for the THVP layout, marking its two section headers as
     * accessibility headings.
     */
    public void setHeadings() {
        AccessibilityUtils.setHeading(findViewById(R.id.txt_care_items_header));
        AccessibilityUtils.setHeading(findViewById(R.id.txt_account_items_header));
    }

    @Override
    public void showMessage(String subTitle) {
        // subTitle becomes the dialog's fragment tag, not visible text; the title embeds the app
        // name into the link-pharmacy call to action, and checkNotNull fails if the drawable
        // cannot be loaded.
        LinkPharmacyDialogFragment.newInstance(getString(R.string.calltoaction_link_pharmacy, getResources().getString(com.wang.avi.R.string.app_name)),
                        Preconditions.checkNotNull(ResourcesCompat.getDrawable(getResources(), R.drawable.img_rx_submit_cta, getTheme())))
                .show(getSupportFragmentManager(), subTitle);
    }

    @Override
    public void openTransferSelection(String dependentId) {
        BaseActivity.pushIntent(getIntent());
        TransferProfileAndPharmacySelectionActivity.start(this, dependentId);
    }

    @Override
    public void onBackPressed() {
        // Close the drawer if it is open; otherwise keep the app running in the background
        if (drawerHelper != null && drawerHelper.closeIfOpen()) return;
        // Passing true sends the whole task to the background even when this is not its root
        // activity.
        moveTaskToBack(true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the toggle's drawer indicator in step with the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the finishing check, so pushed intents are dropped even when this activity
        // is about to finish.
        BaseActivity.clearIntentStack();
        if (isFinishing()) return;
        // Badge count is reset on every creation; onCartCountChanged sets it again later.
        CartBadgeHelper.resetCartBadgeCount();

        // THVP uses its own drawer layout and also marks its headings; both bindings expose the
        // drawer under the same field name.
        if (flavorUtil.isThvpFlavor()) {
            CommonDrawerBinding binding = CommonDrawerBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            setHeadings();
            drawerLayout = binding.drawer;
        }
        else {
            ActivityCommonDrawerBinding binding = ActivityCommonDrawerBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            drawerLayout = binding.drawer;
        }
        // Return value is dropped; the call only makes the base toolbar helper exist before the
        // toggle and toolbar ids below.
        getToolbarHelper();

        // The toggle gets the hamburger accessibility string as its open description and 0 as its
        // close description.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.acc_hamburger_button, 0);

        // attachTo can return null, in which case no menu is bound and drawerHandle stays null.
        drawerHelper = DrawerHelper.attachTo(this);
        if (drawerHelper != null) {
            drawerHandle = drawerHelper
                    .setDrawerToggle(drawerToggle)
                    .bind(drawerMenuPresenter);
        }
         // Gives the toolbar's image buttons the toolbar_menu_image_button id.
         ToolbarUtils.assignImageButtonIds((Toolbar) findViewById(R.id.toolbar), R.id.toolbar_menu_image_button);
        BottomNavController.attach(this, R.id.bottom_nav, BottomNavController.Tab.HOME, flavorUtil);

        // Only the presenter for the active flavor receives this activity as navigator; onDestroy
        // clears both regardless.
        if (flavorUtil.isThvpFlavor()) {
            listPresenter.setNavigator(this);
        }
        else {
            homePresenter.setNavigator(this);
        }

        // The observer is bound to this activity's lifecycle, so a result posted while stopped is
        // delivered once the activity is started again.
        patientLinkNavigator.getResultLiveData().observe(this, r -> handleLinkResult(r));

        // After recreation the fragment manager has already restored the old fragment, so this
        // check keeps a second one from being added on top.
        if (getSupportFragmentManager().findFragmentById(R.id.main_content_container) == null) {
            if (flavorUtil.isThvpFlavor()) {
                HomeFragment2 fragment = homeThvpFragmentLazy.get();
                // Intent extras, including askForBiometricsRegistration, become the fragment's
                // arguments.
                fragment.setArguments(getIntent().getExtras());
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
            }
            else {
                HomeFragment fragment = homeFragmentLazy.get();
                fragment.setArguments(getIntent().getExtras());
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.main_content_container);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Both are cleared because either may hold this activity as navigator, depending on the
        // flavor.
        if (listPresenter != null) listPresenter.clearNavigator();
        if (homePresenter != null) homePresenter.clearNavigator();
        if (drawerHandle != null) {
            drawerHandle.unbind();
        }
        // Dropping the helper stops rebindDrawerMenu from binding again after destruction.
        drawerHelper = null;
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle indicator with the drawer's open or closed state once restoration is
        // done.
        drawerToggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFinishing()) return;
        // Home content refreshes on every resume, but only after the global app state reports
        // ready.
        if (GlobalAppState.getInstance().isReady()) {
            refreshHomeFragment();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Puts bottom navigation focus on the home item each time this screen starts.
        BottomNavController.focusView(this, R.id.bottom_nav, R.id.action_home);
    }

    @Override
    public void openTrackingUrl(@Nullable String trackingUrl) {
        // A null tracking url is ignored; otherwise the system resolves an app that can view the
        // uri.
        if (trackingUrl == null) return;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(trackingUrl)));
    }

    @Override
    public void openNewPatientRegistration(String patientId) {
        BaseActivity.pushIntent(getIntent());
        NewPatientRegistrationActivity.startWithPatientId(this, patientId, RegistrationType.NEW_PATIENT_REGISTRATION);
    }

    @Override
    public void openProfilesDifferent(@NonNull PatientLink patientLink, @NonNull Store store) {
        ProfilesDifferentActivity.start(this, patientLink, store);
    }

    @Override
    public void onAccountClicked(SharedProfile profile) {
        RxListActivity.startWithProfile(this, profile);
    }

    @Override
    public void openLinkPatient(String dependentId) {
        LinkPatientActivity.startWithDependentId(this, dependentId);
    }

    @Override
    public void openVirtualCare() {
        VirtualCareActivity.start(this);
    }

    @Override
    public void refreshIfReady() {
        // Same readiness rule as onResume, and also skipped while finishing.
        if (!isFinishing() && GlobalAppState.getInstance().isReady()) {
            refreshHomeFragment();
        }
    }

    @Override
    public void openOrderDetails(DeliveryOrderUseCase.DeliveryOrderDetail detail) {
        OrderDetailsActivity.start(this, detail);
    }

    @Override
    public void openRxList() {
        RxListActivity.start(this);
    }

    @Override
    public void openRxDetail(PatientLink patientLink, int origRxNum) {
        RxDetailActivity.startWithPatientLink(this, patientLink, origRxNum);
    }

    @Override
    public void onCartCountChanged(int quantity) {
        // The bottom nav view is looked up on each change and the quantity is shown on its cart
        // badge.
        CartBadgeHelper.setCartBadgeCount((BottomNavigationView) findViewById(R.id.bottom_nav), quantity);
    }

    @Override
    public void openRefillList() {
        RefillListActivity.start(this);
    }

    public void openNavigationDrawer() {
        // Opens the drawer from the end side, the right edge in left-to-right layouts.
        drawerLayout.openDrawer(GravityCompat.END);
    }

    @Override
    public void openAddFamilyMember() {
        SelectFamilyMemberTypeActivity.start(this);
    }

    @Override
    public void openRefillByScan(String dependentId) {
        RefillByScanActivity.start(this, dependentId);
    }

    @Override
    public void openDocuments() {
        DocumentListActivity.start(this);
    }

    @Override
    public void openAppointmentDetails(String patientId, String appointmentId) {
        AppointmentDetailsActivity.start(patientId, appointmentId, this);
    }

    @Override
    public void openRxSubmitNew() {
        RxSubmitNewActivity.start(this);
    }

    @Override
    public void continuePendingStoreRegistration(@NonNull PharmacySelection selection, @Nullable SecurityQuiz securityQuiz, @Nullable List<VerificationCodeRecipient> recipients, boolean isDeferredCode, @Nullable String linkTypeMatchResult) {
        // Delegated to the link navigator, whose result LiveData this activity observes through
        // handleLinkResult.
        patientLinkNavigator.continuePendingStoreRegistration(selection, securityQuiz, recipients, isDeferredCode, linkTypeMatchResult);
    }

    @Override
    public void showLinkingError(@NonNull ErrorDisplay errorDisplay, @Nullable PatientLink patientLink) {
        // Only the subtitle and message of the error display are passed on.
        patientLinkNavigator.showLinkingError(errorDisplay.getSubtitle(), errorDisplay.getMessage(), patientLink);
    }

    @Override
    public void openAppointments() {
        AppointmentActivity.launch(this);
    }

    @Override
    public void openStatementDetails(String patientId, String statementId) {
        StatementDetailsActivity.start(this, patientId, statementId);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle gets first claim on menu items so the home button opens or closes the drawer
        // before the base class sees it.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void openTwoFactorSetup(String url) {
        // Opens the url in a web screen titled with the two-factor setup string.
        WebClientActivity.start(this, url, getString(R.string.two_fa_add_and_verify));
    }

    @Override
    public void openPaymentList() {
        // Opens the payment list screen with no extra arguments.
        PaymentListActivity.start(this);
    }
}
