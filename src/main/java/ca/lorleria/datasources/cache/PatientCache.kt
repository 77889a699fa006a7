/*
 * Keeps patients by id and the patient-link list in memory, answering reads from them or throwing
 * DataNotAvailableException when nothing is stored. Patients and links use separate locks. The
 * loaded flag is changed under the links lock and tells an empty saved link list apart from one
 * never saved.
 */
package ca.lorleria.datasources.cache

import app.result.CachedResult
import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.PatientDataSource
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class PatientCache @Inject constructor() : PatientDataSource {
    /**
     * Set only by savePatientLinks and reset by clear, so reading links fails until a list has
     * been saved.
     */
    private var loaded = false
    private val patients : ConcurrentHashMap<String, Patient> = ConcurrentHashMap()
    private val patientLinks : ConcurrentHashMap<String, PatientLink> = ConcurrentHashMap()

    override suspend fun clear() {
        synchronized(patients) {
            patients.clear()
        }
        synchronized(patientLinks) {
            patientLinks.clear()
            loaded = false
        }
    }

    override suspend fun savePatient(patient: Patient) {
        synchronized(patients) {
            patients.put(patient.patientId, patient)
        }
    }

    override suspend fun getPatientLinks(): CachedResult<List<PatientLink>> = synchronized(patientLinks) {
        if (!loaded)
            throw DataNotAvailableException()
        CachedResult(patientLinks.values.toList())
    }

    override suspend fun savePatientLinks(patientLinks: List<PatientLink>) {
        synchronized(this.patientLinks) {
            this.patientLinks.clear()
            patientLinks.forEach() {
                // Links are keyed by patientId, so a later link with the same patientId replaces
                // an earlier one from the same list.
                this.patientLinks.put(it.patientId, it)
            }
            loaded = true
        }
    }

    override suspend fun getPatient(patientId: String): CachedResult<Patient> = synchronized(patients) {
        CachedResult(patients[patientId]?:throw DataNotAvailableException())
    }
}
