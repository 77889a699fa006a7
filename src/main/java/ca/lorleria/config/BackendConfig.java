/*
 * Picks the backend configuration from a name kept in preferences and installs it through
 * ApiEndpoints. getBackends builds the list using the local base URL, and getActiveBackendName
 * falls back to the first backend's name. applyActiveBackend looks that name up and passes the
 * match to ApiEndpoints.setEnvironment.
 */
package ca.lorleria.config;

import java.util.List;

import app.config.AppConfig;
import ca.lorleria.util.PreferencesStore;

/**
 * Chooses the backend the app talks to. The picker stores the chosen name; the local backend's
 * base URL comes from a preference, else from the "backend.url" system property.
 */
public class BackendConfig {

    public static final String ACTIVE_BACKEND_KEY = "ActiveBackendName";
    public static final String LOCAL_BACKEND_URL_KEY = "LocalBackendUrl";
    public static final String LOCAL_BACKEND_URL_PROPERTY = "backend.url";

    private final PreferencesStore preferencesStore;

    public BackendConfig(PreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    public List<AppConfig> getBackends() {
        String localBaseUrl = preferencesStore.getString(LOCAL_BACKEND_URL_KEY);
        // An empty stored value counts as unset, so the system property is used instead, or the
        // built-in default if the property is absent.
        if (localBaseUrl.isEmpty()) {
            localBaseUrl = System.getProperty(LOCAL_BACKEND_URL_PROPERTY, "http://127.0.0.1:8080");
        }
        return Environments.getBackends(localBaseUrl);
    }

    public String getActiveBackendName() {
        String name = preferencesStore.getString(ACTIVE_BACKEND_KEY);
        return name.isEmpty() ? getBackends().get(0).getName() : name;
    }

    public void setActiveBackendName(String name) {
        preferencesStore.setString(ACTIVE_BACKEND_KEY, name);
        applyActiveBackend();
    }

    public void applyActiveBackend() {
        List<AppConfig> backends = getBackends();
        String activeName = getActiveBackendName();
        AppConfig active = backends.get(0);
        for (AppConfig backend : backends) {
            // There is no break, so the last match wins; an unknown name leaves the first backend
            // in place.
            if (backend.getName().equals(activeName)) {
                active = backend;
            }
        }
        ApiEndpoints.setEnvironment(active);
    }
}
