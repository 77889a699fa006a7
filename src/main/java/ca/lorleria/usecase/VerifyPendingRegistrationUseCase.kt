/*
 * Verifies a patient's pending registration with a code, then clears locally held patient data
 * before returning the server's response.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.messages.VerifyPendingRegistrationResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VerifyPendingRegistrationUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
    private val clearCache: ClearLocalDataUseCase
) {
    suspend fun verifyPendingRegistration(
        patientId: String, verificationCode: String
    ): VerifyPendingRegistrationResponse {
        val verifyResponse =
            patientRepository.verifyPendingRegistration(patientId, verificationCode)
        // This runs only after verification returns, so if verification throws, the cached patient
        // data is left untouched.
        clearCache.clear(ClearLocalDataUseCase.ClearPatientsRequest())
        return verifyResponse
    }
}
