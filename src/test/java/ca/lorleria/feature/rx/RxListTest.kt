package ca.lorleria.feature.rx

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.feature.refill.RefillScreens
import ca.lorleria.feature.rx.detail.ui.RxDetailActivity
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RxListTest {

    @get:Rule val backend = AppRun.Backend()

    @Test
    fun listsTheProfilesPrescriptionsAndSortsAndFiltersThem() {
        val list = RxScreens.rxList()
        assertEquals(listOf("ATORVASTATIN 20MG TAB", "RAMIPRIL 5MG CAP", "METFORMIN 500MG TAB"), RxScreens.drugs(list))
        val inCart = RefillScreens.rows(list.findViewById<RecyclerView>(R.id.rx_recycler_view)!!).single { AppRun.viewWithText(it, "Remove from order") != null }
        assertTrue(AppRun.texts(inCart).any { it.startsWith("METFORMIN 500MG TAB") })
        assertEquals(emptyList<String>(), AppRun.texts(list).filter { it.contains("%1\$s") || it in listOf("Drug description", "Offline message") })

        list.findViewById<View>(R.id.filter_textview)!!.performClick()
        AppRun.waitUntil { list.supportFragmentManager.findFragmentByTag("RxListFilterDialogFragment")?.view != null }
        val dialog = list.supportFragmentManager.findFragmentByTag("RxListFilterDialogFragment")!!.requireView()
        dialog.findViewById<View>(R.id.aphabetical_radio_button)!!.performClick()
        dialog.findViewById<View>(R.id.show_inactive_prescriptions_checkbox)!!.performClick()
        dialog.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.item_save, 0)
        AppRun.waitUntil { RxScreens.drugs(list).size == 4 }

        assertEquals(listOf("ATORVASTATIN 20MG TAB", "CETIRIZINE 10MG TAB", "METFORMIN 500MG TAB", "RAMIPRIL 5MG CAP"), RxScreens.drugs(list))
        assertEquals("Filters 1 count", list.findViewById<TextView>(R.id.filter_textview)!!.text.toString())
    }

    @Test
    fun aTapOnARowOfTheListViewOpensThatPrescription() {
        val list = RxScreens.rxList()
        list.findViewById<View>(R.id.icon_listview)!!.performClick()
        AppRun.waitFor(list, "ATORVASTATIN 20MG TAB")
        RxScreens.clickRow(list.findViewById(R.id.rx_recycler_view)!!, "ATORVASTATIN 20MG TAB")
        assertEquals(RxDetailActivity::class.java.name, shadowOf(list).nextStartedActivity?.component?.className)
    }
}
