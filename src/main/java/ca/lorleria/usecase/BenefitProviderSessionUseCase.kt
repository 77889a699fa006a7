/*
 * Forwards a benefit provider session-creation body to the repository and returns the repository's
 * response as is, with no validation, caching or mapping in between.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.BenefitProviderRepository
import ca.lorleria.network.api.messages.CreateBenefitProviderSessionBody
import ca.lorleria.network.api.messages.CreateBenefitProviderSessionResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BenefitProviderSessionUseCase @Inject constructor(
    private val benefitProviderRepository: BenefitProviderRepository
) {
    suspend fun createBenefitProviderSession(body: CreateBenefitProviderSessionBody): CreateBenefitProviderSessionResponse {
        // Any exception from the repository reaches the caller unchanged.
        return benefitProviderRepository.createSession(body)
    }
}
