/*
 * Scans a prescription label with the fake back camera and checks that its refill reaches the
 * server cart exactly once, followed by the choices dialog looked up by tag. The second test turns
 * the screen and expects that dialog to be gone from the recreated activity.
 */
package ca.lorleria.feature.refill

import androidx.fragment.app.FragmentActivity
import ca.lorleria.AppRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RefillByScanTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    @Test
    fun scanningABottlesBarcodePutsItsRefillInTheCart() {
        val scan = RefillScreens.scan()
        RefillScreens.showLabel(scan, "1001-500123")
        AppRun.waitUntil { RefillScreens.cartRxNums(server).contains(500123) }
        // Counting catches the same label being added to the cart more than once.
        assertEquals(1, RefillScreens.cartRxNums(server).count { it == 500123 })

        AppRun.waitUntil { scan.supportFragmentManager.findFragmentByTag("TelusMultiActionDialog") != null }
    }

    @Test
    fun aTurnedScreenClosesTheAddedToCartChoices() {
        val scan = RefillScreens.scan()
        RefillScreens.showLabel(scan, "1001-500123")
        AppRun.waitUntil { scan.supportFragmentManager.findFragmentByTag("TelusMultiActionDialog") != null }
        // turn returns the recreated activity, so the dialog is looked up in that activity's
        // fragment manager.
        val turned = AppRun.turn(scan) as FragmentActivity
        AppRun.waitUntil { turned.supportFragmentManager.findFragmentByTag("TelusMultiActionDialog") == null }
    }
}
