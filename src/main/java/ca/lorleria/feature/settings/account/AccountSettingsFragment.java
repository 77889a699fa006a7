/*
 * Shows the account settings list and sends row taps to other screens, and the biometric switch to
 * the presenter. The presenter is attached in onStart and detached in onStop. Turning the switch
 * on goes to the presenter at once, while turning it off first asks for confirmation in a dialog.
 * When the presenter asks for a biometric prompt, the fragment builds a callback that reports the
 * result back to the presenter and hands it to the hosting activity, which must implement
 * ItemActionCallback. Switch changes that come from the presenter are made with the listener
 * removed, so they don't trigger another request.
 */
package ca.lorleria.feature.settings.account;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;

import ca.lorleria.config.AppConfig;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.login.ui.BiometricLoginManager;
import ca.lorleria.feature.settings.notification.manage.ManageNotificationsActivity;
import ca.lorleria.feature.settings.payment.EditPaymentMethodListActivity;
import ca.lorleria.feature.settings.paymentWalmart.CardsHostActivity;
import ca.lorleria.feature.settings.twofactor.WebClientActivity;
import ca.lorleria.user.UserSession;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.ToastUtil;
import ca.walmart.pharmacy.R;

import ui.binding.AccountSettingsBinding;

import javax.inject.Inject;

public class AccountSettingsFragment extends BaseFragment implements AccountSettingsContract.View2 {

  @Inject
  AccountSettingsContract.Presenter presenter;
  @Inject
  BiometricLoginManager biometricsService;
  @Inject
  UserSession userRepository;
  /**
   * Set in onAttach and cleared in onDetach. Prompt requests made while it is null are dropped.
   */
  private ItemActionCallback host;
  /**
   * Set in onCreateView and cleared in onDestroyView, so any method that touches it needs a live
   * view.
   */
  private AccountSettingsBinding binding;
  /**
   * Stays null when biometrics are unavailable, because it is only created in the branch that
   * shows the switch.
   */
  private CompoundButton.OnCheckedChangeListener biometricToggleListener;

  /**
   * The injectable constructor lets Dagger supply this fragment for AccountSettingsActivity's
   * injected field.
   */
  @Inject
  public AccountSettingsFragment() {
  }

