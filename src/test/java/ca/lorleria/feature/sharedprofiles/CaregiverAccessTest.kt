/*
 * Revokes a caregiver's access from a dependent's profile details and checks that the backend
 * store no longer holds the caregiver's link.
 */
package ca.lorleria.feature.sharedprofiles

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.walmart.pharmacy.R
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class CaregiverAccessTest {

    @get:Rule
    val backend = AppRun.Backend()

    @Test
    fun revokesACaregiversAccessFromTheProfilesDetails() {
        val profiles = Screen.sharedProfiles()
        AppRun.rowWithText(profiles.findViewById(R.id.recycler_view_dependents)!!, "Biscuit")!!
            .findViewById<View>(R.id.btn_profile)!!.performClick()
        val details = AppRun.open(shadowOf(profiles).nextStartedActivity)
        AppRun.waitFor(details, "Jordan Reyes")

        AppRun.rowWithText(details.findViewById<RecyclerView>(R.id.shared_profile_recyclerview)!!, "Jordan Reyes")!!
            .findViewById<View>(R.id.remove_access_button)!!.performClick()
        AppRun.tapInDialog(R.id.confirmBtn)
        // The revoke must remove the caregiver's patient link, and the caregiver's row must then
        // leave the details list.
        AppRun.waitUntil { backend.server.store().find("patientLinks", "patientId", "pat-940001") == null }
        AppRun.waitUntil { !AppRun.shows(details, "Jordan Reyes") }
        assertNull(backend.server.store().find("patientLinks", "caregiverOfPatientId", "pat-3"))
    }
}
