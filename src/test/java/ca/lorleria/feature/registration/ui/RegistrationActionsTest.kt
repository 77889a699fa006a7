/*
 * Checks that RegistrationActions forwards each of the lookup screen's three choices to the
 * matching navigator call, in order. A stub listener records the calls.
 */
package ca.lorleria.feature.registration.ui

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationActionsTest {

    @Test
    fun optionsLeadToScanSearchAndManualEntry() {
        val chosen = mutableListOf<String>()
        val actions: SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionPresenter = RegistrationActions()
        actions.setNavigator(object : SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionListener {
            override fun openCameraOrRequestPermission() { chosen += "scan" }
            override fun onSearchSelected() { chosen += "search" }
            override fun onManualEntrySelected() { chosen += "manual" }
        })

        actions.onPharmacyCodeSelected()
        actions.onPharmacySearchSelected()
        // Skipping leads to manual entry, so the third recorded call is manual.
        actions.onSkipSelected()

        assertEquals(listOf("scan", "search", "manual"), chosen)
    }
}
