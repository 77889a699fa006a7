/*
 * Implements ArDataSource over the local database: each method forwards to a static DrugDataStore
 * writer or PharmacyLocalDataSource reader, passing the database handle from dbConnection.
 * Per-patient AR goes through saveAr and loadAr, while store-keyed pre-pay lists go through
 * saveArList, loadArList and clearArList.
 */
package local

import ca.lorleria.data.localdb.helpers.DrugDataStore
import ca.lorleria.data.localdb.helpers.LocalDbHelper
import ca.lorleria.data.localdb.helpers.PharmacyLocalDataSource
import ca.lorleria.datasources.ArDataSource
import ca.lorleria.network.api.data.AR
import app.result.CachedResult
import timber.log.Timber
import javax.inject.Inject

class ArLocalDataSource @Inject internal constructor(private val dbConnection: LocalDbHelper) : ArDataSource {

    override suspend fun clear() {

    }

    override suspend fun loadAr(patientId: String): CachedResult<AR> {
        Timber.d("Trying to find Ar for patient with ID of %s", patientId)
        // The CachedResult from findArByPatientId is returned as is, with no fallback or error
        // mapping here.
        return PharmacyLocalDataSource.findArByPatientId(patientId, dbConnection.db)
    }

    override suspend fun saveArList(storeId: String, arList: List<AR>) {
        // The whole list is passed in one call, keyed by storeId.
        DrugDataStore.savePrePayAr(storeId, arList, dbConnection.db)
    }

    override suspend fun saveAr(patientId: String, ar: AR) {
        DrugDataStore.saveAr(patientId, ar, dbConnection.db)
    }

    override suspend fun clearArList() {
        DrugDataStore.clearPrePayAr(dbConnection.db)
    }

    override suspend fun loadArList(storeId: String): CachedResult<List<AR>> {
        return PharmacyLocalDataSource.findPrePayArsByStoreId(storeId, dbConnection.db)
    }
}
