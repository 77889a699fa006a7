/*
 * Bridges WebAuthn requests from a web page to the Android FIDO2 API and reports the outcome back
 * by running JavaScript through the host. onCreateCredentials and onGetCredentials parse the
 * page's JSON into options, record the request id in pendingRequestId, ask the FIDO2 client for a
 * PendingIntent and launch it with the register or sign request code, then tell the page through
 * nativeCallback that the answer will come later. The host must route the returned activity result
 * to handleRegisterResult or handleSignResult, which turn its extras into either a success call or
 * an error object of code and message. pendingRequestId is the only per-request state, and
 * saveState and restoreState carry it across activity recreation.
 */
package ca.lorleria.feature.login;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.NonNull;

import ca.lorleria.feature.settings.twofactor.WebMessageBridge;
import ca.lorleria.util.Preconditions;

import com.google.android.gms.fido.Fido;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

/**
 * Tracks one pending request at a time: a second create or get call overwrites pendingRequestId
 * before the first result arrives, so that result is reported under the newer id.
 */
public class Fido2InteractionHandler implements WebMessageBridge.Fido2Callback {

    /**
     * Request codes passed to startIntentSenderForResult, one for registration and one for
     * signing; they come back with the activity result.
     */
    private final int registerRequestCode;
    private final int signRequestCode;
    private Activity activity;
    private WebHost webHost;
    /**
     * Id of the request whose FIDO2 result is awaited; set when a request starts and sent back to
     * the page on success, null until the first request or after restoring a bundle without it.
     */
    private String pendingRequestId;
    /**
     * Bundle key under which saveState stores pendingRequestId and restoreState reads it.
     */
    private static String STATE_KEY = "Fido2InteractionHandler_STATE_KEY";

    public Fido2InteractionHandler(@NonNull Activity activity,
                                   @NonNull WebHost webHost,
                                   int registerRequestCode,
                                   int signRequestCode) {
        Preconditions.checkNotNull(activity);
        Preconditions.checkNotNull(webHost);
        // Equal codes would make registration and sign results indistinguishable by request code,
        // so they are rejected up front.
        if (registerRequestCode == signRequestCode) {
            throw new IllegalArgumentException("registerRequestCode must be different from signRequestCode");
        }
        this.activity = activity;
        this.webHost = webHost;
        this.registerRequestCode = registerRequestCode;
        this.signRequestCode = signRequestCode;
    }

