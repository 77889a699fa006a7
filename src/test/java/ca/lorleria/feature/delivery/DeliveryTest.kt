/*
 * Drives the delivery step reached by checking out the cart, picks the pickup day and time from
 * list dialogs, and reads the resulting order from the backend store. pick waits for the dialog
 * row to exist before tapping it. The second test recreates the activity while each picker is open
 * and expects the picker's fragment to be gone afterwards.
 */
package ca.lorleria.feature.delivery

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.feature.cart.Screen
import ca.lorleria.feature.delivery.options.DeliveryActivity
import ca.lorleria.util.DateTimeUtils
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class DeliveryTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    /** Taps row [index] of the list dialog the screen has just opened. */
    private fun pick(index: Int) {
        // getChildAt returns null until that row is laid out, so the wait polls the latest
        // dialog's list.
        AppRun.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)?.getChildAt(index) != null }
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(index).performClick()
    }

    @Test
    fun picksUpOnASuggestedLaterDateAndTime() {
        val cart = Screen.cart()
        cart.get().findViewById<View>(R.id.btn_checkout)!!.performClick()
        val delivery = Screen.forward(cart).get()
        assertTrue(delivery is DeliveryActivity)
        val day = delivery.findViewById<TextView>(R.id.dlv_day_text)!!
        val time = delivery.findViewById<TextView>(R.id.dlv_time_text)!!
        AppRun.waitUntil { day.text.isNotEmpty() && time.text.isNotEmpty() }
        // No shown text may end in " error" or be one of the two warning labels, so the screen
        // loaded its options without any of these messages.
        assertEquals(emptyList<String>(), AppRun.texts(delivery).filter { it.endsWith(" error") || it in listOf("Province warning", "No promise ready date") })

        day.performClick()
        // Index 1 takes the second row of the day list, and then of the time list.
        pick(1)
        time.performClick()
        pick(1)
        delivery.findViewById<View>(R.id.continue_button)!!.performClick()

        val order = server.store().find("orders", "orderId", "ord-901")!!
        // Continue must store an absolute ready date. Its date part must fall after today, and its
        // time, formatted with the app's time pattern, must equal the time text shown.
        AppRun.waitUntil { order["readyDateType"].asString == "Absolute" }
        val ready = LocalDateTime.parse(order["readyDateAbsoluteDate"].asString)
        assertTrue(ready.toLocalDate().isAfter(LocalDate.now()))
        assertEquals(ready.toLocalTime().format(DateTimeFormatter.ofPattern(DateTimeUtils.getTimePattern(delivery))), time.text.toString())
        assertEquals("Pickup", order["deliveryRouteType"].asString)
    }

    @Test
    fun aTurnedScreenClosesThePickupDayAndTimeLists() {
        val cart = Screen.cart()
        cart.get().findViewById<View>(R.id.btn_checkout)!!.performClick()
        val delivery = Screen.forward(cart)
        for ((field, tag) in listOf(R.id.dlv_day_text to "DatePickerDialog", R.id.dlv_time_text to "TimePickerDialog")) {
            // The activity is read through the controller on each pass because recreate replaces
            // it. Waiting for the time text lets the new activity load before the next tap.
            AppRun.waitUntil { delivery.get().findViewById<TextView>(R.id.dlv_time_text)!!.text.isNotEmpty() }
            delivery.get().findViewById<View>(field)!!.performClick()
            AppRun.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            delivery.recreate()
            // After recreation, no fragment with the picker's tag may remain, so an open picker
            // does not come back with the new activity.
            AppRun.waitUntil { (delivery.get() as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) == null }
        }
    }
}
