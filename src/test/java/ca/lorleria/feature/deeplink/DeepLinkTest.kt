package ca.lorleria.feature.deeplink

import android.content.Intent
import android.net.Uri
import ca.lorleria.AppRun
import ca.lorleria.feature.home.ui.HomeActivity
import ca.lorleria.feature.launcher.ui.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @get:Rule val backend = AppRun.Backend()

    private fun follow(): String {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pharmacyapp://home"))
        val controller = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup()
        // The next screen may be started by the link activity or through the application context,
        // so both shadows are checked in that order.
        val next = shadowOf(controller.get()).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Tearing the link activity down lets a second call build a fresh one with nothing left
        // from the first.
        controller.pause().stop().destroy()
        return next.component!!.className
    }

    @Test
    fun aLinkOpensTheLauncherWhenSignedOutAndHomeWhenSignedIn() {
        assertEquals(LauncherActivity::class.java.name, follow())
        AppRun.signedIn()
        assertEquals(HomeActivity::class.java.name, follow())
    }
}
