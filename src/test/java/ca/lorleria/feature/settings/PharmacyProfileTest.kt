/*
 * Exercises the pharmacy profile editors and checks the patient record pat-1 in the backend store.
 * Each editor is opened from a card on the user's own profile details. edit reaches a card's
 * editor and waits on a loaded check that each test supplies. saveAndReturn submits, follows the
 * success screen back, and is called only on a screen that edit returned.
 */
package ca.lorleria.feature.settings

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import ca.lorleria.AppRun
import ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileAddressActivity
import ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileInsuranceActivity
import ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfilePhonesActivity
import ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.UpdatePharmacyProfileAllergiesAndDiagnosesActivity
import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdatePharmacyProfileSuccessActivity
import ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsActivity
import ca.walmart.pharmacy.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PharmacyProfileTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server
    private lateinit var details: Activity

    /** Opens the user's own profile details, as the shared profiles list does, and taps a card's edit button. */
    private fun edit(card: Int, loaded: (Activity) -> Boolean): Activity {
        val home = AppRun.signedIn()
        ProfileDetailsActivity.start(home, "")
        details = AppRun.open(shadowOf(home).nextStartedActivity)
        // Each poll lays the details out before looking, so a card that has appeared since the
        // last pass can be found.
        AppRun.waitUntil { AppRun.layOut(details).findViewById<View>(card) != null }
        details.v<View>(card).v<View>(R.id.edit_button).performClick()
        // The editor is started for a result, so its intent comes from the for-result record.
        val screen = AppRun.open(shadowOf(details).nextStartedActivityForResult.intent)
        // loaded is the caller's check that the editor's fields hold the stored data, run on a
        // freshly laid out screen.
        AppRun.waitUntil { loaded(AppRun.layOut(screen)) }
        return screen
    }

    /** Saves [screen], checks the success screen it opens and returns through it. */
    private fun saveAndReturn(screen: Activity) {
        screen.v<View>(R.id.submit_button).performClick()
        // startedFrom skips any other screen the submit started and opens the success screen.
        val success = startedFrom(screen, UpdatePharmacyProfileSuccessActivity::class.java)
        success.v<View>(R.id.return_button).performClick()
        assertTrue(success.isFinishing)
    }

    private fun patient() = server.store().find("patients", "patientId", "pat-1")!!

    @Test
    fun updatesTheAddress() {
        val screen = edit(R.id.addresses_card) { it.v<EditText>(R.id.address1_edit_text).text.isNotEmpty() }
        assertEquals(UpdatePharmacyProfileAddressActivity::class.java, screen.javaClass)
        // None of the address, city or postal code errors may show for the loaded address.
        assertFalse(listOf(R.string.ui_address1_error, R.string.ui_city_error, R.string.ui_postal_code_error).any { AppRun.shows(screen, screen.getString(it)) })
        screen.v<EditText>(R.id.address1_edit_text).setText("100 Queen St W")
        saveAndReturn(screen)
        assertEquals("100 Queen St W", patient().get("address1").asString)
    }

    @Test
    fun addsAPhone() {
        val screen = edit(R.id.phone_numbers_card) { row(it, R.id.existing_phone_number_recycler_view, "4165550123") != null }
        assertEquals(UpdatePharmacyProfilePhonesActivity::class.java, screen.javaClass)
        screen.v<View>(R.id.add_phone_number).performClick()
        // Tapping add creates a new input row, so the screen is laid out again before its phone
        // field is looked up.
        AppRun.layOut(screen).v<View>(R.id.add_phone_number_recycle_view).v<EditText>(R.id.phone_number_input).setText("6475550177")
        saveAndReturn(screen)
        // The stored phone is matched by its ending, so anything the backend puts before the
        // digits does not fail the check.
        assertTrue(patient().getAsJsonArray("phoneNumbers").any { it.asJsonObject.get("phone").asString.endsWith("6475550177") })
    }

    @Test
    fun addsAnInsurancePlan() {
        val screen = edit(R.id.coverage_details_card) { AppRun.viewWithText(it.window.decorView, "ON 1234-567-890") != null }
        assertEquals(UpdatePharmacyProfileInsuranceActivity::class.java, screen.javaClass)
        screen.v<View>(R.id.add_main_insurance).performClick()
        val main = screen.v<View>(R.id.main_insurance)
        main.v<View>(R.id.radio_input_insurance_button).performClick()
        main.v<EditText>(R.id.primary_card_holder_edit_text).setText("Alex Martin")
        main.v<EditText>(R.id.insurer_card_number_edit_text).setText("GS-99887766")
        main.v<EditText>(R.id.name_of_insurer_edit_text).setText("Sun Benefits")
        main.v<Spinner>(R.id.relationship_spinner).setSelection(1)
        // The Spinner reports its selection through a posted callback, so the main looper is
        // advanced 100 ms before saving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        saveAndReturn(screen)
        assertTrue(patient().getAsJsonArray("plans").any { it.asJsonObject.get("cardNumber")?.asString == "GS-99887766" })
    }

    @Test
    fun addsAnAllergyAndACondition() {
        val screen = edit(R.id.medical_issues_card) { AppRun.viewWithText(it.v<View>(R.id.allergies), "Penicillin") != null }
        assertEquals(UpdatePharmacyProfileAllergiesAndDiagnosesActivity::class.java, screen.javaClass)
        // Each section holds its own input and add button, so the same ids are looked up inside
        // that section's view.
        for ((section, text) in listOf(R.id.allergies to "Latex", R.id.medical_conditions to "Asthma")) {
            val input = screen.v<View>(section)
            input.v<EditText>(R.id.allergies_and_diagnoses_input).setText(text)
            input.v<View>(R.id.add_medical_conditions_and_allergies).performClick()
        }
        saveAndReturn(screen)
        assertTrue(patient().getAsJsonArray("allergies").any { it.asJsonObject.get("text").asString == "Latex" })
        assertTrue(patient().getAsJsonArray("conditions").any { it.asJsonObject.get("text").asString == "Asthma" })
    }
}
