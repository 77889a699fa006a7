/*
 * Drives the contact screen and the drawer's info pages of a signed-in app under Robolectric,
 * against the server held by the backend rule. The first test reaches the contact screen from the
 * bottom navigation and checks the intents started by the west store's phone and email rows. The
 * second opens three drawer items in turn and checks that each page's web view loads a working
 * address on that server.
 */
package ca.lorleria.feature.contact

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import android.view.View
import ca.lorleria.AppRun
import ca.walmart.pharmacy.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactTest {

    @get:Rule val backend = AppRun.Backend()
    /**
     * A getter, so each use reads the server from the rule as it is while the test runs.
     */
    private val server get() = backend.server

    @Test
    fun contactScreenDialsAndMailsThePharmacy() {
        // The host has a dialer.
        val dialer = ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity")
        // Registers a dialer activity whose filter takes ACTION_DIAL with the tel scheme, so a
        // dial intent resolves to an activity on the shadow package manager.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(dialer)
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel") })
        }
        val home = AppRun.signedIn()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.action_contact
        // Selecting the contact tab makes home start the contact screen, and AppRun.open brings up
        // that started intent as the activity under test.
        val contact = AppRun.open(shadowOf(home).nextStartedActivity)
        val west = contact.findViewById<View>(R.id.west_layout)!!

        west.findViewById<View>(R.id.phone_number)!!.performClick()
        val dial = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)

        west.findViewById<View>(R.id.email)!!.performClick()
        // The mail intent travels inside EXTRA_INTENT of the intent that was started, so the
        // wrapped intent is the one read and checked.
        val mail = shadowOf(contact).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
    }

    @Test
    fun privacyTermsAndFaqOpenFromTheDrawer() {
        val home = AppRun.signedIn()
        val drawer = home.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as DrawerLayout
        for (item in listOf(R.id.txt_privacy, R.id.txt_legal, R.id.txt_help)) {
            // The drawer is opened again before every tap, so each item is clicked inside an open
            // drawer.
            drawer.openDrawer(GravityCompat.START)
            home.findViewById<View>(item)!!.performClick()
            val page = AppRun.open(shadowOf(home).nextStartedActivity)
            val url = shadowOf(page.findViewById<WebView>(R.id.external_link_web_view)!!).lastLoadedUrl
            // The loaded address must begin with the server's base URL minus any trailing slash,
            // so a base ending in a slash still matches its own pages. On failure, the URL itself
            // is the message.
            assertTrue(url, url.startsWith(server.baseUrl().trimEnd('/')))
            // A real request to that address must answer 200, so the page exists on the server and
            // is not only a string.
            assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
        }
    }
}
