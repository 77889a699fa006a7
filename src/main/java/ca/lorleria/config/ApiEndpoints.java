package ca.lorleria.config;

import app.config.AppConfig;
import ca.lorleria.user.UserSession2;

import java.util.Locale;

public final class ApiEndpoints {

    /**
     * Each path starts with a slash and is appended as is, so a base URL ending in a slash yields
     * a double slash.
     */
    private static final String ACCOUNT_API_PATH = "/api/account/2018-11-19";
    private static final String RX_API_PATH_2022 = "/api/rx/2022-08-17";
    private static final String RX_API_PATH_2021 = "/api/rx/2021-04-23";

    // ================== Environment ==================

    private static AppConfig environment;

    /**
     * Public and mutable, so it can be replaced by setFeatureFlags or by direct assignment; it is
     * null until one of these runs.
     */
    public static FeatureFlags featureFlags;

    public static String buildBaseUrl(String identityHost) {
        // The comparison ignores case, so "fr" and "FR" both pick getSignUpUrl, and every other
        // language picks getSignInUrl.
        String postfix = "fr".equalsIgnoreCase(Locale.getDefault().getLanguage())
                ? getEnvironment().getSignUpUrl()
                : getEnvironment().getSignInUrl();

        return "https://" + identityHost + postfix;
    }

    /**
     * Gives the same result as buildUserUrl.
     */
    public static String buildAccountUrl(UserSession2 userSession) {
        return buildUserUrl(userSession);
    }

    /**
     * External logins go to the session's identity host with the locale-chosen postfix; other
     * logins get the manage-account URL straight from config. A null session throws
     * NullPointerException at isExternalLogin.
     */
    public static String buildUserUrl(UserSession2 userSession) {
        if (userSession.isExternalLogin()) {
            return buildLocalizedUrl(userSession.getIdentityHost());
        } else {
            return getEnvironment().getManageAccountUrl();
        }
    }

    /**
     * Uses the same locale rule as buildBaseUrl, choosing between the reset-password and
     * forgot-password postfixes.
     */
    private static String buildLocalizedUrl(String identityHost) {
        String postfix = "fr".equalsIgnoreCase(Locale.getDefault().getLanguage())
                ? getEnvironment().getResetPasswordUrl()
                : getEnvironment().getForgotPasswordUrl();

        return "https://" + identityHost + postfix;
    }

    /**
     * Uses the same locale rule again, with the contact and change-password postfixes.
     */
    public static String buildAlternateUrl(String identityHost) {
        String postfix = "fr".equalsIgnoreCase(Locale.getDefault().getLanguage())
                ? getEnvironment().getContactUrl()
                : getEnvironment().getChangePasswordUrl();

        return "https://" + identityHost + postfix;
    }

    public static void setEnvironment(AppConfig environment) {
        ApiEndpoints.environment = environment;
    }

    public static void setFeatureFlags(FeatureFlags featureFlags) {
        ApiEndpoints.featureFlags = featureFlags;
    }

    /**
     * Returns null until setEnvironment has been called.
     */
    public static AppConfig getEnvironment() {
        return environment;
    }

    // ================== Identity ==================

    public static final String getAccountApiUrl() {
        // Base plus fixed path: a base of "B" gives "B/api/account/2018-11-19".
        return getBaseUrl() + ACCOUNT_API_PATH;
    }

    public static String getApiAccountUrl() {
        return getAccountApiUrl();
    }

    public static String getApiBaseUrl() {
        return getBaseUrl();
    }

    /**
     * Alias for getRxApiUrl2022; getApiSystemRxUrl is the matching alias for the 2021 path.
     */
    public static String getApiRxUrl() {
        return getRxApiUrl2022();
    }

    public static String getApiSystemRxUrl() {
        return getRxApiUrl2021();
    }

    public static final String getBaseUrl() {
        return getEnvironment().getApiBaseUrl();
    }

    public static final String getRxApiUrl2022() {
        return getBaseUrl() + RX_API_PATH_2022;
    }

    public static final String getRxApiUrl2021() {
        return getBaseUrl() + RX_API_PATH_2021;
    }

    /**
     * getFeatureFlags, getInstance and instance all return the same static reference, which is
     * null until it is set.
     */
    public static FeatureFlags getFeatureFlags() {
        return featureFlags;
    }

    public static FeatureFlags getInstance() {
        return featureFlags;
    }

    public static FeatureFlags instance() {
        return featureFlags;
    }

    public static final String getApplicationUserAgent() {
        return getEnvironment().getApplicationUserAgent();
    }

    public static final String getDeleteAccountUrl() {
        return getEnvironment().getDeleteAccountUrl();
    };

    // -------------------------------------------------
    // ================== OAuth/OIDC ===================
    // -------------------------------------------------

    public static final String getFaqUrl() {
        return getEnvironment().getFaqUrl();
    }

    public static final String getHelpUrl() {
        return getEnvironment().getHelpUrl();
    }

    public static final String getTermsUrl() {
        return getEnvironment().getTermsUrl();
    }

    public static final String getOauthSystemClientId() {
        return getEnvironment().getOauthSystemClientId();
    }

    public static final String getOauthSystemClientSecret() {
        return getEnvironment().getOauthSystemClientSecret();
    }

    public static final String getOauthClientId() {
        return getEnvironment().getOauthClientId();
    }

    public static final String getOauthClientRedirectUrl() {
        return getEnvironment().getOauthClientRedirectUrl();
    }

    public static final String getOauthClientSecret() {
        return getEnvironment().getOauthClientSecret();
    }

    public static final String getOauthTouchIdClientId() {
        return getEnvironment().getOauthTouchIdClientId();
    }

    public static final String getOauthTouchIdClientRedirectUrl() {
        return getEnvironment().getOauthTouchIdClientRedirectUrl();
    }

    public static final String getOauthTouchIdClientSecret() {
        return getEnvironment().getOauthTouchIdClientSecret();
    }

    public static final String getPrivacyUrl() {
        return getEnvironment().getPrivacyUrl();
    }

    public static final String getSetupTwoFactorUrl() {
        return getEnvironment().getSetupTwoFactorUrl();
    }

    /**
     * Reads the switch from AppConfig, not from FeatureFlags; FeatureFlags.isRemoteConfigEnabled
     * delegates here.
     */
    public static boolean isRemoteConfigEnabled() {
        return getEnvironment().getFeatureEnabled();
    }
}
