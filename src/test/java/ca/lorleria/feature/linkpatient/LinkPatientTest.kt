/*
 * Exercises two more ways to link from a dependent's linking options: typing a leaflet code by
 * hand, and showing the dependent's own code to be scanned in store. linkOptionsForSam goes from
 * profiles to details to the linking options and checks the screen type; each test then taps one
 * option there. The typed-code test enters the same registration code the scan test encodes in its
 * QR image and expects the same link. The in-store test compares the code on screen with the
 * dependent's record in the backend's store.
 */
package ca.lorleria.feature.linkpatient

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity
import ca.lorleria.feature.linkpatient.store.ui.InStorePatientLinkActivity
import ca.lorleria.feature.linkpatient.ui.LinkPatientActivity
import ca.lorleria.feature.sharedprofiles.Screen
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TALL)
class LinkPatientTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    /** Opens the linking options for the account's dependent Sam from the profile's details. */
    private fun linkOptionsForSam(): Activity {
        val profiles = Screen.sharedProfiles()
        val list = profiles.findViewById<RecyclerView>(R.id.recycler_view_dependents)!!
        // Takes the first row instead of searching by name, so it relies on that dependent being
        // listed first; the waitFor below checks the details that open.
        list.getChildAt(0)!!.findViewById<View>(R.id.btn_profile)!!.performClick()
        val details = AppRun.open(shadowOf(profiles).nextStartedActivity)
        AppRun.waitFor(details, "Sam")
        val hub = AppRun.tapAndOpen(details, R.id.img_barcode_dependent)
        assertEquals(LinkPatientActivity::class.java, hub.javaClass)
        return hub
    }

    @Test
    fun linksAPatientToADependentWithATypedLeafletCode() {
        // The leaflet option opens the scan screen, so camera permission is granted before it
        // opens, even though this test types the code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val leaflet = AppRun.tapAndOpen(linkOptionsForSam(), R.id.btn_pharmacy_code)
        assertEquals(LeafletPatientLinkActivity::class.java, leaflet.javaClass)
        leaflet.findViewById<View>(R.id.btn_enter_code_pharmacy)!!.performClick()
        // The typing field only appears after the enter-code tap, so the test waits for it to
        // exist.
        AppRun.waitUntil { leaflet.findViewById<EditText>(R.id.txt_user_input) != null }
        leaflet.findViewById<EditText>(R.id.txt_user_input)!!.setText("LINK2468")
        leaflet.findViewById<View>(R.id.btn_continue)!!.performClick()
        // The question list appears first and its rows fill in afterward, so the test waits for
        // each in turn.
        AppRun.waitUntil { leaflet.findViewById<RecyclerView>(R.id.recycler_view) != null }
        val questions = leaflet.findViewById<RecyclerView>(R.id.recycler_view)!!
        AppRun.waitUntil { questions.childCount == 2 }
        questions.findViewById<EditText>(R.id.user_input)!!.setText("Martin")
        questions.findViewById<View>(R.id.btn_date)!!.performClick()
        Screen.pickDate(2012, 3, 30)
        leaflet.findViewById<View>(R.id.btn_link_account)!!.performClick()
        AppRun.waitUntil { server.store().find("patientLinks", "patientId", "pat-8") != null }
        assertEquals("dep-1", server.store().find("patientLinks", "patientId", "pat-8").get("userAccountDependentId").asString)
    }

    @Test
    fun showsTheDependentsCodeForLinkingInStore() {
        val inStore = AppRun.tapAndOpen(linkOptionsForSam(), R.id.btn_my_code)
        assertEquals(InStorePatientLinkActivity::class.java, inStore.javaClass)
        // The expected code is read from the dependent's record in the store, and waitFor polls
        // until that exact text is on screen.
        AppRun.waitFor(inStore, server.store().find("dependents", "id", "dep-1").get("shortToken").asString)
        // The barcode image is drawn asynchronously; a non-null drawable means it has been
        // rendered.
        AppRun.waitUntil { inStore.findViewById<ImageView>(R.id.img_barcode)!!.drawable != null }
    }
}
