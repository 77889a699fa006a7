package ca.lorleria.datasources

import app.result.CachedResult
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink

interface PatientDataSource {
    /**
     * For fetching patient data when we know the patient id
     */
    suspend fun getPatient(patientId: String): CachedResult<Patient>

    /**
     * Takes no patient id; the whole stored link list is returned.
     */
    suspend fun getPatientLinks(): CachedResult<List<PatientLink>>

    suspend fun savePatient(patient: Patient)

    suspend fun savePatientLinks(patientLinks: List<PatientLink>)

    suspend fun clear()
}