    @NonNull
    private JsonObject buildErrorFromIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        Timber.e("Building Fido2 error for web");
        // Defaults used when the intent has no error bytes or an empty array, so the page still
        // receives a code and a message.
        int code = ErrorCode.UNKNOWN_ERR.getCode();
        String message = "Unknown Error";
        byte[] fidoErrorBytes = intent.getByteArrayExtra("FIDO2_ERROR_EXTRA");
        if (fidoErrorBytes != null && fidoErrorBytes.length > 0) {
            Timber.d("Fido2 errorData is %d bytes", fidoErrorBytes.length);
            AuthenticatorErrorResponse fidoError = AuthenticatorErrorResponse.deserializeFromBytes(fidoErrorBytes);
            code = fidoError.getErrorCode().getCode();
            // A null error message from the authenticator becomes an empty string, so the JSON
            // message field is never null.
            message = Objects.toString(fidoError.getErrorMessage(), "");
        }
        Timber.e("Fido2 error code %d, message %s", code, message);
        return buildErrorObject(code, message);
    }

    private JsonObject buildErrorObject(int code, String message) {
        // Every error path sends this same two-field shape, code and message, to the page.
        JsonObject errorResponse = new JsonObject();
        errorResponse.add("code", new JsonPrimitive(code));
        errorResponse.add("message", new JsonPrimitive(message));
        return errorResponse;
    }

    private void startRegistration(int requestCode,
                                   @NonNull final String requestId,
                                   @NonNull PublicKeyCredentialCreationOptions registerRequest) {
        Preconditions.checkNotNull(requestId);
        Preconditions.checkNotNull(registerRequest);
        // Recorded before the asynchronous lookup so the later result can be tied to this request.
        this.pendingRequestId = requestId;
        // If the lookup fails, nothing is launched and a registration error is sent to the page.
        Fido.getFido2ApiClient(activity).getRegisterPendingIntent(registerRequest)
                .addOnSuccessListener(
                        intent -> launchRegistrationIntent(requestCode, intent))
                .addOnFailureListener(
                        e -> sendRegistrationError(buildErrorObject(ErrorCode.UNKNOWN_ERR.getCode(),
                                Objects.toString(e.getMessage(), "Unknown Error"))));
    }

    private void startSign(int requestCode,
                           @NonNull final String requestId,
                           @NonNull PublicKeyCredentialRequestOptions signRequest) {
        Preconditions.checkNotNull(requestId);
        Preconditions.checkNotNull(signRequest);
        this.pendingRequestId = requestId;
        // Same flow as registration: on lookup failure the page gets a sign error built from the
        // exception message, or "Unknown Error" when that message is null.
        Fido.getFido2ApiClient(activity).getSignPendingIntent(signRequest)
                .addOnSuccessListener(
                        intent -> launchSignIntent(requestCode, intent)
                )
                .addOnFailureListener(
                        e -> sendSignError(buildErrorObject(ErrorCode.UNKNOWN_ERR.getCode(),
                                Objects.toString(e.getMessage(), "Unknown Error")))
                );
    }

    private static String toJsString(String value) {
        // Serialising through JsonPrimitive gives a quoted, escaped JavaScript string literal, for
        // example ab"c becomes "ab\"c"; a null value first becomes the text null and is then
        // quoted.
        return new JsonPrimitive(String.valueOf(value)).toString();
    }

    private void invokeCallback(@NonNull String callbackId, @NonNull JsonObject result) {
        // Produces, for example, javascript:nativeCallback("cb1", {"usingCallback":true}, null),
        // where cb1 is the page's callbackId.
        String js = String.format(Locale.getDefault(),
                "javascript:nativeCallback(%s, %s, null)", toJsString(callbackId), result.toString());
        webHost.evaluateJavascript(js);
    }

    private void notifyRegisterSuccess(@NonNull String requestId, @NonNull JsonObject response) {
        Preconditions.checkNotNull(response);
        // Pairs the request id recorded at start with the converted attestation JSON.
        String js = String.format(Locale.getDefault(),
                "javascript:nativeRegisterNewCredential(%s, %s)", toJsString(requestId), response.toString());
        webHost.evaluateJavascript(js);
    }

    private void notifySignSuccess(@NonNull String requestId, @NonNull JsonObject response) {
        Preconditions.checkNotNull(response);
        String js = String.format(Locale.getDefault(),
                "javascript:nativeVerifyAssertion(%s, %s)", toJsString(requestId), response.toString());
        webHost.evaluateJavascript(js);
    }

    private void launchRegistrationIntent(int requestCode, PendingIntent intent) {
        // A null PendingIntent ends the flow here: nothing is launched and no error is sent to the
        // page.
        if (intent == null) {
            return;
        }
        try {
            Timber.d("Launching fido2 registration request");
            // If the launch fails, the page is told through the registration error function
            // instead of waiting.
            activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Timber.e(e, "Error launching fido2 registration request");
            sendRegistrationError(buildErrorObject(ErrorCode.UNKNOWN_ERR.getCode(),
                    "Error launching fido2 registration request"));
        }
    }

    private void launchSignIntent(int requestCode, PendingIntent pendingIntent) {
        // A null PendingIntent ends the sign flow without launching anything or notifying the
        // page.
        if (pendingIntent == null) {
            return;
        }
        try {
            Timber.d("Launching fido2 sign request");
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Timber.e(e, "Error launching fido2 sign request");
            sendSignError(buildErrorObject(ErrorCode.UNKNOWN_ERR.getCode(),
                    "Error launching fido2 sign request"));
        }
    }

    private void handleRegisterResponse(Intent intent) {
        // Missing or empty response bytes are reported as a registration error instead of being
        // deserialised.
        byte[] fidoResponseBytes = intent.getByteArrayExtra("FIDO2_RESPONSE_EXTRA");
        if (fidoResponseBytes == null || fidoResponseBytes.length == 0) {
            Timber.e("Register response data is empty");
            sendRegistrationError(buildErrorObject(ErrorCode.UNKNOWN_ERR.getCode(), "Register response data is empty"));
            return;
        }
        AuthenticatorAttestationResponse response =
                AuthenticatorAttestationResponse.deserializeFromBytes(fidoResponseBytes);
        // Converts the attestation into the page's JSON shape and sends it with pendingRequestId,
        // which may have come from restoreState after recreation.
        JsonObject jsonResponse = WebAuthnJsonConverter.toRegistrationResponse(response);
        notifyRegisterSuccess(pendingRequestId, jsonResponse);
    }

    private void handleSignResponse(@NonNull Intent intent) {
        // Missing or empty response bytes are reported as a sign error instead of being
        // deserialised.
        byte[] fidoResponseBytes = intent.getByteArrayExtra("FIDO2_RESPONSE_EXTRA");
        if (fidoResponseBytes == null || fidoResponseBytes.length == 0) {
            Timber.e("Sign response data is empty");
            sendSignError(buildErrorObject(ErrorCode.UNKNOWN_ERR.getCode(), "Sign response data is empty"));
            return;
        }
        AuthenticatorAssertionResponse response =
                AuthenticatorAssertionResponse.deserializeFromBytes(fidoResponseBytes);
        // Converts the assertion and sends it with pendingRequestId.
        JsonObject jsonResponse = WebAuthnJsonConverter.toSignResponse(response);
        notifySignSuccess(pendingRequestId, jsonResponse);
    }

    private void handleRegisterError(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        sendRegistrationError(buildErrorFromIntent(intent));
    }

    private void sendRegistrationError(@NonNull JsonObject errorObject) {
        Preconditions.checkNotNull(errorObject);
        Timber.e("Sending Fido2 registration error to web");
        String js = String.format(Locale.getDefault(),
                "javascript:nativeAndroidShowRegistrationError(%s)", errorObject.toString());
        webHost.evaluateJavascript(js);
    }

    private void handleSignError(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        sendSignError(buildErrorFromIntent(intent));
    }

    private void sendSignError(@NonNull JsonObject errorObject) {
        Preconditions.checkNotNull(errorObject);
        Timber.e("Sending Fido2 sign error to web");
        String js = String.format(Locale.getDefault(),
                "javascript:nativeAndroidShowLoginError(%s)", errorObject.toString());
        webHost.evaluateJavascript(js);
    }

    @Override
    public void onCreateCredentials(@NonNull final String requestId, @NonNull JsonObject params) {
        // When FIDO2 is disabled the request is dropped and the page's callback is never invoked.
        if (!webHost.isFido2Enabled()) {
            return;
        }
        Preconditions.checkNotNull(params);
        Timber.d("Received onWebAuthnCreateCredentials object %s", params.toString());
        PublicKeyCredentialCreationOptions registerRequest = WebAuthnJsonConverter.parseCreationOptions(params);
        // Null options are thrown as an exception rather than reported to the page.
        if (registerRequest == null) {
            throw new IllegalStateException("Fido2DataBuilder.getRegistrationRequest returned null");
        }
        // params must carry callbackId; with the key missing Gson's get returns null and
        // getAsString throws.
        String callbackId = params.get("callbackId").getAsString();
        startRegistration(registerRequestCode, requestId, registerRequest);
        // The page is answered at once with usingCallback true, before the FIDO2 lookup finishes;
        // the real outcome arrives later through nativeRegisterNewCredential or the registration
        // error function.
        JsonObject result = new JsonObject();
        result.add("usingCallback", new JsonPrimitive(true));
        invokeCallback(callbackId, result);
    }

    @Override
    public void onGetCredentials(@NonNull final String requestId, @NonNull JsonObject params) {
        // When FIDO2 is disabled the request is dropped and no callback reaches the page.
        if (!webHost.isFido2Enabled()) {
            return;
        }
        Preconditions.checkNotNull(params);
        Timber.d("received onWebAuthnGetCredentials params %s", params.toString());
        PublicKeyCredentialRequestOptions signRequest = WebAuthnJsonConverter.parseRequestOptions(params);
        // Null options are thrown as an exception rather than reported to the page.
        if (signRequest == null) {
            throw new IllegalStateException("Fido2DataBuilder.getSignRequest returned null");
        }
        String callbackId = params.get("callbackId").getAsString();
        startSign(signRequestCode, requestId, signRequest);
        // Immediate usingCallback reply; the assertion or error follows later through
        // nativeVerifyAssertion or the login error function.
        JsonObject result = new JsonObject();
        result.add("usingCallback", new JsonPrimitive(true));
        invokeCallback(callbackId, result);
    }

    /**
     * Process the result from the Android FIDO2 API from an registration request.
     * @param data The registration result Intent
     */
    public void handleRegisterResult(Intent data) {
        // The error extra is checked first, so an intent carrying both extras counts as an error;
        // one carrying neither is ignored and the page hears nothing.
        if (data.hasExtra("FIDO2_ERROR_EXTRA")) {
            Timber.d("Received error response from FIDO2 API");
            // User was returned from the register request with an error
            handleRegisterError(data);
        } else if (data.hasExtra("FIDO2_RESPONSE_EXTRA")) {
            Timber.d("Received register response from FIDO2 API");
            // User was returned from the register request with a credential response
            handleRegisterResponse(data);
        }
    }

    /**
     * Process the result from the Android FIDO2 API from a signing request.
     * @param data The signing request result Intent
     */
    public void handleSignResult(Intent data) {
        // Same precedence as registration: error extra first, then response, otherwise nothing is
        // sent.
        if (data.hasExtra("FIDO2_ERROR_EXTRA")) {
            Timber.d("Received error response from FIDO2 API");
            // User was returned from the login request with an error
            handleSignError(data);
        } else if (data.hasExtra("FIDO2_RESPONSE_EXTRA")) {
            Timber.d("Received register response from FIDO2 API");
            // User was returned from the login request with a credential response
            handleSignResponse(data);
        }
    }

    /**
     * Notify that the user has cancelled an attempt at registration
     */
    public void cancelRegistration() {
        // ABORT_ERR lets the page tell a user cancel apart from the UNKNOWN_ERR used on other
        // failure paths.
        sendRegistrationError(
                buildErrorObject(ErrorCode.ABORT_ERR.getCode(), "Cancelled"));
    }

    /**
     * Notify that the user has cancelled an attempt at signing in
     */
    public void cancelSign() {
        sendSignError(buildErrorObject(ErrorCode.ABORT_ERR.getCode(), "Cancelled"));
    }

    public void restoreState(@NonNull Bundle savedInstanceState) {
        // Overwrites pendingRequestId, with null if the bundle has no entry under STATE_KEY.
        pendingRequestId = savedInstanceState.getString(STATE_KEY);
    }

    public void saveState(@NonNull Bundle outState) {
        // Paired with restoreState so a result delivered after the activity is recreated still
        // goes out with the right request id.
        outState.putString(STATE_KEY, pendingRequestId);
    }

    // Interface for communicating requests back to the host (Activity) from the helper
    public interface WebHost {
        /**
         * Checked at the start of both entry points from the page; false turns them into no-ops.
         */
        boolean isFido2Enabled();
        /**
         * Receives every javascript: string this class builds, both success callbacks and error
         * reports.
         */
        void evaluateJavascript(@NonNull String javascript);
    }
}
