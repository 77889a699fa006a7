/*
 * Drives the signed-in home dashboard against the backend store: profile tabs, the store card with
 * its bulletins and appointment, adding a refill to the cart, dismissing a bulletin, and the
 * transfer button. views and shown search the whole view tree, and rows are read only after layOut
 * has bound them on a very tall screen. Server effects are checked by polling store records until
 * they change.
 */
package ca.lorleria.feature.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.feature.transfer.specifyprofileandpharmacy.TransferProfileAndPharmacySelectionActivity
import ca.walmart.pharmacy.R
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    /** Lets pending work run, then lays [activity] out on a tall screen so every row of its lists is bound. */
    private fun layOut(activity: Activity) {
        AppRun.waitUntil { true }
        AppRun.layOut(activity, 20000)
    }

    /**
     * Flattens the tree depth first, each parent before its children, with the root included.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Only views currently shown count, so hidden views with the same id are left out.
     */
    private fun shown(view: View, id: Int) = views(view).filter { it.id == id && it.isShown }

    @Test
    fun dashboardShowsTheAccountsPrescriptionsBulletinsAppointmentsAndCart() {
        // An appointment tomorrow, which the server holds for the user.
        val tomorrow = LocalDate.now().plusDays(1)
        // Added to the server before signing in, so the first dashboard load already has it. The
        // dates are built from tomorrow so the test holds on any day.
        server.store().list("appointments").add(JsonParser.parseString("""{"patientId":"pat-1","appointmentId":"appt-home",
            "appointmentSlotId":"slot-home","storeId":"1001","startDate":"${tomorrow}T10:00:00","endDate":"${tomorrow}T10:30:00",
            "status":"Scheduled","statusText":"Scheduled","appointmentServiceType":"ImmunizationInfluenza",
            "appointmentServiceTypeText":"Flu shot","appointmentMethod":"InPerson","appointmentMethodText":"In person",
            "bookingReferenceNumber":"BK3302","canCancelAppointment":true,"languageCode":"en"}"""))
        val home = AppRun.signedIn()
        val stores = home.findViewById<RecyclerView>(R.id.pharmacies_recycler_view)!!
        // Waits for more than two items in the store list before reading it.
        AppRun.waitUntil { (stores.adapter?.itemCount ?: 0) > 2 }
        // The loaded dashboard no longer shows the loading indicator.
        AppRun.waitUntil { shown(home.window.decorView, R.id.loading_indicator_view).isEmpty() }
        layOut(home)

        val tabs = home.findViewById<RecyclerView>(R.id.patients_recycler_view)!!
        assertTrue(AppRun.texts(tabs).contains("Me"))
        // Each profile tab is as wide as its name, so the others fit beside it.
        assertTrue((0 until tabs.childCount).all { tabs.getChildAt(it).width < tabs.width })
        assertEquals(emptyList<String>(), AppRun.texts(home).filter { it == "Offline message" })
        assertTrue(AppRun.texts(stores).contains(server.store().find("stores", "storeId", "1001")!!.get("name").asString))
        // Exactly one pre-pay tile and one statement card must be shown for this data.
        assertEquals(1, shown(stores, R.id.pre_pay_ar_container).size)
        assertEquals(1, shown(stores, R.id.statement_title).size)
        // The appointment line names tomorrow's weekday in full in the default locale, such as
        // Tuesday.
        assertTrue(AppRun.texts(stores).any { it.contains("appointment on " + tomorrow.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())) })

        // The refills group opens on the prescription the server suggests; the user adds it to the cart.
        var header: View = views(stores).first { it is TextView && it.text.matches(Regex("\\d+ refills?")) }
        // Climbs from the matched text, such as 2 refills, to the ancestor with id container,
        // which takes the click.
        while (header.id != R.id.container) header = header.parent as View
        header.performClick()
        layOut(home)
        assertTrue(AppRun.texts(stores).contains("ATORVASTATIN 20MG TAB"))
        var row: View = AppRun.viewWithText(stores, "ATORVASTATIN 20MG TAB")!!
        // Climbs from the drug name until an ancestor holds a shown refill-and-add button.
        while (shown(row, R.id.btn_refill_and_add).isEmpty()) row = row.parent as View
        shown(row, R.id.btn_refill_and_add).first().performClick()
        // Adding must put prescription 500123 into an order whose status is not Processed.
        AppRun.waitUntil { server.store().list("orders").any { it.toString().contains("500123") && it.asJsonObject.get("orderStatus").asString != "Processed" } }
        // The sample cart already holds one item.
        val twoInCart = home.resources.getQuantityString(R.plurals.cart_state_toolbar_item_count_plural, 2, 2)
        AppRun.waitUntil {
            // The screen is laid out again on each poll so that the count view's new text is
            // bound.
            layOut(home)
            shown(home.window.decorView, R.id.txt_cart_item_count).any { (it as TextView).text.toString() == twoInCart }
        }

        // The statement bulletin is dismissed: the server no longer lists it.
        shown(stores, R.id.ic_dismiss_btn).single().performClick()
        AppRun.waitUntil { server.store().find("patBulletins", "bulletinId", "pb-2")!!.get("dateDismissed").asString.isNotEmpty() }
        // Home reloads without the statement card.
        AppRun.waitUntil {
            layOut(home)
            // Both conditions must hold: the store card is back, and no statement title remains.
            AppRun.texts(stores).contains(server.store().find("stores", "storeId", "1001")!!.get("name").asString) && shown(stores, R.id.statement_title).isEmpty()
        }
    }

    @Test
    fun transferButtonOpensTheTransferFlow() {
        val home = AppRun.signedIn()
        val transfer = home.findViewById<View>(R.id.transfer_prescription_button)!!
        // Waits for the button to be shown before tapping it; the confirm dialog then leads to the
        // transfer selection screen.
        AppRun.waitUntil { transfer.isShown }
        transfer.performClick()
        AppRun.tapInDialog(R.id.confirmBtn)
        assertEquals(TransferProfileAndPharmacySelectionActivity::class.java, AppRun.open(shadowOf(home).nextStartedActivity).javaClass)
    }
}
