/*
 * Covers the refill history screen opened from home: filtering it by a picked pharmacy, switching
 * between profiles, and a row rebound to another profile's refill. Each test signs in through
 * openRefillHistory, which waits for the all-pharmacies location label and then selects a tab. The
 * pharmacy picker's result is passed back with receiveResult. The third test edits the backend's
 * stored prescription chains before the screen loads.
 */
package ca.lorleria.feature.refill

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.walmart.pharmacy.R
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeRefillPharmacyTest {

    @get:Rule val backend = AppRun.Backend()

    @Test
    fun theRefillHistoryShowsOnlyThePickedPharmacysRefills() {
        val refills = openRefillHistory()
        // By the time the default refill is shown, the loading indicator must be gone.
        assertFalse(refills.findViewById<View>(R.id.loading_indicator_view)!!.isShown)

        refills.findViewById<View>(R.id.btn_change_pharmacy)!!.performClick()
        val request = shadowOf(refills).nextStartedActivityForResult
        val choose = AppRun.open(request.intent)
        AppRun.rowWithText(choose.findViewById<RecyclerView>(R.id.select_pharmacy_recycler_view)!!, "Lakehead Pharmacy")!!.performClick()
        shadowOf(refills).receiveResult(request.intent, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)

        // Waits for the picked pharmacy's location line and the empty-history text together, then
        // checks that the user's refill from the unfiltered view is no longer shown.
        AppRun.waitFor(refills, "Lakehead Pharmacy, 100 Red River Rd, Thunder Bay, ON", "History empty history me")
        assertFalse(AppRun.shows(refills, "500400"))
    }

    @Test
    fun switchingBackFromAProfileWithOnePharmacyShowsAllTheUsersRefills() {
        val refills = openRefillHistory()

        val profiles = refills.findViewById<RecyclerView>(R.id.patients_recycler_view)!!
        // Finds the first profile text starting with that prefix, then taps the view holding
        // exactly that text.
        AppRun.viewWithText(profiles, AppRun.texts(profiles).first { it.startsWith("Biscuit") })!!.performClick()
        AppRun.waitFor(refills, "700100")
        // Switching back to the user's own profile must bring back refill 500400 after the other
        // profile showed 700100.
        AppRun.viewWithText(profiles, "Me")!!.performClick()
        AppRun.waitFor(refills, "500400")
    }

    @Test
    fun aRowReboundToAnotherProfilesRefillDropsTheTroubleLineItShowedBefore() {
        // Marks every workflow of every chain belonging to patient pat-1 as in progress with a
        // trouble state and text, so the user's rows carry a trouble line.
        for (chain in backend.server.store().where("rxChains", "patientId", "pat-1")) {
            for (rx in chain.getAsJsonArray("rxList")) for (workflow in rx.asJsonObject.getAsJsonArray("workflows")) {
                workflow.asJsonObject.addProperty("isInProgress", true)
                workflow.asJsonObject.addProperty("currentRxWorkflowState", "Trouble")
                workflow.asJsonObject.addProperty("troubleTypeText", "Insurance declined")
            }
        }
        // Only the first workflow of the first rx of chain 700100 is changed; it becomes in
        // progress with no trouble text.
        val biscuits = backend.server.store().find("rxChains", "origRxNum", "700100").getAsJsonArray("rxList")[0].asJsonObject
            .getAsJsonArray("workflows")[0].asJsonObject
        biscuits.addProperty("isInProgress", true)
        biscuits.addProperty("currentRxWorkflowState", "InProgress")
        // Opens the in-progress tab and waits for the trouble text, so the rows are bound before
        // the profile switch.
        val refills = openRefillHistory("History in progress", "Insurance declined")

        val profiles = refills.findViewById<RecyclerView>(R.id.patients_recycler_view)!!
        AppRun.viewWithText(profiles, AppRun.texts(profiles).first { it.startsWith("Biscuit") })!!.performClick()
        AppRun.waitFor(refills, "700100")
        // The row now showing 700100 must not keep the trouble text it showed for the other
        // profile.
        assertFalse(AppRun.shows(refills, "Insurance declined"))
    }

    /** Opens the refill history from home's refill-status button on [tab], once it shows [showing] (by default the user's refill 500400). */
    private fun openRefillHistory(tab: String = "Refill history", showing: String = "500400"): Activity {
        val home = AppRun.signedIn()
        AppRun.waitUntil { home.findViewById<View>(R.id.refill_history_status_button)?.isShown == true }
        val refills = AppRun.tapAndOpen(home, R.id.refill_history_status_button)
        AppRun.waitFor(refills, "Location all pharmacies")
        // Clicks the parent of the tab's label rather than the label itself.
        AppRun.viewWithText(refills.findViewById<ViewGroup>(R.id.tab_layout)!!, tab)!!.let { it.parent as View }.performClick()
        AppRun.waitFor(refills, showing)
        return refills
    }
}
