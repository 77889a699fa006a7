package ca.lorleria.feature.login

import backend.BackendServer
import ca.lorleria.AppRun
import ca.lorleria.feature.home.ui.HomeActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AppRun.startBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun logsInThroughTheWebSignInAndLandsOnHome() {
        val home = AppRun.signedIn()
        assertEquals(HomeActivity::class.java, home.javaClass)
    }
}
