/*
 * Drives registration as a new patient from the Pharmacies tab, through the personal,
 * conditions-and-allergies and insurance pages, then checks what the backend store holds.
 * registerAt walks the map search, the details screen and its result back to the map. basics,
 * noKnownConditions and insurance each call the one before, so each helper leaves the registration
 * screen one page further on with the earlier pages filled. Tests finish with continue_button,
 * wait for the activity to finish, then query backend.server.store() for patient, link and request
 * records.
 */
package ca.lorleria.feature.newpatientregistration

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.home.ui.HomeActivity
import ca.lorleria.feature.pharmacy.MapsHost
import ca.lorleria.feature.photo.PhotoHost
import ca.walmart.pharmacy.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class NewPatientRegistrationTest {

    @get:Rule
    val backend = AppRun.Backend()

    @Before
    fun host() = MapsHost.install()

    /** From home, the Pharmacies tab: finds [search], opens its details and taps its link-or-register button. */
    private fun registerAt(search: String, name: String): Activity {
        val home = AppRun.signedIn()
        ApiEndpoints.getEnvironment().featureEnabled = true
        // Granted up front so the map screen starts with both location permissions already held.
        shadowOf(home.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        home.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.action_pharmacies
        val map = AppRun.open(shadowOf(home).nextStartedActivity)
        // The location fix goes to the fragment in main_content_container before any search text
        // is typed.
        MapsHost.deliverLocation((map as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.main_content_container)!!, 43.6453, -79.3806)
        map.findViewById<EditText>(R.id.text_filter)!!.setText(search)
        // Advances the paused main looper by 500 ms of virtual time, so work posted with a delay
        // after the text change gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val list = map.findViewById<RecyclerView>(R.id.recycler_pharmacies)!!
        // Waits for exactly one row, and for it to show the pharmacy name, so the click below
        // lands on the searched pharmacy.
        AppRun.waitUntil { list.adapter!!.itemCount == 1 && AppRun.rowWithText(list, name) != null }
        AppRun.rowWithText(list, name)!!.performClick()
        // The row starts an intermediate launcher activity. The request that activity makes
        // carries the details screen's intent, which is opened directly here.
        val launcher = AppRun.open(shadowOf(map).nextStartedActivity)
        val request = PhotoHost.requested(launcher)
        val details = AppRun.open(request.intent)
        AppRun.waitFor(details, name)
        // The warning card's message must be absent and the primary button visible before that
        // button is tapped.
        assertFalse(AppRun.shows(details, details.getString(R.string.ui_pharmacy_linking_message_warning_card_text_view)))
        assertTrue(details.findViewById<View>(R.id.btn_primary_action)!!.isShown)
        details.findViewById<View>(R.id.btn_primary_action)!!.performClick()
        // Delivers the details screen's result code and data to the launcher, as the framework
        // would on finish. The screen the map then starts is what this helper returns as the
        // registration screen.
        shadowOf(launcher).receiveResult(request.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        AppRun.waitUntil { shadowOf(map).peekNextStartedActivity() != null }
        return AppRun.open(shadowOf(map).nextStartedActivity)
    }

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id)!!.setText(text)

    private fun choose(activity: Activity, id: Int, label: Int) = AppRun.choose(activity.findViewById<Spinner>(id)!!, activity.getString(label))

    private fun next(activity: Activity, shown: Int) {
        // Waiting for a view id that only the next page has confirms that continue moved the form
        // on.
        activity.findViewById<View>(R.id.continue_button)!!.performClick()
        AppRun.waitUntil { activity.findViewById<View>(shown) != null }
    }

    /** Opens registration at the Ottawa pharmacy and fills the basics (name and birth date come from the account). */
    private fun basics(): Activity {
        val npr = registerAt("rideau", "Ottawa Centre Pharmacy")
        AppRun.waitUntil { npr.findViewById<View>(R.id.first_name_input) != null }
        // None of the address, city or postal code errors may show when the form first opens.
        assertFalse(listOf(R.string.ui_address1_error, R.string.ui_city_error, R.string.ui_postal_code_error).any { AppRun.shows(npr, npr.getString(it)) })
        choose(npr, R.id.gender_spinner, R.string.gender_male)
        type(npr, R.id.phone_number_1_input, "6135550188")
        choose(npr, R.id.phone_type_1_spinner, R.string.general_demographic_phone_type_mobile)
        type(npr, R.id.address1_input, "12 Elgin St")
        type(npr, R.id.city_input, "Ottawa")
        AppRun.choose(npr.findViewById(R.id.province_spinner)!!, "ON")
        type(npr, R.id.postal_code_input, "K1P 5K8")
        next(npr, R.id.medical_conditions)
        return npr
    }

    /** After the basics, states no known allergies or conditions and opens the insurance page. */
    private fun noKnownConditions(): Activity {
        val npr = basics()
        // Both lists use the same inner layout, so the no-known checkbox is found by one id inside
        // each list's view.
        for (list in listOf(R.id.medical_conditions, R.id.allergies)) {
            npr.findViewById<View>(list)!!.findViewById<View>(R.id.allergies_and_diagnoses_checkbox)!!.performClick()
        }
        next(npr, R.id.health_card_number_input)
        return npr
    }

    /** On the insurance page after [noKnownConditions], types an Ontario health card. */
    private fun insurance(): Activity {
        val npr = noKnownConditions()
        type(npr, R.id.health_card_number_input, "1234-567-890")
        AppRun.choose(npr.findViewById(R.id.province_spinner)!!, "ON")
        return npr
    }

    @Test
    fun registersAsANewPatientAtAPharmacyWithAPhotoOfTheInsuranceCard() {
        val npr = basics()
        // Each list gets one entry: the text is typed into its input, then added with its add
        // button.
        for ((list, entry) in listOf(R.id.medical_conditions to "Asthma", R.id.allergies to "Latex")) {
            val view = npr.findViewById<View>(list)!!
            view.findViewById<EditText>(R.id.allergies_and_diagnoses_input)!!.setText(entry)
            view.findViewById<View>(R.id.add_medical_conditions_and_allergies)!!.performClick()
        }
        next(npr, R.id.health_card_number_input)
        type(npr, R.id.health_card_number_input, "1234-567-890")
        AppRun.choose(npr.findViewById(R.id.province_spinner)!!, "ON")
        val card = npr.findViewById<View>(R.id.main_insurance)!!
        // Puts the main card in photo mode. Camera and storage are granted so that capture does
        // not stop at a permission prompt.
        card.findViewById<View>(R.id.radio_photo_insurance_button)!!.performClick()
        shadowOf(npr.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        card.findViewById<View>(R.id.upload_front_card)!!.findViewById<View>(R.id.capture_upload_button)!!.performClick()
        // Capture opens a popup menu. Choosing its camera item starts the request that
        // PhotoHost.answer then answers.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.btn_upload_from_camera, 0)
        PhotoHost.answer(npr)
        npr.findViewById<View>(R.id.continue_button)!!.performClick()
        AppRun.waitUntil { npr.isFinishing }

        val store = backend.server.store()
        // The link is found by the chosen store's id. It must record the submitted status and the
        // new-patient method.
        val link = store.find("patientLinks", "storeId", "1003")!!
        assertEquals(listOf("AdtSubmitted", "CreateNewPatient"), listOf(link["status"].asString, link["registrationMethod"].asString))
        val patient = store.find("patients", "patientId", link["patientId"].asString)!!
        // Maps a patient array such as allergies to the string value of one field in each entry.
        val shown = { key: String, field: String -> patient.getAsJsonArray(key).map { it.asJsonObject[field].asString } }
        // Names come from the account; city and province come from the address typed in basics.
        // The patient JSON serves as the failure message.
        assertEquals(patient.toString(), listOf("Alex", "Martin", "Ottawa", "ON"), listOf("firstName", "lastName", "city", "prov").map { patient[it].asString })
        assertEquals(listOf("Latex"), shown("allergies", "text"))
        assertEquals(listOf("Asthma"), shown("conditions", "text"))
        // The ten typed digits are stored with a +1 prefix.
        assertEquals(listOf("+16135550188"), shown("phoneNumbers", "phone"))
        // Only requires the health card number to be among the plans' card numbers.
        assertTrue(patient.toString(), shown("plans", "cardNumber").contains("1234-567-890"))
        // The stored request's plans are flattened to their document pages. With one photo taken
        // there must be exactly one page, and its content must not be blank.
        val pages = store.find("adtRequests", "patientId", link["patientId"].asString)!!.getAsJsonObject("request").getAsJsonArray("plans")
            .flatMap { it.asJsonObject.getAsJsonArray("documentContentPageList") }.map { it.asJsonObject }
        assertEquals(1, pages.size)
        assertTrue(pages[0]["content"].asString.isNotBlank())

        val home = AppRun.open(shadowOf(npr).nextStartedActivity)
        assertEquals(HomeActivity::class.java, home.javaClass)
        val list = home.findViewById<RecyclerView>(R.id.pharmacies_recycler_view)!!
        // RecyclerView makes row views only in a layout pass. So on every call the list is
        // measured 1080 wide and up to 20000 tall and laid out, then the texts of all its children
        // are gathered.
        val rows = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            (0 until list.childCount).flatMap { AppRun.texts(list.getChildAt(it)) }
        }
        // Home's pharmacy list must come to show the link-submitted text.
        AppRun.waitUntil { rows().contains(home.getString(R.string.profile_details_link_submitted)) }
    }

    @Test
    fun registersWithNoKnownAllergiesOrConditionsAndNoInsurance() {
        val npr = noKnownConditions()
        npr.findViewById<View>(R.id.continue_button)!!.performClick()
        // Continuing with no insurance raises a dialog. Pressing its secondary button lets
        // registration finish without a plan.
        AppRun.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.secondary_btn)!!.performClick()
        AppRun.waitUntil { npr.isFinishing }

        val patient = backend.server.store().find("patients", "city", "Ottawa")!!
        // single() fails unless each array has exactly one entry, and that entry's no-known flag
        // must be true.
        assertEquals(patient.toString(), listOf(true, true), listOf("allergies" to "isNoKnownAllergy", "conditions" to "isNoKnownCondition")
            .map { (key, none) -> patient.getAsJsonArray(key).single().asJsonObject[none].asBoolean })
        // A missing plans array counts as zero plans, because getAsJsonArray gives null for an
        // absent member.
        assertEquals(0, patient.getAsJsonArray("plans")?.size() ?: 0)
        assertEquals(HomeActivity::class.java.name, shadowOf(npr).nextStartedActivity.component!!.className)
    }

    @Test
    fun registersTheInsuranceTypedAfterAFailedContinue() {
        val npr = insurance()
        val card = npr.findViewById<View>(R.id.main_insurance)!!
        card.findViewById<View>(R.id.radio_input_insurance_button)!!.performClick()
        card.findViewById<EditText>(R.id.primary_card_holder_edit_text)!!.setText("Alex Martin")
        AppRun.choose(card.findViewById(R.id.relationship_spinner)!!, npr.getString(R.string.cardholder_relation))
        // Holder name and relation are filled, but card number and insurer name are left empty, so
        // continue must show both errors.
        npr.findViewById<View>(R.id.continue_button)!!.performClick()
        // A field counts as in error only when its error view is shown and holds text.
        val error = { id: Int -> card.findViewById<TextView>(id)!!.let { it.isShown && it.text.isNotEmpty() } }
        AppRun.waitUntil { error(R.id.insurer_card_number_error) && error(R.id.name_of_insurer_error) }
        card.findViewById<EditText>(R.id.insurer_card_number_edit_text)!!.setText("CN-778")
        // Typing the card number clears that error at once, with no second continue, while the
        // insurer error stays.
        assertEquals(listOf(false, true), listOf(R.id.insurer_card_number_error, R.id.name_of_insurer_error).map(error))
        card.findViewById<EditText>(R.id.name_of_insurer_edit_text)!!.setText("Blue Cross")
        npr.findViewById<View>(R.id.continue_button)!!.performClick()
        AppRun.waitUntil { npr.isFinishing }

        val patient = backend.server.store().find("patients", "city", "Ottawa")!!
        // The saved plan must pair the typed card number with the insurer name as its description.
        assertTrue(patient.toString(), patient.getAsJsonArray("plans").map { it.asJsonObject }.any { it["cardNumber"].asString == "CN-778" && it["description"].asString == "Blue Cross" })
    }

    @Test
    fun errorsOnASecondaryCardLeftInPhotoModeOpenItsTypedFields() {
        val npr = insurance()
        // Adds the secondary card, types an insurer name in typed mode, then switches the card
        // back to photo mode with no photo taken.
        npr.findViewById<View>(R.id.add_remove_secondary_insurance)!!.performClick()
        val card = npr.findViewById<View>(R.id.secondary_insurance)!!
        card.findViewById<View>(R.id.radio_input_insurance_button)!!.performClick()
        card.findViewById<EditText>(R.id.name_of_insurer_edit_text)!!.setText("Sun Life")
        card.findViewById<View>(R.id.radio_photo_insurance_button)!!.performClick()
        npr.findViewById<View>(R.id.continue_button)!!.performClick()
        // Continue reports the missing card number on the secondary card, and its typed-entry
        // radio ends up checked again.
        AppRun.waitUntil { card.findViewById<View>(R.id.insurer_card_number_error)!!.isShown }
        assertTrue(card.findViewById<RadioButton>(R.id.radio_input_insurance_button)!!.isChecked)
    }
}
