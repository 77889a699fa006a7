/*
 * Covers linking a pet dependent's prescription by verifying it at a pharmacy and confirming with
 * a code sent to the owner's phone. pendingLinkForBiscuit walks the UI up to a pending link. It
 * leaves the linking-options screen in options and the confirm request in confirmRequest; both
 * tests call it first. sendCodeToPhone picks the phone recipient and reads the code from the
 * backend's record of sent codes, so the test can type what the phone got. One test enters that
 * code and follows the flow home; the other enters a different code and checks that the link stays
 * pending.
 */
package ca.lorleria.feature.linkpatient

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.feature.home.ui.HomeActivity
import ca.lorleria.feature.linkpatient.self.ui.ConfirmPendingPatientLinkActivity
import ca.lorleria.feature.linkpatient.self.ui.VerifyPatientLinkInfoActivity
import ca.lorleria.feature.linkpatient.ui.LinkPatientActivity
import ca.lorleria.feature.sharedprofiles.Screen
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
class LinkPatientSelfTest {

    @get:Rule val backend = AppRun.Backend()

    /**
     * Set only by pendingLinkForBiscuit; as a lateinit it throws if read before that call.
     */
    private lateinit var options: Activity
    /**
     * The intent the options screen used to start the confirm screen, kept so the confirm screen's
     * result can be handed back with receiveResult.
     */
    private lateinit var confirmRequest: Intent

    /**
     * From the pet Biscuit's linking options, verifies the pet's prescription 950001 at the store
     * where the account holder is a patient and answers the pharmacy's questions; returns the
     * screen that confirms the pending link, which the pharmacy's answer opened.
     */
    private fun pendingLinkForBiscuit(): Activity {
        val profiles = Screen.sharedProfiles()
        val list = profiles.findViewById<RecyclerView>(R.id.recycler_view_dependents)!!
        AppRun.rowWithText(list, "Biscuit")!!.findViewById<View>(R.id.btn_profile)!!.performClick()
        val details = AppRun.open(shadowOf(profiles).nextStartedActivity)
        AppRun.waitFor(details, "Biscuit")
        options = AppRun.tapAndOpen(details, R.id.img_barcode_dependent)
        assertEquals(LinkPatientActivity::class.java, options.javaClass)
        AppRun.waitFor(options, "Biscuit")
        options.findViewById<View>(R.id.btn_dependent_pharmacy_select)!!.performClick()
        // The verify screen is started for a result, so it comes from the for-result queue; the
        // request is kept to deliver that result back later.
        val request = shadowOf(options).nextStartedActivityForResult
        val verify = AppRun.open(request.intent)
        assertEquals(VerifyPatientLinkInfoActivity::class.java, verify.javaClass)
        AppRun.waitFor(verify, "Downtown Pharmacy")
        assertFalse(AppRun.shows(verify, verify.getString(R.string.ui_generic_error_alert_card_text_view)))
        // The store name's own text view may not take clicks, so the loop climbs parents until it
        // reaches the clickable row that selects the store.
        var store = AppRun.viewWithText(verify.window.decorView, "Downtown Pharmacy")!!
        while (!store.isClickable) store = store.parent as View
        store.performClick()
        verify.findViewById<EditText>(R.id.rx_number_edit)!!.setText("950001")
        verify.findViewById<View>(R.id.validate_button)!!.performClick()
        AppRun.waitUntil { verify.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 }
        val questions = verify.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertFalse(AppRun.shows(verify, verify.getString(R.string.ui_information_invalid_error_alert_text_view)))
        questions.findViewById<EditText>(R.id.user_input)!!.setText("Martin")
        questions.findViewById<View>(R.id.btn_date)!!.performClick()
        Screen.pickDate(2019, 6, 1)
        verify.findViewById<View>(R.id.btn_link_account)!!.performClick()
        // The verify screen finishes once the server has answered the link request, so the store
        // can be read after this.
        AppRun.waitUntil { verify.isFinishing }
        assertEquals("RegistrationPending", backend.server.store().find("patientLinks", "patientId", "pat-950001").get("status").asString)
        // Robolectric does not deliver activity results by itself. Passing the verify screen's
        // result code and intent to options makes options react as after a real return, and that
        // reaction starts the confirm screen read next.
        shadowOf(options).receiveResult(request.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        confirmRequest = shadowOf(options).nextStartedActivityForResult.intent
        val confirm = AppRun.open(confirmRequest)
        assertEquals(ConfirmPendingPatientLinkActivity::class.java, confirm.javaClass)
        return confirm
    }

    /** Sends a code to the patient's phone and returns the code the phone received. */
    private fun sendCodeToPhone(confirm: Activity): String {
        // Only the masked number's last four digits are shown; waiting for them confirms the
        // recipient list has loaded.
        AppRun.waitFor(confirm, "***-***-0123")
        val recipients = confirm.findViewById<RecyclerView>(R.id.recycler_code_recipients)!!
        // Finds the first row text that contains the phone's last digits, then taps the row
        // holding that text.
        AppRun.rowWithText(recipients, AppRun.texts(recipients).first { it.contains("0123") })!!.performClick()
        confirm.findViewById<View>(R.id.send_code_button)!!.performClick()
        AppRun.waitFor(confirm, "Verification code sent")
        // single requires exactly one code to have been sent for this patient; the record's
        // destination is checked against the full unmasked number.
        val sent = backend.server.store().where("sentVerificationCodes", "patientId", "pat-950001").single()
        assertEquals("4165550123", sent.get("to").asString)
        return sent.get("verificationCode").asString
    }

    @Test
    fun linksAPetsPrescriptionWithTheCodeThePharmacySendsToTheOwnersPhone() {
        val confirm = pendingLinkForBiscuit()
        val code = sendCodeToPhone(confirm)
        confirm.findViewById<EditText>(R.id.confirm_code_edit)!!.setText(code)
        confirm.findViewById<View>(R.id.confirm_code_button)!!.performClick()
        // Confirming is asynchronous, so the test polls the link's status until it reads
        // Registered.
        AppRun.waitUntil { backend.server.store().find("patientLinks", "patientId", "pat-950001").get("status").asString == "Registered" }
        assertEquals("dep-2", backend.server.store().find("patientLinks", "patientId", "pat-950001").get("userAccountDependentId").asString)
        AppRun.waitFor(confirm, "Successfully linked", "Downtown Pharmacy")
        confirm.findViewById<View>(R.id.btn_return_home)!!.performClick()
        AppRun.waitUntil { confirm.isFinishing }
        // Handing the confirm screen's result to options makes options finish and start home,
        // which the last assertion reads from options' queue.
        shadowOf(options).receiveResult(confirmRequest, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent)
        AppRun.waitUntil { options.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(options).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWrongCodeIsRefusedAndTheLinkStaysPending() {
        val confirm = pendingLinkForBiscuit()
        val code = sendCodeToPhone(confirm)
        // Picks a code that cannot match the sent one: if the sent code is 000000 the test types
        // 111111, otherwise it types 000000.
        confirm.findViewById<EditText>(R.id.confirm_code_edit)!!.setText(if (code == "000000") "111111" else "000000")
        confirm.findViewById<View>(R.id.confirm_code_button)!!.performClick()
        AppRun.waitFor(confirm, "the verification code is wrong")
        assertEquals("RegistrationPending", backend.server.store().find("patientLinks", "patientId", "pat-950001").get("status").asString)
    }
}
