/*
 * Shows the androidx biometric prompt bound to a crypto object: createPromptInfo builds the dialog
 * settings, and authenticate runs the prompt and reports to the given callback.
 */
package ca.lorleria.feature.login.ui

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.JvmStatic

object BiometricPromptHelper {
    @JvmStatic
    fun authenticate(
        fragmentActivity: FragmentActivity,
        cryptoObject: BiometricPrompt.CryptoObject,
        promptInfo: BiometricPrompt.PromptInfo,
        authenticationCallback: BiometricPrompt.AuthenticationCallback
    ) {
        // The main-thread executor makes the callback methods run on the UI thread.
        val executor = ContextCompat.getMainExecutor(fragmentActivity)

        BiometricPrompt(fragmentActivity, executor, authenticationCallback)
            .authenticate(promptInfo, cryptoObject)
    }

    @JvmStatic
    fun createPromptInfo(
        title: String,
        description: String?,
        negativeButtonText: String,
    ): BiometricPrompt.PromptInfo {
        // The builder rejects a missing negative button here because device credentials are not
        // allowed; turning confirmation off lets passive biometrics finish without an extra tap.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setDescription(description)
            .setNegativeButtonText(negativeButtonText)
            .setConfirmationRequired(false)
            .build()
    }
}
