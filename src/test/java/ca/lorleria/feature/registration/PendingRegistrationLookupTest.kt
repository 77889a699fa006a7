/*
 * Covers the two registration lookups open to a user with no account: entering a leaflet code, and
 * choosing a pharmacy from the map search. Both start at LauncherActivity's register button, which
 * opens SelectPharmacyLookupOptionActivity. The code path ends at an error message. The search
 * path hands activity results back by hand through map, launcher and details until the login
 * screen opens with the chosen store. PhotoHost.requested supplies the request whose intent is
 * opened next and later matched in receiveResult.
 */
package ca.lorleria.feature.registration

import android.Manifest
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.feature.launcher.ui.LauncherActivity
import ca.lorleria.feature.login.ui.LoginActivity
import ca.lorleria.feature.pharmacy.MapsHost
import ca.lorleria.feature.photo.PhotoHost
import ca.lorleria.feature.registration.ui.SelectPharmacyLookupOptionActivity
import ca.lorleria.feature.sharedprofiles.Screen
import ca.walmart.pharmacy.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TALL)
class PendingRegistrationLookupTest {

    @get:Rule val backend = AppRun.Backend()

    @Test
    fun lookingUpALeafletCodeWithoutAnAccountAsksToSignInFirst() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val lookup = AppRun.tapAndOpen(launcher, R.id.btn_register)
        assertEquals(SelectPharmacyLookupOptionActivity::class.java, lookup.javaClass)
        // The code option opens the camera or asks for permission, so granting it first lets the
        // tap go straight to the leaflet screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val leaflet = AppRun.tapAndOpen(lookup, R.id.btn_pharmacy_code)
        leaflet.findViewById<View>(R.id.btn_enter_code_pharmacy)!!.performClick()
        // The input field appears only after switching to manual entry, so the test waits for it
        // before typing.
        AppRun.waitUntil { leaflet.findViewById<EditText>(R.id.txt_user_input) != null }
        leaflet.findViewById<EditText>(R.id.txt_user_input)!!.setText("LINK2468")
        val next = AppRun.tapAndOpen(leaflet, R.id.btn_continue)
        // Without a signed-in account, the lookup must stop at this message rather than link the
        // code.
        AppRun.waitFor(next, next.getString(R.string.link_patient_error_leaflet_expected_for_not_authenticated_user))
    }

    @Test
    fun choosingAPharmacyFromTheSearchWithoutAnAccountGoesOnToSignInWithIt() {
        MapsHost.install()
        val lookup = AppRun.tapAndOpen(Robolectric.buildActivity(LauncherActivity::class.java).setup().get(), R.id.btn_register)
        // Location permissions are granted before the search opens, so the map can use the
        // position delivered below.
        shadowOf(lookup.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        lookup.findViewById<View>(R.id.btn_pharmacy_search)!!.performClick()
        val mapRequest = PhotoHost.requested(lookup)
        val map = AppRun.open(mapRequest.intent)
        // Hands the map's content fragment a fixed position, which gives the pharmacy search a
        // starting point.
        MapsHost.deliverLocation((map as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.main_content_container)!!, 43.6453, -79.3806)
        map.findViewById<EditText>(R.id.text_filter)!!.setText("yonge")
        // Advancing the main looper by 500 ms lets any delay the filter puts on typed text run out
        // before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val list = map.findViewById<RecyclerView>(R.id.recycler_pharmacies)!!
        AppRun.waitUntil { AppRun.rowWithText(list, "Midtown Pharmacy") != null }
        AppRun.rowWithText(list, "Midtown Pharmacy")!!.performClick()
        // Tapping a result starts the launcher, which in turn asks for the pharmacy details screen
        // for a result.
        val launcher = AppRun.open(shadowOf(map).nextStartedActivity)
        val detailsRequest = PhotoHost.requested(launcher)
        val details = AppRun.open(detailsRequest.intent)
        AppRun.waitFor(details, "Midtown Pharmacy", details.getString(R.string.pharmacy_link_to_this_pharmacy))
        details.findViewById<View>(R.id.btn_primary_action)!!.performClick()
        // Results between activities are passed by hand here: details to launcher now, and map to
        // lookup once the map is finishing.
        shadowOf(launcher).receiveResult(detailsRequest.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        // The map's result code and intent are read only after it is finishing, so they hold their
        // final values.
        AppRun.waitUntil { map.isFinishing }

        shadowOf(lookup).receiveResult(mapRequest.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        val login = AppRun.open(PhotoHost.requested(lookup).intent)
        assertEquals(LoginActivity::class.java, login.javaClass)
        // The chosen pharmacy reaches login as a serialized PharmacySelection extra, and the test
        // expects the Midtown row's store id.
        assertEquals("1002", (login.intent.getSerializableExtra("extra_store_pending_registration") as PharmacySelection).storeId)
        // A loaded URL in the login web view shows that sign-in actually started.
        AppRun.waitUntil { shadowOf(login.findViewById<WebView>(R.id.login_web_view)!!).lastLoadedUrl != null }
    }
}
