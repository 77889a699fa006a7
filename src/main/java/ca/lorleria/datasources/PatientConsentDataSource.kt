/*
 * Declares the suspend operations for reading, fetching and storing patient consents and their
 * documents, keyed by patient id, plus consent id for a document. Getting consents yields a
 * nullable plain list, while fetching yields results wrapped at two levels. Only clear takes no
 * key.
 */
package ca.lorleria.datasources

import app.result.CachedResult
import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.PatientConsentDocument
import ca.lorleria.network.api.messages.GetPatientConsentRequest

interface PatientConsentDataSource {
    suspend fun getPatientConsents(patientId: String): List<PatientConsent>?

    suspend fun fetchPatientConsents(request: GetPatientConsentRequest):
            CachedResult<List<CachedResult<PatientConsent>>>

    suspend fun savePatientConsent(patientId: String, consent: PatientConsent)

    suspend fun savePatientConsents(
        patientId: String,
        consentList: List<PatientConsent>,
        isFullList: Boolean
    )

    suspend fun savePatientConsentDocument(
        patientId: String,
        patConsentId: String,
        document: PatientConsentDocument
    )

    suspend fun getPatientConsentDocument(
        patientId: String,
        patConsentId: String
    ): CachedResult<PatientConsentDocument>

    suspend fun clear()
}
