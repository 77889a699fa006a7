/*
 * Drives the prescription-detail screen through adding a custom label, then checks what the
 * backend stored. The test opens one prescription's detail, taps the add-label entry and opens the
 * activity that tap started. It types a label and saves. It waits for the label screen to finish
 * before it reads the backend's store.
 */
package ca.lorleria.feature.label

import android.view.View
import android.widget.EditText
import android.widget.TextView
import ca.lorleria.feature.rx.RxScreens
import ca.lorleria.AppRun
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddLabelTest {

    @get:Rule val backend = AppRun.Backend()
    /**
     * A custom getter reads the rule's server on every access rather than caching it in a field.
     */
    private val server get() = backend.server

    @Test
    fun labelsAPrescriptionOnTheServer() {
        val detail = RxScreens.rxDetail("ATORVASTATIN 20MG TAB")
        detail.findViewById<View>(R.id.container_add_label)!!.performClick()
        val label = AppRun.open(shadowOf(detail).nextStartedActivity)
        assertEquals("ATORVASTATIN 20MG TAB", label.findViewById<TextView>(R.id.txt_title)!!.text.toString())
        // A hidden loading indicator shows that the label screen has finished its first load
        // before the test types.
        assertFalse(label.findViewById<View>(R.id.loading_indicator_view)!!.isShown)
        label.findViewById<EditText>(R.id.txt_user_input)!!.setText("Cholesterol")
        label.findViewById<View>(R.id.btn_save)!!.performClick()
        // The screen finishing is the sign that the save round trip is done; reading the store
        // before then could find no attribute.
        AppRun.waitUntil { label.isFinishing }

        // single throws unless exactly one of the patient's chains has that original number, and
        // the second single requires the save to leave exactly one attribute on it.
        val chain = server.store().where("rxChains", "patientId", "pat-1").single { it.get("origRxNum").asInt == 500100 }
        val attribute = chain.getAsJsonArray("rxAttributeList").single().asJsonObject
        assertEquals("CustomDrugName", attribute.get("attributeType").asString)
        assertEquals("Cholesterol", attribute.get("attributeValue").asString)
    }
}
