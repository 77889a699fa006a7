/*
 * Checks how BackendConfig picks the local backend and its base URL, either from the system
 * property or from the URL saved in PreferencesStore. Also checks that ApiEndpoints then builds
 * each API URL from that base.
 */
package ca.lorleria.config

import android.app.Application
import ca.lorleria.util.PreferencesStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendConfigTest {

    private val store = PreferencesStore(RuntimeEnvironment.getApplication())

    @After
    fun clearProperty() {
        // The property is process-wide, so clearing it keeps one test's URL from reaching the
        // next.
        System.clearProperty(BackendConfig.LOCAL_BACKEND_URL_PROPERTY)
    }

    @Test
    fun localBackendServesEveryApiFromTheConfiguredBaseUrl() {
        System.setProperty(BackendConfig.LOCAL_BACKEND_URL_PROPERTY, "http://127.0.0.1:4321")
        val config = BackendConfig(store)

        // With only the property set, applying the active backend leaves LOCAL active, and each
        // endpoint is the base plus a fixed path, e.g. port 4321 plus /api/rx/2022-08-17.
        config.applyActiveBackend()

        assertEquals(Environments.LOCAL, config.activeBackendName)
        assertEquals("http://127.0.0.1:4321", ApiEndpoints.getApiBaseUrl())
        assertEquals("http://127.0.0.1:4321/api/account/2018-11-19", ApiEndpoints.getApiAccountUrl())
        assertEquals("http://127.0.0.1:4321/api/rx/2022-08-17", ApiEndpoints.getApiRxUrl())
        assertEquals("http://127.0.0.1:4321/api/rx/2021-04-23", ApiEndpoints.getApiSystemRxUrl())
        assertEquals("pharmacy-app", ApiEndpoints.getOauthClientId())
    }

    @Test
    fun pickerPreferenceSelectsTheBackendAndPreferenceUrlWinsOverProperty() {
        System.setProperty(BackendConfig.LOCAL_BACKEND_URL_PROPERTY, "http://127.0.0.1:4321")
        // Both sources are set with different ports so the result shows which one wins: 5555 from
        // the preference over 4321 from the property.
        store.setString(BackendConfig.LOCAL_BACKEND_URL_KEY, "http://127.0.0.1:5555")
        val config = BackendConfig(store)

        config.setActiveBackendName(Environments.LOCAL)
        assertEquals(Environments.LOCAL, store.getString(BackendConfig.ACTIVE_BACKEND_KEY))
        assertEquals("http://127.0.0.1:5555/api/rx/2022-08-17", ApiEndpoints.getApiRxUrl())

        // A name no backend carries falls back to the first one in the list.
        config.setActiveBackendName("Retired")
        assertEquals(config.backends[0].apiBaseUrl, ApiEndpoints.getApiBaseUrl())
    }
}
