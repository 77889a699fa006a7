/*
 * Declares the SMS code verification screen: view methods for errors, loading, the phone number,
 * the resend snackbar and closing, and presenter actions that verify an entered code or resend it.
 */
package ca.lorleria.feature.settings.notification.sms;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;

public interface SmsVerificationContract {

    interface SmsVerificationView extends ItemCallback<SmsVerificationPresenter> {
        /**
         * Takes a string resource id, not text; the fragment passes it straight to setText.
         */
        void showError(int message);
        void closeScreen();
        void showResendCodeSnackbar();
        void showPhoneNumber(String number);
        void showLoading(boolean isLoading);
        void hideError();
    }

    abstract class SmsVerificationPresenter extends BasePresenter<SmsVerificationView> {
        abstract void verifyCode(String code);
        abstract void resendCode();
    }
}
