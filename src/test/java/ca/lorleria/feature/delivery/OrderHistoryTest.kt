/*
 * Drives order history from the drawer: the recent filter, the all-orders filter, and opening a
 * shipped order and a placed order into their own screens. Screen.forward follows the screen a tap
 * started. Screen.leave and Screen.comeBack return to history before the second row is opened.
 */
package ca.lorleria.feature.delivery

import android.view.View
import android.widget.Spinner
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import ca.lorleria.AppRun
import ca.lorleria.feature.cart.Screen
import ca.lorleria.feature.delivery.history.OrderHistoryActivity
import ca.lorleria.feature.delivery.history.details.OrderDetailsActivity
import ca.lorleria.feature.delivery.history.placed.OrderPlacedActivity
import ca.walmart.pharmacy.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {

    @get:Rule val backend = AppRun.Backend()

    @Test
    fun listsPlacedAndDeliveredOrdersAndOpensEach() {
        val home = AppRun.signedIn()
        (home.findViewById<View>(R.id.drawer_main)!!.parent as DrawerLayout).openDrawer(GravityCompat.START)
        home.findViewById<View>(R.id.txt_order_history)!!.performClick()
        val history = Screen.start(shadowOf(home).nextStartedActivity)
        assertTrue(history.get() is OrderHistoryActivity)
        // The recent list leaves out the order placed months ago; all orders show it.
        AppRun.waitFor(history.get(), "D77001")
        assertFalse(AppRun.shows(history.get(), "R880001"))
        AppRun.choose(history.get().findViewById<Spinner>(R.id.filter_spinner)!!, "All orders")
        AppRun.waitFor(history.get(), "R880001", "R4410", "D77001")

        // Rows are found by their formatted number text; here the shipped list is searched with
        // the order_no string for D77001.
        AppRun.rowWithText(history.get().findViewById(R.id.shipped_orders_recycler_view)!!, history.get().getString(R.string.order_no, "D77001"))!!.performClick()
        val details = Screen.forward(history)
        assertTrue(details.get() is OrderDetailsActivity)
        AppRun.waitFor(details.get(), "40 Front St W", "ATORVASTATIN 20MG TAB")
        // The details screen is closed and history is brought back, so the next row tap comes from
        // a resumed history screen.
        Screen.leave(details)
        Screen.comeBack(history)

        // Placed orders are matched with the confirmation-number string and open a different
        // screen from shipped ones.
        AppRun.rowWithText(history.get().findViewById(R.id.placed_orders_recycler_view)!!, history.get().getString(R.string.order_confirmation_no, "R4410"))!!.performClick()
        val placed = Screen.forward(history).get()
        assertTrue(placed is OrderPlacedActivity)
        AppRun.waitFor(placed, "ATORVASTATIN 20MG TAB")
    }
}
