/*
 * Follows the drug information button on the detail screen's info page to the drug leaflet, and
 * checks that the leaflet's sections render.
 */
package ca.lorleria.feature.rx

import android.view.View
import ca.lorleria.feature.rx.detail.ui.RxDetailFragment
import ca.lorleria.feature.rx.detail.ui.RxInfoPageFragment
import ca.lorleria.AppRun
import ca.walmart.pharmacy.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RxEducationTest {

    @get:Rule val backend = AppRun.Backend()

    @Test
    fun showsTheDrugLeafletInSections() {
        val detail = RxScreens.rxDetail("ATORVASTATIN 20MG TAB")
        // The button is reached through the detail fragment's child info page, because the header
        // holds another btn_drug_info that is not shown. single() fails if either fragment is
        // missing or repeated.
        val info = detail.supportFragmentManager.fragments.filterIsInstance<RxDetailFragment>().single().childFragmentManager.fragments.filterIsInstance<RxInfoPageFragment>().single()
        info.requireView().findViewById<View>(R.id.btn_drug_info)!!.performClick()
        val leaflet = AppRun.open(shadowOf(detail).nextStartedActivity)
        AppRun.waitUntil { AppRun.texts(leaflet.window.decorView).contains("How to take it") }
        val texts = AppRun.texts(leaflet.window.decorView)
        assertTrue(texts.contains("Lipitor"))
        // The dosage text is expected with its trailing newline as served.
        assertTrue(texts.contains("Take 1 tablet by mouth once daily in the evening.\n"))
    }
}
