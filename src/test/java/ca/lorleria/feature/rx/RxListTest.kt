package ca.lorleria.feature.rx

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import ca.lorleria.AppRun
import ca.lorleria.feature.home.rx.ui.RxListActivity
import ca.lorleria.feature.home.rx.ui.RxListView
import ca.walmart.pharmacy.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RxListTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AppRun.startBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun listsTheProfilesPrescriptionsAndSortsAndFiltersThem() {
        val home = AppRun.signedIn()
        home.findViewById<View>(R.id.action_prescriptions)!!.performClick()
        val list = AppRun.open(shadowOf(home).nextStartedActivity) as RxListActivity
        val rxs = list.findViewById<RecyclerView>(R.id.rx_recycler_view)!!
        AppRun.waitUntil { drugs(rxs).isNotEmpty() }
        assertEquals(listOf("ATORVASTATIN 20MG TAB", "RAMIPRIL 5MG CAP"), drugs(rxs))

        list.findViewById<View>(R.id.filter_textview)!!.performClick()
        AppRun.waitUntil { list.supportFragmentManager.findFragmentByTag("RxListFilterDialogFragment")?.view != null }
        val dialog = list.supportFragmentManager.findFragmentByTag("RxListFilterDialogFragment")!!.requireView()
        dialog.findViewById<View>(R.id.aphabetical_radio_button)!!.performClick()
        dialog.findViewById<View>(R.id.show_inactive_prescriptions_checkbox)!!.performClick()
        dialog.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.item_save, 0)
        AppRun.waitUntil { drugs(rxs).size == 3 }

        assertEquals(listOf("ATORVASTATIN 20MG TAB", "CETIRIZINE 10MG TAB", "RAMIPRIL 5MG CAP"), drugs(rxs))
        assertEquals("Filters 1 count", list.findViewById<TextView>(R.id.filter_textview)!!.text.toString())
    }

    private fun drugs(rxs: RecyclerView) = (rxs.adapter as RxListView).rxItems.map { it.rx.drugLine1 }
}
