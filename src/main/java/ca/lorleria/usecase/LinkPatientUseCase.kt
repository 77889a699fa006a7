/*
 * Links a patient to a store's health records in four steps: check the inputs, send the link
 * request, fetch the linked store, then clear all local data. The patient and store are returned
 * together. A failure before the clear step leaves local data untouched.
 */
package ca.lorleria.usecase

import app.order.PatientBundle
import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.feature.linkpatient.common.RegistrationCodeMissingException
import ca.lorleria.network.api.messages.LinkPatientRequest
import app.security.SecurityQuiz
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case for linking the patient to his health records store.
 */
@Singleton
class LinkPatientUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
    private val storeRepository: StoreRepository,
    private val clearCache: ClearLocalDataUseCase
)
{

    suspend fun linkPatient(
        dependentId: String?,
        registrationCode: String,
        securityQuiz: SecurityQuiz,
        linkType: String,
        createDependent: Boolean
    ) : PatientBundle {
        // Checks run in order and stop at the first failure. An empty registration code raises
        // RegistrationCodeMissingException, while unanswered questions or an empty link type raise
        // IllegalStateException.
        if (registrationCode.isEmpty())
        {
            throw RegistrationCodeMissingException()
        }
        else if ( !securityQuiz.areAllAnswered() )
        {
            throw IllegalStateException("Unanswered security questions")
        }
        else if (linkType.isEmpty())
        {
            throw IllegalStateException("Empty Patient Link Type")
        }

        val request = LinkPatientRequest(
            registrationCode = registrationCode,
            securityQuestionAnswers = securityQuiz.answers,
            linkType = linkType,
            userAccountDependentId = dependentId,
            createDependent = createDependent
        )
        // The storeId in this response picks the store fetched below.
        val patientLinkResponse = patientRepository.linkPatient(request)

        // preferCache = false fetches the linked store fresh instead of any copy held from before
        // linking.
        val store = storeRepository.getStore(patientLinkResponse.storeId, preferCache = false)

        //linking patient to a store - clear cache
        clearCache.clear(ClearLocalDataUseCase.ClearAllRequest())

        // The store wrapper is unwrapped with value, so the bundle holds the store itself.
        return PatientBundle(patientLinkResponse, store.value, null, null)
    }
}
