/*
 * Refills by typed number: from the scan screen the test opens manual entry, picks a pharmacy
 * through the map finder, and continues. The number must then be in the server's cart exactly
 * once.
 */
package ca.lorleria.feature.refill

import android.view.View
import android.widget.EditText
import ca.lorleria.AppRun
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RefillManualEntryTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    @Test
    fun anRxNumberTypedInIsRefilledAtThePickedPharmacy() {
        val scan = RefillScreens.scan()
        scan.findViewById<View>(R.id.btn_enter_rx_number)!!.performClick()
        val entry = AppRun.open(shadowOf(scan).nextStartedActivity)

        entry.findViewById<EditText>(R.id.rx_number_input)!!.setText("500123")
        entry.findViewById<View>(R.id.btn_continue)!!.performClick()
        // pickPharmacy takes the finder that the continue tap started and hands its result back to
        // entry.
        RefillScreens.pickPharmacy(entry, "Downtown Pharmacy")
        // The pharmacy block shows only after the pick has been received; the second continue tap
        // then submits.
        AppRun.waitUntil { entry.findViewById<View>(R.id.container_pharmacy_info)!!.isShown }
        entry.findViewById<View>(R.id.btn_continue)!!.performClick()
        AppRun.waitUntil { RefillScreens.cartRxNums(server).contains(500123) }
        // Counting catches a duplicate cart entry for the same number.
        assertEquals(1, RefillScreens.cartRxNums(server).count { it == 500123 })

    }
}
