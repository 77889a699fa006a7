/*
 * Covers the shared-profiles screens under Robolectric on a tall screen against the AppRun
 * backend: listing, choosing, viewing, unlinking, adding and editing dependents. Most tests enter
 * through Screen.sharedProfiles, which signs in and waits for the list, and the private details
 * helper then opens a row's details screen. Results are checked against the server store, whose
 * dependents and patientLinks records the tests also alter directly, with waitUntil polling until
 * the app's requests land.
 */
package ca.lorleria.feature.sharedprofiles

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.feature.familymanagement.SelectFamilyMemberTypeActivity
import ca.lorleria.feature.sharedprofiles.add.ui.AddProfileActivity
import ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsActivity
import ca.lorleria.feature.sharedprofiles.edit.ui.EditDependentActivity
import ca.lorleria.feature.sharedprofiles.pick.ui.ChooseProfileActivity
import ca.lorleria.feature.sharedprofiles.ui.SharedProfilesActivity
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TALL)
class SharedProfilesTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    private fun profiles() = Screen.sharedProfiles()

    @Test
    fun listsTheAccountsProfilesFromTheDrawer() {
        val profiles = profiles()
        assertEquals(SharedProfilesActivity::class.java, profiles.javaClass)
        assert(AppRun.shows(profiles, "Sam"))
    }

    @Test
    fun opensTheProfileChooserWithTheDependents() {
        val profiles = profiles()
        // Started from the profiles activity so that its shadow records the launch and
        // nextStartedActivity can open it.
        ChooseProfileActivity.start(profiles)
        AppRun.waitFor(AppRun.open(shadowOf(profiles).nextStartedActivity), "Sam")
    }

    @Test
    fun opensAProfilesDetailsWithItsPharmacies() {
        val details = details(1)
        assertEquals(ProfileDetailsActivity::class.java, details.javaClass)
        AppRun.waitFor(details, "Midtown Pharmacy")
        // A linked pharmacy with no flags set shows none of the expired, loading-error, mismatched
        // or offline messages.
        assertFalse(listOf(R.string.ui_patient_link_expired_title, R.string.ui_patient_link_loading_error_description, R.string.ui_patient_link_mismatched_title, R.string.ui_txt_offline_message)
            .any { AppRun.shows(details, details.getString(it)) })
    }

    @Test
    fun unlinksAProfilesPharmacyFromItsDetails() {
        // Allowing revocation on the pat-3 link is what lets edit mode reveal the remove-access
        // button below.
        server.store().find("patientLinks", "patientId", "pat-3").addProperty("canRevokeProfile", true)
        val details = details(1)
        AppRun.waitFor(details, "Midtown Pharmacy")
        details.findViewById<View>(R.id.edit_links)!!.performClick()
        AppRun.waitUntil { details.findViewById<View>(R.id.remove_my_access_button)!!.visibility == View.VISIBLE }
        details.findViewById<View>(R.id.remove_my_access_button)!!.performClick()
        AppRun.tapInDialog(R.id.confirmBtn)
        // The server drops the link first; only then does the details screen finish and start the
        // shared-profiles list again.
        AppRun.waitUntil { server.store().find("patientLinks", "patientId", "pat-3") == null }
        AppRun.waitUntil { details.isFinishing }
        assertEquals(SharedProfilesActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
    }

    /**
     * Taps the profile button in the row-th child view of the dependents list and opens the
     * activity that tap started from the profiles screen. Row 0 is dependent dep-1 and row 1 the
     * profile linked to a pharmacy; the index counts laid-out children, so both rows must be on
     * screen.
     */
    private fun details(row: Int): Activity {
        val list = profiles().findViewById<RecyclerView>(R.id.recycler_view_dependents)!!
        list.getChildAt(row)!!.findViewById<View>(R.id.btn_profile)!!.performClick()
        return AppRun.open(shadowOf(list.context as Activity).nextStartedActivity)
    }

    @Test
    fun addsAPersonAfterChoosingTheMemberType() {
        val type = AppRun.tapAndOpen(profiles(), R.id.btn_add_new_profile)
        assertEquals(SelectFamilyMemberTypeActivity::class.java, type.javaClass)
        val add = AppRun.tapAndOpen(type, R.id.continue_button)
        assertEquals(AddProfileActivity::class.java, add.javaClass)
        add.findViewById<EditText>(R.id.first_name_input)!!.setText("Robin")
        add.findViewById<EditText>(R.id.last_name_input)!!.setText("Martin")
        add.findViewById<View>(R.id.txt_date)!!.performClick()
        // Accepting the date dialog unchanged stores its preset date, which the last line expects
        // as 1980-01-01 at midnight.
        AppRun.confirm()
        add.findViewById<View>(R.id.btn_create_profile)!!.performClick()
        AppRun.waitUntil { server.store().find("dependents", "firstName", "Robin") != null }
        assertEquals("1980-01-01T00:00:00", server.store().find("dependents", "firstName", "Robin").get("dateOfBirth").asString)
    }

    @Test
    fun addsAPet() {
        val add = AppRun.tapAndOpen(profiles(), R.id.btn_add_new_pet)
        add.findViewById<EditText>(R.id.pet_name_input)!!.setText("Mochi")
        // The animal type is written into the field's text directly instead of through a picker.
        add.findViewById<TextView>(R.id.txt_animal_type)!!.text = "Cat"
        add.findViewById<View>(R.id.btn_create_pet)!!.performClick()
        AppRun.waitUntil { server.store().find("dependents", "nickName", "Mochi") != null }
        assertEquals("Animal", server.store().find("dependents", "nickName", "Mochi").get("dependentType").asString)
    }

    @Test
    fun ignoresTheDateTapWhenTheDependentDidNotLoad() {
        val details = details(0)
        AppRun.waitFor(details, "Sam")
        // Removing dep-1 from the store after the details loaded leaves the edit screen's own load
        // of that dependent with nothing to find.
        server.store().list("dependents").remove(server.store().find("dependents", "id", "dep-1"))
        val edit = AppRun.tapAndOpen(details, R.id.img_edit_dependent)
        // The date tap comes only after loading has ended, so it hits the state where no dependent
        // is held; the activity must stay open.
        AppRun.waitUntil { edit.findViewById<View>(R.id.loading_indicator_view)!!.visibility == View.GONE }
        edit.findViewById<View>(R.id.date_button)!!.performClick()
        assertFalse(edit.isFinishing)
    }

    @Test
    fun editsThenRemovesADependent() {
        val details = details(0)
        AppRun.waitFor(details, "Sam")
        val edit = AppRun.tapAndOpen(details, R.id.img_edit_dependent)
        assertEquals(EditDependentActivity::class.java, edit.javaClass)
        AppRun.waitUntil { edit.findViewById<EditText>(R.id.first_name_input)!!.text.toString() == "Sam" }
        val lastName = edit.findViewById<EditText>(R.id.last_name_input)!!
        val saved = lastName.text.toString()
        // A save with a blank last name must leave the field enabled, so the form can still be
        // corrected before the valid save.
        lastName.setText("")
        edit.findViewById<View>(R.id.btn_save_profile)!!.performClick()
        assertTrue(lastName.isEnabled)
        lastName.setText(saved)
        edit.findViewById<EditText>(R.id.nickname_input)!!.setText("Sammy")
        edit.findViewById<View>(R.id.btn_save_profile)!!.performClick()
        AppRun.waitUntil { server.store().find("dependents", "id", "dep-1").get("nickName").asString == "Sammy" }

        // A fresh activity from the same intent reloads the saved dependent before the delete menu
        // item is used.
        val again = AppRun.open(edit.intent)
        AppRun.waitUntil { again.findViewById<EditText>(R.id.first_name_input)!!.text.toString() == "Sam" }
        shadowOf(again).clickMenuItem(R.id.action_delete)
        AppRun.confirm()
        // Deleting the dependent also leaves no patient link that refers to dep-1.
        AppRun.waitUntil { server.store().find("dependents", "id", "dep-1") == null }
        assertNull(server.store().find("patientLinks", "userAccountDependentId", "dep-1"))
    }
}
