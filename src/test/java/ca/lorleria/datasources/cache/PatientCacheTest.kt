/*
 * Walks PatientCache's patient links through their states: a miss before any save, a hit after
 * even an empty save, the new links after a later save, and a miss again after clear.
 */
package ca.lorleria.datasources.cache

import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.network.api.data.PatientLink
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class PatientCacheTest {

    private fun link(patientId: String, storeId: String): PatientLink =
        Gson().fromJson("""{"patientId":"$patientId","storeId":"$storeId"}""", PatientLink::class.java)

    @Test
    fun linksMissUntilFetchedAndEachSaveReplacesTheSet() = runBlocking<Unit> {
        val cache = PatientCache()
        // assertThrows takes a plain block, so the read gets its own runBlocking inside it.
        assertThrows(DataNotAvailableException::class.java) { runBlocking { cache.getPatientLinks() } }

        cache.savePatientLinks(emptyList())
        assertTrue(cache.getPatientLinks().value.isEmpty())

        cache.savePatientLinks(listOf(link("pat-1", "1001"), link("pat-2", "1001"), link("pat-1", "1002")))
        // associateBy keeps the last link for each patientId, so pat-1 maps to store 1002.
        val links = cache.getPatientLinks().value.associateBy { it.patientId }
        assertEquals(setOf("pat-1", "pat-2"), links.keys)
        assertEquals("1002", links.getValue("pat-1").storeId)

        cache.clear()
        assertThrows(DataNotAvailableException::class.java) { runBlocking { cache.getPatientLinks() } }
    }
}
