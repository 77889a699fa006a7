/*
 * Links the account holder's existing record at a pharmacy and checks the stored link and the home
 * screen afterwards. The path runs from the map through details, the link-or-register choice,
 * verification and code confirmation. Each step is a screen started for a result: forResult opens
 * the pending request, runs the step's actions, waits for the screen to finish and feeds its
 * result back to the caller. The caller then starts the next step, and the backend store is
 * queried between steps to follow the link from pending to registered.
 */
package ca.lorleria.feature.pharmacy

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.linkpatient.self.ui.ConfirmPendingPatientLinkActivity
import ca.lorleria.feature.linkpatient.self.ui.VerifyPatientLinkInfoActivity
import ca.lorleria.feature.sharedprofiles.Screen
import ca.lorleria.util.ActivityResultLauncherActivity
import ca.walmart.pharmacy.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinkPharmacyTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    @Before
    fun start() = MapsHost.install()

    /** The row of [list] showing [text], the list laid out full height as its scroll view would. */
    private fun row(list: RecyclerView, text: String): View? {
        // RecyclerView makes row views only in a layout pass, so the list is measured and laid out
        // at 1080 by 4000 before the search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return AppRun.rowWithText(list, text)
    }

    /** [caller] started a screen for a result; opens it, lets [act] run on it and hands its result back. */
    private fun forResult(caller: Activity, act: (Activity) -> Unit) {
        // nextStartedActivityForResult removes the request it returns, so a caller's pending
        // request can be handled only once.
        val request = shadowOf(caller).nextStartedActivityForResult
        val screen = AppRun.open(request.intent)
        act(screen)
        AppRun.waitUntil { screen.isFinishing }
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppRun.waitUntil { true }
    }

    @Test
    fun linksTheAccountHoldersRecordAtTheChosenPharmacy() {
        val home = AppRun.signedIn()
        ApiEndpoints.getEnvironment().featureEnabled = true
        shadowOf(home.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        home.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.action_pharmacies
        val map = AppRun.open(shadowOf(home).nextStartedActivity) as AppCompatActivity
        MapsHost.deliverLocation(map.supportFragmentManager.findFragmentById(R.id.main_content_container)!!, 43.6453, -79.3806)
        // One second of virtual time lets work posted after the fix run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val pharmacies = map.findViewById<RecyclerView>(R.id.recycler_pharmacies)!!
        // Each check lays the list out afresh until the pharmacy's row appears.
        AppRun.waitUntil { row(pharmacies, "Midtown Pharmacy") != null }
        row(pharmacies, "Midtown Pharmacy")!!.performClick()

        // The details screen's link action hands the store back to the map, which starts verifying the patient there.
        forResult(AppRun.open(shadowOf(map).nextStartedActivity)) { details ->
            AppRun.waitFor(details, "Midtown Pharmacy", "To this pharmacy")
            details.findViewById<View>(R.id.btn_primary_action)!!.performClick()
        }
        // Midtown also takes new patients, so the map first asks whether to link or register.
        var choice: Intent? = null
        // Takes started intents off the queue, one per check, until one targets
        // ActivityResultLauncherActivity. choice keeps that intent, and any intents popped before
        // it are dropped.
        AppRun.waitUntil { choice = shadowOf(map).nextStartedActivity; choice?.component?.className == ActivityResultLauncherActivity::class.java.name }
        forResult(AppRun.open(choice!!)) { linkOrRegister ->
            linkOrRegister.findViewById<View>(R.id.existing_patient_radio)!!.performClick()
            linkOrRegister.findViewById<View>(R.id.continue_button)!!.performClick()
        }
        // Only peeks, so forResult can take the same request, which must be for the verification
        // screen.
        AppRun.waitUntil { shadowOf(map).peekNextStartedActivityForResult() != null }
        assertEquals(VerifyPatientLinkInfoActivity::class.java.name, shadowOf(map).peekNextStartedActivityForResult().intent.component!!.className)
        forResult(map) { verify ->
            AppRun.waitFor(verify, "Midtown Pharmacy")
            verify.findViewById<EditText>(R.id.rx_number_edit)!!.setText("920001")
            verify.findViewById<View>(R.id.validate_button)!!.performClick()
            // Validating the prescription number must lead to two rows. The first user_input found
            // among them takes the last name.
            AppRun.waitUntil { verify.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 }
            verify.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewById<EditText>(R.id.user_input)!!.setText("Martin")
            verify.findViewById<View>(R.id.btn_date)!!.performClick()
            Screen.pickDate(1985, 4, 12)
            verify.findViewById<View>(R.id.btn_link_account)!!.performClick()
        }
        // After verification the link exists and stays RegistrationPending until the code is
        // confirmed.
        assertEquals("RegistrationPending", server.store().find("patientLinks", "patientId", "pat-920001")!!.get("status").asString)
        assertEquals(ConfirmPendingPatientLinkActivity::class.java.name, shadowOf(map).peekNextStartedActivityForResult().intent.component!!.className)
        forResult(map) { confirm ->
            row(confirm.findViewById(R.id.recycler_code_recipients)!!, "")
            confirm.findViewById<RecyclerView>(R.id.recycler_code_recipients)!!.getChildAt(0).performClick()
            confirm.findViewById<View>(R.id.send_code_button)!!.performClick()
            // Sending must record exactly one code. This patient's code is read back from the
            // store and typed in.
            AppRun.waitUntil { server.store().list("sentVerificationCodes").size() == 1 }
            val sent = server.store().where("sentVerificationCodes", "patientId", "pat-920001").single()
            confirm.findViewById<EditText>(R.id.confirm_code_edit)!!.setText(sent.get("verificationCode").asString)
            confirm.findViewById<View>(R.id.confirm_code_button)!!.performClick()
            // Confirmation is complete once the return-home button exists. Tapping it finishes the
            // screen so forResult can return.
            AppRun.waitUntil { confirm.findViewById<View>(R.id.btn_return_home) != null }
            confirm.findViewById<View>(R.id.btn_return_home)!!.performClick()
        }

        val link = server.store().find("patientLinks", "patientId", "pat-920001")!!
        // The registered link is at the chosen store, of type Patient, with an empty dependent id.
        assertEquals(listOf("1002", "Registered", "Patient", ""), listOf("storeId", "status", "linkType", "userAccountDependentId").map { link.get(it).asString })
        // The map closes on the activated link and home lists the pharmacy under the account holder.
        assertTrue(map.isFinishing)
        // The intent the map started when it closed is opened, to check that home lists the
        // pharmacy.
        val homeAgain = AppRun.open(shadowOf(map).nextStartedActivity)
        val stores = homeAgain.findViewById<RecyclerView>(R.id.pharmacies_recycler_view)!!
        AppRun.waitUntil { row(stores, "Midtown Pharmacy") != null }
    }
}
