/*
 * Settings screen that mirrors feature flags from AppFeatureConfig into switches and writes switch
 * changes back, lets the user pick the active backend, and offers a test crash and a theme
 * preview. onCreate loads every flag into its switch before any listener is attached, so loading
 * state writes nothing back. Each switch listener forwards the new state to a setter, and every
 * setter except setNewPatientRegistrationEnabled writes only while a given view isShown. The
 * backend picker is ChangeBackendActivity, started for result with REQUEST_CHANGE_BACKEND, and its
 * chosen name returns through onActivityResult into BackendConfig. All setters read binding, which
 * is valid only between onCreate and onDestroy.
 */
package ca.lorleria.feature.configuration.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import ca.lorleria.config.AppFeatureConfig;
import ca.lorleria.config.BackendConfig;
import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.util.PreferencesStore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ui.binding.AppSettingsBinding;

public class AppSettingsActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to route the picker's result; other codes, such
     * as the theme preview's 9999, are passed over.
     */
    public static final int REQUEST_CHANGE_BACKEND = 1;

    /**
     * Set in onCreate and cleared in onDestroy; every setter dereferences it, so setters may run
     * only while it is set.
     */
    AppSettingsBinding binding;

    /**
     * Source and sink for every flag shown: each switch reads its initial state from here and its
     * setter writes back here.
     */
    private AppFeatureConfig settings;
    /**
     * Holds the backend list and the active backend name; it is read when the picker opens and
     * written when a selection returns.
     */
    private BackendConfig backendConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns Crashlytics collection on each time this screen opens, so a crash from the test
        // button can be reported.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        backendConfig = new BackendConfig(new PreferencesStore(this));
        settings = new AppFeatureConfig(new PreferencesStore(this));
        binding = AppSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getToolbarHelper().setDisplayHomeAsUpEnabled(true);
        // These setChecked calls run before any listener is attached below, so loading the initial
        // states cannot call a setter and write back.
        binding.containerSettingsAppVirtualPharmacyAlberta.setChecked(settings.getOrderFeature().isEnabled());
        binding.containerSettingsAppMultipleEmails.setChecked(settings.getMultipleEmailsFeature().isEnabled());
        binding.containerSettingsAppBiometrics.setChecked(settings.getPetSupportAltFeature().isEnabled());
        binding.containerSettingsAppTransfer.setChecked(settings.getTransferFeature().isEnabled());
        binding.containerSettingsAppPayment.setChecked(settings.getPaymentFeature().isEnabled());
        binding.containerSettingsAppAppointment.setChecked(settings.getAppointmentFeature().isEnabled());
        binding.containerSettingsAppWebviewDebugging.setChecked(settings.getWebviewFeature().isEnabled());
        binding.containerSettingsApp2fa.setChecked(settings.getExpressCheckoutFeature().isEnabled());
        binding.containerSettingsAppPetSupport.setChecked(settings.getPetSupportFeature().isEnabled());
        binding.containerSettingsAppPatientSelfRegistration.setChecked(settings.getPatientSelfRegistrationFeature().isEnabled());
        binding.containerSettingsAppAdtUpdatePatientProfile.setChecked(settings.getAdtFeature().isEnabled());
        // This is a second switch backed by the order flag, like
        // containerSettingsAppVirtualPharmacyAlberta. Both listeners write that same flag, and
        // neither updates the other switch's checked state on screen.
        binding.containerSettingsAppGooglemapsAnimation.setChecked(settings.getOrderFeature().isEnabled());
        binding.containerSettingsAppAccountsReceivableManagement.setChecked(settings.getTwoFactorFeature().isEnabled());
        binding.containerSettingsAppEmailNotification.setChecked(settings.getEmailNotificationFeature().isEnabled());
        binding.containerSettingsAppNewPatientRegistration.setChecked(settings.getNewPatientRegistrationFeature().isEnabled());
        binding.containerSettingsAppConsentEnable.setChecked(settings.getConsentFeature().isEnabled());
        binding.containerSettingsAppKrollCare.setChecked(settings.getKrollCareFeature().isEnabled());
        binding.containerSettingsAppVirtualPharmacyQuebec.setChecked(settings.getAccountsReceivableFeature().isEnabled());
        binding.containerSettingsAppRxSubmit.setChecked(settings.getBiometricsFeature().isEnabled());
        binding.containerSettingsAppReports.setChecked(settings.getSmsFeature().isEnabled());
        binding.containerSettingsAppSmsNotification.setChecked(settings.getReportsFeature().isEnabled());
        binding.containerSettingsAppEnableExpressCheckout.setChecked(settings.getOrderHistoryFeature().isEnabled());
        binding.containerSettingsAppEnableForceLocalAuthentication.setChecked(settings.getDomStorageFeature().isEnabled());
        binding.containerSettingsAppEnableHbmIntegration.setChecked(settings.getGoogleMapsFeature().isEnabled());
        binding.containerSettingsAppEnableOrderHistory.setChecked(settings.getHbmFeature().isEnabled());
        binding.containerChangeBackend.setOnClickListener(this::onBackendPickerClicked);
        // Each switch gets the listener that writes the flag it was loaded from. For example,
        // containerSettingsAppRxSubmit loads and writes the biometrics flag. Binding names often
        // differ from the flag, so go by the listener and setter, not the binding name.
        binding.containerSettingsAppVirtualPharmacyAlberta.setOnCheckedChangeListener(this::onPetSupportSecondaryChanged);
        binding.containerSettingsAppMultipleEmails.setOnCheckedChangeListener(this::onMultipleEmailsChanged);
        binding.containerSettingsAppBiometrics.setOnCheckedChangeListener(this::onPetSupportAltChanged);
        binding.containerSettingsAppTransfer.setOnCheckedChangeListener(this::onTransferChanged);
        binding.containerSettingsAppPayment.setOnCheckedChangeListener(this::onPaymentChanged);
        binding.containerSettingsAppAppointment.setOnCheckedChangeListener(this::onAppointmentChanged);
        binding.containerSettingsAppWebviewDebugging.setOnCheckedChangeListener(this::onWebviewChanged);
        binding.containerSettingsApp2fa.setOnCheckedChangeListener(this::onExpressCheckoutChanged);
        binding.containerSettingsAppPetSupport.setOnCheckedChangeListener(this::onPetSupportChanged);
        binding.containerSettingsAppPatientSelfRegistration.setOnCheckedChangeListener(this::onPatientSelfRegistrationChanged);
        binding.containerSettingsAppAdtUpdatePatientProfile.setOnCheckedChangeListener(this::onAdtChanged);
        binding.containerSettingsAppGooglemapsAnimation.setOnCheckedChangeListener(this::onOrderChanged);
        binding.containerSettingsAppAccountsReceivableManagement.setOnCheckedChangeListener(this::onTwoFactorChanged);
        binding.containerSettingsAppEmailNotification.setOnCheckedChangeListener(this::onEmailNotificationChanged);
        binding.containerSettingsAppNewPatientRegistration.setOnCheckedChangeListener(this::onNewPatientRegistrationChanged);
        binding.containerSettingsAppConsentEnable.setOnCheckedChangeListener(this::onConsentChanged);
        binding.containerSettingsAppKrollCare.setOnCheckedChangeListener(this::onCareServicesChanged);
        binding.containerSettingsAppVirtualPharmacyQuebec.setOnCheckedChangeListener(this::onAccountsReceivableChanged);
        binding.containerSettingsAppRxSubmit.setOnCheckedChangeListener(this::onBiometricsChanged);
        binding.containerSettingsAppReports.setOnCheckedChangeListener(this::onSmsChanged);
        binding.containerSettingsAppSmsNotification.setOnCheckedChangeListener(this::onReportsChanged);
        binding.containerSettingsAppEnableExpressCheckout.setOnCheckedChangeListener(this::onOrderHistoryChanged);
        binding.containerSettingsAppEnableForceLocalAuthentication.setOnCheckedChangeListener(this::onDomStorageChanged);
        binding.containerSettingsAppEnableHbmIntegration.setOnCheckedChangeListener(this::onGoogleMapsChanged);
        binding.containerSettingsAppEnableOrderHistory.setOnCheckedChangeListener(this::onHbmChanged);
        // The crash button throws from triggerTestCrash on the main thread, ending the app.
        binding.buttonSendTestCrashReport.setOnClickListener(this::onCrashTestClicked);
        binding.buttonShowThemePreview.setOnClickListener(this::onThemePreviewClicked);
    }

    @Override
    protected void onDestroy() {
        // After this, any setter or listener call would dereference a null binding.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the backend picker's result is handled; the theme preview's result, requested with
        // 9999, falls through unchanged.
        if (requestCode == REQUEST_CHANGE_BACKEND) {
            handleBackendResult(resultCode, data);
        }
    }

    private void handleBackendResult(int resultCode, Intent data) {
        // Cancelled or other results leave the active backend as it was. On RESULT_OK, data is
        // expected to carry EXTRA_SELECTED_BACKEND, which ChangeBackendActivity always sets
        // together with RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            String selectedBackendName  = data.getStringExtra(ChangeBackendActivity.EXTRA_SELECTED_BACKEND);
            backendConfig.setActiveBackendName(selectedBackendName);
        }
    }

    public void openBackendPicker() {
        // Hands the full backend list and the current active name to the picker, which serializes
        // the list into the launch intent; a null or empty name marks no row.
        ChangeBackendActivity.start(this, REQUEST_CHANGE_BACKEND,
                backendConfig.getBackends(), backendConfig.getActiveBackendName());
    }

    /**
     * This setter is driven by the containerSettingsAppVirtualPharmacyAlberta switch but writes
     * the order flag, the same one setOrderEnabled writes. View.isShown() is true only when the
     * switch and all its ancestors are visible and attached, so a toggle on a hidden switch
     * changes the switch but not the stored flag.
     */
    public void setPetSupportSecondaryEnabled(boolean enabled) {
        if (binding.containerSettingsAppVirtualPharmacyAlberta.isShown()) {
            settings.getOrderFeature().setEnabled(enabled);
        }
    }

    /**
     * Called from onPatientSelfRegistrationChanged; the write is skipped while
     * containerSettingsAppPatientSelfRegistration is hidden.
     */
    public void setPatientSelfRegistrationEnabled(boolean enabled) {
        if (binding.containerSettingsAppPatientSelfRegistration.isShown()) {
            settings.getPatientSelfRegistrationFeature().setEnabled(enabled);
        }
    }

    /**
     * Same gating for the Adt flag, checked against containerSettingsAppAdtUpdatePatientProfile.
     */
    public void setAdtEnabled(boolean enabled) {
        if (binding.containerSettingsAppAdtUpdatePatientProfile.isShown()) {
            settings.getAdtFeature().setEnabled(enabled);
        }
    }

    /**
     * Driven by containerSettingsApp2fa, which onCreate loads from the express checkout flag.
     */
    public void setExpressCheckoutEnabled(boolean enabled) {
        if (binding.containerSettingsApp2fa.isShown()) {
            settings.getExpressCheckoutFeature().setEnabled(enabled);
        }
    }

    /**
     * Writes the email notification flag only while its own switch is shown.
     */
    public void setEmailNotificationEnabled(boolean enabled) {
        if (binding.containerSettingsAppEmailNotification.isShown()) {
            settings.getEmailNotificationFeature().setEnabled(enabled);
        }
    }

    /**
     * Driven by containerSettingsAppAccountsReceivableManagement, which loads and writes the
     * two-factor flag.
     */
    public void setTwoFactorEnabled(boolean enabled) {
        if (binding.containerSettingsAppAccountsReceivableManagement.isShown()) {
            settings.getTwoFactorFeature().setEnabled(enabled);
        }
    }

    /**
     * Reached through onCareServicesChanged and gated on the same switch this flag is loaded into.
     */
    public void setCareServicesEnabled(boolean enabled) {
        if (binding.containerSettingsAppKrollCare.isShown()) {
            settings.getKrollCareFeature().setEnabled(enabled);
        }
    }

    /**
     * Driven by containerSettingsAppBiometrics, which loads and writes the PetSupportAlt flag.
     */
    public void setPetSupportAltEnabled(boolean enabled) {
        if (binding.containerSettingsAppBiometrics.isShown()) {
            settings.getPetSupportAltFeature().setEnabled(enabled);
        }
    }

    /**
     * Consent flag, gated on containerSettingsAppConsentEnable.
     */
    public void setConsentEnabled(boolean enabled) {
        if (binding.containerSettingsAppConsentEnable.isShown()) {
            settings.getConsentFeature().setEnabled(enabled);
        }
    }

    /**
     * A payment toggle while the switch is hidden leaves the stored value as it was.
     */
    public void setPaymentEnabled(boolean enabled) {
        if (binding.containerSettingsAppPayment.isShown()) {
            settings.getPaymentFeature().setEnabled(enabled);
        }
    }

    /**
     * Transfer flag, gated on its own switch.
     */
    public void setTransferEnabled(boolean enabled) {
        if (binding.containerSettingsAppTransfer.isShown()) {
            settings.getTransferFeature().setEnabled(enabled);
        }
    }

    /**
     * Multiple-emails flag, gated on its own switch.
     */
    public void setMultipleEmailsEnabled(boolean enabled) {
        if (binding.containerSettingsAppMultipleEmails.isShown()) {
            settings.getMultipleEmailsFeature().setEnabled(enabled);
        }
    }

    /**
     * Driven by containerSettingsAppRxSubmit. Checking that switch calls onBiometricsChanged(s,
     * true), which leads to getBiometricsFeature().setEnabled(true) if the switch is shown.
     */
    void setBiometricsEnabled(boolean enabled) {
        if (binding.containerSettingsAppRxSubmit.isShown()) {
            settings.getBiometricsFeature().setEnabled(enabled);
        }
    }

    /**
     * Driven by containerSettingsAppReports, which loads and writes the SMS flag.
     */
    public void setSmsEnabled(boolean enabled) {
        if (binding.containerSettingsAppReports.isShown()) {
            settings.getSmsFeature().setEnabled(enabled);
        }
    }

    /**
     * PetSupport flag, gated on containerSettingsAppPetSupport.
     */
    public void setPetSupportEnabled(boolean enabled) {
        if (binding.containerSettingsAppPetSupport.isShown()) {
            settings.getPetSupportFeature().setEnabled(enabled);
        }
    }

    /**
     * Driven by containerSettingsAppSmsNotification, which loads and writes the reports flag.
     */
    public void setReportsEnabled(boolean enabled) {
        if (binding.containerSettingsAppSmsNotification.isShown()) {
            settings.getReportsFeature().setEnabled(enabled);
        }
    }

    /**
     * Webview flag, gated on containerSettingsAppWebviewDebugging.
     */
    public void setWebviewEnabled(boolean enabled) {
        if (binding.containerSettingsAppWebviewDebugging.isShown()) {
            settings.getWebviewFeature().setEnabled(enabled);
        }
    }

    /**
     * Writes the Hbm flag only while containerEnableOrderHistory is shown.
     */
    public void setHbmEnabled(boolean enabled) {
        if (binding.containerEnableOrderHistory.isShown()) {
            settings.getHbmFeature().setEnabled(enabled);
        }
    }

    /**
     * Driven by containerSettingsAppEnableExpressCheckout, which loads and writes the order
     * history flag.
     */
    public void setOrderHistoryEnabled(boolean enabled) {
        if (binding.containerSettingsAppEnableExpressCheckout.isShown()) {
            settings.getOrderHistoryFeature().setEnabled(enabled);
        }
    }

    /**
     * Writes the DomStorage flag only while containerEnableForceLocalAuthentication is shown.
     */
    public void setDomStorageEnabled(boolean enabled) {
        if (binding.containerEnableForceLocalAuthentication.isShown()) {
            settings.getDomStorageFeature().setEnabled(enabled);
        }
    }

    /**
     * Writes the GoogleMaps flag only while containerEnableHbmIntegration is shown.
     */
    public void setGoogleMapsEnabled(boolean enabled) {
        if (binding.containerEnableHbmIntegration.isShown()) {
            settings.getGoogleMapsFeature().setEnabled(enabled);
        }
    }

    /**
     * Driven by containerSettingsAppVirtualPharmacyQuebec, which loads and writes the accounts
     * receivable flag.
     */
    public void setAccountsReceivableEnabled(boolean enabled) {
        if (binding.containerSettingsAppVirtualPharmacyQuebec.isShown()) {
            settings.getAccountsReceivableFeature().setEnabled(enabled);
        }
    }

    /**
     * This is the one setter with no isShown gate, so every toggle is written even while the
     * switch is hidden.
     */
    public void setNewPatientRegistrationEnabled(boolean enabled) {
        settings.getNewPatientRegistrationFeature().setEnabled(enabled);
    }

    /**
     * Driven by containerSettingsAppGooglemapsAnimation. It writes the order flag shared with
     * setPetSupportSecondaryEnabled, so the last toggle of either switch decides the stored value.
     */
    public void setOrderEnabled(boolean enabled) {
        if (binding.containerSettingsAppGooglemapsAnimation.isShown()) {
            settings.getOrderFeature().setEnabled(enabled);
        }
    }

    /**
     * Appointment flag, gated on its own switch.
     */
    public void setAppointmentEnabled(boolean enabled) {
        if (binding.containerSettingsAppAppointment.isShown()) {
            settings.getAppointmentFeature().setEnabled(enabled);
        }
    }

    /**
     * Answers true to BaseActivity's offline-banner query for this screen.
     */
    @Override
    public boolean shouldShowOfflineBanner() {
        return true;
    }

    public void triggerTestCrash() {
        // Left uncaught on the main thread, this ends the app, so Crashlytics, enabled in
        // onCreate, can record a report.
        throw new RuntimeException("Test Crash Report");
    }

    public void openThemePreview() {
        // Started for result with 9999, which onActivityResult does not match, so the preview's
        // result is ignored.
        ThemePreviewActivity.start(this, 9999);
    }

    /**
     * Each on…Changed handler ignores the CompoundButton and forwards only the new checked state
     * to its setter, where all gating and writing happen.
     */
    private void onBiometricsChanged(CompoundButton s, boolean e) {
        setBiometricsEnabled(e);
    }

    private void onMultipleEmailsChanged(CompoundButton s, boolean e) {
        setMultipleEmailsEnabled(e);
    }

    private void onSmsChanged(CompoundButton s, boolean e) {
        setSmsEnabled(e);
    }

    private void onReportsChanged(CompoundButton s, boolean e) {
        setReportsEnabled(e);
    }

    private void onOrderHistoryChanged(CompoundButton s, boolean e) {
        setOrderHistoryEnabled(e);
    }

    private void onDomStorageChanged(CompoundButton s, boolean e) {
        setDomStorageEnabled(e);
    }

    private void onGoogleMapsChanged(CompoundButton s, boolean e) {
        setGoogleMapsEnabled(e);
    }

    private void onHbmChanged(CompoundButton s, boolean e) {
        setHbmEnabled(e);
    }

    private void onCrashTestClicked(View b) {
        triggerTestCrash();
    }

    private void onThemePreviewClicked(View b) {
        openThemePreview();
    }

    private void onPetSupportAltChanged(CompoundButton s, boolean e) {
        setPetSupportAltEnabled(e);
    }

    private void onTransferChanged(CompoundButton s, boolean e) {
        setTransferEnabled(e);
    }

    private void onPaymentChanged(CompoundButton s, boolean e) {
        setPaymentEnabled(e);
    }

    private void onAppointmentChanged(CompoundButton s, boolean e) {
        setAppointmentEnabled(e);
    }

    private void onWebviewChanged(CompoundButton s, boolean e) {
        setWebviewEnabled(e);
    }

    private void onExpressCheckoutChanged(CompoundButton s, boolean e) {
        setExpressCheckoutEnabled(e);
    }

    private void onPetSupportChanged(CompoundButton s, boolean e) {
        setPetSupportEnabled(e);
    }

    private void onBackendPickerClicked(View v) {
        openBackendPicker();
    }

    private void onPetSupportSecondaryChanged(CompoundButton s, boolean e) {
        setPetSupportSecondaryEnabled(e);
    }

    private void onPatientSelfRegistrationChanged(CompoundButton s, boolean e) {
        setPatientSelfRegistrationEnabled(e);
    }

    private void onAdtChanged(CompoundButton s, boolean e) {
        setAdtEnabled(e);
    }

    private void onOrderChanged(CompoundButton s, boolean e) {
        setOrderEnabled(e);
    }

    private void onTwoFactorChanged(CompoundButton s, boolean e) {
        setTwoFactorEnabled(e);
    }

    private void onEmailNotificationChanged(CompoundButton s, boolean e) {
        setEmailNotificationEnabled(e);
    }

    private void onNewPatientRegistrationChanged(CompoundButton s, boolean e) {
        setNewPatientRegistrationEnabled(e);
    }

    private void onConsentChanged(CompoundButton s, boolean e) {
        setConsentEnabled(e);
    }

    private void onCareServicesChanged(CompoundButton s, boolean e) {
        setCareServicesEnabled(e);
    }

    private void onAccountsReceivableChanged(CompoundButton s, boolean e) {
        setAccountsReceivableEnabled(e);
    }

    public static void launch(Context context) {
        // Starts the screen without expecting a result; no extras are needed, since all state
        // comes from AppFeatureConfig and BackendConfig.
        context.startActivity(new Intent(context, AppSettingsActivity.class));
    }
}
