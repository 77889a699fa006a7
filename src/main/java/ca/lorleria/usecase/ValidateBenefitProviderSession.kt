/*
 * Validates a benefit provider session by forwarding the request body to the repository and
 * returning its response as is, with no checks or mapping of its own.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.BenefitProviderRepository
import ca.lorleria.network.api.messages.ValidateBenefitProviderSessionBody
import ca.lorleria.network.api.messages.ValidateBenefitProviderSessionResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ValidateBenefitProviderSession @Inject constructor(
    private val benefitProviderRepository: BenefitProviderRepository
) {
    suspend fun validateSession(body: ValidateBenefitProviderSessionBody): ValidateBenefitProviderSessionResponse{
        return benefitProviderRepository.validateSession(body)
    }
}
