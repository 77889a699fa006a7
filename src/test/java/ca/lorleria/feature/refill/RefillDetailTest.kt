/*
 * Opens a past refill from a prescription's history list and checks the status line and the
 * picked-up text shown on the refill screen.
 */
package ca.lorleria.feature.refill

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.feature.rx.RxScreens
import ca.lorleria.AppRun
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefillDetailTest {

    @get:Rule val backend = AppRun.Backend()

    @Test
    fun showsAPastRefillFromThePrescriptionsHistory() {
        val detail = RxScreens.rxDetail("ATORVASTATIN 20MG TAB")
        RxScreens.clickRow(detail.findViewById<RecyclerView>(R.id.recycler_view)!!, "500100")
        val refill = AppRun.open(shadowOf(detail).nextStartedActivity)
        val status = refill.findViewById<TextView>(R.id.txt_prescription_status)!!
        // The status is filled in after loading, so the test waits until it is non-empty before
        // comparing.
        AppRun.waitUntil { status.text.isNotEmpty() }
        assertEquals("History picked up", status.text.toString())
        // Gathers every text under the window's root, so the checks do not depend on which view
        // holds each string.
        val texts = AppRun.texts(refill.window.decorView)
        assertTrue(texts.contains("500100"))
        assertTrue(texts.contains("History picked up on date: October 21, 2026"))
    }
}
