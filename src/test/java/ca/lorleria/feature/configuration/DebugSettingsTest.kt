/*
 * Robolectric tests of the debug settings, which open from a launcher button that is GONE but
 * still has a click listener. The backend test starts a second BackendServer from the sample data
 * and stores its URL as the local backend URL. It then opens the picker for a result, taps the
 * first row and hands the picker's result back to settings by hand. Finally it checks the stored
 * active backend and the API base URL. The theme test checks that the preview screen opens and
 * stays open.
 */
package ca.lorleria.feature.configuration

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import ca.lorleria.AppRun
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.config.BackendConfig
import ca.lorleria.config.Environments
import ca.lorleria.feature.configuration.ui.AppSettingsActivity
import ca.lorleria.feature.configuration.ui.ChangeBackendActivity
import ca.lorleria.feature.configuration.ui.ThemePreviewActivity
import ca.lorleria.feature.launcher.ui.LauncherActivity
import ca.lorleria.util.PreferencesStore
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebugSettingsTest {

    @get:Rule val backend = AppRun.Backend()

    /** The launcher keeps its settings button hidden but wired; the test taps it as the code allows. */
    private fun openSettings(): Activity {
        // The launcher is built directly, without signing in.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val button = launcher.findViewById<View>(R.id.btn_app_configuration)!!
        assertEquals(View.GONE, button.visibility)
        // performClick runs the listener even though the view is GONE.
        button.performClick()
        return AppRun.open(shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun backendPickerSwitchesTheBackend() {
        val settings = openSettings()
        val store = PreferencesStore(RuntimeEnvironment.getApplication())
        val other = BackendServer.start(0, java.nio.file.Paths.get("../stubs/backend/sample-data.json"))
        try {
            // The URL is stored without a trailing slash, which is the form the base URL is
            // expected in below.
            store.setString(BackendConfig.LOCAL_BACKEND_URL_KEY, other.baseUrl().trimEnd('/'))
            settings.findViewById<View>(R.id.container_change_backend)!!.performClick()
            val request = shadowOf(settings).nextStartedActivityForResult
            val picker = AppRun.open(request.intent)
            assertEquals(ChangeBackendActivity::class.java, picker.javaClass)
            val list = picker.findViewById<RecyclerView>(R.id.change_backend_recycler_view)!!
            // The list is measured and laid out by hand so it creates its rows. Without this,
            // getChildAt(0) would be null.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 1000)
            list.getChildAt(0).findViewById<View>(R.id.container)!!.performClick()
            // The picker's result code and intent are delivered to settings by hand, because the
            // shadowed activity does not receive the result by itself.
            shadowOf(settings).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

            assertEquals(Environments.LOCAL, store.getString(BackendConfig.ACTIVE_BACKEND_KEY))
            assertEquals(other.baseUrl().trimEnd('/'), ApiEndpoints.getApiBaseUrl())
        } finally {
            // The second server is stopped in finally, so it does not outlive a failing test.
            other.stop()
        }
    }

    @Test
    fun themePreviewOpens() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.button_show_theme_preview)!!.performClick()
        val preview = AppRun.open(shadowOf(settings).nextStartedActivity)
        assertEquals(ThemePreviewActivity::class.java, preview.javaClass)
        assertFalse(preview.isFinishing)
    }
}
