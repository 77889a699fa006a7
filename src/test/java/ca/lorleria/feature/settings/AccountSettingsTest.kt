/*
 * Exercises account settings through the app's own screens against the fake backend from
 * AppRun.Backend, and checks results in its store. editProfile here and accountSettings from the
 * package sign in and reach each test's starting screen. Where a web page is involved, the test
 * plays the browser's part itself, because the Robolectric WebView runs no pages. It fetches from
 * or posts to the loaded URL over HttpURLConnection and hands links or redirects back to the web
 * view's client, or it calls the JavaScript bridge directly.
 */
package ca.lorleria.feature.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import ca.lorleria.AppRun
import ca.lorleria.feature.settings.account.AccountSettingsActivity
import ca.lorleria.feature.settings.edit.ui.EditProfileActivity
import ca.lorleria.feature.settings.twofactor.WebClientActivity
import ca.lorleria.feature.settings.twofactor.WebMessageBridge
import ca.lorleria.feature.sharedprofiles.Screen
import ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsActivity
import ca.walmart.pharmacy.R
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    /** Opens the user's own profile, as the shared profiles list does, and taps its edit button. */
    private fun editProfile(): Activity {
        val home = AppRun.signedIn()
        ProfileDetailsActivity.start(home, "")
        val details = AppRun.open(shadowOf(home).nextStartedActivity)
        // The safe call counts a view that is still missing as not shown, so the poll keeps
        // waiting instead of failing while the details load.
        AppRun.waitUntil { details.findViewById<View>(R.id.img_edit_user)?.isShown == true }
        val edit = AppRun.tapAndOpen(details, R.id.img_edit_user)
        assertEquals(EditProfileActivity::class.java, edit.javaClass)
        // Waits for the stored first name to fill the form, so each test edits loaded data.
        AppRun.waitUntil { edit.v<EditText>(R.id.first_name_input).text.toString() == "Alex" }
        return edit
    }

    @Test
    fun showsAccountSettingsFromTheDrawer() {
        val settings = accountSettings()
        assertEquals(AccountSettingsActivity::class.java, settings.javaClass)
        // Both the two-step entry and the payment-method entry must be visible for the default
        // signed-in account.
        assertEquals(View.VISIBLE, settings.v<View>(R.id.container_two_step_verification).visibility)
        assertEquals(View.VISIBLE, settings.v<View>(R.id.container_edit_payment_methods).visibility)
    }

    @Test
    fun editsNameAndDateOfBirth() {
        val edit = editProfile()
        edit.v<EditText>(R.id.first_name_input).setText("Alexis")
        edit.v<View>(R.id.date_button).performClick()
        Screen.pickDate(1986, 4, 12)
        // The date button shows the picked date once the picker closes, so the year appearing
        // means the pick was applied.
        AppRun.waitUntil { edit.v<TextView>(R.id.date_button).text.contains("1986") }
        edit.v<View>(R.id.btn_save_profile).performClick()
        AppRun.waitUntil { edit.isFinishing }
        val account = server.store().`object`("account")
        assertEquals("Alexis", account.get("firstName").asString)
        // pickDate(1986, 4, 12) is expected to reach the store as 1986-04-12T00:00:00, which is
        // midnight with the month as passed.
        assertEquals("1986-04-12T00:00:00", account.get("dateOfBirth").asString)
    }

    @Test
    fun opensTheAccountWebPagesWithTheUsersToken() {
        val settings = accountSettings()
        val manage = shadowOf(AppRun.tapAndOpen(settings, R.id.container_account).v<WebView>(R.id.web_view))
        AppRun.waitUntil { manage.lastLoadedUrl != null }
        assertTrue(manage.lastLoadedUrl.endsWith("/auth/Manage/Account"))
        // The web view load carries a Bearer Authorization header. The direct fetch below sends
        // none and must still be answered with 200.
        assertTrue(manage.lastAdditionalHttpHeaders["Authorization"]!!.startsWith("Bearer "))
        assertEquals(200, (URL(manage.lastLoadedUrl).openConnection() as HttpURLConnection).responseCode)

        val twoStep = AppRun.tapAndOpen(settings, R.id.container_two_step_verification)
        assertEquals(WebClientActivity::class.java, twoStep.javaClass)
        val twoStepView = shadowOf(twoStep.v<WebView>(R.id.web_view))
        AppRun.waitUntil { twoStepView.lastLoadedUrl != null }
        assertTrue(twoStepView.lastLoadedUrl.endsWith("/auth/Manage/SetupTwoFactor"))
    }

    @Test
    fun handsTheAuthenticatorLinkOnAsGiven() {
        val page = AppRun.tapAndOpen(accountSettings(), R.id.container_two_step_verification)
        val webView = page.v<WebView>(R.id.web_view)
        AppRun.waitUntil { shadowOf(webView).lastLoadedUrl != null }
        // The browser's part: the page's link to an authenticator app.
        val link = "otpauth://totp/Pharmacy:Alex?secret=JBFHX9CSUMMI2IFV&issuer=Pharmacy"
        // Calls the client as the web view would for a tapped link. The app must start an activity
        // that carries the link unchanged.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link)
        assertEquals(link, shadowOf(page).nextStartedActivity.dataString)
    }

    @Test
    fun deletesTheAccountThroughItsWebPage() {
        val edit = editProfile()
        shadowOf(edit).clickMenuItem(R.id.action_delete)
        val page = AppRun.open(shadowOf(edit).nextStartedActivity)
        val webView = page.v<WebView>(R.id.web_view)
        AppRun.waitUntil { shadowOf(webView).lastLoadedUrl != null }
        // The browser's part: the page's form posts, and the server's redirect goes to the web view's client.
        val post = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header of the server's answer can be read.
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        // Closing the empty output stream sends the POST with no body.
        post.outputStream.close()
        // Location is resolved against the page URL, so a redirect given as a bare path still
        // becomes an absolute URL.
        val back = URL(URL(shadowOf(webView).lastLoadedUrl), post.getHeaderField("Location")).toString()
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, back)
        // Handing the redirect to the client must finish the page, and the stored account must be
        // marked for deletion.
        assertTrue(page.isFinishing)
        assertTrue(server.store().`object`("account").has("deletionRequested"))
    }

    @Test
    fun addsASecurityKeyOnTheTwoStepPage() {
        val page = AppRun.tapAndOpen(accountSettings(), R.id.container_two_step_verification)
        val webView = page.v<WebView>(R.id.web_view)
        val browser = shadowOf(webView)
        AppRun.waitUntil { browser.lastLoadedUrl != null }
        val url = browser.lastLoadedUrl
        // The same Bearer header the web view sent is reused for the page fetch and for the
        // registration post.
        val token = browser.lastAdditionalHttpHeaders["Authorization"]!!
        // The browser's part: it loads the page, whose script hands the creation options to the app.
        val html = (URL(url).openConnection() as HttpURLConnection).apply { setRequestProperty("Authorization", token) }
            .inputStream.reader().readText()
        // The creation options are the body of the script element typed application/json, cut out
        // between its opening tag and the next closing script tag.
        val options = html.substringAfter("type=\"application/json\">").substringBefore("</script>")
        // The app registers its bridge under this name, and calling it directly plays the page
        // script's part.
        val bridge = browser.getJavascriptInterface("AndroidWebViewJsInterface") as WebMessageBridge
        bridge.webAuthnCreateCredentials("register", options)
        // One task at a time, as the page's error report can follow the callback within one idle.
        while (!browser.lastLoadedUrl.startsWith("javascript:nativeCallback(")) shadowOf(Looper.getMainLooper()).runOneTask()
        // This host has no Play services, so the authenticator's screen can't be looked up and the page is told.
        AppRun.waitUntil { browser.lastLoadedUrl.startsWith("javascript:nativeAndroidShowRegistrationError(") }
        // The authenticator's part: a new credential for the page's challenge.
        val challenge = JsonParser.parseString(options).asJsonObject.getAsJsonObject("options").get("challenge").asString
        // The client data must echo the challenge from the page's options and name this app's
        // package.
        val clientData = """{"type":"webauthn.create","challenge":"$challenge","origin":"android:apk-key-hash:test","androidPackageName":"${page.packageName}"}"""
        // The response's constructor is not public, so it is reached by reflection and made
        // accessible. The serialized credential is then handed to onActivityResult as an
        // authenticator result would be.
        val credential = AuthenticatorAttestationResponse::class.java.getDeclaredConstructor(
            ByteArray::class.java, ByteArray::class.java, ByteArray::class.java, Array<String>::class.java)
            .apply { isAccessible = true }
            .newInstance(byteArrayOf(7, 7, 7, 7), clientData.toByteArray(), byteArrayOf(0xa0.toByte()), arrayOf("usb"))
        (page as WebClientActivity).onActivityResult(10, Activity.RESULT_OK, Intent().putExtra("FIDO2_RESPONSE_EXTRA", credential.serializeToBytes()))
        AppRun.waitUntil { browser.lastLoadedUrl.startsWith("javascript:nativeRegisterNewCredential(") }
        // The page posts the registration the app handed it.
        val registration = browser.lastLoadedUrl.substringAfter("\"register\", ").removeSuffix(")")
        val post = URL(url).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Authorization", token)
        post.outputStream.use { it.write(registration.toByteArray()) }
        assertEquals(200, post.responseCode)
        // The stored key, looked up by its id, must belong to AppRun.USER.
        assertEquals(AppRun.USER, server.store().find("securityKeys", "id", "BwcHBw==")!!.get("user").asString)
    }
}
