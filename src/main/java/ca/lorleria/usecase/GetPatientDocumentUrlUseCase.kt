/*
 * Builds the URL for one patient document by passing both identifiers to the repository; the call
 * is not suspending, so it runs outside coroutines.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientDocumentRepository
import javax.inject.Inject

class GetPatientDocumentUrlUseCase @Inject constructor(
    private val patientDocumentRepository: PatientDocumentRepository,
)
{
    fun getDocumentUrl(patientId: String, patDocumentId:String) : String =
        patientDocumentRepository.getDocumentUrl(patientId, patDocumentId)
}
