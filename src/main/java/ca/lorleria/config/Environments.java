package ca.lorleria.config;

import java.util.Collections;
import java.util.List;

import app.config.AppConfig;

/**
 * The named backends. The local one is the stand-in server on this machine, reached over plain
 * http at the base URL BackendConfig reads from its settings.
 */
public final class Environments {

    public static final String LOCAL = "Local";

    private Environments() {
    }

    public static List<AppConfig> getBackends(String localBaseUrl) {
        return Collections.singletonList(local(localBaseUrl));
    }

    public static AppConfig local(String baseUrl) {
        AppConfig config = new AppConfig(LOCAL, "Backend stand-in on this machine", baseUrl);
        config.setOauthClientId("pharmacy-app");
        config.setOauthClientSecret("app-secret");
        config.setOauthClientRedirectUrl("pharmacyapp://signin-callback");
        config.setOauthTouchIdClientId("pharmacy-app-biometric");
        config.setOauthTouchIdClientSecret("biometric-secret");
        config.setOauthTouchIdClientRedirectUrl("pharmacyapp://signin-callback");
        config.setOauthSystemClientId("pharmacy-system");
        config.setOauthSystemClientSecret("system-secret");
        config.setApplicationUserAgent("PharmacyApp");
        config.setClientDeviceInfoSecretKey("");
        config.setFaqUrl(baseUrl + "/faq");
        config.setHelpUrl(baseUrl + "/faq");
        return config;
    }
}
