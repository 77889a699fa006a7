package ca.lorleria.feature.registration

import android.Manifest
import android.view.View
import android.widget.EditText
import ca.lorleria.AppRun
import ca.lorleria.feature.launcher.ui.LauncherActivity
import ca.lorleria.feature.registration.ui.SelectPharmacyLookupOptionActivity
import ca.lorleria.feature.sharedprofiles.Screen
import ca.walmart.pharmacy.R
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val leaflet = AppRun.tapAndOpen(lookup, R.id.btn_pharmacy_code)
        leaflet.findViewById<View>(R.id.btn_enter_code_pharmacy)!!.performClick()
        AppRun.waitUntil { leaflet.findViewById<EditText>(R.id.txt_user_input) != null }
        leaflet.findViewById<EditText>(R.id.txt_user_input)!!.setText("LINK2468")
        val next = AppRun.tapAndOpen(leaflet, R.id.btn_continue)
        AppRun.waitFor(next, next.getString(R.string.link_patient_error_leaflet_expected_for_not_authenticated_user))
    }
}
