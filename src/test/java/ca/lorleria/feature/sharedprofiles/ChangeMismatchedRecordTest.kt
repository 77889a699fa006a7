/*
 * Moves a pharmacy record flagged as mismatched to another pet profile, and checks that the
 * patient link in the store follows it. The test seeds a second animal dependent and sets the flag
 * on the link. It then passes through the differences screen, the records screen and the change
 * screen.
 */
package ca.lorleria.feature.sharedprofiles

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.feature.sharedprofiles.mismatched.change.ChangeRecordActivity
import ca.walmart.pharmacy.R
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class ChangeMismatchedRecordTest {

    @get:Rule
    val backend = AppRun.Backend()

    @Test
    fun movesThePharmacysRecordToAnotherPetProfile() {
        val store = backend.server.store()
        // A second animal dependent gives the change screen another profile to offer.
        store.list("dependents").add(JsonParser.parseString(
            """{"id":"dep-940001","firstName":"Pepper","lastName":"Martin","nickName":"Pepper","dateOfBirth":"2020-02-10T00:00:00",
               "barcode":"D940001","shortToken":"PM4Q1","shortTokenSuffix":"03","dependentType":"Animal","emoji":"","animalType":"Dog","sortOrder":3}"""))
        val link = store.find("patientLinks", "patientId", "pat-3")
        // The flag is set on the stored link object itself, which the screens read and the later
        // checks poll.
        link.addProperty("hasMismatchedData", true)
        val different = Screen.biscuitsDifferences()
        different.findViewById<View>(R.id.radio_btn_yes)!!.performClick()
        val records = AppRun.tapAndOpen(different, R.id.btn_continue)
        AppRun.waitUntil { records.findViewById<View>(R.id.linear_link_profile)!!.isShown }
        val change = AppRun.tapAndOpen(records, R.id.linear_link_profile)
        assertEquals(ChangeRecordActivity::class.java, change.javaClass)
        AppRun.waitFor(change, "Pepper")
        AppRun.rowWithText(change.findViewById<RecyclerView>(R.id.recycler_view)!!, "Pepper")!!.performClick()
        change.findViewById<View>(R.id.btn_change_profile)!!.performClick()

        // Choosing the new profile must point the link at the added dependent and clear the
        // mismatch flag.
        AppRun.waitUntil { link.get("userAccountDependentId").asString == "dep-940001" }
        assertFalse(link.get("hasMismatchedData").asBoolean)
        // The change screen must then show the pharmacy's name.
        AppRun.waitUntil { change.findViewById<View>(R.id.txt_pharmacy_name)?.isShown == true }
    }
}
