/*
 * Defines the two sides of the account settings screen. The view shows loading, the payment and
 * card sections, the biometric switch state, prompts and messages. The presenter is told about
 * biometric enable and disable requests and about their outcomes. Its abstract methods have
 * package access, so only classes in this package can implement or call them.
 */
package ca.lorleria.feature.settings.account;

import androidx.biometric.BiometricPrompt;

import ca.lorleria.feature.common.ui.BasePresenter;
import ca.lorleria.feature.common.ui.ItemCallback;

public interface AccountSettingsContract {

    /** View */
    interface View2 extends ItemCallback<Presenter> {

        void setLoading(boolean isLoading);
        
        void setCreditCardsVisible(boolean visible);

        void setPaymentMethodsVisible(boolean visible);

        void setBiometricChecked(boolean checked);

        void showBiometricPrompt(BiometricPrompt.CryptoObject cryptoObject, int action);

        void showMessage(String message);
    }

    /** Presenter */
    abstract class Presenter extends BasePresenter<View2> {

        abstract void onEnableBiometricsRequested();

        abstract void onBiometricAuthenticated(BiometricPrompt.CryptoObject cryptoObject, int action);

        abstract void onBiometricError(int action);

        abstract void onDisableBiometricsRequested();
    }
}
