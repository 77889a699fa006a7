package ca.lorleria.usecase

import app.order.PatientBundle
import app.security.SecurityQuiz
import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.messages.CreatePendingPatLinkRegistrationRequest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * UseCase for registering a new patient link (pending patient link).
 * Coordinates patient repository and store repository operations to create a pending registration.
 */
@Singleton
class PatientLinkRegistrationUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
    private val storeRepository: StoreRepository,
    private val clearCache: ClearLocalDataUseCase,
) {

    /**
     * Registers a new patient link with a pending status.
     *
     * @param storeId The ID of the pharmacy store
     * @param rxNumber The prescription number to link
     * @param dependentId Optional dependent ID to link prescription for dependent
     * @param securityQuiz This patient's security quiz to go along with this patient link
     * @return PatientBundle containing the pending patient link and store details
     * @throws Exception if validation fails or API call fails
     */
    suspend fun registerPatientLink(
        storeId: String,
        rxNumber: Int,
        dependentId: String?,
        securityQuiz: SecurityQuiz,
    ): PatientBundle {
        // Checked before any request is built, so an incomplete quiz never reaches the repository.
        if (!securityQuiz.areAllAnswered())
            throw IllegalStateException("Unanswered security questions")

        val request = CreatePendingPatLinkRegistrationRequest(
            storeGuid = storeId,
            rxNum = rxNumber,
            userAccountDependentId = dependentId,
            securityQuestionAnswers = securityQuiz.answers
        )
        val registration = patientRepository.createPendingRegistration(request)

        // Fetch store details for the pending registration
        val linkStoreId = registration.patStoreLink.storeId
        val storeResponse = storeRepository.getStore(linkStoreId, true)
        // The cache is cleared only after registration and the store fetch succeed; if either
        // throws, nothing is cleared.
        clearCache.clear(ClearLocalDataUseCase.ClearAllRequest())
        // The last two PatientBundle fields are passed as null for a pending registration.
        return PatientBundle(
            patientLink = registration.patStoreLink,
            store = storeResponse.value,
            null,
            null
        )
    }
}
