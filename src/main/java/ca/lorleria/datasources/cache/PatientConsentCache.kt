/*
 * Holds consents per patient, consent documents keyed by patient and consent id, and a per-patient
 * list of dismissed consents, answering requests from memory or with DataNotAvailableException.
 * savePatientConsents stores a server list, then passes every dismissed consent through
 * savePatientConsent so the fresh copies are marked dismissed again. Consent and dismissal state
 * share the consentResponses lock, and documents have their own.
 */
package ca.lorleria.datasources.cache

import app.result.CachedResult
import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.PatientConsentDataSource
import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.PatientConsentDocument
import ca.lorleria.network.api.messages.GetPatientConsentRequest
import org.threeten.bp.LocalDateTime
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PatientConsentCache @Inject constructor(): PatientConsentDataSource {

    @Volatile
    private var consentResponses: ConcurrentHashMap<String,CachedListResponse<PatientConsent>> = ConcurrentHashMap()
    private val documents = ConcurrentHashMap<String,CachedResult<PatientConsentDocument>>()
    @Volatile
    var dismissedConsents : ConcurrentHashMap<String,List<PatientConsent>> = ConcurrentHashMap()

    override suspend fun clear() {
        synchronized(consentResponses) {
            consentResponses.clear()
        }
        synchronized(documents) {
            documents.clear()
        }
    }

    override suspend fun fetchPatientConsents(request: GetPatientConsentRequest)
        : CachedResult<List<CachedResult<PatientConsent>>> = synchronized(consentResponses) {

        val listResponse = consentResponses[request.patientId]
                ?: throw DataNotAvailableException()
        val result: List<CachedResult<PatientConsent>>

        // A request for all consents succeeds only when the last replacing save was a full list,
        // since a partial cache could be missing some.
        if (request.getAllPatConsents) {
            if (listResponse.isFullList)
                result = listResponse.data.values.toList()
            else
                throw DataNotAvailableException()
        } else {
            val list = request.patConsentIdList ?:
                throw IllegalArgumentException("patConsentIdList not specified when NOT getting all patient consent")
            result = mutableListOf()
            // Any one requested id that is absent fails the whole request rather than giving a
            // shorter list.
            list.forEach {
                result.add(
                        listResponse.data[it]
                            ?: throw DataNotAvailableException()
                )
            }
        }

        // Timestamp of the first cached entry, or now if there is none
        CachedResult(result, true, result.firstOrNull()?.timestamp ?: LocalDateTime.now(), null)
    }

    /**
     * Returns the dismissed consents for the patient, or null if none have been dismissed.
     */
    override suspend fun getPatientConsents(patientId: String): List<PatientConsent>? {
        synchronized(consentResponses) {
            return dismissedConsents[patientId]
        }
    }

    override suspend fun savePatientConsent(patientId: String, consent: PatientConsent) {
        synchronized(consentResponses) {
            // Marks the cached copy dismissed when it exists; the consent is still recorded as
            // dismissed even when it is not cached yet.
            val pc = consentResponses[patientId]?.data?.get(consent.patConsentId)?.data
            pc?.setDismissed(true)
            // Copies the stored list before adding, so a list returned earlier is not changed; a
            // consent already present by equals is not added twice.
            val list = dismissedConsents[patientId]?.toMutableList()?.apply {
                if (!contains(consent))
                    add(consent)
            } ?: listOf(consent)
            dismissedConsents[patientId] = list
        }
    }

    override suspend fun savePatientConsentDocument(patientId: String,
                                                    patConsentId: String,
                                                    document: PatientConsentDocument)
        = synchronized(documents) {

        documents[consentKey(patientId, patConsentId)] = CachedResult(document, true, LocalDateTime.now(), null)
    }

    override suspend fun savePatientConsents(patientId: String,
                                             consentList: List<PatientConsent>,
                                             isFullList: Boolean) {

        synchronized(consentResponses) {
            var existingConsentCache = consentResponses[patientId]
            // A full list replaces the patient's whole entry, while a partial list merges into the
            // existing entry, keeping its isFullList flag, or starts a new partial one.
            if (existingConsentCache == null || isFullList) {
                existingConsentCache = CachedListResponse(HashMap(), isFullList)
                consentResponses[patientId] = existingConsentCache
            }
            consentList.forEach {
                existingConsentCache.data[it.patConsentId] =
                        CachedResult(it, true, LocalDateTime.now(), null)
            }
        }
        // Runs after the lock is released, and savePatientConsent takes the same lock again for
        // each dismissed consent.
        getPatientConsents(patientId)?.forEach() {
            savePatientConsent(patientId, it)
        }
    }

    override suspend fun getPatientConsentDocument(patientId: String, patConsentId: String)
        : CachedResult<PatientConsentDocument> = synchronized(documents) {

        documents[consentKey(patientId,patConsentId)] ?:
            throw DataNotAvailableException()
    }

    /**
     * For example, patient p1 and consent c9 give the key p1.c9.
     */
    private fun consentKey(patientId : String, patConsentId : String)
        = patientId + "." + patConsentId

    private data class CachedListResponse<T> (
            val data : HashMap<String, CachedResult<T>>,
            val isFullList : Boolean
    )
}
