/*
 * Opens the detail screen of the sample atorvastatin prescription through RxScreens. It checks the
 * header and the refill history list, including how the history is ordered after the backend's
 * stored fill data is edited before the screen loads.
 */
package ca.lorleria.feature.rx

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RxDetailTest {

    @get:Rule val backend = AppRun.Backend()

    @Test
    fun showsThePrescriptionAndItsRefillHistory() {
        val detail = RxScreens.rxDetail("ATORVASTATIN 20MG TAB")
        // The header's drug-info button takes a tap only in the other flavour.
        assertFalse(detail.findViewById<View>(R.id.btn_drug_info)!!.isShown)
        // Neither placeholder label may be left on screen.
        assertEquals(emptyList<String>(), AppRun.texts(detail).filter { it in listOf("Drug phonetic name", "Offline message") })
        val history = detail.findViewById<RecyclerView>(R.id.recycler_view)!!
        AppRun.waitUntil { (history.adapter?.itemCount ?: 0) > 0 }
        // The sample chain holds two fills, 500123 and 500100.
        assertEquals(2, history.adapter!!.itemCount)
        val texts = AppRun.texts(history)
        assertTrue(texts.containsAll(listOf("500123", "Filled on: November 20, 2026", "500100", "Filled on: October 21, 2026")))
    }

    @Test
    fun sortsTheRefillHistoryByWhatThePatientPaid() {
        // The latest fill cost 40 cents more than the one before it.
        val chain = backend.server.store().find("rxChains", "origRxNum", "500100")!!
        // Sets the latest fill's patientPays to 12.9 in the stored chain before rxDetail loads it.
        chain.getAsJsonArray("rxList")[0].asJsonObject.getAsJsonArray("workflows")[0].asJsonObject.addProperty("patientPays", 12.9)
        val history = RxScreens.rxDetail("ATORVASTATIN 20MG TAB").findViewById<RecyclerView>(R.id.recycler_view)!!
        AppRun.waitUntil { (history.adapter?.itemCount ?: 0) == 2 }
        val texts = AppRun.texts(history)
        // 500100 must come before 500123. If 500100 is missing, indexOf gives -1, which falls
        // outside the range and fails the check. The message prints every text when the check
        // fails.
        assertTrue(texts.toString(), texts.indexOf("500100") in 0 until texts.indexOf("500123"))
    }
}
