/*
 * Serves patients from the local database by forwarding saves and lookups to DrugDataStore and
 * PharmacyLocalDataSource with dbConnection's handle. Patient links are not kept locally: reading
 * them throws DataNotAvailableException and saving them throws UnsupportedOperationException.
 */
package local

import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.data.localdb.helpers.DrugDataStore
import ca.lorleria.data.localdb.helpers.LocalDbHelper
import ca.lorleria.data.localdb.helpers.PharmacyLocalDataSource
import ca.lorleria.datasources.PatientDataSource
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink
import app.result.CachedResult
import javax.inject.Inject

/**
 * Local implementation of [PatientDataSource] backed by the app database.
 */
class PatientLocalDataSource @Inject internal constructor(private val dbConnection: LocalDbHelper) : PatientDataSource {
    override suspend fun clear() {

    }

    @Throws(Exception::class)
    override suspend fun savePatient(patient: Patient) {
        DrugDataStore.savePatient(patient, dbConnection.db)
    }

    @Throws(Exception::class)
    override suspend fun getPatientLinks(): CachedResult<List<PatientLink>> {
        // Not supported locally
        throw DataNotAvailableException()
    }

    @Throws(Exception::class)
    override suspend fun savePatientLinks(patientLinks: List<PatientLink>) {
        // Unlike getPatientLinks, this throws UnsupportedOperationException, so a caller that
        // catches only DataNotAvailableException will not catch a link write.
        throw UnsupportedOperationException()
    }

    @Throws(Exception::class)
    override suspend fun getPatient(patientId: String): CachedResult<Patient> {
        // The CachedResult from findPatient is returned as is, with no fallback or error mapping
        // here.
        return PharmacyLocalDataSource.findPatient(patientId, dbConnection.db)
    }

}
