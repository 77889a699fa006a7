/*
 * Fetches the suggested Rx transfer lists for a session. It passes the cache preference through
 * and unwraps the repository result to its value, dropping the staleness information.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.BenefitProviderRepository
import ca.lorleria.network.api.data.SuggestedRxTransferList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SuggestedRxTransferUseCase @Inject constructor(
    private val benefitProviderRepository: BenefitProviderRepository
) {
    suspend fun fetchSuggestedRxTransfers(sessionId: String, preferCache: Boolean): List<SuggestedRxTransferList> {
        return benefitProviderRepository.fetchSuggestedRxTransfers(sessionId, preferCache).value
    }

}
