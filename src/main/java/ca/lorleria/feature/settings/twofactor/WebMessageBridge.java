/*
 * Receives calls from page scripts and turns them into native state or callbacks. The one-argument
 * postMessage switches between three mutually exclusive back-button modes, which the host reads
 * through the getters. The two-argument postMessage and the webAuthn methods forward to callbacks
 * that the host must set beforehand. hardwareSupportsFido2 reports back to the page whatever the
 * host last set.
 */
package ca.lorleria.feature.settings.twofactor;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.util.Preconditions;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class WebMessageBridge {
    public static final String CLOSE_ON_BACK            = "closeOnBack";
    public static final String LOGOUT_ON_BACK           = "logoutOnBack";
    public static final String ENHANCED_BACK_BEHAVIOR   = "enhancedBackBehavior";

    private static final String MSG_PAYMENT_CARD_ADDED = "onPaymentCardAdded";
    private static final String MSG_CAPTURE_CANCELLED = "onCaptureCancelled";

    /**
     * All three start false, which means plain history navigation on back. At most one is true at
     * any time.
     */
    private boolean closeOnBack = false;
    private boolean logoutOnBack = false;
    private boolean enhancedBackBehavior = false;

    private boolean hardwareSupported;

    @Nullable
    private Fido2Callback fido2Callback;
    @Nullable
    private PaymentMethodCallback paymentMethodCallback;

    /**
     * Matching ignores case. A recognised message turns its mode on and clears the others:
     * closeOnBack followed by logoutOnBack leaves only logoutOnBack set. Unknown messages change
     * nothing.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        if (message.equalsIgnoreCase(CLOSE_ON_BACK)) {
            closeOnBack = true;
            logoutOnBack = false;
            enhancedBackBehavior = false;
        } else if (message.equalsIgnoreCase(LOGOUT_ON_BACK)) {
            closeOnBack = false;
            logoutOnBack = true;
            enhancedBackBehavior = false;
        } else if (message.equalsIgnoreCase(ENHANCED_BACK_BEHAVIOR)) {
            closeOnBack = false;
            logoutOnBack = false;
            enhancedBackBehavior = true;
        }
    }

    /**
     * Throws if no FIDO2 callback is set. Otherwise options is parsed into a JsonObject with Gson
     * and passed on with requestId as the correlation id.
     */
    @JavascriptInterface
    public void webAuthnCreateCredentials(String requestId, String options) {
        if (fido2Callback == null) {
            throw new IllegalStateException("Fido2Callback callback is not set");
        }
        JsonObject jsonObj = new Gson().fromJson(options, JsonObject.class);
        fido2Callback.onCreateCredentials(requestId, jsonObj);
    }

    @JavascriptInterface
    public void webAuthnGetCredentials(String requestId, String options) {
        if (fido2Callback == null) {
            throw new IllegalStateException("Fido2Callback callback is not set");
        }
        JsonObject jsonObj = new Gson().fromJson(options, JsonObject.class);
        fido2Callback.onGetCredentials(requestId, jsonObj);
    }

    /**
     * Carries payment messages. param becomes the card token for onPaymentCardAdded and is not
     * used for cancellation. Other message names are ignored.
     */
    @JavascriptInterface
    public void postMessage(String message, String param) {
        if (message.equalsIgnoreCase(MSG_PAYMENT_CARD_ADDED)) {
            Preconditions.checkNotNull(paymentMethodCallback, "paymentMethodCallback");
            paymentMethodCallback.onPaymentCardAdded(param);
        }
        else if(message.equalsIgnoreCase(MSG_CAPTURE_CANCELLED)) {
            Preconditions.checkNotNull(paymentMethodCallback, "paymentMethodCallback");
            paymentMethodCallback.onCaptureCancelled();
        }
    }

    public boolean isCloseOnBack() {
        return closeOnBack;
    }

    public boolean isEnhancedBackBehavior() {
        return enhancedBackBehavior;
    }

    public boolean isLogoutOnBack() {
        return logoutOnBack;
    }

    public void setFido2Callback(@Nullable Fido2Callback fido2Callback) {
        this.fido2Callback = fido2Callback;
    }

    public void setHardwareSupported(boolean hardwareSupported) {
        this.hardwareSupported = hardwareSupported;
    }

    public void setPaymentMethodCallback(@Nullable PaymentMethodCallback callback) {
        this.paymentMethodCallback = callback;
    }

    /**
     * Returns false until setHardwareSupported is called.
     */
    @JavascriptInterface
    public boolean hardwareSupportsFido2() {
        return hardwareSupported;
    }

    /**
     * correlationId identifies the page request that the result must answer.
     */
    public interface Fido2Callback {
        void onCreateCredentials(@NonNull String correlationId, @NonNull JsonObject options);
        void onGetCredentials(@NonNull String correlationId, @NonNull JsonObject options);
    }

    /**
     * Receives card-capture outcomes sent by the two-argument postMessage.
     */
    public interface PaymentMethodCallback {
        void onCaptureCancelled();
        void onPaymentCardAdded(String cardToken);
    }
}
