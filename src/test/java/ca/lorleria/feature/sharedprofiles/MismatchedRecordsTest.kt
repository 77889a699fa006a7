/*
 * Drives the mismatched-records flow end to end under Robolectric against the in-process backend
 * from AppRun.Backend. Each test flags the pat-3 patient link in the server store as mismatched
 * and opens the differences screen through Screen.biscuitsDifferences. It then answers yes,
 * continues to the records screen and creates a new profile. The tests poll the same link object
 * they changed until hasMismatchedData turns false, then check the dependents the store holds.
 */
package ca.lorleria.feature.sharedprofiles

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import ca.lorleria.AppRun
import ca.lorleria.feature.sharedprofiles.mismatched.MismatchedRecordsActivity
import ca.lorleria.feature.sharedprofiles.mismatched.create.CreateRecordActivity
import ca.lorleria.feature.sharedprofiles.mismatched.different.ProfilesDifferentActivity
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TALL)
class MismatchedRecordsTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    @Test
    fun showsTheDifferencesThenCreatesANewProfileForThePharmacysRecord() {
        // The flag must be set before any screen loads, since the flow below starts from the
        // mismatch banner on the details screen.
        val link = server.store().find("patientLinks", "patientId", "pat-3")
        link.addProperty("hasMismatchedData", true)
        val different = Screen.biscuitsDifferences()
        assertEquals(ProfilesDifferentActivity::class.java, different.javaClass)
        AppRun.waitUntil { different.findViewById<TextView>(R.id.txt_name_found)!!.text.toString() == "Biscuit Martin" }
        assertFalse(AppRun.shows(different, different.getString(R.string.common_error)))
        different.findViewById<RadioButton>(R.id.radio_btn_yes)!!.isChecked = true
        val records = AppRun.tapAndOpen(different, R.id.btn_continue)
        assertEquals(MismatchedRecordsActivity::class.java, records.javaClass)
        val create = AppRun.tapAndOpen(records, R.id.linear_create_profile)
        assertEquals(CreateRecordActivity::class.java, create.javaClass)
        create.findViewById<View>(R.id.btn_create_profile)!!.performClick()

        // Once the flag clears, the link must point at a newly made dependent rather than dep-2,
        // and that dependent has the Animal type of the pharmacy's record.
        AppRun.waitUntil { !link.get("hasMismatchedData").asBoolean }
        val dependentId = link.get("userAccountDependentId").asString
        assertFalse(dependentId == "dep-2")
        assertEquals("Animal", server.store().find("dependents", "id", dependentId).get("dependentType").asString)
    }

    @Test
    fun createsOneProfileWhenCreateIsTappedTwice() {
        val link = server.store().find("patientLinks", "patientId", "pat-3")
        link.addProperty("hasMismatchedData", true)
        val different = Screen.biscuitsDifferences()
        different.findViewById<RadioButton>(R.id.radio_btn_yes)!!.isChecked = true
        val create = AppRun.tapAndOpen(AppRun.tapAndOpen(different, R.id.btn_continue), R.id.linear_create_profile)

        // The second tap comes once the server holds the first new profile, before the app has its answer.
        create.findViewById<View>(R.id.btn_create_profile)!!.performClick()
        // Runs the first tap's queued main-thread work so its request can reach the server before
        // the poll below.
        shadowOf(Looper.getMainLooper()).idle()
        val end = System.currentTimeMillis() + 30_000
        // The store starts this test with 2 dependents; the loop waits, at most 30 seconds, for
        // the first create to make it 3, and the final assertion checks that the second tap did
        // not make it 4.
        while (server.store().list("dependents").size() == 2 && System.currentTimeMillis() < end) Thread.sleep(20)
        create.findViewById<View>(R.id.btn_create_profile)!!.performClick()
        AppRun.waitUntil { !link.get("hasMismatchedData").asBoolean }
        assertEquals(3, server.store().list("dependents").size())
    }
}
