/*
 * Reads and changes a patient's consents through a remote source and a cache. Both reads pass
 * fetchMemCacheOrNetwork a remote loader, a cache loader and a cache writer, keyed by the same
 * values as the request. Perform, reinstate and revoke reach only the remote source and leave the
 * cache as it is. saveConsent and clearCache are the only members that change the cache without a
 * fetch.
 */
package ca.lorleria.datasources.repository

import app.result.CachedResult
import ca.lorleria.datasources.cache.PatientConsentCache
import ca.lorleria.datasources.remote.ConsentRemoteDataSource
import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.messages.GetPatientConsentRequest
import ca.lorleria.network.api.messages.PerformPatientConsentRequest
import ca.lorleria.network.api.messages.ReinstatePatientConsentRequest
import ca.lorleria.network.api.messages.RevokePatientConsentRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PatientConsentRepository @Inject constructor(
    private val remoteDataSource: ConsentRemoteDataSource,
    private val cacheDataSource: PatientConsentCache
) {
    suspend fun clearCache() = cacheDataSource.clear()

    /**
     * Writes to the cache alone and never contacts the remote source.
     */
    suspend fun saveConsent(patientId: String, consent: PatientConsent) {
        cacheDataSource.savePatientConsent(patientId, consent)
    }

    /**
     * The document is saved under both patientId and documentId, the same pair the cache loader
     * reads by.
     */
    suspend fun getPatientConsentDocument(
        patientId: String,
        documentId: String,
        preferCache: Boolean
    ) = fetchMemCacheOrNetwork(
        preferCache,
        { remoteDataSource.getPatientConsentDocument(patientId, documentId) },
        { cacheDataSource.getPatientConsentDocument(patientId, documentId) },
        { cacheDataSource.savePatientConsentDocument(patientId, documentId, it.value) }
    )

    /**
     * The cache is read with the whole request but written with only patientId and
     * getAllPatConsents, so no other request field is passed to the save.
     */
    suspend fun getPatientConsents(
        req: GetPatientConsentRequest,
        preferCache: Boolean
    ): CachedResult<List<CachedResult<PatientConsent>>> {
        return fetchMemCacheOrNetwork(
            preferCache,
            { remoteDataSource.fetchPatientConsents(req) },
            { cacheDataSource.fetchPatientConsents(req) },
            { cacheableList ->
                // The cache keeps the plain consents, unwrapped from their results
                cacheDataSource.savePatientConsents(
                    req.patientId,
                    cacheableList.value.map { it.value },
                    req.getAllPatConsents
                )
            }
        )
    }

    /**
     * Remote only: this call does not touch any cached consent list.
     */
    suspend fun performConsent(req: PerformPatientConsentRequest) =
        remoteDataSource.performConsent(req)

    suspend fun reinstateConsent(req: ReinstatePatientConsentRequest) =
        remoteDataSource.reinstateConsent(req)

    suspend fun revokeConsent(req: RevokePatientConsentRequest) =
        remoteDataSource.revokeConsent(req)
}
