/*
 * Drives the refill flow for a scanned label that carries only an Rx number, through to the cart
 * on the backend that AppRun.Backend serves. The scan screen hands off to RxNumberActivity, which
 * shows the number and takes a pharmacy choice. It then adds the prescription to the cart, and the
 * test checks the cart in the server's stored orders.
 */
package ca.lorleria.feature.refill

import android.view.View
import android.widget.TextView
import ca.lorleria.AppRun
import ca.lorleria.feature.refill.rx.rxnum.RxNumberActivity
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RxNumberTest {

    /**
     * Each test gets its own backend, and server reads it through the getter on every use instead
     * of keeping a copy.
     */
    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    @Test
    fun aLabelWithOnlyTheRxNumberIsRefilledAtThePharmacyThePatientNames() {
        val scan = RefillScreens.scan()
        RefillScreens.showLabel(scan, "500123")
        // The scan starts the next screen asynchronously, so the test waits until an activity is
        // queued before opening it.
        AppRun.waitUntil { shadowOf(scan).peekNextStartedActivity() != null }
        val rxNumber = AppRun.open(shadowOf(scan).nextStartedActivity) as RxNumberActivity
        val number = rxNumber.findViewById<TextView>(R.id.txt_rx_number)!!
        assertTrue(number.isShown)
        assertEquals("Rx number: 500123", number.text.toString())

        rxNumber.findViewById<View>(R.id.btn_continue)!!.performClick()
        RefillScreens.pickPharmacy(rxNumber, "Downtown Pharmacy")
        AppRun.waitUntil { rxNumber.findViewById<View>(R.id.container_pharmacy_info)!!.isShown }
        rxNumber.findViewById<View>(R.id.btn_continue)!!.performClick()
        // The test waits for 500123 to reach the cart and then counts it, which checks that
        // continuing adds it exactly once.
        AppRun.waitUntil { RefillScreens.cartRxNums(server).contains(500123) }
        assertEquals(1, RefillScreens.cartRxNums(server).count { it == 500123 })

    }
}
