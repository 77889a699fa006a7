package ca.lorleria

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.feature.home.ui.HomeActivity
import ca.walmart.pharmacy.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start: the manifest's App under Robolectric, pointed at the backend stand-in, opened at
 * its launcher, signed in through the login page (the run plays the browser) and shown at home.
 * Screenshots of each screen go to app/target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun startsAtTheLauncherAndSignsInToHome() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val server = AppRun.startBackend()
        try {
            var screen = 0
            val home = AppRun.signedIn { AppRun.screenshot(it, "${++screen}-${it.javaClass.simpleName}") }
            AppRun.waitUntil {
                home.findViewById<View>(R.id.loading_indicator_view)?.isShown != true &&
                    home.findViewById<RecyclerView>(R.id.patients_recycler_view)!!.childCount > 0
            }
            AppRun.screenshot(home, "${++screen}-${home.javaClass.simpleName}")
            assertTrue(home is HomeActivity)
        } finally {
            server.stop()
        }
    }
}
