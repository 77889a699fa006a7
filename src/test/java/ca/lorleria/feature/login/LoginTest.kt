/*
 * End-to-end sign-in, session refresh and logout tests against the rule's backend, which also
 * plays the sign-in server. userInfoStatus and refreshStatus call that server over HTTP to see
 * whether tokens the app holds are still accepted. logOut drives the drawer and the push-messages
 * question and collects started activities until the launcher appears. The tests read the current
 * tokens from BiometricStore after AppRun.signedIn. The biometric test installs DeviceBiometrics's
 * keystore before signing in and removes it in finally.
 */
package ca.lorleria.feature.login

import android.app.Activity
import android.app.Instrumentation
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import ca.lorleria.AppRun
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.config.BiometricStore
import ca.lorleria.feature.home.ui.HomeActivity
import ca.lorleria.feature.launcher.ui.LauncherActivity
import ca.lorleria.feature.login.ui.LoginActivity
import ca.lorleria.feature.welcometour.WelcomeTourActivity
import ca.walmart.pharmacy.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    /** The status the sign-in server answers for [accessToken] on its userinfo endpoint. */
    private fun userInfoStatus(accessToken: String): Int {
        // Reading responseCode sends the request. The tests expect 200 for an accepted token and
        // 401 once it has been revoked.
        val get = URL(server.baseUrl() + "auth/connect/userinfo").openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer $accessToken")
        return get.responseCode
    }

    /** The status the sign-in server answers when the app's client redeems [refreshToken]. */
    private fun refreshStatus(refreshToken: String): Int {
        val post = URL(server.baseUrl() + "auth/connect/token").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        // Basic authentication carries the app's client id and credential, Base64-encoded as that
        // header requires.
        post.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder().encodeToString("pharmacy-app:app-secret".toByteArray()))
        // A form-encoded body; use closes the stream before responseCode reads the answer.
        post.outputStream.use { it.write("grant_type=refresh_token&refresh_token=$refreshToken".toByteArray()) }
        return post.responseCode
    }

    @Test
    fun logsInThroughTheWebSignInAndLandsOnHome() {
        // signedIn calls the lambda with each screen on the way to home, so the launcher can be
        // checked while it waits for input.
        val home = AppRun.signedIn { screen ->
            // The launcher, waiting for a tap, shows neither loading dots nor the offline banner.
            if (screen is LauncherActivity) {
                assertFalse(screen.findViewById<View>(R.id.loading_indicator_view)!!.isShown)
                assertFalse(AppRun.shows(screen, "Offline message"))
            }
        }
        assertEquals(HomeActivity::class.java, home.javaClass)
    }

    @Test
    fun createsAnAccountFromTheLauncher() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        launcher.findViewById<View>(R.id.btn_register)!!.performClick()
        // Peeking does not consume the queued intent, so the test can poll until the launcher has
        // started the next screen and then take it.
        AppRun.waitUntil { shadowOf(launcher).peekNextStartedActivity() != null }
        val lookup = AppRun.open(shadowOf(launcher).nextStartedActivity)
        lookup.findViewById<View>(R.id.txt_skip_step)!!.performClick()
        val loginRequest = shadowOf(lookup).nextStartedActivityForResult
        // Built by hand from the request's intent so the test holds the login activity and its web
        // view.
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginRequest.intent).setup().get()
        val webView = login.findViewById<WebView>(R.id.login_web_view)!!
        AppRun.waitUntil { shadowOf(webView).lastLoadedUrl != null }
        // A createAccount value of 1 in the loaded URL means the sign-in page opens on account
        // creation.
        assertEquals("1", Uri.parse(shadowOf(webView).lastLoadedUrl).getQueryParameter("createAccount"))

        AppRun.signIn(webView, "jordan.lee@example.com", "NewPassword1!")
        AppRun.waitUntil { login.isFinishing }
        // Once it gets the login result, the lookup screen starts home through the application, so
        // the next started activity is read from the application's shadow.
        shadowOf(lookup).receiveResult(loginRequest.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)

        val app = RuntimeEnvironment.getApplication()
        AppRun.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNotNull(server.store().find("users", "username", "jordan.lee@example.com"))
    }

    @Test
    fun reportsASignInRedirectWithAnEmptyFragmentInsteadOfCrashing() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        launcher.findViewById<View>(R.id.btn_login)!!.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivityForResult.intent).setup().get()
        val webView = login.findViewById<WebView>(R.id.login_web_view)!!
        // The redirect URL followed by a bare # has an empty fragment. The client must return
        // false for it without throwing.
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, ApiEndpoints.getOauthClientRedirectUrl() + "#"))
    }

    @Test
    fun opensTheWelcomeTourAtItsFirstPage() {
        val home = AppRun.signedIn()
        WelcomeTourActivity.start(home.applicationContext, "link-1", false)
        val tour = AppRun.open(shadowOf(home).nextStartedActivity)
        AppRun.waitFor(tour, tour.getString(R.string.welcome_tour_transfer_title))
    }

    @Test
    fun refreshesTheSessionWhileInTheForeground() {
        AppRun.signedIn()
        val signedIn = BiometricStore.getTokenResponse().accessToken

        // Advancing the main looper by 45 minutes of fake time runs the scheduled refresh. The
        // test then polls until the stored access token changes and checks that the server accepts
        // the new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(45))
        AppRun.waitUntil { BiometricStore.getTokenResponse().accessToken != signedIn }

        assertEquals(200, userInfoStatus(BiometricStore.getTokenResponse().accessToken))
    }

    @Test
    fun staysSignedInWhenTheServerCannotBeReachedForARefresh() {
        AppRun.signedIn()
        val signedIn = BiometricStore.getTokenResponse().accessToken
        server.stop()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(45))
        // The deadline keeps waitUntil running for three seconds of wall time, giving the failed
        // refresh time to act. The session must keep the old token; the safe call makes a missing
        // response fail the assertion instead of throwing.
        val end = System.currentTimeMillis() + 3000
        AppRun.waitUntil { System.currentTimeMillis() > end }

        assertEquals(signedIn, BiometricStore.getTokenResponse()?.accessToken)
    }

    /**
     * Logs out from the drawer of [home], answering the app's question to keep push messages on,
     * and returns the screens started until the launcher is.
     */
    private fun logOut(home: Activity): List<String> {
        AppRun.settle(backend.server)
        // The content view's first child is taken as the drawer layout.
        val drawer = home.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as DrawerLayout
        drawer.openDrawer(GravityCompat.START)
        home.findViewById<View>(R.id.txt_logout)!!.performClick()
        // A condition that is true at once makes waitUntil a single pass, giving the click's
        // queued work a turn before dialogs are searched.
        AppRun.waitUntil { true }
        val question = home.getString(R.string.receive_push_notifications)
        // The shown-dialog list can hold older dialogs, so only the last one still showing with
        // the push-messages question is answered.
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .last { it.isShowing && AppRun.viewWithText(it.window!!.decorView, question) != null }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val app = RuntimeEnvironment.getApplication()
        val started = mutableListOf<String>()
        AppRun.waitUntil {
            // generateSequence stops at the first null, draining every start queued so far; names
            // build up across polls until the launcher appears.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it.component!!.className }
            LauncherActivity::class.java.name in started
        }
        return started
    }

    @Test
    fun logsOutFromTheDrawerAndReturnsToTheLauncher() {
        val home = AppRun.signedIn()
        val tokens = BiometricStore.getTokenResponse()

        assertTrue(LauncherActivity::class.java.name in logOut(home))
        // After logout the server must reject the old access token with 401 and the old refresh
        // token with 400.
        assertEquals(401, userInfoStatus(tokens.accessToken))
        assertEquals(400, refreshStatus(tokens.refreshToken))
    }

    @Test
    fun logsInWithBiometricsAndTheStoredRefreshToken() {
        // Installed before signing in, so every key the app makes lands in the in-memory keystore.
        DeviceBiometrics.installKeyStore()
        try {
            // After the first login home offers biometric login: the user enables it and touches the sensor.
            val home = AppRun.signedIn() as FragmentActivity
            // The first touch, after the app's offer to enable biometric login is confirmed,
            // stores the biometric refresh token that the wait below polls for.
            AppRun.confirm()
            DeviceBiometrics.touchSensor(home)
            AppRun.waitUntil { BiometricStore.hasBiometricRefreshToken() }
            logOut(home)
            // Android pauses home as the launcher it started comes to the front.
            Instrumentation().callActivityOnPause(home)
            AppRun.waitUntil { true }
            // Drains the start queue so later reads see only what the new launcher starts.
            while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue

            val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
            launcher.findViewById<View>(R.id.btn_login)!!.performClick()
            val loginRequest = shadowOf(launcher).nextStartedActivityForResult
            // Takes one plain-started entry off the launcher's queue and drops it.
            shadowOf(launcher).nextStartedActivity
            val login = Robolectric.buildActivity(LoginActivity::class.java, loginRequest.intent).setup().get()
            // The second touch unlocks the stored refresh token, which the app redeems before it
            // loads the sign-in page.
            DeviceBiometrics.touchSensor(login)

            // The browser loads the sign-in page with the token the stored refresh token bought.
            val webView = login.findViewById<WebView>(R.id.login_web_view)!!
            // An Authorization header on the page load shows the load carries the token the
            // refresh bought.
            AppRun.waitUntil { shadowOf(webView).lastAdditionalHttpHeaders?.containsKey("Authorization") == true }
            val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
            // With redirects off, the Location header is the redirect target, which is handed to
            // the web view client as if the browser had followed it.
            page.instanceFollowRedirects = false
            shadowOf(webView).lastAdditionalHttpHeaders.forEach { (name, value) -> page.setRequestProperty(name, value) }
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, page.getHeaderField("Location"))
            AppRun.waitUntil { login.isFinishing }
            shadowOf(launcher).receiveResult(loginRequest.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)

            assertEquals(HomeActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
            assertEquals(200, userInfoStatus(BiometricStore.getTokenResponse().accessToken))
        } finally {
            // runCatching keeps a failing clear from hiding the test's own failure, and
            // removeKeyStore still runs afterward.
            runCatching { BiometricStore.clearBiometricAccess() }
            DeviceBiometrics.removeKeyStore()
        }
    }
}
