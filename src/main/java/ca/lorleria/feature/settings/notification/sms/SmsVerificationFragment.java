/*
 * Lets the user type a numeric verification code and submit it, or ask for the code to be sent
 * again. Taps go through verifyEnteredCode and requestResend to the presenter. The presenter
 * answers through showPhoneNumber, showError, hideError, showLoading, showResendCodeSnackbar and
 * closeScreen. The presenter is attached in onViewCreated and detached in onDestroyView, the same
 * span in which the binding exists.
 */
package ca.lorleria.feature.settings.notification.sms;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import com.google.android.material.snackbar.Snackbar;

import ui.binding.FragmentSmsVerificationBinding;

import javax.inject.Inject;

public class SmsVerificationFragment extends BaseFragment implements SmsVerificationContract.SmsVerificationView {

    @Inject SmsVerificationContract.SmsVerificationPresenter presenter;

    private FragmentSmsVerificationBinding binding;

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        this.binding = FragmentSmsVerificationBinding.inflate(inflater, container, false);
        this.binding.verifyButton.setOnClickListener(this::onVerifyClick);
        this.binding.resendText.setOnClickListener(this::onResendClick);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The view is detached before the binding is cleared, so the presenter's hold on this view
        // ends while the binding is still set.
        this.presenter.dropView(this);
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached only after the binding is inflated, so presenter calls such as showPhoneNumber
        // can write to it right away.
        this.presenter.takeView(this);
        // Limits the keyboard to digits.
        this.binding.userInputEditText.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        this.binding.userInputEditText.getEditText().setHint(getString(R.string.notification_email_verify_hint));
    }

    @Inject
    public SmsVerificationFragment() {
        // Required empty public constructor
    }

    @Override
    public void showError(int message) {
        this.binding.errorTextView.setText(message);
        this.binding.errorTextView.setVisibility(View.VISIBLE);
    }

    void verifyEnteredCode() {
        String value = this.binding.userInputEditText.getEditText().getText().toString();
        // Empty input puts a required-code error on the field and sends nothing; any other text,
        // even only spaces, clears the field error and goes to the presenter as typed.
        if(!TextUtils.isEmpty(value)) {
            this.binding.userInputEditText.clearError();
            this.presenter.verifyCode(value);
        } else {
            this.binding.userInputEditText.showErrorResId(R.string.notification_email_verification_code_required);
        }
    }

    void requestResend() {
        this.presenter.resendCode();
    }

    @Override
    public void closeScreen() {
        // requireActivity throws when the fragment is not added, so a late presenter call is
        // ignored instead.
        if(!isAdded()) {
            return;
        }
        requireActivity().finish();
    }

    @Override
    public void showResendCodeSnackbar() {
        if(!isAdded()) {
            return;
        }
        // The action's listener does nothing; tapping the action still dismisses the snackbar, as
        // Snackbar does for any action.
        Snackbar.make(requireView(), R.string.notification_email_verify_resend_code_snackbar, Snackbar.LENGTH_LONG).
                setAction(R.string.common_dismiss, SmsVerificationFragment::onSnackbarDismiss)
                .show();
    }

    @Override
    public void showPhoneNumber(String number) {
        // The number arrives raw and is shown in national format.
        this.binding.phoneNumberText.setText(TextFormatUtils.formatNationalPhone(number));
    }

    @Override
    public void showLoading(boolean isLoading) {
        this.binding.loadingIndicatorView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideError() {
        this.binding.errorTextView.setVisibility(View.GONE);
    }

    private void onVerifyClick(View view) {
        this.verifyEnteredCode();
    }

    private void onResendClick(View view) {
        this.requestResend();
    }

    private static void onSnackbarDismiss(View view) {
        //DO NOTHING
    }
}
