/*
 * Refills by typed number for another profile. From the scan screen the test opens manual entry,
 * switches the profile through the change-profile screen, picks a pharmacy in the finder, and
 * checks that the number reaches the server's cart. The change screen's result is handed back to
 * entry with receiveResult.
 */
package ca.lorleria.feature.profile

import android.view.View
import android.widget.EditText
import ca.lorleria.AppRun
import ca.lorleria.feature.photo.PhotoHost
import ca.lorleria.feature.refill.RefillScreens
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
class ChooseProfileTest {

    @get:Rule
    val backend = AppRun.Backend()

    @Test
    fun choosesTheProfileWhoseRxIsRefilledByNumber() {
        val scan = RefillScreens.scan()
        scan.findViewById<View>(R.id.btn_enter_rx_number)!!.performClick()
        val entry = AppRun.open(shadowOf(scan).nextStartedActivity)
        AppRun.waitFor(entry, "Alex Martin")

        entry.findViewById<View>(R.id.btn_change)!!.performClick()
        // requested serves only as the helper that takes the intent entry started for a result; no
        // photo is involved.
        val request = PhotoHost.requested(entry)
        val choose = AppRun.open(request.intent)
        assertEquals(ChangeProfileActivity::class.java, choose.javaClass)
        AppRun.waitFor(choose, "Sam")
        AppRun.rowWithText(choose.findViewById(R.id.recycler_view_dependents)!!, "Sam")!!.performClick()
        // The result is read only once the change screen is finishing.
        AppRun.waitUntil { choose.isFinishing }
        shadowOf(entry).receiveResult(request.intent, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        // Entry must show the newly chosen profile before the number is typed.
        AppRun.waitFor(entry, "Sam Martin")

        // The final cart check confirms that the server accepted this number after the profile
        // switch.
        entry.findViewById<EditText>(R.id.rx_number_input)!!.setText("600100")
        entry.findViewById<View>(R.id.btn_continue)!!.performClick()
        RefillScreens.pickPharmacy(entry, "Downtown Pharmacy")
        AppRun.waitUntil { entry.findViewById<View>(R.id.container_pharmacy_info)!!.isShown }
        entry.findViewById<View>(R.id.btn_continue)!!.performClick()
        AppRun.waitUntil { RefillScreens.cartRxNums(backend.server).contains(600100) }
    }
}
