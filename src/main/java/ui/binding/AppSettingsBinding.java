/*
 * Turns one settings screen layout into a set of typed view references, so callers reach each row,
 * switch, label and button through a final field instead of repeated lookups. Callers either
 * inflate the layout through one of the inflate overloads, which pass the new root to bind, or
 * hand an already inflated root straight to bind. bind looks up every required id under the root
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * carries that id's resource name. When every id is found, bind builds the binding through the
 * private constructor. The root must itself be a ContentViewAnimator, and the rootView and
 * animator fields end up holding that same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.lorleria.feature.common.ui.ContentViewAnimator;

/**
 * Every field is final and set once in the private constructor, so bind and the two inflate
 * overloads are the only ways to get an instance. The binding keeps strong references to its
 * views, so a binding that outlives its screen also keeps that screen's view tree in memory.
 */
public final class AppSettingsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. It is the view passed to bind, cast to
   * ContentViewAnimator, and the same object as the public animator field.
   */
  @NonNull
  private final ContentViewAnimator rootView;

  /**
   * Label found under id accounts_receivable_management_title. Like every child field here it is
   * found among the root's descendants, never on the root itself, and it is non-null once
   * construction succeeds.
   */
  @NonNull
  public final TextView accountsReceivableManagementTitle;

  @NonNull
  public final TextView adtUpdatePatientProfileTitle;

  /**
   * Label found under id appointment_title. Its lookup comes after the two labels above it, so if
   * it is absent while an earlier label is also absent, only the earlier one is reported.
   */
  @NonNull
  public final TextView appointmentTitle;

  @NonNull
  public final TextView biometricsTitle;

  /**
   * One of the two Button fields. bind assigns the lookup result to a Button local, so a view with
   * this id of an unrelated class throws ClassCastException there instead of taking the missing-id
   * path.
   */
  @NonNull
  public final Button buttonSendTestCrashReport;

  @NonNull
  public final Button buttonShowThemePreview;

  /**
   * The only ImageView in the binding, taken from id change_backend_chevron.
   */
  @NonNull
  public final ImageView changeBackendChevron;

  /**
   * Fields named containerX hold ConstraintLayout rows, while the containerSettingsAppX fields
   * hold SwitchCompat views despite the shared prefix. Calling setChecked on a containerX field
   * will not compile, because ConstraintLayout has no such method.
   */
  @NonNull
  public final ConstraintLayout container2fa;

  @NonNull
  public final ConstraintLayout containerAccountsReceivableManagement;

  @NonNull
  public final ConstraintLayout containerAdtUpdatePatientProfile;

  @NonNull
  public final ConstraintLayout containerAppointment;

  @NonNull
  public final ConstraintLayout containerBiometrics;

  /**
   * Row ConstraintLayout under id container_change_backend. The binding holds no SwitchCompat
   * whose id ends with the same suffix; the row is paired only with the chevron ImageView.
   */
  @NonNull
  public final ConstraintLayout containerChangeBackend;

  @NonNull
  public final ConstraintLayout containerEmailNotification;

  /**
   * Row under id container_enable_consent. Its switch field puts the words in the other order
   * (containerSettingsAppConsentEnable), so search by id rather than by a naming pattern.
   */
  @NonNull
  public final ConstraintLayout containerEnableConsent;

  @NonNull
  public final ConstraintLayout containerEnableExpressCheckout;

  @NonNull
  public final ConstraintLayout containerEnableForceLocalAuthentication;

  @NonNull
  public final ConstraintLayout containerEnableHbmIntegration;

  @NonNull
  public final ConstraintLayout containerEnableNewPatientRegistration;

  @NonNull
  public final ConstraintLayout containerEnableOrderHistory;

  @NonNull
  public final ConstraintLayout containerEnableVirtualPharmacyAlberta;

  @NonNull
  public final ConstraintLayout containerEnableVirtualPharmacyQuebec;

  @NonNull
  public final ConstraintLayout containerGooglemapsAnimation;

  @NonNull
  public final ConstraintLayout containerKrollCare;

  @NonNull
  public final ConstraintLayout containerMultipleEmails;

  @NonNull
  public final ConstraintLayout containerPatientSelfRegistration;

  @NonNull
  public final ConstraintLayout containerPayment;

  @NonNull
  public final ConstraintLayout containerPetSupport;

  @NonNull
  public final ConstraintLayout containerReports;

  @NonNull
  public final ConstraintLayout containerRxSubmit;

  /**
   * First of the SwitchCompat fields, each fetched under an id of the form
   * container_settings_app_*. All of them are non-null after bind, so their checked state can be
   * read or set without a null check.
   */
  @NonNull
  public final SwitchCompat containerSettingsApp2fa;

  @NonNull
  public final SwitchCompat containerSettingsAppAccountsReceivableManagement;

  @NonNull
  public final SwitchCompat containerSettingsAppAdtUpdatePatientProfile;

  @NonNull
  public final SwitchCompat containerSettingsAppAppointment;

  @NonNull
  public final SwitchCompat containerSettingsAppBiometrics;

  /**
   * Switch under id container_settings_app_consent_enable. Its word order differs from the
   * containerEnableConsent row and the enableConsentTitle label.
   */
  @NonNull
  public final SwitchCompat containerSettingsAppConsentEnable;

  @NonNull
  public final SwitchCompat containerSettingsAppEmailNotification;

  @NonNull
  public final SwitchCompat containerSettingsAppEnableExpressCheckout;

  @NonNull
  public final SwitchCompat containerSettingsAppEnableForceLocalAuthentication;

  @NonNull
  public final SwitchCompat containerSettingsAppEnableHbmIntegration;

  @NonNull
  public final SwitchCompat containerSettingsAppEnableOrderHistory;

  @NonNull
  public final SwitchCompat containerSettingsAppGooglemapsAnimation;

  @NonNull
  public final SwitchCompat containerSettingsAppKrollCare;

  @NonNull
  public final SwitchCompat containerSettingsAppMultipleEmails;

  @NonNull
  public final SwitchCompat containerSettingsAppNewPatientRegistration;

  @NonNull
  public final SwitchCompat containerSettingsAppPatientSelfRegistration;

  @NonNull
  public final SwitchCompat containerSettingsAppPayment;

  @NonNull
  public final SwitchCompat containerSettingsAppPetSupport;

  @NonNull
  public final SwitchCompat containerSettingsAppReports;

  @NonNull
  public final SwitchCompat containerSettingsAppRxSubmit;

  @NonNull
  public final SwitchCompat containerSettingsAppSmsNotification;

  @NonNull
  public final SwitchCompat containerSettingsAppTransfer;

  @NonNull
  public final SwitchCompat containerSettingsAppVirtualPharmacyAlberta;

  @NonNull
  public final SwitchCompat containerSettingsAppVirtualPharmacyQuebec;

  /**
   * Last SwitchCompat field, under id container_settings_app_webview_debugging. It is also the
   * last switch that bind checks.
   */
  @NonNull
  public final SwitchCompat containerSettingsAppWebviewDebugging;

  /**
   * The three row fields after the switches are declared after them here and are looked up after
   * them in bind as well. The declaration order and the lookup order match throughout the class.
   */
  @NonNull
  public final ConstraintLayout containerSmsNotification;

  @NonNull
  public final ConstraintLayout containerTransfer;

  @NonNull
  public final ConstraintLayout containerWebviewDebugging;

  /**
   * NestedScrollView found with the content id taken from a library package's R class rather than
   * the app's own R class. The layout must give its scroll view that id name, or bind fails at
   * that step.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * From here to the end, apart from animator, the fields are TextView labels, each found under an
   * id of the same words in snake case.
   */
  @NonNull
  public final TextView emailNotificationTitle;

  @NonNull
  public final TextView enableConsentTitle;

  @NonNull
  public final TextView enableExpressCheckoutTitle;

  /**
   * TextView under id enable_force_local_authentication. This field, enableHbmIntegration and
   * enableOrderHistory lack the Title suffix but are TextView fields like the title labels.
   */
  @NonNull
  public final TextView enableForceLocalAuthentication;

  @NonNull
  public final TextView enableHbmIntegration;

  @NonNull
  public final TextView enableNewPatientRegistrationTitle;

  @NonNull
  public final TextView enableOrderHistory;

  @NonNull
  public final TextView enableVirtualPharmacyAlbertaTitle;

  @NonNull
  public final TextView enableVirtualPharmacyQuebecTitle;

  @NonNull
  public final TextView googlemapsAnimationTitle;

  @NonNull
  public final TextView krollCareTitle;

  @NonNull
  public final TextView multipleEmailsTitle;

  @NonNull
  public final TextView patientSelfRegistrationTitle;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView petSupportTitle;

  @NonNull
  public final TextView reportsTitle;

  @NonNull
  public final TextView rxSubmitTitle;

  @NonNull
  public final TextView smsNotificationTitle;

  @NonNull
  public final TextView transferTitle;

  /**
   * Label under id twofa_title. Its row and switch use 2fa in their names instead, so text
   * searches for one spelling miss the other.
   */
  @NonNull
  public final TextView twofaTitle;

  /**
   * Same object as rootView. bind casts the root itself instead of searching for it, so callers
   * can reach the ContentViewAnimator through this public field or through getRoot.
   */
  @NonNull
  public final ContentViewAnimator animator;

  /**
   * Last field assigned in the constructor and last view looked up in bind, under id
   * webview_debugging_title.
   */
  @NonNull
  public final TextView webviewDebuggingTitle;

  /**
   * Private, so every instance comes from bind, which passes only references it has already
   * checked for null. Many parameters share a type, so swapping two TextView or SwitchCompat
   * arguments still compiles and silently crosses the fields. The argument list in bind must
   * change in step with this parameter list.
   */
  private AppSettingsBinding(@NonNull ContentViewAnimator rootView,
      @NonNull TextView accountsReceivableManagementTitle,
      @NonNull TextView adtUpdatePatientProfileTitle, @NonNull TextView appointmentTitle,
      @NonNull TextView biometricsTitle, @NonNull Button buttonSendTestCrashReport,
      @NonNull Button buttonShowThemePreview, @NonNull ImageView changeBackendChevron,
      @NonNull ConstraintLayout container2fa,
      @NonNull ConstraintLayout containerAccountsReceivableManagement,
      @NonNull ConstraintLayout containerAdtUpdatePatientProfile,
      @NonNull ConstraintLayout containerAppointment, @NonNull ConstraintLayout containerBiometrics,
      @NonNull ConstraintLayout containerChangeBackend,
      @NonNull ConstraintLayout containerEmailNotification,
      @NonNull ConstraintLayout containerEnableConsent,
      @NonNull ConstraintLayout containerEnableExpressCheckout,
      @NonNull ConstraintLayout containerEnableForceLocalAuthentication,
      @NonNull ConstraintLayout containerEnableHbmIntegration,
      @NonNull ConstraintLayout containerEnableNewPatientRegistration,
      @NonNull ConstraintLayout containerEnableOrderHistory,
      @NonNull ConstraintLayout containerEnableVirtualPharmacyAlberta,
      @NonNull ConstraintLayout containerEnableVirtualPharmacyQuebec,
      @NonNull ConstraintLayout containerGooglemapsAnimation,
      @NonNull ConstraintLayout containerKrollCare,
      @NonNull ConstraintLayout containerMultipleEmails,
      @NonNull ConstraintLayout containerPatientSelfRegistration,
      @NonNull ConstraintLayout containerPayment, @NonNull ConstraintLayout containerPetSupport,
      @NonNull ConstraintLayout containerReports, @NonNull ConstraintLayout containerRxSubmit,
      @NonNull SwitchCompat containerSettingsApp2fa,
      @NonNull SwitchCompat containerSettingsAppAccountsReceivableManagement,
      @NonNull SwitchCompat containerSettingsAppAdtUpdatePatientProfile,
      @NonNull SwitchCompat containerSettingsAppAppointment,
      @NonNull SwitchCompat containerSettingsAppBiometrics,
      @NonNull SwitchCompat containerSettingsAppConsentEnable,
      @NonNull SwitchCompat containerSettingsAppEmailNotification,
      @NonNull SwitchCompat containerSettingsAppEnableExpressCheckout,
      @NonNull SwitchCompat containerSettingsAppEnableForceLocalAuthentication,
      @NonNull SwitchCompat containerSettingsAppEnableHbmIntegration,
      @NonNull SwitchCompat containerSettingsAppEnableOrderHistory,
      @NonNull SwitchCompat containerSettingsAppGooglemapsAnimation,
      @NonNull SwitchCompat containerSettingsAppKrollCare,
      @NonNull SwitchCompat containerSettingsAppMultipleEmails,
      @NonNull SwitchCompat containerSettingsAppNewPatientRegistration,
      @NonNull SwitchCompat containerSettingsAppPatientSelfRegistration,
      @NonNull SwitchCompat containerSettingsAppPayment,
      @NonNull SwitchCompat containerSettingsAppPetSupport,
      @NonNull SwitchCompat containerSettingsAppReports,
      @NonNull SwitchCompat containerSettingsAppRxSubmit,
      @NonNull SwitchCompat containerSettingsAppSmsNotification,
      @NonNull SwitchCompat containerSettingsAppTransfer,
      @NonNull SwitchCompat containerSettingsAppVirtualPharmacyAlberta,
      @NonNull SwitchCompat containerSettingsAppVirtualPharmacyQuebec,
      @NonNull SwitchCompat containerSettingsAppWebviewDebugging,
      @NonNull ConstraintLayout containerSmsNotification,
      @NonNull ConstraintLayout containerTransfer,
      @NonNull ConstraintLayout containerWebviewDebugging, @NonNull NestedScrollView scrollContent,
      @NonNull TextView emailNotificationTitle, @NonNull TextView enableConsentTitle,
      @NonNull TextView enableExpressCheckoutTitle,
      @NonNull TextView enableForceLocalAuthentication, @NonNull TextView enableHbmIntegration,
      @NonNull TextView enableNewPatientRegistrationTitle, @NonNull TextView enableOrderHistory,
      @NonNull TextView enableVirtualPharmacyAlbertaTitle,
      @NonNull TextView enableVirtualPharmacyQuebecTitle,
      @NonNull TextView googlemapsAnimationTitle, @NonNull TextView krollCareTitle,
      @NonNull TextView multipleEmailsTitle, @NonNull TextView patientSelfRegistrationTitle,
      @NonNull TextView paymentTitle, @NonNull TextView petSupportTitle,
      @NonNull TextView reportsTitle, @NonNull TextView rxSubmitTitle,
      @NonNull TextView smsNotificationTitle, @NonNull TextView transferTitle,
      @NonNull TextView twofaTitle, @NonNull ContentViewAnimator animator,
      @NonNull TextView webviewDebuggingTitle) {
    // Plain field assignments with no copying or checks. The non-null contract on every field
    // rests entirely on the checks in bind.
    this.rootView = rootView;
    this.accountsReceivableManagementTitle = accountsReceivableManagementTitle;
    this.adtUpdatePatientProfileTitle = adtUpdatePatientProfileTitle;
    this.appointmentTitle = appointmentTitle;
    this.biometricsTitle = biometricsTitle;
    this.buttonSendTestCrashReport = buttonSendTestCrashReport;
    this.buttonShowThemePreview = buttonShowThemePreview;
    this.changeBackendChevron = changeBackendChevron;
    this.container2fa = container2fa;
    this.containerAccountsReceivableManagement = containerAccountsReceivableManagement;
    this.containerAdtUpdatePatientProfile = containerAdtUpdatePatientProfile;
    this.containerAppointment = containerAppointment;
    this.containerBiometrics = containerBiometrics;
    this.containerChangeBackend = containerChangeBackend;
    this.containerEmailNotification = containerEmailNotification;
    this.containerEnableConsent = containerEnableConsent;
    this.containerEnableExpressCheckout = containerEnableExpressCheckout;
    this.containerEnableForceLocalAuthentication = containerEnableForceLocalAuthentication;
    this.containerEnableHbmIntegration = containerEnableHbmIntegration;
    this.containerEnableNewPatientRegistration = containerEnableNewPatientRegistration;
    this.containerEnableOrderHistory = containerEnableOrderHistory;
    this.containerEnableVirtualPharmacyAlberta = containerEnableVirtualPharmacyAlberta;
    this.containerEnableVirtualPharmacyQuebec = containerEnableVirtualPharmacyQuebec;
    this.containerGooglemapsAnimation = containerGooglemapsAnimation;
    this.containerKrollCare = containerKrollCare;
    this.containerMultipleEmails = containerMultipleEmails;
    this.containerPatientSelfRegistration = containerPatientSelfRegistration;
    this.containerPayment = containerPayment;
    this.containerPetSupport = containerPetSupport;
    this.containerReports = containerReports;
    this.containerRxSubmit = containerRxSubmit;
    this.containerSettingsApp2fa = containerSettingsApp2fa;
    this.containerSettingsAppAccountsReceivableManagement = containerSettingsAppAccountsReceivableManagement;
    this.containerSettingsAppAdtUpdatePatientProfile = containerSettingsAppAdtUpdatePatientProfile;
    this.containerSettingsAppAppointment = containerSettingsAppAppointment;
    this.containerSettingsAppBiometrics = containerSettingsAppBiometrics;
    this.containerSettingsAppConsentEnable = containerSettingsAppConsentEnable;
    this.containerSettingsAppEmailNotification = containerSettingsAppEmailNotification;
    this.containerSettingsAppEnableExpressCheckout = containerSettingsAppEnableExpressCheckout;
    this.containerSettingsAppEnableForceLocalAuthentication = containerSettingsAppEnableForceLocalAuthentication;
    this.containerSettingsAppEnableHbmIntegration = containerSettingsAppEnableHbmIntegration;
    this.containerSettingsAppEnableOrderHistory = containerSettingsAppEnableOrderHistory;
    this.containerSettingsAppGooglemapsAnimation = containerSettingsAppGooglemapsAnimation;
    this.containerSettingsAppKrollCare = containerSettingsAppKrollCare;
    this.containerSettingsAppMultipleEmails = containerSettingsAppMultipleEmails;
    this.containerSettingsAppNewPatientRegistration = containerSettingsAppNewPatientRegistration;
    this.containerSettingsAppPatientSelfRegistration = containerSettingsAppPatientSelfRegistration;
    this.containerSettingsAppPayment = containerSettingsAppPayment;
    this.containerSettingsAppPetSupport = containerSettingsAppPetSupport;
    this.containerSettingsAppReports = containerSettingsAppReports;
    this.containerSettingsAppRxSubmit = containerSettingsAppRxSubmit;
    this.containerSettingsAppSmsNotification = containerSettingsAppSmsNotification;
    this.containerSettingsAppTransfer = containerSettingsAppTransfer;
    this.containerSettingsAppVirtualPharmacyAlberta = containerSettingsAppVirtualPharmacyAlberta;
    this.containerSettingsAppVirtualPharmacyQuebec = containerSettingsAppVirtualPharmacyQuebec;
    this.containerSettingsAppWebviewDebugging = containerSettingsAppWebviewDebugging;
    this.containerSmsNotification = containerSmsNotification;
    this.containerTransfer = containerTransfer;
    this.containerWebviewDebugging = containerWebviewDebugging;
    this.scrollContent = scrollContent;
    this.emailNotificationTitle = emailNotificationTitle;
    this.enableConsentTitle = enableConsentTitle;
    this.enableExpressCheckoutTitle = enableExpressCheckoutTitle;
    this.enableForceLocalAuthentication = enableForceLocalAuthentication;
    this.enableHbmIntegration = enableHbmIntegration;
    this.enableNewPatientRegistrationTitle = enableNewPatientRegistrationTitle;
    this.enableOrderHistory = enableOrderHistory;
    this.enableVirtualPharmacyAlbertaTitle = enableVirtualPharmacyAlbertaTitle;
    this.enableVirtualPharmacyQuebecTitle = enableVirtualPharmacyQuebecTitle;
    this.googlemapsAnimationTitle = googlemapsAnimationTitle;
    this.krollCareTitle = krollCareTitle;
    this.multipleEmailsTitle = multipleEmailsTitle;
    this.patientSelfRegistrationTitle = patientSelfRegistrationTitle;
    this.paymentTitle = paymentTitle;
    this.petSupportTitle = petSupportTitle;
    this.reportsTitle = reportsTitle;
    this.rxSubmitTitle = rxSubmitTitle;
    this.smsNotificationTitle = smsNotificationTitle;
    this.transferTitle = transferTitle;
    this.twofaTitle = twofaTitle;
    // Stores the root a second time under the public name animator. rootView itself stays private
    // behind getRoot.
    this.animator = animator;
    this.webviewDebuggingTitle = webviewDebuggingTitle;
  }

  /**
   * Implements ViewBinding.getRoot with a narrowed return type, so callers get the
   * ContentViewAnimator without a cast. It returns the stored root and does no lookup.
   */
  @Override
  @NonNull
  public ContentViewAnimator getRoot() {
    return rootView;
  }

  /**
   * Overload for a detached hierarchy. With no parent, the layout root's layout_ attributes are
   * not resolved against any container, and the caller attaches the result, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static AppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent together with false keeps the attach branch in the other overload from
    // running, so the null is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent may be null and only serves to build layout params for the root.
   */
  @NonNull
  public static AppSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false for attachToRoot, even when the caller asked for attachment.
    // With true, LayoutInflater returns parent rather than the inflated root, and bind needs the
    // layout's own root. Passing parent still lets the root's layout_ attributes produce
    // LayoutParams that suit that parent.
    View root = inflater.inflate(ca.walmart.pharmacy.R.layout.activity_app_settings, parent, false);
    if (attachToParent) {
      // Manual attach after inflation. addView appends the root as parent's last child, using the
      // params built during inflation.
      parent.addView(root);
    }
    // bind runs after the attach, so when an id is missing, the exception is thrown with the new
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids, not only one just inflated here, such
   * as a root found in an Activity. The root must itself be a ContentViewAnimator, but the cast
   * near the end runs only after the earlier lookups have passed.
   */
  @NonNull
  public static AppSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Labeled block used as a forward jump. Each break missingId leaves the block with id still
    // holding the failed resource and lands on the code after the block. The label and the later
    // String local share a spelling but live in separate namespaces, so they do not clash.
    missingId: {
      // Each step writes id before the lookup so the failure path can report it. For example, if
      // the layout lacks accounts_receivable_management_title, the break just below leaves id at
      // that resource, and the message ends with :id/accounts_receivable_management_title.
      id = ca.walmart.pharmacy.R.id.accounts_receivable_management_title;
      // findChildViewById returns null when the root is not a ViewGroup. Otherwise it asks each
      // direct child in turn for a descendant with the id and returns the first hit. So the root's
      // own id is never matched, and with duplicate ids the earliest child in order wins.
      TextView accountsReceivableManagementTitle = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only failure this step checks for. Nothing after the break builds
      // fields, so no partial binding is ever returned.
      if (accountsReceivableManagementTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.adt_update_patient_profile_title;
      TextView adtUpdatePatientProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (adtUpdatePatientProfileTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.appointment_title;
      TextView appointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.biometrics_title;
      TextView biometricsTitle = ViewBindings.findChildViewById(rootView, id);
      if (biometricsTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.button_send_test_crash_report;
      // The generic result is cast to Button at this assignment, so a view with this id of another
      // class throws ClassCastException here and the message naming the missing id is never built.
      Button buttonSendTestCrashReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendTestCrashReport == null) {
        break missingId;
      }

      // Order matters only for reporting. With both buttons absent, the earlier check wins, and
      // the message names button_send_test_crash_report.
      id = ca.walmart.pharmacy.R.id.button_show_theme_preview;
      Button buttonShowThemePreview = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowThemePreview == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.change_backend_chevron;
      // Same pattern with ImageView. A subclass such as ImageButton declared with this id still
      // passes the cast.
      ImageView changeBackendChevron = ViewBindings.findChildViewById(rootView, id);
      if (changeBackendChevron == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_2fa;
      // The row lookups accept ConstraintLayout or any subclass. A row declared as another
      // ViewGroup type fails the cast at this assignment.
      ConstraintLayout container2fa = ViewBindings.findChildViewById(rootView, id);
      if (container2fa == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_accounts_receivable_management;
      ConstraintLayout containerAccountsReceivableManagement = ViewBindings.findChildViewById(rootView, id);
      if (containerAccountsReceivableManagement == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_adt_update_patient_profile;
      ConstraintLayout containerAdtUpdatePatientProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerAdtUpdatePatientProfile == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_appointment;
      ConstraintLayout containerAppointment = ViewBindings.findChildViewById(rootView, id);
      if (containerAppointment == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_biometrics;
      ConstraintLayout containerBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (containerBiometrics == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_change_backend;
      // Row lookup for container_change_backend. No switch lookup further down shares its suffix,
      // so removing this row from the layout means removing only this step and the chevron step
      // above.
      ConstraintLayout containerChangeBackend = ViewBindings.findChildViewById(rootView, id);
      if (containerChangeBackend == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_email_notification;
      ConstraintLayout containerEmailNotification = ViewBindings.findChildViewById(rootView, id);
      if (containerEmailNotification == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_enable_consent;
      ConstraintLayout containerEnableConsent = ViewBindings.findChildViewById(rootView, id);
      if (containerEnableConsent == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_enable_express_checkout;
      ConstraintLayout containerEnableExpressCheckout = ViewBindings.findChildViewById(rootView, id);
      if (containerEnableExpressCheckout == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_enable_force_local_authentication;
      // Long lookup chains like this stop at the first null. A layout missing several ids reports
      // one per run, so fixing them takes one run per absent id.
      ConstraintLayout containerEnableForceLocalAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (containerEnableForceLocalAuthentication == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_enable_hbm_integration;
      ConstraintLayout containerEnableHbmIntegration = ViewBindings.findChildViewById(rootView, id);
      if (containerEnableHbmIntegration == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_enable_new_patient_registration;
      ConstraintLayout containerEnableNewPatientRegistration = ViewBindings.findChildViewById(rootView, id);
      if (containerEnableNewPatientRegistration == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_enable_order_history;
      ConstraintLayout containerEnableOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerEnableOrderHistory == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_enable_virtual_pharmacy_alberta;
      ConstraintLayout containerEnableVirtualPharmacyAlberta = ViewBindings.findChildViewById(rootView, id);
      if (containerEnableVirtualPharmacyAlberta == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_enable_virtual_pharmacy_quebec;
      ConstraintLayout containerEnableVirtualPharmacyQuebec = ViewBindings.findChildViewById(rootView, id);
      if (containerEnableVirtualPharmacyQuebec == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_googlemaps_animation;
      ConstraintLayout containerGooglemapsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (containerGooglemapsAnimation == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_kroll_care;
      ConstraintLayout containerKrollCare = ViewBindings.findChildViewById(rootView, id);
      if (containerKrollCare == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_multiple_emails;
      // Rows are checked in the order they appear in the fields, which is mostly alphabetical by
      // name. The order decides only which absent id is reported first and has no effect when all
      // ids are present.
      ConstraintLayout containerMultipleEmails = ViewBindings.findChildViewById(rootView, id);
      if (containerMultipleEmails == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_patient_self_registration;
      ConstraintLayout containerPatientSelfRegistration = ViewBindings.findChildViewById(rootView, id);
      if (containerPatientSelfRegistration == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_payment;
      ConstraintLayout containerPayment = ViewBindings.findChildViewById(rootView, id);
      if (containerPayment == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_pet_support;
      ConstraintLayout containerPetSupport = ViewBindings.findChildViewById(rootView, id);
      if (containerPetSupport == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_reports;
      ConstraintLayout containerReports = ViewBindings.findChildViewById(rootView, id);
      if (containerReports == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_rx_submit;
      ConstraintLayout containerRxSubmit = ViewBindings.findChildViewById(rootView, id);
      if (containerRxSubmit == null) {
        break missingId;
      }

      // Switch lookups start here. Results are typed as the AppCompat SwitchCompat, so the layout
      // must declare SwitchCompat or a subclass; the framework Switch is not one and fails the
      // cast.
      id = ca.walmart.pharmacy.R.id.container_settings_app_2fa;
      SwitchCompat containerSettingsApp2fa = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsApp2fa == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_accounts_receivable_management;
      SwitchCompat containerSettingsAppAccountsReceivableManagement = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppAccountsReceivableManagement == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_adt_update_patient_profile;
      SwitchCompat containerSettingsAppAdtUpdatePatientProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppAdtUpdatePatientProfile == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_appointment;
      SwitchCompat containerSettingsAppAppointment = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppAppointment == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_biometrics;
      SwitchCompat containerSettingsAppBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppBiometrics == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_consent_enable;
      // Switch for the consent row. Its id keeps the consent_enable word order, which differs from
      // the container_enable_consent row above.
      SwitchCompat containerSettingsAppConsentEnable = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppConsentEnable == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_email_notification;
      SwitchCompat containerSettingsAppEmailNotification = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppEmailNotification == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_enable_express_checkout;
      SwitchCompat containerSettingsAppEnableExpressCheckout = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppEnableExpressCheckout == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_enable_force_local_authentication;
      SwitchCompat containerSettingsAppEnableForceLocalAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppEnableForceLocalAuthentication == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_enable_hbm_integration;
      SwitchCompat containerSettingsAppEnableHbmIntegration = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppEnableHbmIntegration == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_enable_order_history;
      SwitchCompat containerSettingsAppEnableOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppEnableOrderHistory == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_googlemaps_animation;
      SwitchCompat containerSettingsAppGooglemapsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppGooglemapsAnimation == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_kroll_care;
      SwitchCompat containerSettingsAppKrollCare = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppKrollCare == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_multiple_emails;
      SwitchCompat containerSettingsAppMultipleEmails = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppMultipleEmails == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_new_patient_registration;
      SwitchCompat containerSettingsAppNewPatientRegistration = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppNewPatientRegistration == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_patient_self_registration;
      SwitchCompat containerSettingsAppPatientSelfRegistration = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppPatientSelfRegistration == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_payment;
      SwitchCompat containerSettingsAppPayment = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppPayment == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_pet_support;
      SwitchCompat containerSettingsAppPetSupport = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppPetSupport == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_reports;
      SwitchCompat containerSettingsAppReports = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppReports == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_rx_submit;
      SwitchCompat containerSettingsAppRxSubmit = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppRxSubmit == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_sms_notification;
      SwitchCompat containerSettingsAppSmsNotification = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppSmsNotification == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_transfer;
      SwitchCompat containerSettingsAppTransfer = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppTransfer == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_virtual_pharmacy_alberta;
      SwitchCompat containerSettingsAppVirtualPharmacyAlberta = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppVirtualPharmacyAlberta == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_virtual_pharmacy_quebec;
      SwitchCompat containerSettingsAppVirtualPharmacyQuebec = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppVirtualPharmacyQuebec == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_settings_app_webview_debugging;
      // Last switch lookup. Each switch id checked so far must exist even if the screen hides that
      // row, because absence here, not visibility, ends the bind.
      SwitchCompat containerSettingsAppWebviewDebugging = ViewBindings.findChildViewById(rootView, id);
      if (containerSettingsAppWebviewDebugging == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_sms_notification;
      // The lookup order returns to the remaining rows after the switches. This matches their
      // field order, not an alphabetical run through all rows.
      ConstraintLayout containerSmsNotification = ViewBindings.findChildViewById(rootView, id);
      if (containerSmsNotification == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_transfer;
      ConstraintLayout containerTransfer = ViewBindings.findChildViewById(rootView, id);
      if (containerTransfer == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.container_webview_debugging;
      ConstraintLayout containerWebviewDebugging = ViewBindings.findChildViewById(rootView, id);
      if (containerWebviewDebugging == null) {
        break missingId;
      }

      // The id comes from a library package's R class rather than the app's R class used by every
      // other step. The value must match the id the layout gives its NestedScrollView, and a
      // failure here reports that resource's full name.
      id = io.noties.markwon.R.id.content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.email_notification_title;
      // Label lookups follow. Their ids mirror the field names in snake case.
      TextView emailNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.enable_consent_title;
      TextView enableConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableConsentTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.enable_express_checkout_title;
      TextView enableExpressCheckoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableExpressCheckoutTitle == null) {
        break missingId;
      }

      // TextView lookup without the _title suffix in its id. The same holds for
      // enable_hbm_integration and enable_order_history below, so a search for *_title ids misses
      // these three.
      id = ca.walmart.pharmacy.R.id.enable_force_local_authentication;
      TextView enableForceLocalAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (enableForceLocalAuthentication == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.enable_hbm_integration;
      TextView enableHbmIntegration = ViewBindings.findChildViewById(rootView, id);
      if (enableHbmIntegration == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.enable_new_patient_registration_title;
      TextView enableNewPatientRegistrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableNewPatientRegistrationTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.enable_order_history;
      TextView enableOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (enableOrderHistory == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.enable_virtual_pharmacy_alberta_title;
      TextView enableVirtualPharmacyAlbertaTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableVirtualPharmacyAlbertaTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.enable_virtual_pharmacy_quebec_title;
      TextView enableVirtualPharmacyQuebecTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableVirtualPharmacyQuebecTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.googlemaps_animation_title;
      TextView googlemapsAnimationTitle = ViewBindings.findChildViewById(rootView, id);
      if (googlemapsAnimationTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.kroll_care_title;
      TextView krollCareTitle = ViewBindings.findChildViewById(rootView, id);
      if (krollCareTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.multiple_emails_title;
      TextView multipleEmailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (multipleEmailsTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.patient_self_registration_title;
      TextView patientSelfRegistrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientSelfRegistrationTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.pet_support_title;
      TextView petSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (petSupportTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.reports_title;
      TextView reportsTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportsTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.rx_submit_title;
      TextView rxSubmitTitle = ViewBindings.findChildViewById(rootView, id);
      if (rxSubmitTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.sms_notification_title;
      TextView smsNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (smsNotificationTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.transfer_title;
      TextView transferTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferTitle == null) {
        break missingId;
      }

      id = ca.walmart.pharmacy.R.id.twofa_title;
      // Last label before the root cast. The twofa spelling here differs from the 2fa spelling of
      // its row and switch ids.
      TextView twofaTitle = ViewBindings.findChildViewById(rootView, id);
      if (twofaTitle == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById never matches
      // the root itself. This cast sits before the last lookup, so a root of the wrong type throws
      // ClassCastException even when webview_debugging_title is missing, and that missing id is
      // never reported.
      ContentViewAnimator animator = (ContentViewAnimator) rootView;

      id = ca.walmart.pharmacy.R.id.webview_debugging_title;
      // Final lookup. Passing it is the last condition before the binding is built, so every id
      // above is present by the time the constructor runs.
      TextView webviewDebuggingTitle = ViewBindings.findChildViewById(rootView, id);
      if (webviewDebuggingTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast a second time for the rootView
      // argument, and the arguments must follow the constructor's parameter order one for one.
      return new AppSettingsBinding((ContentViewAnimator) rootView, accountsReceivableManagementTitle,
          adtUpdatePatientProfileTitle, appointmentTitle, biometricsTitle, buttonSendTestCrashReport,
          buttonShowThemePreview, changeBackendChevron, container2fa,
          containerAccountsReceivableManagement, containerAdtUpdatePatientProfile,
          containerAppointment, containerBiometrics, containerChangeBackend,
          containerEmailNotification, containerEnableConsent, containerEnableExpressCheckout,
          containerEnableForceLocalAuthentication, containerEnableHbmIntegration,
          containerEnableNewPatientRegistration, containerEnableOrderHistory,
          containerEnableVirtualPharmacyAlberta, containerEnableVirtualPharmacyQuebec,
          containerGooglemapsAnimation, containerKrollCare, containerMultipleEmails,
          containerPatientSelfRegistration, containerPayment, containerPetSupport, containerReports,
          containerRxSubmit, containerSettingsApp2fa, containerSettingsAppAccountsReceivableManagement,
          containerSettingsAppAdtUpdatePatientProfile, containerSettingsAppAppointment,
          containerSettingsAppBiometrics, containerSettingsAppConsentEnable,
          containerSettingsAppEmailNotification, containerSettingsAppEnableExpressCheckout,
          containerSettingsAppEnableForceLocalAuthentication, containerSettingsAppEnableHbmIntegration,
          containerSettingsAppEnableOrderHistory, containerSettingsAppGooglemapsAnimation,
          containerSettingsAppKrollCare, containerSettingsAppMultipleEmails,
          containerSettingsAppNewPatientRegistration, containerSettingsAppPatientSelfRegistration,
          containerSettingsAppPayment, containerSettingsAppPetSupport, containerSettingsAppReports,
          containerSettingsAppRxSubmit, containerSettingsAppSmsNotification,
          containerSettingsAppTransfer, containerSettingsAppVirtualPharmacyAlberta,
          containerSettingsAppVirtualPharmacyQuebec, containerSettingsAppWebviewDebugging,
          containerSmsNotification, containerTransfer, containerWebviewDebugging,
          scrollContent, emailNotificationTitle, enableConsentTitle, enableExpressCheckoutTitle,
          enableForceLocalAuthentication, enableHbmIntegration, enableNewPatientRegistrationTitle,
          enableOrderHistory, enableVirtualPharmacyAlbertaTitle,
          enableVirtualPharmacyQuebecTitle, googlemapsAnimationTitle, krollCareTitle,
          multipleEmailsTitle, patientSelfRegistrationTitle, paymentTitle, petSupportTitle,
          reportsTitle, rxSubmitTitle, smsNotificationTitle, transferTitle, twofaTitle, animator,
          webviewDebuggingTitle);
    }
    // Reached only through a break, so id is the resource that was not found. getResourceName
    // returns the package:type/entry form, so for an absent twofa_title the name ends with
    // :id/twofa_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers never receive a binding
    // with an absent view. The message joins a fixed prefix with the resource name from the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