  @Override
  public void setLoading(boolean isLoading) {
    // Loading shows the progress state and announces it to screen readers. The indicator's
    // visibility then follows the flag in both branches.
    if (isLoading) {
      binding.animator.showProgress();
      binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
    } else {
      binding.animator.showContent();
    }
    binding.loadingIndicatorView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setCreditCardsVisible(boolean visible) {
    binding.containerCreditCards.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setPaymentMethodsVisible(boolean visible) {
    // Showing the payment section also moves the animator out of its progress state, so that
    // result ends the loading view even without setLoading(false).
    if (!binding.animator.isContentShown()) {
      binding.animator.showContent();
    }
    binding.containerEditPaymentMethods.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Throws at attach time if the host cannot show biometric prompts, since showBiometricPrompt
    // depends on it.
    if (context instanceof ItemActionCallback) {
      host = (ItemActionCallback) context;
    } else {
      throw new RuntimeException(context.toString() + " must implement " +
              getClass().getSimpleName() + ".ItemActionCallback");
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = AccountSettingsBinding.inflate(getLayoutInflater(), container, false);
    // The row needs both conditions. For example, with the flag on but an external login, the row
    // is hidden.
    if (AppConfig.getFeatureFlags().isTwoStepVerificationEnabled() && !userRepository.getSession().isExternalLogin()) {
      binding.containerTwoStepVerification.setVisibility(View.VISIBLE);
    } else {
      binding.containerTwoStepVerification.setVisibility(View.GONE);
    }
    // Setup biometric toggle
    if (biometricsService.isBiometricAvailable()) {
      binding.containerBiometrics.setVisibility(View.VISIBLE);
      // The initial state is set before the listener is attached, so it does not fire
      // onBiometricToggled.
      binding.containerBiometricsAccessEnabledSwitch.setChecked(biometricsService.isBiometricEnabled());
      biometricToggleListener=this::onBiometricToggled;
      binding.containerBiometricsAccessEnabledSwitch.setOnCheckedChangeListener(biometricToggleListener);
    } else {
      binding.containerBiometrics.setVisibility(View.GONE);
    }

    // Sessions with an external login get a different label on the account row.
    final boolean isSso = userRepository.getSession().isExternalLogin();
    setAccountTitle(isSso);

    binding.containerManageNotifications.setOnClickListener(this::onManageNotificationsClick);
    binding.containerTwoStepVerification.setOnClickListener(this::onTwoStepVerificationClick);
    binding.containerAccount.setOnClickListener(this::onSsoClick);
    binding.containerEditPaymentMethods.setOnClickListener(this::onPaymentClick);
    binding.containerCreditCards.setOnClickListener(this::onCardsClick);
    setupRoleDescriptions();

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    // Dropping the binding stops the fragment from holding the destroyed view hierarchy while it
    // lives on without a view.
    binding = null;
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    host = null;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Attaches this view each time the fragment becomes visible; onStop detaches it, so the two
    // calls stay paired.
    presenter.takeView(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    presenter.dropView(this);
  }

  private void onManageNotificationsClick(View v){
    openManageNotifications();
  }

  private void onTwoStepVerificationClick(View v){
    openSetupTwoFactorPage();
  }

  private void onSsoClick(View v){
    openSsoWebPage();
  }

  private void onPaymentClick(View v){
    openPaymentMethods();
  }

  private void onCardsClick(View v){
    CardsHostActivity.start(requireContext());
  }

  private void setAccountTitle(boolean isSso){

    if (isSso) {
      binding.accountLabel.setText(getString(R.string.settings_sso_account));
    } else {
      binding.accountLabel.setText(getString(R.string.settings_account));
    }
  }

  @Override
  public void setBiometricChecked(boolean checked) {
    setCheckedSilently(binding.containerBiometricsAccessEnabledSwitch, checked, biometricToggleListener);
  }

  @Override
  public void showBiometricPrompt(BiometricPrompt.CryptoObject cryptoObject, int action) {
    // Without a host, for example after onDetach, the request is ignored and the presenter never
    // hears back.
    if (host != null) {
      BiometricPrompt.AuthenticationCallback callback =
          new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
              super.onAuthenticationError(errorCode, errString);
              presenter.onBiometricError(action);
            }

            // BiometricPrompt calls this for each rejected attempt while the prompt stays open, so
            // one prompt can produce several error calls.
            @Override
            public void onAuthenticationFailed() {
              super.onAuthenticationFailed();
              presenter.onBiometricError(action);
            }

            @Override
            public void onAuthenticationSucceeded(
                @NonNull BiometricPrompt.AuthenticationResult result) {
              super.onAuthenticationSucceeded(result);
              // Sends back the crypto object captured when the prompt was requested, not the one
              // carried in the result.
              presenter.onBiometricAuthenticated(cryptoObject, action);
            }
          };

      host.showBiometricPrompt(cryptoObject, action, callback);
    }
  }

  @Override
  public void showMessage(String message) {
    ToastUtil.showMessageIn(message, getContext());
  }

  void openSetupTwoFactorPage() {
    String url=AppConfig.getSetupTwoFactorUrl();
    WebClientActivity.start(getContext(), url, null);
  }
  void openPaymentMethods() {
    EditPaymentMethodListActivity.start(requireContext());
  }
  void openManageNotifications(){
    ManageNotificationsActivity.start(getContext());
  }
  void openSsoWebPage() {
    // The URL is built from the current session each time, so it reflects whoever is signed in
    // when the row is tapped.
    final String ssoTarget = AppConfig.buildUserUrl(userRepository.getSession());
    WebClientActivity.start(requireContext(), ssoTarget, getResources().getString(R.string.settings_sso_account));
  }

  // Prevent invoking the toggle listener when updating the view
  private void setCheckedSilently(CompoundButton button, Boolean checked, CompoundButton.OnCheckedChangeListener listener) {
    button.setOnCheckedChangeListener(null);
    button.setChecked(checked);
    button.setOnCheckedChangeListener(listener);
  }

  private void onBiometricToggled(CompoundButton toggle, boolean enabled) {
    // Ignores toggle events that arrive after the fragment has been removed.
    if (!isAdded()) return;

    // Switching off does not disable anything yet. The dialog cannot be dismissed by tapping
    // outside it, so the user has to confirm or cancel.
    if (!enabled) {
      Dialog dialog = createDeactivateDialog();
      dialog.setCancelable(false);
      dialog.show();
      return;
    }

    // Switching on is passed to the presenter without any confirmation.
    presenter.onEnableBiometricsRequested();
  }

  private AlertDialog createDeactivateDialog() {
    return new AlertDialog.Builder(requireContext(), R.style.DialogTheme)
            .setTitle(R.string.biometrics_deactivate_alert_title)
            .setMessage(R.string.biometrics_deactivate_alert_description)
            .setPositiveButton(R.string.common_deactivate, this::onDeactivateConfirmed)
            .setNegativeButton(R.string.common_cancel, this::onDeactivateCancelled)
            .setCancelable(false)
            .create();
  }
  private void onDeactivateConfirmed(DialogInterface di, int which) {
    di.dismiss();
    // The switch is already off here, and the presenter is asked to carry out the disable.
    presenter.onDisableBiometricsRequested();
  }

  private void onDeactivateCancelled(DialogInterface di, int which) {
    // Cancelling turns the switch back on without firing the listener, which undoes the user's
    // toggle.
    setCheckedSilently(binding.containerBiometricsAccessEnabledSwitch, true, biometricToggleListener);
    di.dismiss();
  }
  private void setupRoleDescriptions(){
    // Gives each row a button role and the biometric switch a switch-button role for accessibility
    // services.
    AccessibilityUtils.setAccessibilityInfo(binding.containerManageNotifications, getString(R.string.common_role_button), AccessibilityInfoType.INFO_ROLE_DESCRIPTION);
    AccessibilityUtils.setAccessibilityInfo(binding.containerTwoStepVerification, getString(R.string.common_role_button), AccessibilityInfoType.INFO_ROLE_DESCRIPTION);
    AccessibilityUtils.setAccessibilityInfo(binding.containerAccount, getString(R.string.common_role_button), AccessibilityInfoType.INFO_ROLE_DESCRIPTION);
    AccessibilityUtils.setAccessibilityInfo(binding.containerEditPaymentMethods, getString(R.string.common_role_button), AccessibilityInfoType.INFO_ROLE_DESCRIPTION);
    AccessibilityUtils.setAccessibilityInfo(binding.containerBiometricsAccessEnabledSwitch, getString(R.string.common_role_switch_button), AccessibilityInfoType.INFO_ROLE_DESCRIPTION);
  }

  /**
   * Implemented by the hosting activity. The fragment passes in the callback so that the
   * authentication result reaches its presenter.
   */
  interface ItemActionCallback {
    void showBiometricPrompt(BiometricPrompt.CryptoObject cryptoObject, int action, BiometricPrompt.AuthenticationCallback callback);
  }
}
