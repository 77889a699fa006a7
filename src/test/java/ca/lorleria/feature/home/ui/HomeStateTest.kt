/*
 * Checks what HomeState2 and PatientHomeState work out from small records parsed with Gson. user,
 * link and storeState build minimal objects. storeState wraps a link with the single store in a
 * PatientBundle, or passes null when there is no link.
 */
package ca.lorleria.feature.home.ui

import android.app.Application
import app.order.PatientBundle
import app.result.SharedProfile
import ca.lorleria.network.api.data.PatBulletin
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.data.User
import com.google.gson.Gson
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeStateTest {

    private val gson = Gson()
    private val store = gson.fromJson("""{"storeId":"s1","name":"Main St"}""", Store::class.java)

    @Before
    fun setUp() {
        // A plain Application is configured, so ThreeTen is set up here before any date code in
        // the states runs.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
    }

    private fun user(guid: String) = gson.fromJson("""{"userAccountGuid":"$guid"}""", User::class.java)

    private fun link(status: String) = gson.fromJson(
        """{"patientId":"p1","storeId":"s1","status":"$status","supportsAddNewRxToCart":true}""",
        PatientLink::class.java
    )

    private fun storeState(link: PatientLink?, bulletins: List<PatBulletin> = emptyList()) = PatientHomeState(
        user("u1"), link?.let { PatientBundle(it, store, null, null) }, null,
        emptyList(), emptyList(), null, bulletins, null, null, null
    )

    @Test
    fun aRegisteredLinkMakesTheProfileActiveAndOpenToNewPrescriptions() {
        val active = user("u1")
        val expired = user("u2")
        val registered = link("Registered")
        // One profile has a Registered link and one has RegistrationExpired. Any active store is
        // then true, the registered profile can add new prescriptions, and the expired one has no
        // active store.
        val state = HomeState2(
            hashMapOf<SharedProfile, Map<Store, PatientHomeState>>(
                active to hashMapOf(store to storeState(registered)),
                expired to hashMapOf(store to storeState(link("RegistrationExpired")))
            ),
            emptyList(), emptyList(), emptyList()
        )

        assertTrue(state.hasAnyActiveStore())
        assertTrue(state.canAddNewRx(active))
        assertFalse(state.hasActiveStore(expired))
        // patientLinks gathers the link from every profile's store, so both links are counted.
        assertEquals(2, state.patientLinks.size)
        assertTrue(state.patientLinks.contains(registered))
    }

    @Test
    fun onlyReadyToPayBulletinsFeedThePaymentTile() {
        val ready = PatBulletin("b1", "PrePayARAccountReadyToPay", "c1", "", "")
        val statement = PatBulletin("b2", "NewStatement", "c2", "", "")

        // Of the two bulletins, only the PrePayARAccountReadyToPay one is kept.
        assertEquals(listOf(ready), storeState(link("Registered"), listOf(ready, statement)).prePayBulletins)
        // Without a link there is no bundle, so new prescriptions cannot be added.
        assertFalse(storeState(null).canAddNewRx())
    }
}
