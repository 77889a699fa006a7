package ca.lorleria.datasources.cache

import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.RxDataSource
import ca.lorleria.network.api.data.RxDetail
import ca.lorleria.network.api.data.RxEducation
import ca.lorleria.network.api.data.RxList
import ca.lorleria.network.api.data.RxProfile
import org.threeten.bp.LocalDateTime
import app.result.CachedResult
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * In-memory store keyed by patient id. Every load signals a miss by throwing
 * DataNotAvailableException rather than returning null.
 */
class PrescriptionCache @Inject constructor() : RxDataSource {
    private val drugImages = ConcurrentHashMap<String, ByteArray>()
    private val rxProfiles = ConcurrentHashMap<String, CachedResult<RxProfile>>()
    private val rxEducations = ConcurrentHashMap<String, CachedResult<RxEducation>>()
    private val rxLists = ConcurrentHashMap<String, CachedResult<RxList>>()

    /**
     * Drug images are not cleared here, so they outlive clear().
     */
    override suspend fun clear() {
        synchronized(rxProfiles) {
            rxProfiles.clear()
        }
        synchronized(rxEducations) {
            rxEducations.clear()
        }
        synchronized(rxLists) {
            rxLists.clear()
        }
    }

    override suspend fun saveRxProfile(patientId: String, rxProfile: RxProfile) {
        synchronized(rxProfiles) {
            rxProfiles[patientId] = CachedResult(rxProfile, true, LocalDateTime.now(), null)
        }
    }

    override suspend fun loadDrugImage(storeId: String, lookupKey: String): ByteArray {
        synchronized(drugImages) {
            // storeId is not part of the key: images are keyed by lookupKey alone.
            return drugImages[lookupKey] ?: throw DataNotAvailableException()
        }
    }

    /**
     * Gets rx list from cache.
     * @param patientId patient id
     * @return cached result
     */
    override suspend fun loadRxList(patientId: String): CachedResult<RxList> {
        return synchronized(rxLists) {
            rxLists[patientId] ?: throw DataNotAvailableException()
        }
    }

    /**
     * Saves rx list in cache.
     * @param rxList rx list to cache
     */
    override suspend fun saveRxList(rxList: RxList) {
        synchronized(rxLists) {
            // Throws if patientId is null, so a list without a patient id is never cached.
            rxLists[rxList.patientId!!] = CachedResult(rxList, true, LocalDateTime.now(), null)
        }
    }

    /**
     * Saves rx education in cache.
     * @param rxEducation rx education to cache
     */
    override suspend fun saveRxEducation(rxEducation: RxEducation) {
        // Key format "patientId:rxNum" must match the one built in loadRxEducation, e.g. "p1:42".
        rxEducations["${rxEducation.patientId}:${rxEducation.rxNum}"] =
            CachedResult(rxEducation, true, LocalDateTime.now(), null)
    }

    /**
     * Gets rx education from cache.
     * @param patientId case sensitive patient id
     * @param rxNum rx number
     * @return cached result
     */
    override suspend fun loadRxEducation(patientId: String, rxNum: Int): CachedResult<RxEducation> {
        synchronized(rxEducations) {
            // An entry whose data is null counts as a miss.
            return rxEducations["${patientId}:${rxNum}"]?.takeIf { it.data != null }
                ?: throw DataNotAvailableException()
        }
    }

    override suspend fun loadRxProfile(patientId: String): CachedResult<RxProfile> {
        synchronized(rxProfiles) {
            return rxProfiles[patientId]?.takeIf { it.data != null } ?: throw DataNotAvailableException()
        }
    }

    override suspend fun saveDrugImage(storeId: String, lookupKey: String, drugImage: ByteArray) {
        // Empty images are never stored, so a later load still throws instead of returning an
        // empty array.
        if (drugImage.isEmpty())
            return
        synchronized(drugImages) {
            drugImages[lookupKey] = drugImage
        }
    }

    override suspend fun loadRxDetail(patientId: String, origRxNum: Int): CachedResult<RxDetail> {
        // Cached Rx details are stored as nested objects with most of the Rx Detail parent object's
        // fields blank.  Retrieve the profile then just the detailed chain item
        synchronized(rxProfiles) {
            // Details live inside the cached profile, so a miss on the profile is also a miss on
            // the detail.
            val storedProfile = rxProfiles[patientId]?.takeIf { it.data != null }
                ?: throw DataNotAvailableException()
            val rxProfile = storedProfile.data!!

            val rxChain = rxProfile.getByOrigRxNum(origRxNum)

            // A chain found without details counts as a miss.
            if (rxChain == null || !rxChain.hasRxDetails)
                throw DataNotAvailableException()

            val rxDetail = RxDetail(rxChain)

            // The detail reuses the profile's timestamp and expiry, so it ages with the profile.
            return CachedResult(rxDetail, true, storedProfile.timestamp, storedProfile.error)
        }
    }

    override suspend fun saveRxDetail(patientId: String, rxDetail: RxDetail) {
        synchronized(rxProfiles) {
            // Cached Rx details are stored as nested objects with most of the Rx Detail parent object's
            // fields blank.

            val rxChain = rxDetail.rxChain

            // Saving a detail with no profile cached creates a profile holding only this chain.
            val storedProfile = rxProfiles[patientId]

            val profile = if (storedProfile == null) {
                RxProfile(mutableListOf()).also {
                    it.add(rxChain)
                }
            } else {
                val result = storedProfile.data
                if (result == null) {
                    RxProfile(mutableListOf()).also {
                        it.add(rxChain)
                    }
                } else {
                    // Updates or adds chain item to the profile
                    result.addOrReplace(rxChain)
                    result
                }
            }

            // Overwrite existing result
            rxProfiles[patientId] = CachedResult(profile, true, LocalDateTime.now(), null)
        }
    }
}
