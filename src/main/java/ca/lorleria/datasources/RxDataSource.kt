/*
 * Prescription storage contract. It covers drug images keyed by store id and lookup key, and rx
 * detail, education, list and profile keyed by patient id.
 */
package ca.lorleria.datasources

import app.result.CachedResult
import ca.lorleria.network.api.data.RxDetail
import ca.lorleria.network.api.data.RxEducation
import ca.lorleria.network.api.data.RxList
import ca.lorleria.network.api.data.RxProfile

interface RxDataSource {
    suspend fun clear()
    /**
     * This is the only load here without a CachedResult: it returns a nullable byte array, so
     * callers must handle null.
     */
    suspend fun loadDrugImage(storeId: String, lookupKey: String): ByteArray?
    suspend fun saveDrugImage(storeId: String, lookupKey: String, drugImage: ByteArray)
    suspend fun loadRxDetail(patientId: String, origRxNum: Int): CachedResult<RxDetail>
    suspend fun saveRxDetail(patientId: String, rxDetail: RxDetail)
    suspend fun loadRxEducation(patientId: String, rxNum: Int): CachedResult<RxEducation>
    /**
     * Unlike their loads, saveRxEducation and saveRxList take no patient id, so a caller cannot
     * supply one here.
     */
    suspend fun saveRxEducation(rxEducation: RxEducation)
    suspend fun loadRxList(patientId: String): CachedResult<RxList>
    suspend fun saveRxList(rxList: RxList)
    suspend fun loadRxProfile(patientId: String): CachedResult<RxProfile>
    suspend fun saveRxProfile(patientId: String, rxProfile: RxProfile)
}
