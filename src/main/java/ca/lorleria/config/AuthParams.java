/*
 * Holds the OAuth/OIDC parameter names, grant types and scope strings used to talk to the identity
 * service, and builds the values sent with them. generateNonce makes a fresh random value on each
 * call. The Basic header builders join a client id and secret read through ApiEndpoints, so
 * ApiEndpoints.setEnvironment must already have run. The bearer and pharmacy-path helpers are
 * plain string formatting.
 */
package ca.lorleria.config;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * Has only static members; the private constructor keeps it from being instantiated.
 */
public final class AuthParams {
    // Token keys
    public static final String ACCESS_TOKEN_KEY = "access_token";
    public static final String REFRESH_TOKEN_KEY = "refresh_token";

    // Authorization schemes
    public static final String BEARER_SCHEME = "Bearer";

    // Grant types
    public static final String AUTHORIZATION_CODE_GRANT = "authorization_code";
    /**
     * Holds the same text as REFRESH_TOKEN_KEY, but the two are separate constants, so changing
     * one does not change the other.
     */
    public static final String REFRESH_TOKEN_GRANT = "refresh_token";
    public static final String BIOMETRIC_TOKEN_GRANT = "biometric-token";
    public static final String CLIENT_CREDENTIALS_GRANT = "client_credentials";

    // Parameters
    public static final int NONCE_BYTE_LENGTH = 16;
    public static final String REDIRECT_URI_PARAM = "redirect_uri";
    public static final String CLIENT_ID_PARAM = "client_id";
    public static final String RESPONSE_TYPE_PARAM = "response_type";
    public static final String STATE_PARAM = "state";
    public static final String SCOPE_PARAM = "scope";
    public static final String PROMPT_PARAM = "prompt";
    public static final String PROMPT_LOGIN = "login";
    public static final String NONCE_PARAM = "nonce";
    public static final String CODE_CHALLENGE_PARAM = "code_challenge";
    public static final String CODE_CHALLENGE_METHOD_PARAM = "code_challenge_method";
    public static final String CREATE_ACCOUNT_ACTION = "createAccount";
    public static final String SINGLE_LETTER_VALUE = "e";
    public static final String PROVIDER_PARAM = "provider";
    public static final String REGISTER_PROMPT = "register";

    // Scopes
    public static final String SCOPES_FULL =
            "openid profile LorleRia.RxApi LorleRia.AnonymousRx " +
                    "LorleRia.LinkPatient LorleRia.PatientBasic " +
                    "LorleRia.PatientClinical LorleRia.PatientAddress " +
                    "LorleRia.PatientEmail LorleRia.PatientPhone " +
                    "LorleRia.RxProfile LorleRia.UpdateRxAttributes " +
                    "LorleRia.SubmitRefill LorleRia.ViewUserAccount " +
                    "LorleRia.EditUserAccount email offline_access " +
                    "LorleRia.EditNotificationPreferences LorleRia.EditNotificationEndpoints " +
                    "LorleRia.ManageAppointments LorleRia.PatientDemographics " +
                    "LorleRia.AppDBSecret LorleRia.RunReports " +
                    "LorleRia.ViewPatientAR LorleRia.ManagePaymentCards " +
                    "LorleRia.CapturePaymentCards LorleRia.ViewDeliveryOrders " +
                    "LorleRia.MakeARPayments LorleRia.ViewPatDocuments " +
                    "LorleRia.ViewPatientConsent LorleRia.ManagePatientConsent " +
                    "LorleRia.ManageUserBulletin LorleRia.BenefitProviders";

    /**
     * Scope lists are single space-separated strings. In SCOPES_FULL each concatenated piece ends
     * with a space so neighbouring scopes stay apart.
     */
    public static final String SCOPES_BIOMETRIC = "offline_access LorleRia.BiometricToken";
    public static final String SCOPES_RX_LOOKUP = "LorleRia.RxApi LorleRia.LookupPendingPatRegistration";

    /**
     * Each call creates a new SecureRandom and fills NONCE_BYTE_LENGTH bytes. 16 bytes are 128
     * bits, which Base64 without padding encodes as 22 characters: 21 full 6-bit groups plus one
     * partial group.
     */
    public static String generateNonce() {
        final SecureRandom secureRandom = new SecureRandom();
        final byte[] bytes = new byte[NONCE_BYTE_LENGTH];
        secureRandom.nextBytes(bytes);

        // URL_SAFE swaps '+' and '/' for '-' and '_', NO_PADDING drops '=', and NO_WRAP drops line
        // breaks, so the nonce fits in a query parameter without escaping.
        final int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        return Base64.encodeToString(bytes, flags);
    }

    /**
     * Builds the HTTP Basic value from the app client credentials: id and secret are joined by ':'
     * and Base64-encoded as UTF-8. For example, id "a" and secret "b" give "a:b", then "Basic
     * YTpi". A null id or secret makes concat throw NullPointerException.
     */
    public static String buildClientBasicAuth() {
        final String clientId = ApiEndpoints.getOauthClientId();
        final String clientSecret = ApiEndpoints.getOauthClientSecret();
        final String separator = ":";
        final String apikey = clientId.concat(separator).concat(clientSecret);
        // NO_WRAP matters because the default encoder inserts line breaks in long output, which
        // would split the header value.
        return "Basic " + Base64.encodeToString(apikey.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Same format as buildClientBasicAuth, using the system client credentials.
     */
    public static String getSystemBasicAuthHeader() {
        final String clientId = ApiEndpoints.getOauthSystemClientId();
        final String clientSecret = ApiEndpoints.getOauthSystemClientSecret();
        final String separator = ":";
        final String apikey = clientId.concat(separator).concat(clientSecret);
        return "Basic " + Base64.encodeToString(apikey.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Same format again, using the Touch ID client credentials.
     */
    public static String getTouchIdBasicAuthHeader() {
        final String clientId = ApiEndpoints.getOauthTouchIdClientId();
        final String clientSecret = ApiEndpoints.getOauthTouchIdClientSecret();
        final String separator = ":";
        final String apikey = clientId.concat(separator).concat(clientSecret);
        return "Basic " + Base64.encodeToString(apikey.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * getBasicAuthHeader and getAccessTokenAuthHeader are aliases for buildClientBasicAuth and
     * buildBearerHeader.
     */
    public static String getBasicAuthHeader() {
        return buildClientBasicAuth();
    }

    public static String getAccessTokenAuthHeader(String accessToken) {
        return buildBearerHeader(accessToken);
    }

    private AuthParams() {
    }

    /**
     * Formats "Bearer <token>". The token is not checked, so a null token gives "Bearer null".
     */
    public static String buildBearerHeader(String accessToken) {
        return String.format("%s %s", AuthParams.BEARER_SCHEME, accessToken);
    }

    /**
     * Inserts the id without URL encoding, so "42" gives "/Pharmacies/hl/42". It differs from
     * buildPharmacyPath only in the "hl" versus "h" segment.
     */
    public static String buildPharmacyHlPath(String pharmacyId) {
        return String.format("/Pharmacies/hl/%s", pharmacyId);
    }

    public static String buildPharmacyPath(String pharmacyId) {
        return String.format("/Pharmacies/h/%s", pharmacyId);
    }
}
