/*
 * Tests the prescriptions list reached from home: its default order, the in-cart marker, sorting
 * and filtering, the list view, card states, renewal and rotation. Several tests first edit the
 * stored Ramipril fill through ramipril() and then open the list with RxScreens.rxList, so the
 * screen loads the edited data. card() then finds a card by its status text.
 */
package ca.lorleria.feature.rx

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.feature.home.rx.ui.RxListActivity
import ca.lorleria.feature.refill.RefillScreens
import ca.lorleria.feature.rx.detail.ui.RxDetailActivity
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RxListTest {

    @get:Rule val backend = AppRun.Backend()

    /** The latest fill of the sample Ramipril prescription, as the server holds it. */
    private fun ramipril() = backend.server.store().find("rxChains", "origRxNum", "500200")!!.getAsJsonArray("rxList")[0].asJsonObject

    /** The card of [list] that shows [status], once laid out. */
    private fun card(list: RxListActivity, status: String) =
        RefillScreens.rows(list.findViewById<RecyclerView>(R.id.rx_recycler_view)!!).singleOrNull { AppRun.viewWithText(it, status) != null }

    @Test
    fun listsTheProfilesPrescriptionsAndSortsAndFiltersThem() {
        val list = RxScreens.rxList()
        // This is the default order with active prescriptions only. A fourth drug appears once the
        // filter below includes inactive ones.
        assertEquals(listOf("ATORVASTATIN 20MG TAB", "RAMIPRIL 5MG CAP", "METFORMIN 500MG TAB"), RxScreens.drugs(list))
        // single() fails unless exactly one card offers Remove from order.
        val inCart = RefillScreens.rows(list.findViewById<RecyclerView>(R.id.rx_recycler_view)!!).single { AppRun.viewWithText(it, "Remove from order") != null }
        assertTrue(AppRun.texts(inCart).any { it.startsWith("METFORMIN 500MG TAB") })
        // No unfilled format argument such as %1$s, and no placeholder label, may reach the
        // screen.
        assertEquals(emptyList<String>(), AppRun.texts(list).filter { it.contains("%1\$s") || it in listOf("Drug description", "Offline message") })

        list.findViewById<View>(R.id.filter_textview)!!.performClick()
        AppRun.waitUntil { list.supportFragmentManager.findFragmentByTag("RxListFilterDialogFragment")?.view != null }
        val dialog = list.supportFragmentManager.findFragmentByTag("RxListFilterDialogFragment")!!.requireView()
        dialog.findViewById<View>(R.id.aphabetical_radio_button)!!.performClick()
        dialog.findViewById<View>(R.id.show_inactive_prescriptions_checkbox)!!.performClick()
        // Saving runs the dialog toolbar's save item, as a tap on it would.
        dialog.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.item_save, 0)
        // Four drugs mean the inactive prescription is now listed.
        AppRun.waitUntil { RxScreens.drugs(list).size == 4 }

        assertEquals(listOf("ATORVASTATIN 20MG TAB", "CETIRIZINE 10MG TAB", "METFORMIN 500MG TAB", "RAMIPRIL 5MG CAP"), RxScreens.drugs(list))
        assertEquals("Filters 1 count", list.findViewById<TextView>(R.id.filter_textview)!!.text.toString())
    }

    @Test
    fun aTapOnARowOfTheListViewOpensThatPrescription() {
        val list = RxScreens.rxList()
        // The test switches to the list view first, so clickRow searches that layout's rows.
        list.findViewById<View>(R.id.icon_listview)!!.performClick()
        AppRun.waitFor(list, "ATORVASTATIN 20MG TAB")
        RxScreens.clickRow(list.findViewById(R.id.rx_recycler_view)!!, "ATORVASTATIN 20MG TAB")
        // The safe calls let a missing activity reach the assert as null instead of throwing.
        assertEquals(RxDetailActivity::class.java.name, shadowOf(list).nextStartedActivity?.component?.className)
    }

    @Test
    fun listsAPrescriptionBilledAsAFeeForService() {
        // A fill billed as FeeForService must still be listed.
        ramipril().addProperty("rxStatus", "FeeForService")
        assertTrue(RxScreens.drugs(RxScreens.rxList()).contains("RAMIPRIL 5MG CAP"))
    }

    @Test
    fun aCardReloadedFromTooSoonToPendingNoLongerShowsTheRefillDate() {
        ramipril().addProperty("refillability", "RefillTooSoon")
        ramipril().addProperty("refillabilityMessage", "Too soon to refill")
        ramipril().addProperty("notRefillableUntilDate", "2027-01-15T00:00:00")
        val list = RxScreens.rxList()
        // Checks whether the card with the given status shows a line starting with Refillable on:.
        val refillDateOn = { status: String -> AppRun.texts(card(list, status)!!).any { it.startsWith("Refillable on: ") } }
        AppRun.waitUntil { card(list, "Too soon to refill") != null }
        assertTrue(refillDateOn("Too soon to refill"))
        ramipril().addProperty("refillability", "RefillAlreadyPending")
        ramipril().addProperty("refillabilityMessage", "Refill requested")
        // Leaving the screen and coming back makes the list reload the edited fill from the store.
        AppRun.leaveAndComeBack(list)
        AppRun.waitUntil { card(list, "Refill requested") != null }
        assertFalse(refillDateOn("Refill requested"))
    }

    @Test
    fun asksToRenewAPrescriptionThePharmacistMayExtendAndAddsItToTheCart() {
        ramipril().addProperty("refillability", "OkPharmacistMayExtendRx")
        ramipril().addProperty("refillabilityMessage", "Pharmacist may extend")
        val list = RxScreens.rxList()
        AppRun.waitUntil { card(list, "Pharmacist may extend") != null }
        // The renew button is found inside the card by its string resource text.
        AppRun.viewWithText(card(list, "Pharmacist may extend")!!, list.getString(R.string.prescription_request_renewal))!!.performClick()
        // Renewal asks for confirmation before it acts.
        AppRun.confirm()
        // Waits for an in-cart order that holds item 500200, the Ramipril chain, which shows the
        // renewal was added.
        AppRun.waitUntil {
            backend.server.store().where("orders", "orderStatus", "InCart").any { order ->
                order.getAsJsonArray("items").any { it.asJsonObject["origRxNum"].asInt == 500200 }
            }
        }
        // The renewal adds to the cart in place and opens no other screen.
        assertNull(shadowOf(list).nextStartedActivity)
    }

    @Test
    fun aTurnedScreenClosesTheFilterAndListsThePrescriptionsAgain() {
        val list = RxScreens.rxList()
        list.findViewById<View>(R.id.filter_textview)!!.performClick()
        AppRun.waitUntil { list.supportFragmentManager.findFragmentByTag("RxListFilterDialogFragment")?.view != null }
        // After rotation, the recreated activity must load the list again without the filter
        // dialog.
        val turned = AppRun.turn(list) as RxListActivity
        AppRun.waitUntil { RxScreens.drugs(turned).isNotEmpty() }
        assertNull(turned.supportFragmentManager.findFragmentByTag("RxListFilterDialogFragment"))
    }
}
