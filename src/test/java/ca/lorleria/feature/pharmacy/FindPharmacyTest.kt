/*
 * Checks the pharmacies map screen: the pharmacy list with distances from a given location fix,
 * text search, the details screen with hours, and that recreating the launcher does not start the
 * details a second time. openMap brings each test to a map that holds a fix. rows lays the list
 * out so its row views exist, and joined flattens a row's texts for matching.
 */
package ca.lorleria.feature.pharmacy

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsActivity
import ca.lorleria.util.ActivityResultLauncherActivity
import ca.walmart.pharmacy.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FindPharmacyTest {

    @get:Rule val backend = AppRun.Backend()

    @Before
    fun start() {
        MapsHost.install()
    }

    /** Signs in, grants location, opens the Pharmacies tab and gives the screen a fix in downtown Toronto. */
    private fun openMap(): Activity {
        val home = AppRun.signedIn()
        shadowOf(home.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        home.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.action_pharmacies
        val map = AppRun.open(shadowOf(home).nextStartedActivity)
        val fragment = (map as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.main_content_container)!!
        MapsHost.deliverLocation(fragment, 43.6453, -79.3806)
        // One second of virtual time on the paused main looper lets work posted after the fix run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return map
    }

    /** The list's rows as laid out: each row's texts joined with "|". */
    private fun rows(activity: Activity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_pharmacies)!!
        // The list is measured 1080 wide and laid out 4000 tall, because RecyclerView makes row
        // views only in a layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        // Children without a pharmacy_name view are dropped, so only pharmacy rows are returned.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.pharmacy_name) != null }
    }

    /** The texts [view] shows, joined with "|". */
    private fun joined(view: View) = AppRun.texts(view).filter { it.isNotEmpty() }.joinToString("|")

    @Test
    fun listsTheLinkedPharmaciesWithTheirDistanceFromWhereTheUserIs() {
        val map = openMap()
        AppRun.waitUntil { rows(map).isNotEmpty() }

        val shown = rows(map).map { joined(it) }
        // There must be exactly three pharmacy rows. The first two end with their distance from
        // the fix, which is the last non-empty text in each row.
        assertEquals(3, shown.size)
        assertTrue(shown[0], shown[0].contains("Downtown Pharmacy") && shown[0].contains("200 Bay St") && shown[0].endsWith("0.1 km"))
        assertTrue(shown[1], shown[1].contains("Midtown Pharmacy") && shown[1].endsWith("7.0 km"))
        assertTrue(shown[2], shown[2].contains("Lakehead Pharmacy"))
    }

    @Test
    fun searchesPharmaciesByText() {
        val map = openMap()
        AppRun.waitUntil { rows(map).isNotEmpty() }

        map.findViewById<EditText>(R.id.text_filter)!!.setText("rideau")
        // Runs 500 ms of main-looper time so that delayed work after typing can finish, then waits
        // for a single matching row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        AppRun.waitUntil { rows(map).map { joined(it) }.let { it.size == 1 && it[0].contains("Ottawa Centre Pharmacy") } }
        // The match lies far from the fix, and its row ends with that distance.
        assertTrue(joined(rows(map)[0]).endsWith("353.6 km"))
    }

    @Test
    fun showsAPharmacysDetailsAndHours() {
        val map = openMap()
        AppRun.waitUntil { rows(map).isNotEmpty() }

        // Clicks the second row, which starts a launcher screen; the launcher then starts the
        // details screen for a result.
        rows(map)[1].performClick()
        val launcher = AppRun.open(shadowOf(map).nextStartedActivity)
        val details = AppRun.open(shadowOf(launcher).nextStartedActivityForResult.intent)
        assertEquals(PharmacyDetailsActivity::class.java, details.javaClass)
        AppRun.waitUntil { joined(details.window.decorView).contains("Midtown Pharmacy") }

        val shown = joined(details.window.decorView)
        assertTrue(shown, shown.contains("2300 Yonge St|Toronto, ON, M4P 1E4") && shown.contains("(416) 555-0122"))
        // Hours show the time and then the day, so the joined text pairs them as time|day.
        assertTrue(shown, shown.contains("9:00 AM - 9:00 PM|Monday") && shown.contains("10:00 AM - 5:00 PM|Saturday"))
    }

    @Test
    fun aTurnedScreenOpensThePharmacysDetailsOnce() {
        val map = openMap()
        AppRun.waitUntil { rows(map).isNotEmpty() }

        rows(map)[1].performClick()
        // The launcher is built directly so that it can be recreated. Its first started intent is
        // taken off the queue, recreate then simulates a configuration change, and no second start
        // may be queued.
        val launcher = Robolectric.buildActivity(ActivityResultLauncherActivity::class.java, shadowOf(map).nextStartedActivity).setup()
        shadowOf(launcher.get()).nextStartedActivity
        launcher.recreate()
        assertNull(shadowOf(launcher.get()).nextStartedActivity)
    }
}
