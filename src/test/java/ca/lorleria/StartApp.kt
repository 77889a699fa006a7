package ca.lorleria

import android.view.View
import ca.lorleria.feature.launcher.ui.LauncherActivity
import ca.walmart.pharmacy.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start: the manifest's App under Robolectric, pointed at the backend stand-in, opened at
 * its launcher. Screenshots go to app/target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun startsAtTheLauncher() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val server = AppRun.startBackend()
        try {
            val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
            AppRun.screenshot(launcher, "1-launcher")
            assertTrue(launcher.findViewById<View>(R.id.btn_login)!!.isShown)
        } finally {
            server.stop()
        }
    }
}
