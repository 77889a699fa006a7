/*
 * Checks the routing of SelectFamilyMemberTypePresenter with a router that records each screen it
 * is asked to open, under a plain Application.
 */
package ca.lorleria.feature.familymanagement

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectFamilyMemberTypePresenterTest {

    @Test
    fun eachMemberTypeOpensItsOwnScreen() {
        val opened = mutableListOf<String>()
        val presenter = SelectFamilyMemberTypePresenter()
        presenter.setNavigator(object : FamilyMemberContract.Router {
            override fun openNewPatientRegistration() { opened += "registration" }
            override fun openLeafletLink() { opened += "leaflet" }
            override fun openAddProfile() { opened += "add profile" }
            override fun openAccessCode() { opened += "access code" }
        })

        // Selects every member type in declaration order, so the expected list fixes both that
        // order and one screen per type; the manual link then adds leaflet last.
        FamilyMemberType.values().forEach { presenter.onMemberTypeSelected(it) }
        presenter.onManualLinkClicked()

        assertEquals(listOf("registration", "add profile", "access code", "leaflet"), opened)
    }
}
