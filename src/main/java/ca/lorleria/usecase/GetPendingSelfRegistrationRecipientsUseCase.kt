/*
 * Asks the patient repository for the recipients of a pending self-registration verification code
 * and returns its response as is.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.messages.GetPendingPatSelfRegistrationVerificationCodeRecipientsResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPendingSelfRegistrationRecipientsUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
) {

    /**
     * The patientId is passed straight through without checks, and any repository failure reaches
     * the caller.
     */
    suspend fun getPendingSelfRegistrationRecipients(patientId: String): GetPendingPatSelfRegistrationVerificationCodeRecipientsResponse {
        return patientRepository.getRegistrationVerificationRecipients(patientId)
    }
}
