/*
 * Stores and reads prescription data in the local database, such as profiles, dispense lists,
 * education, details and drug images, forwarding writes to DrugDataStore and reads to
 * PharmacyLocalDataSource with dbConnection's handle. Only the drug image calls check their input:
 * storeId and lookupKey must both be non-blank, though only lookupKey is passed on, so storeId
 * takes no part in how an image is stored or found. A detail is saved by handing its rxChain to
 * saveRxChainItem, while a whole profile goes to saveRxChain.
 */
package local

import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.data.localdb.helpers.DrugDataStore
import ca.lorleria.data.localdb.helpers.LocalDbHelper
import ca.lorleria.data.localdb.helpers.PharmacyLocalDataSource
import ca.lorleria.datasources.RxDataSource
import ca.lorleria.network.api.data.RxDetail
import ca.lorleria.network.api.data.RxEducation
import ca.lorleria.network.api.data.RxList
import ca.lorleria.network.api.data.RxProfile
import ca.lorleria.util.StringUtils
import app.result.CachedResult
import timber.log.Timber
import javax.inject.Inject

class RxLocalDataSource @Inject internal constructor(private val dbConnection: LocalDbHelper) : RxDataSource {

    override suspend fun clear() {

    }

    @Throws(Exception::class)
    override suspend fun loadDrugImage(storeId: String, lookupKey: String): ByteArray? {
        // A blank store or key throws DataNotAvailableException rather than returning null, so
        // null stays reserved for what findDrugImage itself returns.
        if (StringUtils.isBlank(storeId) || StringUtils.isBlank(lookupKey)) {
            throw DataNotAvailableException()
        } else {
            return PharmacyLocalDataSource.findDrugImage(lookupKey, dbConnection.db)
        }
    }

    @Throws(Exception::class)
    override suspend fun loadRxProfile(patientId: String): CachedResult<RxProfile> {
        Timber.d("Trying to find getRxProfile for patient with ID of %s", patientId)
        return PharmacyLocalDataSource.findRxProfile(patientId, dbConnection.db)
    }

    @Throws(Exception::class)
    override suspend fun saveDrugImage(storeId: String, lookupKey: String, drugImage: ByteArray) {
        // A blank storeId or lookupKey makes the save a silent no-op, unlike loadDrugImage, which
        // throws for the same input.
        if (!StringUtils.isBlank(storeId) && !StringUtils.isBlank(lookupKey)) {
            // An empty array is skipped as well, so saving a zero-length image leaves whatever is
            // already stored under lookupKey untouched.
            if (drugImage.isEmpty()) {
                return
            }
            DrugDataStore.saveDrugImage(lookupKey, drugImage, dbConnection.db)
        }
    }

    @Throws(Exception::class)
    override suspend fun saveRxProfile(patientId: String, rxProfile: RxProfile) {
        DrugDataStore.saveRxChain(patientId, rxProfile, dbConnection.db)
    }

    @Throws(Exception::class)
    override suspend fun loadRxList(patientId: String): CachedResult<RxList> {
        return PharmacyLocalDataSource.findRxDispenseList(patientId, dbConnection.db)
    }

    @Throws(Exception::class)
    override suspend fun saveRxList(rxList: RxList) {
        DrugDataStore.saveRxDispense(rxList, dbConnection.db)
    }

    @Throws(Exception::class)
    override suspend fun saveRxEducation(rxEducation: RxEducation) {
        DrugDataStore.saveRxEducation(rxEducation, dbConnection.db)
    }

    @Throws(Exception::class)
    override suspend fun loadRxEducation(patientId: String, rxNum: Int): CachedResult<RxEducation> {
        // Education is looked up by patientId and rxNum, but saveRxEducation passes only the
        // object, so those keys must come from inside rxEducation.
        return PharmacyLocalDataSource.findRxEducation(patientId, rxNum, dbConnection.db)
    }

    @Throws(Exception::class)
    override suspend fun loadRxDetail(patientId: String, origRxNum: Int): CachedResult<RxDetail> {
        return PharmacyLocalDataSource.findRxDetail(patientId, origRxNum, dbConnection.db)
    }

    @Throws(Exception::class)
    override suspend fun saveRxDetail(patientId: String, rxDetail: RxDetail) {
        DrugDataStore.saveRxChainItem(patientId, rxDetail.rxChain, dbConnection.db)
    }

}
