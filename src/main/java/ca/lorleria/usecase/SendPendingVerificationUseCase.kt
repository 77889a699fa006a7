/*
 * Asks the repository to send a verification code for a patient's pending registration to the
 * chosen recipient. The server's response comes back unchanged, with no extra checks or caching
 * added here.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.data.VerificationCodeRecipient
import ca.lorleria.network.api.messages.SendPendingRegistrationVerificationResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendPendingVerificationUseCase @Inject constructor(
    private val patientRepository: PatientRepository
){
    suspend fun sendPendingVerification(patientId: String, recipient: VerificationCodeRecipient): SendPendingRegistrationVerificationResponse =
        patientRepository.sendPendingRegistrationVerification(
            patientId = patientId,
            recipient = recipient
        )
}
